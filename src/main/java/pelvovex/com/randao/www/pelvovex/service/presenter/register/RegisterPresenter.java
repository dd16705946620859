/*
 * Sends the two sign-up requests, one asking for a captcha for a mobile number and one registering
 * by phone, as application/json bodies without a token, and reports each outcome to the
 * RegisterView. Success forwards the raw BaseResponse to the view method of the same name; failure
 * logs the message and passes it to setToast.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.register;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }

    /**
     *
     * @param mobile(手机号)
     * @param type(验证码类型)
     */
    public void captcha(String mobile,Integer type) {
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
            public void onSuccess(BaseResponse requestBaseResponse) {
                baseView.captcha(requestBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("captcha", msg);
                setToast(msg);
            }
        });
    }


    public void phoneRegister(String mobile,String password,String captcha,String provinceId,Integer inviteId) {
        JSONObject json = new JSONObject();
        try {
            // A null mobile, password, captcha or provinceId drops that key from the body, because
            // put removes the mapping when given a null value.
            json.put("mobile", mobile);
            json.put("password", password);
            json.put("captcha", captcha);
            json.put("provinceId", provinceId);
            // -1 means no inviter and leaves inviteId out of the body; any other value, e.g. 42,
            // is sent as inviteId 42.
            if (inviteId != -1){
                json.put("inviteId", inviteId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.phoneRegister(body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse requestBaseResponse) {
                baseView.phoneRegister(requestBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("phoneRegister", msg);
                setToast(msg);
            }
        });
    }
}
