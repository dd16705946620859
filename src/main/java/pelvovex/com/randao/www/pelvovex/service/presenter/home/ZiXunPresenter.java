/*
 * Loads a paged news list, single news or notice records, and the current user's info, and
 * forwards each parsed BaseResponse to the ZiXunView given at construction. Each method puts its
 * arguments into a JSON body and sends it with the token to the matching apiServer call. It then
 * subscribes a BaseObserver through addDisposable. Errors are logged and toasted, and no view
 * method is called for them. Because two endpoints share one view callback, an implementation of
 * informationDetail cannot tell from the call which request produced it.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.home;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.NewsInformationVo;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;

/**
 * Presenter for the news list, the news and notice details, and the current user's info.
 */
public class ZiXunPresenter extends BasePresenter<ZiXunView> {
    /**
     * The view becomes baseView and receives all three kinds of success callback.
     */
    public ZiXunPresenter(ZiXunView baseView) {
        super(baseView);
    }

    //咨询列表


    public void informationList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Page number and size are forwarded unchecked. The response is one ZiXunRes object
            // rather than a List.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        addDisposable(apiServer.informationList(token, body), new BaseObserver<BaseResponse<ZiXunRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZiXunRes> listBaseResponse) {
                baseView.informationList(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("provinceList", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //咨询详情

    public void informationDetail(String token, long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is a long, sent as a JSON number under the key id. cmsInformDetail builds an
            // identical body and sends it to a different endpoint.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        // The response parses into a single NewsInformationVo.
        addDisposable(apiServer.informationDetail(token, body), new BaseObserver<BaseResponse<NewsInformationVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<NewsInformationVo> listBaseResponse) {
                baseView.informationDetail(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("provinceList", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //公告详情 (cms/inform/detail); the notice has the same shape as a news item, so it is
    // delivered through informationDetail as well.

    public void cmsInformDetail(String token, long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        addDisposable(apiServer.cmsInformDetail(token, body), new BaseObserver<BaseResponse<NewsInformationVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<NewsInformationVo> listBaseResponse) {
                baseView.informationDetail(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("cmsInformDetail", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //获取当前用户信息

    public void getUserInfo(String token) {
        // Only the token identifies the user, so the body is the empty object {}.
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        addDisposable(apiServer.getUserInfo(token, body), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> listBaseResponse) {
                baseView.getUserInfo(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                // A failure here triggers no getUserInfo callback; the log line and the toast are
                // the only report.
                Log.i("getUserInfo", errorMsg);
                setToast(errorMsg);
            }
        });
    }

}
