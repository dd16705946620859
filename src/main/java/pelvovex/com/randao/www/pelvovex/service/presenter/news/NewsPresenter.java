/*
 * Requests one page of information items. informationList packs the page number, the page size and
 * an optional keyword into a JSON body, sends it with the user token through apiServer, and
 * registers the call with addDisposable. Both outcomes reach the view through the single
 * NewsView.informationList callback. A failure is wrapped by BaseResponse.failure, so the view
 * handles success and error in one place.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.news;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;

public class NewsPresenter  extends BasePresenter<NewsView> {


    public NewsPresenter(NewsView baseView) {
        super(baseView);
    }

    public void informationList(String  xJKUserToken,int pageNum,int pageSize,String keyword) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize",pageSize);
            // TextUtils.isEmpty is true for both null and "", so either value leaves keyword out
            // of the body and the request carries only the two paging fields.
            if (!TextUtils.isEmpty(keyword)){
                jsonObject.put("keyword",keyword);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        addDisposable(apiServer.informationList(xJKUserToken,body), new BaseObserver<BaseResponse<ZiXunRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZiXunRes> ziXunResBaseResponse) {
                baseView.informationList(ziXunResBaseResponse);
            }
            @Override
            public void onError(String msg) {
                Log.i("provinceList", msg);
                baseView.informationList(BaseResponse.failure(msg));
            }
        });
    }

}
