/*
 * Handles phone-number flows for a PhoneView: requesting a verification code, replacing the
 * account's phone number, and resetting a forgotten password. Each method serializes its arguments
 * into an application/json body and hands the apiServer call plus an observer to addDisposable.
 * Success goes to the view callback of the same name. Errors are logged under the method's name
 * and shown with setToast, and are never passed to the view.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.phone;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;

public class PhonePresenter extends BasePresenter<PhoneView> {
    public PhonePresenter(PhoneView baseView) {
        super(baseView);
    }


    /*获取验证码*/
    public void captcha(String mobile, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            // type is a primitive int, so the key is always present in the body. No token is sent
            // for this request.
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

    /*更换手机*/
    public void resetPhone(String xJKUserToken, String oldCaptcha, String mobile, String captcha) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            // The body pairs two codes, oldCaptcha and captcha, with mobile. Nothing here checks
            // that either code is non-empty, so empty strings are sent as they are.
            jsonObject.put("oldCaptcha", oldCaptcha);
            jsonObject.put("captcha", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        addDisposable(apiServer.resetPhone(xJKUserToken, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.resetPhone(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("resetPhone", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Arguments are renamed on the way out: newPassword is sent as "password" and code as
     * "captcha", the same keys updatePassword uses. The token is passed only as the apiServer
     * argument, not in the body.
     */
    public void forgetPassword(String xJKUserToken, String mobile, String newPassword, String code) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", newPassword);
            jsonObject.put("captcha", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        addDisposable(apiServer.forgetPassword(xJKUserToken, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.forgetPassword(baseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("forgetPassword", msg);
                setToast(msg);
            }
        });
    }
}
