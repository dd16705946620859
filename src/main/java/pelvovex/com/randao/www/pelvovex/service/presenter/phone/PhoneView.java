/*
 * Success callbacks for PhonePresenter's code request, phone reset and forgotten-password reset,
 * each handed the raw BaseResponse.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.phone;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;

public interface PhoneView extends BaseView {
    void captcha(BaseResponse baseResponse);

    void resetPhone(BaseResponse baseResponse);

    void forgetPassword(BaseResponse baseResponse);
}
