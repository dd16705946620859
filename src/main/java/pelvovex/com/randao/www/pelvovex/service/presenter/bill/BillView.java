/*
 * Callbacks BillPresenter makes on success: owner and rep bill pages, both as OwnerBillRes, and
 * the owner's selectable houses as SelectHouseVo.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.bill;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectHouseVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;

public interface BillView extends BaseView {
    void ownerBillList(BaseResponse<OwnerBillRes> response);
    void repBillList(BaseResponse<OwnerBillRes> response);
    void ownerSelectHouseList(BaseResponse<SelectHouseVo> response);
}
