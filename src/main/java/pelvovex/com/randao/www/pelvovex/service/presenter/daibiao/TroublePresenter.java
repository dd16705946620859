/*
 * Sends three requests for one TroubleView: two paged list queries and one create call. Each is
 * serialized as a small JSON object and posted with the caller's token through apiServer. On
 * success the whole BaseResponse goes to the view method of the same name. On error the message is
 * only logged, all three under the tag faultDeclareList, so the view must not wait for an error
 * callback. The calls share no state and can be issued in any order.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.DeclareListVo;
import pelvovex.com.randao.www.pelvovex.service.entity.LiftListVo;

public class TroublePresenter extends BasePresenter<TroubleView> {
    public TroublePresenter(TroubleView baseView) {
        super(baseView);
    }

    /**
     * pageNum and pageSize are passed through unchecked, e.g. pageNum 2 and pageSize 10 give
     * {"pageNum":2,"pageSize":10}; which page number the list starts at is not decided here.
     */
    public void faultDeclareList(String token,int pageNum,int pageSize){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.faultDeclareList(token,requestBody), new BaseObserver<BaseResponse<DeclareListVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<DeclareListVo> model) {
                baseView.faultDeclareList(model);
            }

            @Override
            public void onError(String msg) {
                Log.i("faultDeclareList",msg);
            }
        });
    }
    /**
     * Builds the same paging body as faultDeclareList but posts to apiServer.liftList and yields a
     * LiftListVo.
     */
    public void liftList(String token,int pageNum,int pageSize){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.liftList(token,requestBody), new BaseObserver<BaseResponse<LiftListVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LiftListVo> model) {
                baseView.liftList(model);
            }

            @Override
            public void onError(String msg) {
                Log.i("faultDeclareList",msg);
            }
        });
    }
    /**
     * liftId is written as a long, and tel and content as strings; a null tel or content drops
     * that key from the body.
     */
    public void faultDeclareCreate(String token,long liftId,String tel,String content){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("liftId",liftId);
            jsonObject.put("tel",tel);
            jsonObject.put("content",content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.faultDeclareCreate(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse model) {
                baseView.faultDeclareCreate(model);
            }

            @Override
            public void onError(String msg) {
                Log.i("faultDeclareList",msg);
            }
        });
    }
}
