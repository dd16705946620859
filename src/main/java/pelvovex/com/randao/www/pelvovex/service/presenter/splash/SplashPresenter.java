/*
 * Fetches startup content (the start banners and a CmsMobile record), sending the token and an
 * empty JSON object as the body. On success each observer unwraps the response with getObj and
 * passes only that payload to the SplashView, so the view never sees the rest of the wrapper; on
 * failure the message is logged and passed to setToast.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.splash;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.CmsMobile;
import pelvovex.com.randao.www.pelvovex.service.entity.home.StartBannerRes;

public class SplashPresenter extends BasePresenter<SplashView> {
    public SplashPresenter(SplashView baseView) {
        super(baseView);
    }

    public void startBanner(String token) {
        // Neither request here takes parameters, so the body is the empty object {}.
        JSONObject json = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.startBanner(token,body), new BaseObserver<BaseResponse<List<StartBannerRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<StartBannerRes>> requestBaseResponse) {
                baseView.startBanner(requestBaseResponse.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("startBanner", msg);
                setToast(msg);
            }
        });
    }

    public void cmsMobile(String token) {
        JSONObject json = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.cmsMobile(token,body), new BaseObserver<BaseResponse<CmsMobile>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CmsMobile> requestBaseResponse) {
                // As in startBanner, getObj's result is handed over with no check on it, so the
                // view must cope with whatever the server returned.
                baseView.cmsMobile(requestBaseResponse.getObj());
            }
            @Override
            public void onError(String msg) {
                Log.i("startBanner", msg);
                setToast(msg);
            }
        });
    }
}
