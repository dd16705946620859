/*
 * Sends three token-carrying requests (a paged list, a single-item lookup by id and a QR code
 * lookup by id), each as a small application/json body, and forwards each BaseResponse to the
 * RemoteLiftView method of the same name. Unlike the recharge, register and splash presenters,
 * onError here only writes the message to the log and never calls setToast.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.remote;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.QRCode.QRCodeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.remote.RemoteListResponse;

public class RemoteLiftPresenter extends BasePresenter<RemoteLiftView> {
    public RemoteLiftPresenter(RemoteLiftView baseView) {
        super(baseView);
    }

    /**
     * 获取电梯列表
     * @param token
     * @param pageNum
     * @param pageSize
     */
    public void remoteList(String token,int pageNum,int pageSize) {
        JSONObject json = new JSONObject();
        try {
            // pageNum and pageSize are primitive ints, so both keys are always present; e.g.
            // pageNum 1 and pageSize 10 produce a body with pageNum 1 and pageSize 10, and page
            // numbering is whatever the server defines.
            json.put("pageNum",pageNum);
            json.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.remoteList(token,body), new BaseObserver<BaseResponse<RemoteListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RemoteListResponse> requestBaseResponse) {
                baseView.remoteList(requestBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("remoteList", msg);
            }
        });
    }

    /**
     * 获取单个电梯
     * @param token
     * @param id
     */
    public void remoteList2(String token,int id) {
        // Sends the same id-only body as qrCode but expects an untyped response, so the view gets
        // the raw BaseResponse.
        JSONObject json = new JSONObject();
        try {
            json.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.remoteList2(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse requestBaseResponse) {
                baseView.remoteList2(requestBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("remoteList", msg);
            }
        });
    }


    /**
     * Requests the QR code data for one elevator id; the result arrives inside the wrapper typed
     * as QRCodeResponse.
     */
    public void qrCode(String token,int id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.qrCode(token,body), new BaseObserver<BaseResponse<QRCodeResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<QRCodeResponse> requestBaseResponse) {
                baseView.qrCode(requestBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("qrCode", msg);
            }
        });
    }
}
