/*
 * Drives three account-security requests for a PasswordView: changing the password, sending a
 * phone verification code, and checking that code. Each method builds a JSON body, wraps it as an
 * application/json RequestBody, and passes the apiServer call with an observer to addDisposable.
 * Successful responses go to the view callback of the same name. On error the message is only
 * logged and passed to setToast, so the view's callback is not invoked.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.password;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;

public class PasswordPresenter extends BasePresenter<PasswordView> {

    public PasswordPresenter(PasswordView baseView) {
        super(baseView);
    }


    /*修改密码*/
    public void updatePassword(String xJKUserToken, String mobile, String password, String oldPassword, String captcha) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            // The token is sent twice: once inside the body as "token" and again as the separate
            // argument to apiServer.updatePassword.
            jsonObject.put("token", xJKUserToken);
            jsonObject.put("password", password);
            // oldPassword and captcha are each added only when non-empty, so callers can send
            // either, both or neither. For example, oldPassword "" with captcha "1234" sends
            // mobile, token, password and captcha, but no oldPassword key.
            if (!TextUtils.isEmpty(oldPassword)) {
                jsonObject.put("oldPassword", oldPassword);
            }
            if (!TextUtils.isEmpty(captcha)) {
                jsonObject.put("captcha", captcha);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        addDisposable(apiServer.updatePassword(xJKUserToken, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {

                baseView.updatePassword(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("updatePassword", msg);
                setToast(msg);
            }
        });
    }

    /*获取手机验证码*/
    public void captcha(String mobile, Integer type) {
        // Because type is an Integer, put(String, Object) is the overload chosen. With Android's
        // JSONObject a null value removes the key, so a null type leaves only mobile in the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        addDisposable(apiServer.captcha(body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {

                baseView.captcha(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("captcha", msg);
                setToast(msg);
            }
        });
    }
    /*校验验证码*/
    public void verifyCaptcha(String xJKUserToken,String mobile, String captcha) {
        // Only mobile and captcha go in the body; the token travels solely as the apiServer
        // argument.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("captcha", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        addDisposable(apiServer.verifyCaptcha(xJKUserToken,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {

                baseView.verifyCaptcha(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("verifyCaptcha", msg);
                setToast(msg);
            }
        });
    }
}
