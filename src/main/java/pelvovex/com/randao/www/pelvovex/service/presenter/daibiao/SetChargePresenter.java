/*
 * Turns a CostSetParams object into a JSON request body and posts it through apiServer.costSet
 * with the caller's token, passing the server reply to SetChargeView.costSet. amount, startTime
 * and endTime are written first. The id fields and lists are added only when they hold something,
 * so the request names just the scope the caller filled in. Errors are logged and never reach the
 * view.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.CostSetParams;

public class SetChargePresenter extends BasePresenter<SetChargeView> {
    public SetChargePresenter(SetChargeView baseView) {
        super(baseView);
    }

    public void costSet(String token, CostSetParams costSetParams){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("amount",costSetParams.getAmount());
            jsonObject.put("startTime",costSetParams.getStartTime());
            jsonObject.put("endTime",costSetParams.getEndTime());
            // Ids are sent only when positive, and 0 or a negative id leaves the key out; e.g.
            // communityId 12 with towerId 0 sends communityId only.
            if(costSetParams.getCommunityId() > 0){
                jsonObject.put("communityId",costSetParams.getCommunityId());
            }
            if(costSetParams.getTowerId() > 0){
                jsonObject.put("towerId",costSetParams.getTowerId());
            }
            if(costSetParams.getUnitId() > 0){
                jsonObject.put("unitId",costSetParams.getUnitId());
            }
            List<Long> houseIdList = costSetParams.getHouseIdList();
            // Null and empty lists are both skipped, so the body never holds an empty houseIdList
            // array; JSONArray copies the Long values into a new array.
            if(houseIdList != null && houseIdList.size() > 0){
                JSONArray jsonArray = new JSONArray(houseIdList);
                jsonObject.put("houseIdList",jsonArray);
            }
            List<Long> floorIdList = costSetParams.getFloorIdList();
            if(floorIdList != null && floorIdList.size() > 0){
                JSONArray jsonArray = new JSONArray(floorIdList);
                jsonObject.put("floorIdList",jsonArray);
            }
            List<CostSetParams.CostSetSpecialParams> costSetSpecialParamsList = costSetParams.getCostSetSpecialList();
            // Each special entry is serialized by its own getJSONObject and appended in list
            // order.
            if(costSetSpecialParamsList != null && costSetSpecialParamsList.size() > 0){
                JSONArray jsonArray = new JSONArray();
                for(int i = 0;i < costSetSpecialParamsList.size();i++){
                    jsonArray.put(costSetSpecialParamsList.get(i).getJSONObject());
                }
                jsonObject.put("costSetSpecialList",jsonArray);
            }
        } catch (JSONException e) {
            // A JSONException only prints a stack trace, and the object built so far is still sent
            // below.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.costSet(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse model) {
                baseView.costSet(model);
            }

            @Override
            public void onError(String msg) {
                Log.i("costSet",msg);
            }
        });
    }
}
