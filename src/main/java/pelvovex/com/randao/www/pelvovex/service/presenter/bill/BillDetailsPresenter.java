/*
 * Loads one owner bill and marks a bill paid, each by posting {"id": n} with the caller's token
 * through apiServer. Each call builds its own JSON body, registers the request with addDisposable,
 * and forwards a successful BaseResponse to the matching BillDetailsView method. Errors are only
 * logged. The two calls share no state here and can be made in any order.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.bill;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.CostBillMyDetailVo;

public class BillDetailsPresenter extends BasePresenter<BillDetailsView> {

    public BillDetailsPresenter(BillDetailsView baseView) {
        super(baseView);
    }

    public void ownerBillDetail(String token,long id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.ownerBillDetail(token,requestBody), new BaseObserver<BaseResponse<CostBillMyDetailVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CostBillMyDetailVo> response) {
                baseView.ownerBillDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("ownerBillDetail",msg);
            }
        });
    }

    /**
     * Only the raw, untyped BaseResponse is handed to the view, which must decide from it whether
     * the payment was accepted.
     */
    public void billPaid(String token,long id){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), (jsonObject.toString()));
        addDisposable(apiServer.billPaid(token,requestBody), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.billPaid(response);
            }

            @Override
            public void onError(String msg) {
                // Failures reach only the log, so the view is not told when a payment was not
                // recorded.
                Log.i("billPaid",msg);

            }
        });
    }
}
