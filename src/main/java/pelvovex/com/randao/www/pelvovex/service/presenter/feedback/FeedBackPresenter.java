/*
 * Drives a feedback form: it loads the feedback type list, uploads images, and submits the
 * feedback text with an optional phone number and image URLs. Each method builds a JSON or
 * multipart body and passes the API call with an observer to addDisposable. On success the
 * observer forwards the result to a FeedBackView method; on failure it logs and calls setToast
 * without notifying the view. Two upload methods hit the same endpoint and differ only in which
 * view callback receives the reply, so the view can tell an ordinary image upload from a cover
 * upload.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.feedback;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.FeedBackListTypeResponse;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {
    public FeedBackPresenter(FeedBackView linkManAddView) {
        super(linkManAddView);

    }

    public void feedbackAdd(String token, String tel, Integer feedType, String content, ArrayList<String> imgUrlList) {
        JSONObject jsonObject = new JSONObject();
        try {
            // imgUrlList and tel go into the body only when non-empty, so a missing or empty value
            // leaves the key out rather than sending null or an empty array. feedType and content
            // are always put, though a null value drops that key too.
            if (imgUrlList != null && imgUrlList.size() > 0) {
                jsonObject.put("imgUrlList", new JSONArray(imgUrlList));
            }
            if (!TextUtils.isEmpty(tel)) {
                jsonObject.put("tel", tel);
            }
            jsonObject.put("feedType", feedType);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.feedbackAdd(token, requestBody),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        baseView.feedbackAdd(baseResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("feedbackAdd", msg);
                        setToast(msg);
                    }
                });
    }

    /**
     * 上传图片
     *
     * @param token
     */
    public void uploadImg(String token, Integer fileType, File file) {


        // fileType is passed to apiServer.upload next to the multipart part, not inside it. OkHttp
        // reads the file only when the body is written.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addDisposable(apiServer.upload(token, body, fileType),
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


    /**
     * 意见类型列表
     *
     * @param token
     */
    public void feedbackTypeList(String token) {
        // The type list takes no parameters, so the body is the empty object {}.
        JSONObject jsonObject = new JSONObject();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.feedbackTypeList(token, requestBody),
                new BaseObserver<BaseResponse<List<FeedBackListTypeResponse>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse<List<FeedBackListTypeResponse>> baseResponse) {
                        // Only the list inside the reply reaches the view, unlike the other
                        // callbacks here, which receive the whole response.
                        baseView.feedbackTypeList(baseResponse.getObj());
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("feedbackAdd", msg);
                        setToast(msg);
                    }
                });
    }

    public void uploadImgCover(String token, int type, File file) {

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        addDisposable(apiServer.upload(token, body, type),
                new BaseObserver<BaseResponse>(baseView) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Same endpoint as uploadImg; sending the reply to uploadCover instead of
                        // upload is the only difference.
                        baseView.uploadCover(baseResponse);
                    }

                    @Override
                    public void onError(String msg) {
                        Log.i("uploadImg", msg);
                        setToast(msg);
                    }
                });
    }
}
