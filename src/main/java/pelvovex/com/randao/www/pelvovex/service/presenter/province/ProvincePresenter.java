/*
 * Loads the province list for the picker. provinceList posts an empty JSON object with the token
 * and hands a successful result to ProvinceView.provice. Any error is logged under "provinceList"
 * and toasted, and the view gets no callback for it.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.province;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.ProvinceResponse;

//省份选择
public class ProvincePresenter extends BasePresenter<ProvinceView> {
    public ProvincePresenter(ProvinceView baseView) {
        super(baseView);
    }

    //省列表
    public void provinceList(String token) {
        // The request takes no filters, so the body is the empty object {} rather than an absent
        // body.
        JSONObject jsonObject = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.provinceList(token, body), new BaseObserver<BaseResponse<List<ProvinceResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ProvinceResponse>> listBaseResponse) {
                baseView.provice(listBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("provinceList", msg);
                setToast(msg);
            }
        });
    }
}
