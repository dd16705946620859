/*
 * Callbacks that WeibaoMyLifePresenter uses to deliver its list and details replies.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainMyLifeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.WeiBaoMyLifeResponse;

public interface WeibaoMyLifeView extends BaseView {

    /**
     * Also receives failure replies, built with BaseResponse.failure when the list request errors.
     */
    void mainTainMyLife(BaseResponse<MainTainMyLifeResponse> response);

    void mainTainLifeDetails(BaseResponse<WeiBaoMyLifeResponse> response);
}
