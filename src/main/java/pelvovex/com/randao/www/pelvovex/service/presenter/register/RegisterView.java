/*
 * Result callbacks for RegisterPresenter; both receive the untyped BaseResponse, so any payload
 * must be read without a declared type.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.register;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;

public interface RegisterView extends BaseView {
    void captcha(BaseResponse requestBaseResponse);
    void phoneRegister(BaseResponse requestBaseResponse);
}
