/*
 * Fetches paged bill lists for the owner and rep sides, and the owner's selectable houses, each by
 * building a JSON filter and posting it with the caller's token through apiServer. Optional
 * filters are added only when set, so the server sees absent keys instead of zero or empty values.
 * Successful replies go to the matching BillView method. Owner-side failures are logged and shown
 * through setToast, while rep-list failures are only logged.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.bill;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectHouseVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;

public class BillPresenter extends BasePresenter<BillView> {

    public BillPresenter(BillView baseView) {
        super(baseView);
    }

    /**
     * Example: page 1, size 20, houseId 0, status 2 and empty times give a body holding only
     * pageNum 1, pageSize 20 and status 2. A houseId of 35 would add "houseId":35.
     */
    public void ownerBillList(String token, int page, int size, long houseId,
                              int status, String startTime, String endTime){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", size);
            // A houseId of zero or below means no house filter, so the key is left out.
            if(houseId>0){
                jsonObject.put("houseId", houseId);
            }
            // Status is sent every time, even when zero or negative, unlike houseId.
            jsonObject.put("status", status);
            // TextUtils.isEmpty is true for null and for "", so either value leaves that time
            // bound out of the body.
            if(!TextUtils.isEmpty(startTime)){
                jsonObject.put("startTime", startTime);
            }
            if(!TextUtils.isEmpty(endTime)){
                jsonObject.put("endTime", endTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.ownerBillList(token,requestBody), new BaseObserver<BaseResponse<OwnerBillRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OwnerBillRes> response) {
                baseView.ownerBillList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("HouseMemberVo",msg);
                // The error message is shown to the user as well as logged.
                setToast(msg);
            }
        });
    }

    /**
     * Same filter as ownerBillList but without a house filter, and posted to a different endpoint;
     * the reply type is the same OwnerBillRes.
     */
    public void repBillList(String token, int page, int size,
                            int status, String startTime, String endTime){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", page);
            jsonObject.put("pageSize", size);
            jsonObject.put("status", status);
            if(!TextUtils.isEmpty(startTime)){
                jsonObject.put("startTime", startTime);
            }
            if(!TextUtils.isEmpty(endTime)){
                jsonObject.put("endTime", endTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.repBillList(token,requestBody), new BaseObserver<BaseResponse<OwnerBillRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OwnerBillRes> response) {
                baseView.repBillList(response);
            }

            @Override
            public void onError(String msg) {
                // Rep-list errors are logged only, with no toast, so the view gets no signal on
                // failure.
                Log.i("provinceList",msg);
            }
        });
    }

    /**
     * Only the paging values are sent; no filter keys are added.
     */
    public void ownerSelectHouseList(String token,int pageNum,int pageSize){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.ownerSelectHouseList(token,requestBody), new BaseObserver<BaseResponse<SelectHouseVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<SelectHouseVo> response) {
                baseView.ownerSelectHouseList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("HouseMemberVo",msg);
                setToast(msg);
            }
        });
    }
}
