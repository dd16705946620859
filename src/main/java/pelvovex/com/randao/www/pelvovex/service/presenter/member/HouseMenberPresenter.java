/*
 * Builds JSON bodies for a household's member operations and sends them through apiServer, handing
 * each call and its BaseObserver to addDisposable. Every method follows one pattern: put the
 * arguments into a JSONObject, wrap its text as an application/json RequestBody, and send it with
 * the caller's token. A successful response goes to the HouseMenberView method of the same name.
 * Failures in all five methods only reach the log, under the one tag HouseMemberVo.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.member;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseMemberVo;

//户主家庭成员请求
public class HouseMenberPresenter extends BasePresenter<HouseMenberView> {
    /**
     * Hands the view to BasePresenter; the observers below reach it through the inherited baseView
     * field.
     */
    public HouseMenberPresenter(HouseMenberView baseView) {
        super(baseView);
    }

    //家庭成员列表
    public void houseMemberList(String token, int id) {
        // For id 12 the body sent is {"id":12}. If put threw, the catch would only print the
        // trace, and the request would still be sent with whatever fields were set.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // OkHttp adds a UTF-8 charset when the media type names none, so the JSON text is encoded
        // as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.houseMemberList(token, body), new BaseObserver<BaseResponse<List<HouseMemberVo>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HouseMemberVo>> response) {
                baseView.houseMemberList(response);
            }

            // Only logs the message and does not tell the view, unlike
            // MemberPresenter.ownerHouseList, which forwards a failure response.
            @Override
            public void onError(String errorMsg) {
                Log.i("HouseMemberVo", errorMsg);
            }
        });
    }

    //移除成员
    public void removeMember(String token, long houseId, long userId) {
        // For houseId 5 and userId 9 the body carries both ids as JSON numbers.
        // representRemoveMember builds the same body but calls a separate endpoint and view
        // method.
        JSONObject json = new JSONObject();
        try {
            json.put("houseId", houseId);
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.removeMember(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.removeMember(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("HouseMemberVo", errorMsg);
            }
        });
    }

    //代表-移除成员
    public void representRemoveMember(String token, long houseId, long userId) {
        JSONObject json = new JSONObject();
        try {
            json.put("houseId", houseId);
            json.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.representRemoveMember(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.representRemoveMember(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("HouseMemberVo", errorMsg);
            }
        });
    }

    //修改守护天数
    public void updateSecurityDay(String token, long houseId, long userId, int securityDay) {
        // For houseId 5, userId 9 and securityDay 30 the body holds those three numbers. The day
        // count is sent as given, with no range check here.
        JSONObject json = new JSONObject();
        try {
            json.put("houseId", houseId);
            json.put("userId", userId);
            json.put("securityDay", securityDay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.updateSecurityDay(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.updateSecurityDay(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("HouseMemberVo", errorMsg);
            }
        });
    }

    //代表-家庭成员列表
    public void representHouseMemberList(String token, int id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // Sends the same int id body as houseMemberList, but the list arrives through
        // representHouseMemberList on the view, so the two requests' answers stay apart.
        addDisposable(apiServer.representHouseMemberList(token, body), new BaseObserver<BaseResponse<List<HouseMemberVo>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HouseMemberVo>> response) {
                baseView.representHouseMemberList(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("HouseMemberVo", errorMsg);
            }
        });
    }
}
