/*
 * Handles three independent requests for one SetMoneyCodeView: fetching the stored payment QR code
 * data, saving two image URLs, and uploading an image file. Each builds its body, registers the
 * call with addDisposable, and forwards a successful BaseResponse to the matching view callback.
 * The methods share no state beyond the view and apiServer, so they can be called in any order.
 * Only the upload error path shows a toast; the other two only log.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import android.util.Log;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.MoneyQrCodeVo;

public class SetMoneyCodePresenter extends BasePresenter<SetMoneyCodeView> {
    public SetMoneyCodePresenter(SetMoneyCodeView baseView) {
        super(baseView);
    }

    public void repGetMoneyQr(String token){
        JSONObject jsonObject = new JSONObject();
        // No parameters are needed, so an empty object is sent, giving the body {}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.repGetMoneyQr(token,requestBody), new BaseObserver<BaseResponse<MoneyQrCodeVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MoneyQrCodeVo> model) {
                baseView.repGetMoneyQr(model);
            }

            @Override
            public void onError(String msg) {
                Log.i("repHouseSelectList",msg);
            }
        });
    }

    /**
     * Both URLs are sent as given under the keys alipayQr and wxQr; a null argument makes put drop
     * that key, so the body then holds only the other one.
     */
    public void repSetMoneyQr(String token,String aliQrImgUrl,String wechatQrImgUrl){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("alipayQr", aliQrImgUrl);
            jsonObject.put("wxQr", wechatQrImgUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.repSetMoneyQr(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse model) {
                baseView.repSetMoneyQr(model);
            }

            @Override
            public void onError(String msg) {
                Log.i("repSetMoneyQr",msg);
            }
        });
    }

    public void uploadImg(String token,Integer type,File file){
        // The file becomes the body of a multipart part named "file" that carries its own file
        // name. type goes to apiServer.upload as a separate argument rather than inside the part.
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"),
                file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addDisposable(apiServer.upload(token,body,type), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse model) {
                baseView.upload(model);
            }

            @Override
            public void onError(String msg) {
                Log.i("uploadImg",msg);
                setToast(msg);
            }
        });
    }
}
