/*
 * Sends the signed-in user's requests through the inherited apiServer, each with the caller's
 * token: profile read and update, image uploads, unread count, pending members and permissions.
 * Each public method builds a JSON or multipart body and hands the resulting call to addDisposable
 * with a BaseObserver bound to the view. A success result goes to the UserInfoView method of the
 * same name. A failure is logged under a tag and, for most calls, also shown with setToast. No
 * method here depends on another's result.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.userInfo;

import android.text.TextUtils;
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
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.dxt.ManageAuthorityResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseAwaitAuditMemberRes;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.UnReadVo;

/**
 * Every callback below reports to the baseView passed to this constructor, so one presenter serves
 * exactly one view.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView> {
    public UserInfoPresenter(UserInfoView baseView) {
        super(baseView);
    }

    /**
     * The body is an empty JSON object, so the payload is "{}" and only the token identifies whose
     * profile is returned.
     */
    public void getUserInfo(String token) {
        JSONObject json = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.getUserInfo(token,body), new BaseObserver<BaseResponse<UserInfoResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UserInfoResponse> userInfoResponse) {
            baseView.getUserInfo(userInfoResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("getUserInfo",msg);
            setToast(msg);
            }
        });
    }

    /**
     * Only non-empty fields go into the body, so a caller can change one field alone: nickname
     * "Ann" with a null faceUrl yields {"nickname":"Ann"}, and with both empty the request still
     * goes out as "{}".
     */
    public void updateUserInfo(String token, String nickname, String faceUrl) {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(nickname)) {
                json.put("nickname", nickname);
            }
            if (!TextUtils.isEmpty(faceUrl)) {
                json.put("faceUrl", faceUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.updateUserInfo(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
            baseView.updateUserInfo(res);
            }
            @Override
            public void onError(String msg) {
                Log.i("updateUserInfo",msg);
            setToast(msg);
            }
        });
    }

    /**
     * Uploads one file as a multipart part named "file" that carries the file's own name. type
     * travels as a separate argument of apiServer.upload, not inside the part. file must be
     * non-null, because its name is read before any request is built.
     */
    public void uploadImg(String token, Integer type, File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        addDisposable(apiServer.upload(token, body, type), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.upload(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("uploadImg", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Asks for the unread-message count with an empty "{}" body.
     */
    public void msgUnreadCount(String token) {
        JSONObject json = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.msgUnreadCount(token,body), new BaseObserver<BaseResponse<UnReadVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UnReadVo> unReadVoBaseResponse) {
                baseView.msgUnreadCount(unReadVoBaseResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("msgUnreadCount",msg);
            }
        });
    }

    /**
     * Requests one page of members awaiting review. pageNum and pageSize are sent as JSON numbers
     * exactly as passed: 1 and 20 give {"pageNum":1,"pageSize":20}. No range check is made here.
     */
    public void ownerAwaitAuditMember(String token, int pageNum, int pageSize) {
        JSONObject json = new JSONObject();
        try {
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.ownerAwaitAuditMember(token,body), new BaseObserver<BaseResponse<HourseAwaitAuditMemberRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HourseAwaitAuditMemberRes> hourseAwaitAuditMemberResBaseResponse) {
                baseView.ownerAwaitAuditMember(hourseAwaitAuditMemberResBaseResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("ownerAwaitAuditMember",msg);
            setToast(msg);
            }
        });
    }

    /**
     * Unlike the other requests, this call builds no body and passes only the token; a failure is
     * logged without a toast.
     */
    public void manageAuthority(String token) {
        addDisposable(apiServer.manageAuthority(token), new BaseObserver<BaseResponse<ManageAuthorityResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ManageAuthorityResponse> res) {
                baseView.manageAuthority(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("ownerAwaitAuditMember", msg);
            }
        });
    }

    /**
     * Builds the same "file" multipart part as uploadImg, but sends it to apiServer.faceUpload,
     * which receives only the token and the part.
     */
    public void faceUpload(String token, Integer type, File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        addDisposable(apiServer.faceUpload(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.faceUpload(res);
            }

            @Override
            public void onError(String msg) {
                Log.i("faceUpload", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Stores a face photo URL under "facePhotoUrl". With org.json, putting a null value removes
     * the key, so a null URL sends "{}".
     */
    public void updateFaceUpload(String token,String facePhotoUrl){
        JSONObject json = new JSONObject();
        try {
            json.put("facePhotoUrl", facePhotoUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.updateFacePhoto( token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse res) {
                baseView.updateFaceUpload(res);
            }

            // As with msgUnreadCount, a failure is only logged and no toast is shown.
            @Override
            public void onError(String msg) {
                Log.i("faceUpload", msg);
            }
        });
    }
}
