/*
 * Declares the three callbacks SetMoneyCodePresenter uses: one receives the QR code data as
 * MoneyQrCodeVo, and the other two receive untyped replies for the save and the upload.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.MoneyQrCodeVo;

public interface SetMoneyCodeView extends BaseView {
    void repGetMoneyQr(BaseResponse<MoneyQrCodeVo> model);
    void repSetMoneyQr(BaseResponse baseResponse);
    void upload(BaseResponse baseResponse);
}
