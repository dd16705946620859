/*
 * Callback for PayMentPresenter, which calls it only on success with the response wrapping
 * GetMoneyQrResponse.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.pay;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.GetMoneyQrResponse;

public interface PayMentView extends BaseView {
    void billGetMoneyQr(BaseResponse<GetMoneyQrResponse> baseResponse);
}
