/*
 * Runs two parallel work flows, repair and maintain, and sends each reply to the ZhaoxiuView
 * method of the same purpose. Each flow has a shared work list, the user's own list, a status
 * update and a details lookup, and there is also a version check. Every method builds a JSONObject
 * body, posts it as application/json through apiServer, and registers the call with addDisposable.
 * The four list methods report errors to the view through BaseResponse.failure, and version shows
 * a toast. The status and details methods only log errors, so their view callbacks run on success
 * alone.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu;

import android.text.TextUtils;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.VersionResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainWorkListResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairWorkListResponse;

public class ZhaoxiuPresenter extends BasePresenter<ZhaoxiuView> {
    public ZhaoxiuPresenter(ZhaoxiuView baseView) {
        super(baseView);
    }


    /**
     * Paged repair work list. Both paths call the view's getRepairWorkList, so the view must tell
     * a failure reply apart from a page of data.
     */
    public void getRepairWorkList(String token, int pageNum,int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.getRepairWorkList(token,requestBody), new BaseObserver<BaseResponse<RepairWorkListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RepairWorkListResponse> response) {
                baseView.getRepairWorkList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getRepairWorkList",msg);
                baseView.getRepairWorkList(BaseResponse.failure(msg));
            }
        });
    }

    /**
     * Same pageNum and pageSize body as getRepairWorkList, but it goes through
     * apiServer.repairMyList. Both success and failure reach the view's repairMyList.
     */
    public void repairMyList(String token, int pageNum,int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.repairMyList(token,requestBody), new BaseObserver<BaseResponse<RepairWorkListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RepairWorkListResponse> response) {
                baseView.repairMyList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("repairMyList",msg);
                baseView.repairMyList(BaseResponse.failure(msg));
            }
        });
    }

    /**
     * id and status are always sent, and repairRemark only when it is non-empty, so null and ""
     * send no remark. For example, (t, 7, 2, "") sends id 7 and status 2. The reply carries a
     * RepairDetailsResponse; on error the view is not called.
     */
    public void repairUpdateStatus(String token, int id,int status,String repairRemark) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("status", status);
            if (!TextUtils.isEmpty(repairRemark)){
                object.put("repairRemark", repairRemark);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.repairUpdateStatus(token,requestBody), new BaseObserver<BaseResponse<RepairDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RepairDetailsResponse> response) {
                baseView.repairUpdateStatus(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("repairUpdateStatus",msg);
            }
        });
    }

    /**
     * id is a boxed Integer stored as an Object. Android's JSONObject removes the key for a null
     * value, so a null id sends "{}". A failure is only logged.
     */
    public void getRepairDetails(String token, Integer id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.getRepairDetails(token,requestBody), new BaseObserver<BaseResponse<RepairDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<RepairDetailsResponse> response) {
                baseView.getRepairDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getRepairDetails",msg);
            }
        });
    }


    /**
     * Maintain-side counterpart of getRepairWorkList. The view's getMainTainWorkList receives both
     * the page and any failure reply.
     */
    public void getMainTainWorkList(String token, int pageNum,int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.getMainTainWorkList(token,requestBody), new BaseObserver<BaseResponse<MainTainWorkListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MainTainWorkListResponse> response) {
                baseView.getMainTainWorkList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getRepairWorkList",msg);
                baseView.getMainTainWorkList(BaseResponse.failure(msg));
            }
        });
    }

    /**
     * Same body rule as repairUpdateStatus, including the repairRemark key, but it is posted
     * through apiServer.mainTainUpdateStatus and answered with a MainTainDetailsResponse. A
     * failure is only logged.
     */
    public void mainTainUpdateStatus(String token, int id,int status,String repairRemark) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("status", status);
            if (!TextUtils.isEmpty(repairRemark)){
                object.put("repairRemark", repairRemark);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.mainTainUpdateStatus(token,requestBody), new BaseObserver<BaseResponse<MainTainDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MainTainDetailsResponse> response) {
                baseView.mainTainUpdateStatus(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("repairUpdateStatus",msg);
            }
        });
    }


    /**
     * Paged list of the user's own maintain items. Both paths reach the view's mainTainMyList.
     */
    public void mainTainMyList(String token, int pageNum,int pageSize) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum", pageNum);
            object.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.mainTainMyList(token,requestBody), new BaseObserver<BaseResponse<MainTainWorkListResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MainTainWorkListResponse> response) {
                baseView.mainTainMyList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("repairMyList",msg);
                baseView.mainTainMyList(BaseResponse.failure(msg));
            }
        });
    }


    /**
     * Looks up maintain details by a boxed id, so a null id leaves the key out as in
     * getRepairDetails. The view hears only successful replies.
     */
    public void mainTianDetails(String token, Integer id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.mainTianDetails(token,requestBody), new BaseObserver<BaseResponse<MainTainDetailsResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<MainTainDetailsResponse> response) {
                baseView.mainTianDetails(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("getRepairDetails",msg);
            }
        });
    }



    /**
     * Same request as YezhuPresenter.version. A null type drops that key, and a NaN or infinite
     * version makes put throw after type is set, so only type is sent. A failure is logged and
     * toasted.
     */
    public void version(String token,Integer type,double version) {

        JSONObject object = new JSONObject();
        try {
            object.put("type", type);
            object.put("version", version);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), object.toString());
        addDisposable(apiServer.getVersion(token, requestBody), new BaseObserver<BaseResponse<VersionResponse>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<VersionResponse> response) {
                baseView.version(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("version",msg);
                setToast(msg);
            }
        });
    }


}
