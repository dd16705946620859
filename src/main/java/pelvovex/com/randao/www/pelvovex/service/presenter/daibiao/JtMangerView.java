/*
 * Declares three view callbacks that receive server replies: two get a BaseResponse carrying a
 * JtVo payload, and one gets an untyped BaseResponse.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.JtVo;

public interface JtMangerView extends BaseView {
    void arrearsList(BaseResponse<JtVo> baseResponse);
    void disableLiftList(BaseResponse<JtVo> baseResponse);
    void updateDisableLift(BaseResponse baseResponse);
}
