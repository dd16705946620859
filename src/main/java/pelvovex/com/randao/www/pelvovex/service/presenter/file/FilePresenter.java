/*
 * Uploads a single file as the multipart part "file" together with an Integer type, and hands the
 * reply to the FileView given at construction. On failure the message is logged and shown by
 * setToast, and the view is not called.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.file;

import android.util.Log;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;

public class FilePresenter extends BasePresenter<FileView> {
    public FilePresenter(FileView linkManAddView) {
        super(linkManAddView);

    }

    public void uploadVideo(String token, Integer type, File file) {

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // This calls the same apiServer.upload that FeedBackPresenter's image uploads use, passing
        // the caller's type unchanged.
        addDisposable(apiServer.upload(token, body, type),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        baseView.upload(baseResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("uploadImg", msg);
                        setToast(msg);
                    }
                });
    }

}
