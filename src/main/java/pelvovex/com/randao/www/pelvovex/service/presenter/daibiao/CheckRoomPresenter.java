/*
 * Handles the review of houses awaiting audit: a paged, location-filtered list, the details of one
 * entry, and an audit decision. Each is sent as a JSON body with the caller's token through
 * apiServer. Successful replies go to the matching CheckRoomView method, and every failure is
 * logged and its message passed to setToast. The methods hold no state between calls.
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
import pelvovex.com.randao.www.pelvovex.service.entity.AwaitAuditHouseDetailVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;

public class CheckRoomPresenter extends BasePresenter<CheckRoomView> {

    public CheckRoomPresenter(CheckRoomView baseView) {
        super(baseView);
    }

    /**
     * Paging is sent every time. Each location id is added only when it is above zero, so 0 or -1
     * means "no filter" at that level.
     */
    public void repAwaitAuditHouse(String token,int pageNum,int pageSize,int communityId,int towerName,int unitId,int floorId){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            if(communityId>0){
                jsonObject.put("communityId", communityId);
            }
            // The parameter named towerName carries an int id and is sent under the key towerId.
            if(towerName>0){
                jsonObject.put("towerId", towerName);
            }
            if(unitId>0){
                jsonObject.put("unitId", unitId);
            }
            if(floorId>0){
                jsonObject.put("floorId", floorId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.repAwaitAuditHouse(token,requestBody), new BaseObserver<BaseResponse<HuZHuHouseMannerVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HuZHuHouseMannerVo> response) {
                baseView.repAwaitAuditHouse(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("repAwaitAuditHouse",msg);
                // The failure message is shown to the user through setToast as well as logged.
                setToast(msg);
            }
        });
    }

    /**
     * Posts the house id with the decision status. The status is passed through unchecked, and the
     * untyped reply goes to repAuditHouse.
     */
    public void repAuditHouse(String token,long houseId,int status){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("houseId", houseId);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.repAuditHouse(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.repAuditHouse(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("repAuditHouse",msg);
                setToast(msg);
            }
        });
    }

    /**
     * The detail is requested under the key id, not houseId as in repAuditHouse, though both
     * methods take a long.
     */
    public void repAuditHouseDetail(String token,long id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.repAuditHouseDetail(token,requestBody), new BaseObserver<BaseResponse<AwaitAuditHouseDetailVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<AwaitAuditHouseDetailVo> response) {
                baseView.repAuditHouseDetail(response);
            }

            @Override
            public void onError(String msg) {
                // Logs under the same tag as repAuditHouse, so log lines alone do not tell the two
                // calls apart.
                Log.i("repAuditHouse",msg);
                setToast(msg);
            }
        });
    }
}
