/*
 * Requests one page of the member's house list and delivers the result to
 * MemberView.ownerHouseList. Unlike the other presenters here, it sends both outcomes to the view:
 * success passes the server response, and failure passes a response built by BaseResponse.failure.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.member;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;

//住户请求数据
public class MemberPresenter extends BasePresenter<MemberView> {
    public MemberPresenter(MemberView baseView) {
        super(baseView);
    }

    //成员我的住户页面——>全部住户列表接口
    public void ownerHouseList(String token, int pageNum, int pageSize) {
        // pageNum and pageSize go into the body unchanged, so 1 and 20 become
        // {"pageNum":1,"pageSize":20}.
        JSONObject json = new JSONObject();
        try {
            json.put("pageNum", pageNum);
            json.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.ownerHouseList(token, body), new BaseObserver<BaseResponse<HourseMyVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HourseMyVo> response) {
                baseView.ownerHouseList(response);
            }
            // Logs, then wraps the message with BaseResponse.failure. The view's single callback
            // therefore receives errors too and has to inspect the response rather than assume it
            // holds data.
            @Override
            public void onError(String errorMsg) {
                Log.i("ownerHouseList", errorMsg);
                baseView.ownerHouseList(BaseResponse.failure(errorMsg));
            }
        });
    }
}
