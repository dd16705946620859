/*
 * Wraps a numeric id in a JSON body like {"id":7} and posts it with the caller's token through
 * apiServer.qrCode. A successful BaseResponse<QRCodeResponse> is passed to the QRCodeView given at
 * construction; failures are only logged and never reach that view.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.QRCode;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.QRCode.QRCodeResponse;

public class QRCodePresenter extends BasePresenter<QRCodeView> {

    public QRCodePresenter(QRCodeView baseView) {
        super(baseView);
    }

    public void qrCode(String token,int id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.qrCode(token,requestBody), new BaseObserver<BaseResponse<QRCodeResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<QRCodeResponse> response) {
                baseView.qrCode(response);
            }

            @Override
            public void onError(String msg) {
                // The view gets no callback on failure, so a screen waiting for qrCode cannot rely
                // on being told about errors.
                Log.i("qrCode",msg);
            }
        });
    }

}
