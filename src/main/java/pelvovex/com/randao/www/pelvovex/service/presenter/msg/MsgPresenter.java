/*
 * Sends the message-center requests: two unread-count queries, a paged message list and a bulk
 * delete. Each method serializes its arguments into a JSONObject and posts it as application/json
 * with the token through apiServer. It registers a BaseObserver via addDisposable, and that
 * observer's onSuccess calls the MsgView method of the same name. Errors are logged under a tag
 * named after the method and do not reach the view.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.msg;

import android.util.Log;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.MessageVo;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.UnReadVo;

//消息请求-请求
public class MsgPresenter extends BasePresenter<MsgView> {
    public MsgPresenter(MsgView baseView) {
        super(baseView);
    }

    //消息未读数量
    public void msgUnreadCount(String token) {
        // No parameters are put, so the body is the empty JSON object {} and only the token varies
        // between calls.
        JSONObject json = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.msgUnreadCount(token, body), new BaseObserver<BaseResponse<UnReadVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UnReadVo> response) {
                baseView.msgUnreadCount(response);
            }

            // Errors stop here, so a screen waiting for the count gets no callback on failure.
            @Override
            public void onError(String errorMsg) {
                Log.i("msgUnreadCount", errorMsg);
            }
        });
    }

    //消息未读数量-按类型
    public void msgUnreadCountByType(String token) {
        // Sends the same empty {} body as msgUnreadCount; only the endpoint and the view callback
        // differ, and both are still typed as UnReadVo.
        JSONObject json = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.msgUnreadCountByType(token, body), new BaseObserver<BaseResponse<UnReadVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<UnReadVo> response) {
                baseView.msgUnreadCountByType(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("msgUnreadCountByType", errorMsg);
            }
        });
    }

    //消息-列表消息
    public void msgList(String token, int pageNum, int pageSize, int type) {
        // For page 2 of size 10 with type 1, the body holds pageNum 2, pageSize 10 and type 1;
        // type is passed through without any check.
        JSONObject json = new JSONObject();
        try {
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
            json.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.msgList(token, body), new BaseObserver<BaseResponse<MessageVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MessageVo> response) {
                baseView.msgList(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("msgList", errorMsg);
            }
        });
    }

    //消息-删除
    public void msgDelete(String token, ArrayList<Long> idList) {
        // new JSONArray(idList) copies the list into a JSON array, so ids 3 and 7 give
        // {"idList":[3,7]} and every id goes in one request. An empty list sends an empty array.
        JSONObject json = new JSONObject();
        try {
            json.put("idList", new JSONArray(idList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.msgDelete(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.msgDelete(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("msgDelete", errorMsg);
            }
        });
    }
}
