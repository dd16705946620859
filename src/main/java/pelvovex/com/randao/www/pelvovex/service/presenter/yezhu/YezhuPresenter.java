/*
 * Builds JSON request bodies for several calls and passes each server reply to the matching
 * YezhuView method: banners, an information list, navigation entries, bills, banner counters, user
 * info, a version check and security messages. Every public method follows one pattern. It puts
 * its arguments into a JSONObject, wraps the text as an application/json RequestBody, and hands
 * the apiServer call with an anonymous BaseObserver to addDisposable. Replies reach the view only
 * from onSuccess. On error each method logs the message, and homeNavigation, ownerBillList,
 * getUserInfo, version and securityMessage also call setToast. The methods keep no state of their
 * own beyond what BasePresenter provides, so no call depends on another having run first.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.yezhu;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.UmsSecurityDayMessageVo;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.VersionResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.home.HomeNavgation;
import pelvovex.com.randao.www.pelvovex.service.entity.home.StartBannerRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;

/**
 * The type parameter binds baseView to YezhuView, so each onSuccess below can call the view method
 * named after its request.
 */
public class YezhuPresenter extends BasePresenter<YezhuView> {
    public YezhuPresenter(YezhuView baseView) {
        super(baseView);
    }

    /**
     * Sends only the token, with no body. The StartBannerRes list in the reply goes to the view
     * unchanged. An error is only logged, so the view is not told that the request failed.
     */
    public void headBanner(String token) {
        addDisposable(apiServer.headBanner(token), new BaseObserver<BaseResponse<List<StartBannerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<StartBannerRes>> response) {
                baseView.headBanner(response);
            }

            @Override
            public void onError(String msg) {

                Log.e("headBanner",msg);
            }
        });
    }
    /**
     * Sends the location as province, city and district, with the qu argument stored under the
     * district key. Android's JSONObject removes a key when its value is null, so a null argument
     * leaves that key out instead of sending a JSON null. For example, adBanner(t, "A", null, "C")
     * sends province A and district C only.
     */
    public void adBanner(String token, String province, String city, String qu) {

        JSONObject object = new JSONObject();
        try {
            object.put("province", province);
            object.put("city", city);
            object.put("district", qu);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type names no charset, so OkHttp encodes the JSON text as UTF-8.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.adBanner(token,requestBody), new BaseObserver<BaseResponse<List<StartBannerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<StartBannerRes>> response) {
                baseView.adBanner(response);
            }

            @Override
            public void onError(String msg) {

                Log.e("adBanner",msg);
            }
        });
    }


    /**
     * pageNum and pageSize are always sent. keyword is added only when TextUtils.isEmpty finds it
     * non-null and non-empty, so null and "" both mean no filter. For example, page 2 of size 20
     * with keyword "" sends just pageNum 2 and pageSize 20. A failed request is only logged, and
     * the view's informationList is not called.
     */
    public void informationList(String token, int pageNum, int pageSzie, String keyword) {

        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSzie);
            if (!TextUtils.isEmpty(keyword)){
                object.put("keyword", keyword);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.informationList(token, requestBody), new BaseObserver<BaseResponse<ZiXunRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZiXunRes> response) {
                baseView.informationList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("provinceList",msg);
            }
        });
    }
    /**
     * Posts an empty JSON object, "{}", alongside the token. On failure the message is logged and
     * passed to setToast, and the view's homeNavigation is not called.
     */
    public void homeNavigation(String token) {

        JSONObject object = new JSONObject();

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.homeNavigation(token, requestBody), new BaseObserver<BaseResponse<List<HomeNavgation>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<HomeNavgation>> response) {
                baseView.homeNavigation(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("startBanner",msg);
                setToast(msg);
            }
        });
    }
    /**
     * Optional filters are left out rather than sent blank. A houseId of -1 means no house, and a
     * startTime or endTime that is null or empty is skipped, while pageNum, pageSize and status
     * are always sent. For instance, ownerBillList(t, 1, 10, -1, 0, "", null) sends only pageNum
     * 1, pageSize 10 and status 0. Any other houseId, including 0, is sent as given.
     */
    public void ownerBillList(String token, int pageNum, int pageSzie, long houseId, int status, String startTime, String endTime)
    {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSzie);
            if (houseId!=-1){
                object.put("houseId", houseId);
            }
            object.put("status", status);
            if (!TextUtils.isEmpty(startTime)){
                object.put("startTime", startTime);
            }
            if (!TextUtils.isEmpty(endTime)){
                object.put("endTime", endTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.ownerBillList(token, requestBody), new BaseObserver<BaseResponse<OwnerBillRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OwnerBillRes> response) {
                baseView.ownerBillList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("HouseMemberVo",msg);
                setToast(msg);
            }
        });

    }

    /**
     * Sends a single id and expects a BaseResponse with no typed payload. Errors are only logged,
     * so a failed count never reaches the view.
     */
    public void bannerHeadCount(String token, int id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.bannerHeadCount(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bannerHeadCount(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("startBanner",msg);
            }
        });
    }

    /**
     * Same one-key body as bannerHeadCount, but it goes through apiServer.bannerAdCount and is
     * answered through the view's bannerAdCount.
     */
    public void bannerAdCount(String token, int id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.bannerAdCount(token, requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.bannerAdCount(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("bannerAdCount",msg);
            }
        });
    }


    /**
     * Like homeNavigation, the body is an empty object and the token alone identifies the user. A
     * failure is logged and toasted, not forwarded to getUserInfo on the view.
     */
    public void getUserInfo(String token) {

        JSONObject object = new JSONObject();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.getUserInfo(token, requestBody), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> response) {
                baseView.getUserInfo(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getUserInfo",msg);
                setToast(msg);
            }
        });
    }


    /**
     * type is a boxed Integer, so a null type drops that key. version is a double, which Android's
     * JSONObject rejects with JSONException when it is NaN or infinite. That happens after type
     * has been put, so the body then carries type alone. A version of 1.5 is sent as the number
     * 1.5.
     */
    public void version(String token,Integer type,double version) {

        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("version", version);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.getVersion(token, requestBody), new BaseObserver<BaseResponse<VersionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VersionResponse> response) {
                baseView.version(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("version",msg);
                setToast(msg);
            }
        });
    }


    /**
     * Sends an empty object body. The UmsSecurityDayMessageVo list goes to the view on success,
     * and an error is logged and toasted.
     */
    public void securityMessage(String token){

        JSONObject object = new JSONObject();

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.securityMessage(token, requestBody), new BaseObserver<BaseResponse<List<UmsSecurityDayMessageVo>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<UmsSecurityDayMessageVo>> response) {
                baseView.securityMessage(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("securityMessage",msg);
                setToast(msg);
            }
        });
    }

}
