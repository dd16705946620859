/*
 * Sends the two requests behind a list of represented houses: one page of the list, and removal of
 * one entry by id. Each method builds a JSON body and passes the API call with an observer to
 * addDisposable. The observer then hands the reply to the MemberManagementView given at
 * construction. A failed listing is also reported to the view, but a failed deletion is only
 * logged.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.dxt.member;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;

public class MemberManagementPresenter extends BasePresenter<MemberManagementView> {
    public MemberManagementPresenter(MemberManagementView baseView) {
        super(baseView);
    }


    /**
     * 代表房产列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     */
    public void representHouseList(String token, Integer pageNum, Integer pageSize) {
        // For pageNum 1 and pageSize 10 this builds {"pageNum":1,"pageSize":10}. A null Integer
        // leaves its key out, since org.json removes a key put with null. A JSONException is only
        // printed, and the body is sent with whatever keys were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.representHouseList(token, requestBody), new BaseObserver<BaseResponse<HourseMyVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HourseMyVo> hourseAreaVoBaseResponse) {
                baseView.representHouseList(hourseAreaVoBaseResponse);
            }

            @Override
            public void onError(String msg) {
                // A request with no reply reaches the view as a failed reply, as a non-200 one does.
                Log.i("representHouseList", msg);
                baseView.representHouseList(BaseResponse.failure(msg));
            }
        });
    }

    /**
     * 删除列表项
     *
     * @param token
     */
    public void representDeleteHouse(String token, Integer id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.representDeleteHouse(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                baseView.representDeleteHouse(baseResponse);
            }

            // On failure the view is not called, so a screen waiting on representDeleteHouse gets
            // no reply; the message goes only to the log.
            @Override
            public void onError(String msg) {
                Log.i("representDeleteHouse", msg);
            }
        });
    }


}
