/*
 * Callbacks for RemoteLiftPresenter, one per request and named after it; remoteList2 receives the
 * untyped BaseResponse, while the other two get typed payloads inside the wrapper.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.remote;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.QRCode.QRCodeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.remote.RemoteListResponse;

public interface RemoteLiftView extends BaseView {
    void remoteList(BaseResponse<RemoteListResponse> requestBaseResponse);
    void remoteList2(BaseResponse requestBaseResponse);
    void qrCode(BaseResponse<QRCodeResponse> requestBaseResponse);
}
