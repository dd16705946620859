/*
 * Runs the login-related requests: third-party login with a code or with openId and unionId,
 * binding a mobile number, and requesting a verification code. Each method puts its arguments into
 * a JSON object and passes the apiServer call to addDisposable with a BaseObserver tied to the
 * WxView. A success result goes to the matching view callback. On failure, each method logs the
 * message and shows it with setToast. None of these requests passes a token.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.wx;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.login.LoginResponse;

public class WxPresenter extends BasePresenter<WxView> {
    public WxPresenter(WxView baseView) {
        super(baseView);
    }

    /**
     * loginType is a boxed Integer, so it goes through put(String, Object), and a null loginType
     * drops that key instead of being sent. Code "c1" with type 1 gives
     * {"loginType":1,"code":"c1"}.
     */
    public void wxLogin(String code, Integer loginType) {
        JSONObject json = new JSONObject();
        try {
            json.put("loginType", loginType);
            json.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.wxLogin(body), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> loginRes) {
            baseView.wxLogin(loginRes);
            }
            @Override
            public void onError(String msg) {
                Log.i("wxLogin",msg);
            setToast(msg);
            }
        });
    }

    /**
     * Sends the full binding form, including password and provinceId. provinceId and loginType are
     * Integer, so a null in either removes that key from the body rather than failing.
     */
    public void bingPhone(String mobile, String password, String captcha, Integer provinceId, String sign, Integer loginType) {
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobile);
            json.put("password", password);
            json.put("captcha", captcha);
            json.put("provinceId", provinceId);
            json.put("sign", sign);
            json.put("loginType", loginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.bingPhone(body), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> loginRes) {
            baseView.bingPhone(loginRes);
            }
            @Override
            public void onError(String msg) {
                Log.i("login",msg);
            setToast(msg);
            }
        });
    }
    /**
     * Posts to the same apiServer.bingPhone endpoint as bingPhone but omits password and
     * provinceId. It reports to bingPhoneWx, so the view can tell which flow finished.
     */
    public void bingPhoneWx(String mobile,  String captcha, String sign, Integer loginType) {
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobile);
            json.put("captcha", captcha);
            json.put("sign", sign);
            json.put("loginType", loginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.bingPhone(body), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> loginRes) {
                baseView.bingPhoneWx(loginRes);
            }
            @Override
            public void onError(String msg) {
                Log.i("login",msg);
                setToast(msg);
            }
        });
    }

    /**
     * Binds a number through apiServer.bingQQPhone instead of bingPhone. nickname and faceUrl are
     * added only when non-empty.
     */
    public void bingPhoneQQ(String mobile, String captcha, String sign, Integer loginType, String nickname, String faceUrl, String gender) {
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobile);
            json.put("captcha", captcha);
            json.put("sign", sign);
            json.put("loginType", loginType);
            if(!TextUtils.isEmpty(nickname)) {
                json.put("nickname", nickname);
            }
            if(!TextUtils.isEmpty(faceUrl)) {
                json.put("faceUrl", faceUrl);
            }
            // gender skips the emptiness check: an empty gender is sent as "", while a null one is
            // removed by put and so left out.
            json.put("gender", gender);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.bingQQPhone(body), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> loginRes) {
                baseView.bingPhoneQQ(loginRes);
            }
            @Override
            public void onError(String msg) {
                Log.i("login",msg);
                setToast(msg);
            }
        });
    }


    /**
     * Requests a verification code for mobile. type is sent unchanged, and the untyped result is
     * passed straight to the view.
     */
    public void captcha(String mobile, Integer type) {
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobile);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.captcha(body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
            baseView.captcha(res);
            }
            @Override
            public void onError(String msg) {
                Log.i("captcha",msg);
            setToast(msg);
            }
        });
    }

    /**
     * loginType here is a primitive int, so unlike wxLogin's boxed value it is always present in
     * the body. A null openId or unionId is removed by put instead.
     */
    public void qqLogin(String openId, String unionId, int loginType) {
        JSONObject json = new JSONObject();
        try {
            json.put("loginType", loginType);
            json.put("openId", openId);
            json.put("unionId", unionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.QQLogin(body), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> loginRes) {
            // Success is routed to QQLogin, the only view callback whose name differs in case from
            // its presenter method.
            baseView.QQLogin(loginRes);
            }
            @Override
            public void onError(String msg) {
                Log.i("wxLogin",msg);
            setToast(msg);
            }
        });
    }
}
