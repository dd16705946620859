/*
 * Fetches the list of H5 pages for a token and passes the whole response, list included, to the
 * H5View given at construction. The request body is the empty JSON object {}, since the call takes
 * no filters. Failures are logged and shown by setToast, and the view gets no callback in that
 * case.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.h5;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.H5Res;

public class H5Presenter extends BasePresenter<H5View> {
    public H5Presenter(H5View baseView) {
        super(baseView);
    }


    /**
     * 查询H5页面列表
     *
     * @param token
     */
    public void h5List(String token) {
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.h5List(token, requestBody),
                new BaseObserver<BaseResponse<List<H5Res>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<List<H5Res>> baseResponse) {
                        // The whole response is passed on, so the view reads the list out of it
                        // itself.
                        baseView.h5List(baseResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("homeInformation", msg);
                        setToast(msg);
                    }
                });
    }
}
