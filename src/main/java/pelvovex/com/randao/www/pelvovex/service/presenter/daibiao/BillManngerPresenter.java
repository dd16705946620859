/*
 * Serves the rep-side bill screens: a house selection list, a paged and location-filtered bill
 * list, one bill's details, and a status update. Each is posted as JSON with the caller's token
 * through apiServer. Every method builds a fresh body, registers the call with addDisposable, and
 * forwards a successful BaseResponse to the matching BillManngerView method. Errors are only
 * logged, never toasted or passed to the view, so screens get no failure callback from this class.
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
import pelvovex.com.randao.www.pelvovex.service.entity.bill.BillDetails;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;

public class BillManngerPresenter extends BasePresenter<BillManngerView> {

    public BillManngerPresenter(BillManngerView baseView) {
        super(baseView);
    }

    public void repHouseSelectList(String token,int status){
        JSONObject jsonObject = new JSONObject();
        // A status of -1 means no filter: the body is then "{}" with no status key. Any other
        // value, including 0, is sent.
        if(status!=-1){
            try {
                jsonObject.put("status", status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.repHouseSelectList(token,requestBody), new BaseObserver<BaseResponse<List<SelectVo>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<SelectVo>> response) {
                baseView.repHouseSelectList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("provinceList",msg);
            }
        });
    }

    /**
     * Unlike BillPresenter.repBillList, startTime and endTime are always put; with org.json a null
     * value removes the key, but an empty string is sent as "". Location ids at zero or below are
     * left out.
     */
    public void repBillList(String token,int pageNum,int pageSize,int status,String startTime,String endTime,int communityId,int towerId,int unitId,int floorId){
        JSONObject jsonObject = new JSONObject();
        try {
            // Example: pageNum 1, pageSize 10, status 0, communityId 4 and the other ids 0 give
            // pageNum, pageSize, status, both times and communityId 4, with no towerId, unitId or
            // floorId keys.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // Status has no sentinel here, unlike repHouseSelectList, where -1 drops it.
            jsonObject.put("status", status);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
            // Each location id is checked on its own, so a floorId can be sent without a
            // communityId if the caller passes one.
            if(communityId>0){
                jsonObject.put("communityId", communityId);
            }
            if(towerId>0){
                jsonObject.put("towerId", towerId);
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
        // Posts to the same apiServer.repBillList endpoint as BillPresenter.repBillList, with the
        // location keys added.
        addDisposable(apiServer.repBillList(token,requestBody), new BaseObserver<BaseResponse<OwnerBillRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OwnerBillRes> response) {
                baseView.repBillList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("provinceList",msg);
            }
        });
    }

    /**
     * The reply type here is BillDetails, not the CostBillMyDetailVo that BillDetailsPresenter
     * uses for the owner side.
     */
    public void repBillDetail(String token,long id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.repBillDetail(token,requestBody), new BaseObserver<BaseResponse<BillDetails>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<BillDetails> response) {
                baseView.repBillDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("repBillDetail",msg);
            }
        });
    }

    /**
     * Sends the bill id and the new status together; the view receives the untyped BaseResponse.
     */
    public void billUpdateStatus(String token,long id,int status){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.billUpdateStatus(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.billUpdateStatus(response);
            }

            @Override
            public void onError(String msg) {
                // On failure the view is not called, so a screen awaiting billUpdateStatus gets
                // nothing.
                Log.i("billUpdateStatus",msg);
            }
        });
    }
}
