/*
 * Uploads one file as a multipart form and returns the server's reply to the FaceView given at
 * construction. On failure the message is logged and shown through setToast instead, and the view
 * is not called.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.face;

import android.util.Log;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;

public class FacePresenter extends BasePresenter<FaceView> {
    public FacePresenter(FaceView baseView) {
        super(baseView);
    }


    public void faceUpload(String token, Integer type, File file) {

        // OkHttp reads the file when the request body is written, not here, so the file must still
        // exist then. The part is named "file" and carries the file's own name as its filename.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addDisposable(apiServer.faceUpload(token, body),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        baseView.faceUpload(baseResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("faceUpload", msg);
                        setToast(msg);
                    }
                });
    }

}
