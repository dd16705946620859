/*
 * Builds a JSON request with an optional status filter and posts it through
 * apiServer.repHouseSelectList with the caller's token. On success it hands the BaseResponse, with
 * its list of SelectVo, to the SelectView bound at construction. Failures are only logged, so the
 * view gets no callback on error.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;

public class SelectPresenter extends BasePresenter<SelectView> {
    public SelectPresenter(SelectView baseView) {
        super(baseView);
    }

    public void repHouseSelectList(String token,int type){
        JSONObject jsonObject = new JSONObject();
        // A type of -1 means no filter, so the body is sent as {} with no status key; any other
        // value, e.g. 3, gives {"status":3}.
        if(type != -1){
            try {
                jsonObject.put("status",type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.repHouseSelectList(token,requestBody), new BaseObserver<BaseResponse<List<SelectVo>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<SelectVo>> model) {
                baseView.repHouseSelectList(model);
            }

            @Override
            public void onError(String msg) {
                Log.i("provinceList",msg);
            }
        });
    }
}
