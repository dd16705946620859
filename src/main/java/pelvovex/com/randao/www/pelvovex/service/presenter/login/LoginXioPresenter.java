/*
 * Sends the mobile-and-password login. login builds a JSON body, posts it through apiServer.login
 * under addDisposable, and hands a successful response unchanged to LoginXioView.login. An error
 * is logged under the tag "login" and toasted. The class keeps no state beyond what BasePresenter
 * provides.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.login;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.login.LoginResponse;

public class LoginXioPresenter extends BasePresenter<LoginXioView> {
    public LoginXioPresenter(LoginXioView baseView) {
        super(baseView);
    }

    /**
     * 手机号密码登录. auth/login takes no Authorization header, so the token is not sent.
     *
     * @param password already MD5-hashed by the caller
     */
    public void login(String token, String mobile, String password) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            // The password goes into the body exactly as received; nothing here checks it, so an
            // empty string is sent as is and null drops the key.
            jsonObject.put("password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.login(body), new BaseObserver<BaseResponse<LoginResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> response) {
                baseView.login(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("login", msg);
                setToast(msg);
            }
        });
    }
}
