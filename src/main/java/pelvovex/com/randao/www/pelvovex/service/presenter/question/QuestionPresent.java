/*
 * Loads one page of common questions. getNormalQuestion sends pageNum and pageSize as JSON with
 * the user token through apiServer.getNormalQuesion and registers the call with addDisposable. On
 * success the view gets only the unwrapped QuestionResponse; on error the message is logged and
 * shown with setToast.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.question;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.QuestionResponse;

public class QuestionPresent extends BasePresenter<QuestionView> {

    public QuestionPresent(QuestionView baseView) {
        super(baseView);
    }

    public void getNormalQuestion(String xJKUserToken, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        addDisposable(apiServer.getNormalQuesion(xJKUserToken, body), new BaseObserver<BaseResponse<QuestionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<QuestionResponse> questionResponseBaseResponse) {
                // getObj strips the BaseResponse wrapper, so the view sees only the payload.
                // Whatever getObj returns, including null when there is no payload, is passed
                // straight to QuestionView.
                baseView.getNormalQuestion(questionResponseBaseResponse.getObj());
            }

            @Override
            public void onError(String msg) {
                Log.i("talkList", msg);
                setToast(msg);
            }
        });
    }
}
