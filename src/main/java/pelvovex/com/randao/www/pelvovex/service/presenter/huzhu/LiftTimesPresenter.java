/*
 * Sends the lift ride-count queries. Each public method builds a JSON body from its arguments and
 * wraps it as an application/json RequestBody. It then passes that body with the token to the
 * matching apiServer call through addDisposable. A BaseObserver built on the view forwards a
 * successful response unchanged to the same-named LifeTimesView callback, while an error message
 * is logged under the method's name and shown with setToast. The methods share no state besides
 * the inherited apiServer and baseView, so they can be called in any order, and each result
 * arrives through its own callback.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.huzhu;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseLiftCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftCountMemberVo;

/**
 * Ride statistics: the owner/* calls serve householders (types 2/4), the proprietor/* calls
 * owners (types 1/3).
 */
public class LiftTimesPresenter extends BasePresenter<LifeTimesView> {
    /**
     * baseView, apiServer, addDisposable and setToast used below are all inherited from
     * BasePresenter, which receives the view here.
     */
    public LiftTimesPresenter(LifeTimesView baseView) {
        super(baseView);
    }

    /**
     * 户主 开门总次数
     */
    public void liftCountTotal(String token, String startTime, String endTime) {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put throws only for a null key or a non-finite number, and neither can happen
        // here. A null startTime or endTime simply leaves that key out of the body.
        try {
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries no charset, so OkHttp encodes the JSON string as UTF-8 and adds
        // the charset itself.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Whatever BaseObserver passes to onSuccess is forwarded as is, without looking at its
        // status. The view therefore has to check the status before using the HouseLiftCountVo.
        addDisposable(apiServer.liftCountTotal(token, body), new BaseObserver<BaseResponse<HouseLiftCountVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HouseLiftCountVo> response) {
                baseView.liftCountTotal(response);
            }

            @Override
            public void onError(String msg) {
                // An error ends here: the view gets no callback, only a log line tagged with the
                // method name and a toast of the message.
                Log.i("liftCountTotal", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 户主 每户开门次数
     */
    public void liftCountHouse(String token, int pageNum, int pageSize, String startTime, String endTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both paging values go out as JSON numbers, so pageNum 2 and pageSize 10 put
            // "pageNum":2 and "pageSize":10 in the body. No bounds are checked on this side.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.liftCountHouse(token, body), new BaseObserver<BaseResponse<HouseCountVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HouseCountVo> response) {
                baseView.liftCountHouse(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("liftCountHouse", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 业主 开门总次数
     */
    public void proLiftCountTotal(String token, String startTime, String endTime) {
        // Builds the same body as liftCountTotal; only the endpoint and the view callback differ.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.proLiftCountTotal(token, body), new BaseObserver<BaseResponse<HouseLiftCountVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HouseLiftCountVo> response) {
                baseView.proLiftCountTotal(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("proLiftCountTotal", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 业主 每户开门次数
     */
    public void ProLiftCount(String token, int pageNum, int pageSize, String startTime, String endTime) {
        // Builds the same body as liftCountHouse, but sends it to the ProLiftCount endpoint and
        // reports to the ProLiftCount callback.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.ProLiftCount(token, body), new BaseObserver<BaseResponse<HouseCountVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HouseCountVo> response) {
                baseView.ProLiftCount(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("ProLiftCount", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 某户 家庭成员开门次数
     */
    public void liftCountMember(String token, int pageNum, int pageSize, long houseId, String startTime, String endTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // houseId is a long and is sent as a JSON number alongside the paging fields,
            // selecting which household's members are counted.
            jsonObject.put("houseId", houseId);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The result is a plain list rather than a page object, even though pageNum and pageSize
        // are sent.
        addDisposable(apiServer.liftCountMember(token, body), new BaseObserver<BaseResponse<List<LiftCountMemberVo>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<LiftCountMemberVo>> response) {
                baseView.liftCountMember(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("liftCountMember", msg);
                setToast(msg);
            }
        });
    }
}
