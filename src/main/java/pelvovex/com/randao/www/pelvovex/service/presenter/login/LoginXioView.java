/*
 * Declares the callbacks a login screen receives, each taking the response of the matching
 * request. Only checkStatus, captchaInspect and login carry typed payloads; the rest use the raw
 * BaseResponse type.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.login;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.login.CaptchaInspectResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.login.CheckStatus;
import pelvovex.com.randao.www.pelvovex.service.entity.login.LoginResponse;

/**
 * Callbacks of the login screen; LoginXioPresenter reports only login, the others are the shared
 * account callbacks the screen implements.
 */
public interface LoginXioView extends BaseView {
    void captcha(BaseResponse response);

    void phoneRegister(BaseResponse response);

    void upload(BaseResponse response);

    void checkStatus(BaseResponse<CheckStatus> response);

    void captchaInspect(BaseResponse<CaptchaInspectResponse> response);

    void forgetPassword(BaseResponse response);

    void resetPhone(BaseResponse response);

    void updatePassword(BaseResponse response);

    void faceUpload(BaseResponse response);

    /**
     * Receives the response unchanged from LoginXioPresenter's onSuccess, so the status must be
     * checked here before the LoginResponse is used.
     */
    void login(BaseResponse<LoginResponse> response);
}
