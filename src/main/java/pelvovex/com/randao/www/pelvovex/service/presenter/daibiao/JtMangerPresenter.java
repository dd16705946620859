/*
 * Requests two paged JtVo lists, one filtered by type and one without it, and posts a status
 * update keyed by house id. Each request is sent as JSON with the caller's token through
 * apiServer. Both list calls use the same rule for location filters and hand successful pages to
 * the JtMangerView. Only updateDisableLift shows its failure through setToast; the list calls only
 * log.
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
import pelvovex.com.randao.www.pelvovex.service.entity.JtVo;

public class JtMangerPresenter extends BasePresenter<JtMangerView> {

    public JtMangerPresenter(JtMangerView baseView) {
        super(baseView);
    }

    /**
     * Example: pageNum 2, pageSize 15, type 1, towerId 8 and the other ids 0 give a body with
     * pageNum 2, pageSize 15, type 1 and towerId 8. communityId, unitId and floorId are left out.
     */
    public void disableLiftList(String token,int pageNum,int pageSize,int type,int communityId,int towerId,int unitId,int floorId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // Type is sent every time, so unlike the location ids a zero type still reaches the
            // server as 0.
            jsonObject.put("type", type);
            if(communityId>0) {
                jsonObject.put("communityId", communityId);
            }
            if(towerId>0) {
                jsonObject.put("towerId", towerId);
            }
            if(unitId>0) {
                jsonObject.put("unitId", unitId);
            }
            if(floorId>0) {
                jsonObject.put("floorId", floorId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.disableLiftList(token,requestBody), new BaseObserver<BaseResponse<JtVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<JtVo> response) {
                baseView.disableLiftList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("provinceList",msg);
            }
        });
    }

    /**
     * Same paging and location rules as disableLiftList but with no type key, posted to the
     * arrears endpoint; the reply is the same JtVo type.
     */
    public void arrearsList(String token,int pageNum,int pageSize,int communityId,int towerId,int unitId,int floorId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            if(communityId>0) {
                jsonObject.put("communityId", communityId);
            }
            if(towerId>0) {
                jsonObject.put("towerId", towerId);
            }
            if(unitId>0) {
                jsonObject.put("unitId", unitId);
            }
            if(floorId>0) {
                jsonObject.put("floorId", floorId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.arrearsList(token,requestBody), new BaseObserver<BaseResponse<JtVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<JtVo> response) {
                baseView.arrearsList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("provinceList",msg);
            }
        });
    }

    /**
     * Status is sent as given for one house, and the untyped reply goes to updateDisableLift. This
     * method does not reload either list.
     */
    public void updateDisableLift(String token,long houseId,int status){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("houseId", houseId);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.updateDisableLift(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.updateDisableLift(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("ownerMannerDetail",msg);
                // Unlike the two list calls, a failed update is also shown to the user through
                // setToast.
                setToast(msg);
            }
        });
    }

}
