/*
 * Handles house deletion in two requests. captcha posts a mobile number and a type to the captcha
 * endpoint, and ownerDeleteHouse posts a house id with a captcha string. Nothing here makes the
 * second call wait for the first; the view decides the order. Both observers use a raw
 * BaseResponse, so no payload type is parsed and the view gets the wrapper as returned.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.huzhu;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;

public class DelRoomPresenter extends BasePresenter<DelRoomView> {
    public DelRoomPresenter(DelRoomView baseView) {
        super(baseView);
    }

    /**
     * //手机验证码
     **/
    public void captcha(String mobile, Integer type) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobile);
            // type is a boxed Integer. If it is null, put removes the key and the body carries
            // only mobile.
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        // No token is passed to this endpoint, unlike every other call in this presenter.
        addDisposable(apiServer.captcha(body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse listBaseResponse) {
                baseView.captcha(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("captcha", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //业主删除房屋

    public void ownerDeleteHouse(String token, long houseId, String captcha
                                 ) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("houseId", houseId);
            // A null captcha is left out of the body by JSONObject.put rather than sent as a JSON
            // null.
            jsonObject.put("captcha", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        addDisposable(apiServer.ownerDeleteHouse(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse listBaseResponse) {
                baseView.ownerDeleteHouse(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("ownerDeleteHouse", errorMsg);
                setToast(errorMsg);
            }
        });
    }


}
