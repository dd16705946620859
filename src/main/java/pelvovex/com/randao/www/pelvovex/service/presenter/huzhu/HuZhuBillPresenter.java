/*
 * Sends the owner's bill and lift-usage requests and hands each result back to a HuZhuBillView.
 * Every public method follows the same path. It packs its arguments into a JSONObject and wraps
 * that text as an application/json RequestBody. It then calls the matching apiServer endpoint with
 * the token and registers the call through addDisposable, using a BaseObserver built with
 * baseView. onSuccess forwards the typed BaseResponse to the view method of the same name, and
 * onError logs the message and passes it to setToast. The methods keep no state of their own, so
 * they can be called in any order.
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
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.CostBillMyDetailVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.GetMoneyQrResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseLiftCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftCountMemberVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftRecordRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.MemBerLiftRecordRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;

public class HuZhuBillPresenter extends BasePresenter<HuZhuBillView> {

    public HuZhuBillPresenter(HuZhuBillView baseView) {
        super(baseView);
    }

    /**
     * 查看欠款列表
     *
     * @param token
     */
    public void ownerBillList(String token, int pageNum, int pageSize, long houseId, int status, String startTime, String endTime) {

        // pageNum, pageSize and status are always written. startTime and endTime drop out of the
        // JSON when null, because JSONObject.put with a null value removes the key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            // A houseId of -1 means no house filter and the key is left out. For pageNum 1,
            // pageSize 10, houseId -1 and status 0, the body holds only pageNum, pageSize, status
            // and any non-null times.
            if (houseId != -1) {
                jsonObject.put("houseId", houseId);
            }
            jsonObject.put("status", status);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text becomes the whole request body, while the token travels as a separate
        // argument to the endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.ownerBillList(token, body), new BaseObserver<BaseResponse<OwnerBillRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<OwnerBillRes> response) {
                // The response is handed to the view as received, with no check of its contents
                // here.
                baseView.ownerBillList(response);
            }

            @Override
            public void onError(String msg) {
                // "HouseMemberVo" is also the tag used by ownerBillDetail and by several
                // HuZhuPresenter methods, so this message cannot be told apart from theirs by tag
                // alone.
                Log.i("HouseMemberVo", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 我的房屋费用详情
     *
     * @param token
     * @param id
     */
    public void ownerBillDetail(String token, long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The detail lookup sends only the bill id, so an id of 42 gives the body {"id":42}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.ownerBillDetail(token, body), new BaseObserver<BaseResponse<CostBillMyDetailVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CostBillMyDetailVo> response) {
                baseView.ownerBillDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("HouseMemberVo", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 付款二维码获取
     *
     * @param token
     * @param id
     */
    public void billGetMoneyQr(String token, long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request has the same shape as ownerBillDetail: just the bill id under "id".
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.billGetMoneyQr(token, body), new BaseObserver<BaseResponse<GetMoneyQrResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<GetMoneyQrResponse> response) {
                baseView.billGetMoneyQr(response);
            }

            @Override
            public void onError(String msg) {
                // Every later method in this class logs under this same tag, so a log filter on it
                // catches failures from all of them.
                Log.i("billGetMoneyQr", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 手动录入支付状态
     *
     * @param token
     * @param id
     */
    public void billPaid(String token, long id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the bill id is sent; no amount or payment details go with it.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The observer is typed with a raw BaseResponse, so onSuccess gets no typed payload and
        // the view receives the bare response.
        addDisposable(apiServer.billPaid(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.billPaid(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("billGetMoneyQr", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 电梯使用记录
     *
     * @param token
     * @param houseId
     */
    public void billLiftRecord(String token, long houseId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The house id is sent under the key "id", not "houseId", so a houseId of 7 gives
            // {"id":7}.
            jsonObject.put("id", houseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The result is a List of LiftRecordRes inside the BaseResponse, not a single object.
        addDisposable(apiServer.billLiftRecord(token, body), new BaseObserver<BaseResponse<List<LiftRecordRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<LiftRecordRes>> response) {
                baseView.billLiftRecord(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("billGetMoneyQr", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 查看成员使用电梯记录
     *
     * @param token
     */
    public void billMemberLiftRecord(String token, long houseId, long id, String startTime, String endTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("houseId", houseId);
            // The id parameter goes out as "userId" next to "houseId". For houseId 7 and id 15 the
            // body starts {"houseId":7,"userId":15}, followed by the times when they are non-null.
            jsonObject.put("userId", id);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.billMemberLiftRecord(token, body), new BaseObserver<BaseResponse<MemBerLiftRecordRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MemBerLiftRecordRes> response) {
                baseView.billMemberLiftRecord(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("billGetMoneyQr", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 查看电梯使用情况，总户主使用时长
     *
     * @param token
     */
    public void liftCountTotal(String token, String startTime, String endTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            // This request takes only a time range, with no house or paging keys. With both times
            // null the body is {}.
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.liftCountTotal(token, body), new BaseObserver<BaseResponse<HouseLiftCountVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HouseLiftCountVo> response) {
                baseView.liftCountTotal(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("billGetMoneyQr", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 查看电梯使用情况，某户主使用时长
     *
     * @param token
     */
    public void liftCountHouse(String token, int pageNum, int pageSize, String startTime, String endTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Paging values are passed through unchanged; nothing here checks that they are
            // positive.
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
                Log.i("billGetMoneyQr", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 某户主,家庭成员使用情况
     */
    public void liftCountMember(String token, int pageNum, int pgaeSize, long houseId, String startTime, String endTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            // pgaeSize is written under the key "pageSize".
            jsonObject.put("pageSize", pgaeSize);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
            // houseId is always sent here, even when it is -1, unlike ownerBillList, which leaves
            // -1 out.
            jsonObject.put("houseId", houseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.liftCountMember(token, body), new BaseObserver<BaseResponse<LiftCountMemberVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<LiftCountMemberVo> response) {
                // The LiftCountMemberVo response goes to the view's liftCountMember, as the other
                // success paths do for their own types.
                baseView.liftCountMember(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("billGetMoneyQr", msg);
                setToast(msg);
            }
        });
    }


}
