/*
 * Callbacks that PasswordPresenter invokes on success for its password change, code request and
 * code check, each receiving the raw BaseResponse.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.password;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;

/*修改密码*/
public interface PasswordView extends BaseView {
    void updatePassword(BaseResponse baseResponse);

    /*获取手机验证码*/
    void captcha(BaseResponse baseResponse);
    //检验手机验证码
    void verifyCaptcha(BaseResponse baseResponse);
}
