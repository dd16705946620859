/*
 * Callbacks BillManngerPresenter makes on success: a list of SelectVo choices, a page of bills as
 * OwnerBillRes, one BillDetails, and the untyped reply to a status update. None of them is called
 * by that presenter when a request fails.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.service.entity.bill.BillDetails;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;

public interface BillManngerView extends BaseView {
    void repHouseSelectList(BaseResponse<List<SelectVo>> response);
    void repBillList(BaseResponse<OwnerBillRes> response);
    void repBillDetail(BaseResponse<BillDetails> response);
    void billUpdateStatus(BaseResponse response);
}
