/*
 * Callback contract that QRCodePresenter drives: qrCode receives the server response from the
 * presenter's success path.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.QRCode;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.QRCode.QRCodeResponse;

public interface QRCodeView extends BaseView {
    void qrCode(BaseResponse<QRCodeResponse> response);
}
