/*
 * Callback FacePresenter invokes with the server's reply after a successful file upload.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.face;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;

public interface FaceView extends BaseView {
    void faceUpload(BaseResponse baseResponse);
}
