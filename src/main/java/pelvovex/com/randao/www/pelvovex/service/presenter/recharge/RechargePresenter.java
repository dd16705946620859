/*
 * Issues the recharge requests to apiServer and hands each result to the RechargeView it was built
 * with. Apart from rechargeList, which sends only the token, each method builds a small JSON
 * object, wraps it as an application/json RequestBody and sends it with the token. Every call is
 * registered through addDisposable with a BaseObserver whose onSuccess forwards the whole
 * BaseResponse to the view method of the same name and whose onError logs the message and passes
 * it to setToast.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.recharge;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.order.WXResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.order.ZFBResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.recharge.RechargeListResponse;

public class RechargePresenter extends BasePresenter<RechargeView> {
    public RechargePresenter(RechargeView baseView) {
        super(baseView);
    }

    /**
     * The view receives the full response wrapper, so it has to pull the list out of that response
     * itself.
     */
    public void rechargeList(String token) {
        addDisposable(apiServer.rechargeList(token), new BaseObserver<BaseResponse<List<RechargeListResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<RechargeListResponse>> requestBaseResponse) {
                baseView.rechargeList(requestBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("rechargeList", msg);
                setToast(msg);
            }
        });
    }

    public void orderPrepayZfbRecharge(String token,Integer id,Integer payType) {
        JSONObject json = new JSONObject();
        try {
            // id and payType are Integer objects, so put uses its Object overload; a null argument
            // then leaves that key out of the body instead of sending a JSON null.
            json.put("id",id);
            json.put("payType",payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.orderPrepayZfbRecharge(token,body), new BaseObserver<BaseResponse<ZFBResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<ZFBResponse> requestBaseResponse) {
                baseView.orderPrepayZfbRecharge(requestBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayZfbRecharge", msg);
                setToast(msg);
            }
        });
    }

    /**
     * Builds the same body as the ZFB request, e.g. id 3 and payType 2 give the keys id=3 and
     * payType=2; only the endpoint and the WXResponse result type differ.
     */
    public void orderPrepayWxRecharge(String token,Integer id,Integer payType) {
        JSONObject json = new JSONObject();
        try {
            json.put("id",id);
            json.put("payType",payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.orderPrepayWxRecharge(token,body), new BaseObserver<BaseResponse<WXResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<WXResponse> requestBaseResponse) {
                baseView.orderPrepayWxRecharge(requestBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWxRecharge", msg);
                setToast(msg);
            }
        });
    }

    public void orderPayQuery(String token, String refId, String payType) {
        JSONObject json = new JSONObject();
        try {
            // The caller's refId is sent under the key unifyPayId, and payType is a String here,
            // so it is serialised as a JSON string rather than as a number like in the prepay
            // requests.
            json.put("unifyPayId", refId);
            json.put("payType", payType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(apiServer.orderPayQuery(token,body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse requestBaseResponse) {
                baseView.orderPayQuery(requestBaseResponse);
            }

            @Override
            public void onError(String msg) {
                Log.i("orderPrepayWx", msg);
                setToast(msg);
            }
        });
    }
}
