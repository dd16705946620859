/*
 * Declares the callbacks TroublePresenter delivers to: a BaseResponse holding DeclareListVo, one
 * holding LiftListVo, and an untyped reply for the create request.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.DeclareListVo;
import pelvovex.com.randao.www.pelvovex.service.entity.LiftListVo;

public interface TroubleView extends BaseView {
    void faultDeclareList(BaseResponse<DeclareListVo> model);
    void faultDeclareCreate(BaseResponse model);
    void liftList(BaseResponse<LiftListVo> model);
}
