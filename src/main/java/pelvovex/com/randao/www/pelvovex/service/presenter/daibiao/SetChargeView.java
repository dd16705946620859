/*
 * Declares two view callbacks: one receives a BaseResponse wrapping a list of SelectVo, the other
 * the untyped reply that SetChargePresenter.costSet delivers.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;

public interface SetChargeView extends BaseView {
    void repHouseSelectList(BaseResponse<List<SelectVo>> baseResponse);
    void costSet(BaseResponse baseResponse);
}
