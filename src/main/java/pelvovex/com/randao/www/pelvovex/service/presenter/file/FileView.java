/*
 * Callback FilePresenter invokes with the server's reply after a successful upload.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.file;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;

public interface FileView extends BaseView {

    void upload(BaseResponse baseResponse);
}
