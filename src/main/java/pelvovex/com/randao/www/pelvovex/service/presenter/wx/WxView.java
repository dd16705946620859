/*
 * Callbacks WxPresenter invokes on success: the login and binding ones receive a LoginResponse
 * wrapped in BaseResponse, while captcha receives an untyped BaseResponse.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.wx;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.login.LoginResponse;

public interface WxView extends BaseView {
    void wxLogin(BaseResponse<LoginResponse> loginRes);
    void bingPhone(BaseResponse<LoginResponse> loginRes);
    /**
     * Both phone-binding callbacks exist because bingPhone and bingPhoneWx share one endpoint and
     * differ only in where the result is delivered.
     */
    void bingPhoneWx(BaseResponse<LoginResponse> loginRes);
    void bingPhoneQQ(BaseResponse<LoginResponse> loginRes);
    void captcha(BaseResponse res);
    void QQLogin(BaseResponse<LoginResponse> loginRes);
}
