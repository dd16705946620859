/*
 * Reads and sets a status through two apiServer calls, repGetDisableLift and repApplyDisableLift.
 * Each call posts a JSON body with the caller's token. Successful replies go to the AutoJtView
 * given at construction; failures are only logged.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.AutoJtStatus;

public class AutoJtPresenter extends BasePresenter<AutoJtView> {

    public AutoJtPresenter(AutoJtView baseView) {
        super(baseView);
    }

    public void repGetDisableLift(String token){
        JSONObject jsonObject = new JSONObject();
        // The body is an empty JSON object, "{}", so only the token identifies what is read.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.repGetDisableLift(token,requestBody), new BaseObserver<BaseResponse<AutoJtStatus>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AutoJtStatus> response) {
                baseView.repGetDisableLift(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("repGetDisableLift",msg);
            }
        });
    }

    /**
     * Status is sent as given, with no range check, and the reply is passed on untyped as a
     * BaseResponse.
     */
    public void repApplyDisableLift(String token,int status){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.repApplyDisableLift(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.repApplyDisableLift(response);
            }

            @Override
            public void onError(String msg) {
                // The view is not called on failure, so it cannot tell an applied change from a
                // failed one through this presenter.
                Log.i("repApplyDisableLift",msg);
            }
        });
    }

}
