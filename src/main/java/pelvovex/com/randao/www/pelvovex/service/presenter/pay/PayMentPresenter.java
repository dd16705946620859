/*
 * Fetches payment QR data for one bill. billGetMoneyQr sends the bill id in a JSON body together
 * with the user token and registers the call with addDisposable. A successful BaseResponse
 * carrying GetMoneyQrResponse goes to PayMentView.billGetMoneyQr; an error is logged and shown
 * through setToast instead.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.pay;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.GetMoneyQrResponse;

public class PayMentPresenter extends BasePresenter<PayMentView> {
    public PayMentPresenter(PayMentView baseView) {
        super(baseView);
    }

    /*支付二维码*/
    public void billGetMoneyQr(String xJKUserToken,long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The bill id is the only body field. The token is not repeated in the body; it goes
            // only as the separate apiServer argument.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        addDisposable(apiServer.billGetMoneyQr(xJKUserToken, body), new BaseObserver<BaseResponse<GetMoneyQrResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GetMoneyQrResponse> baseResponse) {
                baseView.billGetMoneyQr(baseResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("billGetMoneyQr", msg);
                setToast(msg);
            }
        });
    }
}
