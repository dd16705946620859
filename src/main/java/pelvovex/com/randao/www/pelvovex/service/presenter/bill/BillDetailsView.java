/*
 * Receives BillDetailsPresenter results from its success paths: the CostBillMyDetailVo for one
 * bill, and the untyped reply to marking it paid.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.bill;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.CostBillMyDetailVo;

public interface BillDetailsView extends BaseView {
    void ownerBillDetail(BaseResponse<CostBillMyDetailVo> response);
    void billPaid(BaseResponse response);
}
