/*
 * Queries lift records, either for one bill or for one member of a house within a time window, and
 * forwards each parsed response to the ChengTiDetailView. Both methods put their arguments into a
 * JSON body and send it with the token to an apiServer endpoint. They register a BaseObserver
 * through addDisposable. On success the view method of the same name is called; on failure the
 * message is logged and toasted.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.huzhu;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftRecordRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.MemBerLiftRecordRes;

public class ChengTiDetailPresenter extends BasePresenter<ChengTiDetailView> {
    public ChengTiDetailPresenter(ChengTiDetailView baseView) {
        super(baseView);
    }

    //查看单个账单的乘梯记录

    public void billLiftRecord(String token, long billId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The bill id is sent under the key id, not billId. The result parses as a List of
            // LiftRecordRes.
            jsonObject.put("id", billId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        addDisposable(apiServer.billLiftRecord(token, body), new BaseObserver<BaseResponse<List<LiftRecordRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<LiftRecordRes>> listBaseResponse) {
                baseView.billLiftRecord(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("billGetMoneyQr", errorMsg);
                setToast(errorMsg);
            }
        });
    }


    //查询成员的乘梯记录

    public void billMemberLiftRecord(String token, long houseId, long memberId, String startTime, String endTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("houseId", houseId);
            // memberId is sent under the key userId, so the body has no memberId field.
            jsonObject.put("userId", memberId);
            // startTime and endTime are passed through as strings without parsing. A null value
            // makes JSONObject.put remove the key, so the body then lacks that bound.
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        // The member query parses into a single MemBerLiftRecordRes rather than a List.
        addDisposable(apiServer.billMemberLiftRecord(token, body), new BaseObserver<BaseResponse<MemBerLiftRecordRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MemBerLiftRecordRes> listBaseResponse) {
                baseView.billMemberLiftRecord(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("billGetMoneyQr", errorMsg);
                setToast(errorMsg);
            }
        });
    }

}
