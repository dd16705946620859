/*
 * Sends two JSON requests, a paged list and a details lookup by id, and passes each reply to
 * WeibaoMyLifeView. Both build a JSONObject body, post it as application/json through apiServer,
 * and hand the call with its BaseObserver to addDisposable. They differ on error: the list reports
 * the failure to the view through BaseResponse.failure, while the details call only logs it.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainMyLifeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.WeiBaoMyLifeResponse;

public class WeibaoMyLifePresenter extends BasePresenter<WeibaoMyLifeView> {
    public WeibaoMyLifePresenter(WeibaoMyLifeView baseView) {
        super(baseView);
    }

    /**
     * pageNum and pageSize are sent as given, with no range check. The view's mainTainMyLife is
     * called on both the success and the error path, so it must handle a failed reply as well as a
     * page of data.
     */
    public void mainTainMyLife(String token,int pageNum,int pageSize){

        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.mainTainMyLife(token,requestBody), new BaseObserver<BaseResponse<MainTainMyLifeResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MainTainMyLifeResponse> response) {
                baseView.mainTainMyLife(response);
            }

            @Override
            public void onError(String msg) {
                // A request with no reply reaches the view as a failed reply, as a non-200 one does.
                Log.i("mainTainMyLife",msg);
                baseView.mainTainMyLife(BaseResponse.failure(msg));
            }
        });
    }

    /**
     * Sends the id as the only key. Only successful replies are forwarded; on error
     * mainTainLifeDetails is never called, so a screen waiting on it gets no callback.
     */
    public void mainTainLifeDetails(String token, int id) {

        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.mainTainLifeDetails(token, requestBody), new BaseObserver<BaseResponse<WeiBaoMyLifeResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WeiBaoMyLifeResponse> response) {
                baseView.mainTainLifeDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("mainTainLifeDetails",msg);
            }
        });
    }
}
