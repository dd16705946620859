/*
 * Callbacks for DelRoomPresenter. Both receive a raw BaseResponse with no typed payload.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.huzhu;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;

public interface DelRoomView extends BaseView {
    void captcha(BaseResponse baseResponse);

    void ownerDeleteHouse (BaseResponse baseResponse);
}
