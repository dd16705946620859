/*
 * Sends a representative's house requests: a paged list of their houses, plus apply and exit
 * requests for one house id. Each method wraps its arguments in a JSON body, posts it with the
 * token through apiServer, and on success calls the MyRoomView method of the same name. Errors are
 * only logged. proExitHouse also carries a list position that is not sent to the server.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.myroom;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.MyRoomVo;

public class MyRoomPresenter extends BasePresenter<MyRoomView> {
    public MyRoomPresenter(MyRoomView baseView) {
        super(baseView);
    }

    //获取我的房屋(代表)
    public void proHouseList(String token, int pageNum, int pageSize) {
        // Paging values pass through unchanged, so pageNum 1 and pageSize 20 become
        // {"pageNum":1,"pageSize":20}.
        JSONObject json = new JSONObject();
        try {
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.proHouseList(token, body), new BaseObserver<BaseResponse<MyRoomVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MyRoomVo> response) {
                baseView.proHouseList(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("proHouseList", errorMsg);
            }
        });
    }

    //代表-申请家园
    public void proApplyHouse(String token, long id) {
        // The id is sent as a long-valued JSON number. Success passes the response, which has no
        // payload type, to proApplyHouse.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.proApplyHouse(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.proApplyHouse(response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("proHouseList", errorMsg);
            }
        });
    }

    //代表-代表退出家园
    public void proExitHouse(String token, long id, int position) {
        // Only id goes into the body. position is captured by the anonymous observer and returned
        // unchanged with the response, so the view receives the same index it passed in.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.proExitHouse(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.proExitHouse(response,position);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("proHouseList", errorMsg);
            }
        });
    }

}
