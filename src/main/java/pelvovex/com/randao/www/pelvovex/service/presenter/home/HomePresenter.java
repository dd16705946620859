/*
 * Fetches the address hierarchy level by level, from provinces down to houses, and passes each
 * parsed response to the HomeView given to the constructor. Every public method follows one
 * pattern. It builds a JSON object of filter fields and wraps it as an application/json request
 * body. It then calls the matching apiServer endpoint with the token, and registers that call with
 * a BaseObserver through addDisposable. Each request after provinceList is keyed by one id field:
 * provinceId, cityId, districtId, communityId, towerId, unitId or floorId. No state is kept
 * between calls; on success the view method of the same name is called, and on failure the message
 * is logged and toasted.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.home;

import android.util.Log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.CityResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.ProvinceResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.home.CommunityListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerUnitListRes;

public class HomePresenter extends BasePresenter<HomeView> {
    /**
     * The view passed here becomes baseView in BasePresenter. It is the target of every success
     * callback below and the view each BaseObserver is built with.
     */
    public HomePresenter(HomeView baseView) {
        super(baseView);
    }

    //省列表

    public void provinceList(String token) {
        // The province endpoint takes no filter, so an empty JSONObject is sent, which serialises
        // to the body {}.
        JSONObject jsonObject = new JSONObject();
        // RequestBody.create with a media type that names no charset encodes the string as UTF-8.
        // Every method below builds its body the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        // The token is passed to the endpoint separately from the body, and the observer's type
        // makes the response parse into a BaseResponse holding a List of ProvinceResponse.
        addDisposable(apiServer.provinceList(token, body), new BaseObserver<BaseResponse<List<ProvinceResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<ProvinceResponse>> listBaseResponse) {
                // The whole BaseResponse wrapper is handed to the view rather than the unwrapped
                // list.
                baseView.provinceList(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                // No HomeView method is called on failure, so the view learns of it only through
                // the toast raised next. The same holds for every onError in this class.
                Log.i("provinceList", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //城市列表

    public void cityList(String token, int provinceId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // put with an int and a literal key does not throw, so this catch only prints a stack
            // trace. If it ever did fire, the request would still be sent, without provinceId.
            jsonObject.put("provinceId", provinceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        // The response is parsed as a List of CityResponse and goes to the view's cityList.
        addDisposable(apiServer.cityList(token, body), new BaseObserver<BaseResponse<List<CityResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<CityResponse>> listBaseResponse) {
                baseView.cityList(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("provinceList", errorMsg);
                setToast(errorMsg);
            }
        });


    }


    //区列表


    public void district(String token, int cityId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The district request sends cityId and receives the same CityResponse element type as
            // the city list, so a change to CityResponse affects both levels.
            jsonObject.put("cityId", cityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        addDisposable(apiServer.district(token, body), new BaseObserver<BaseResponse<List<CityResponse>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<CityResponse>> listBaseResponse) {
                baseView.district(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("provinceList", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //社区列表

    public void communityList(String token, int districtId, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // pageNum and pageSize are forwarded as given with no range check, so zero or negative
            // values reach the server unchanged.
            jsonObject.put("districtId", districtId);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        // This level alone parses into a single CommunityListRes object rather than a List.
        addDisposable(apiServer.communityList(token, body), new BaseObserver<BaseResponse<CommunityListRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<CommunityListRes> listBaseResponse) {
                baseView.communityList(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("communityList", errorMsg);
                setToast(errorMsg);
            }
        });
    }


    //获取楼栋列表


    public void towerList(String token, int communityId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Tower results below are parsed as TowerListRes, the element type towerFloorList and
            // houseList also use, so changing that class changes all three responses.
            jsonObject.put("communityId", communityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        addDisposable(apiServer.towerList(token, body), new BaseObserver<BaseResponse<List<TowerListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<TowerListRes>> listBaseResponse) {
                baseView.towerList(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("towerList", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //获取单元列表

    public void towerUnitList(String token, int towerId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Units are the one level past communities with their own element type,
            // TowerUnitListRes.
            jsonObject.put("towerId", towerId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        addDisposable(apiServer.towerUnitList(token, body), new BaseObserver<BaseResponse<List<TowerUnitListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<TowerUnitListRes>> listBaseResponse) {
                baseView.towerUnitList(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("towerList", errorMsg);
                setToast(errorMsg);
            }
        });
    }
    //获取楼层列表

    public void towerFloorList(String token, int unitId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The floor request sends unitId and gets back a List of TowerListRes, delivered to
            // towerFloorList.
            jsonObject.put("unitId", unitId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        addDisposable(apiServer.towerFloorList(token, body), new BaseObserver<BaseResponse<List<TowerListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<TowerListRes>> listBaseResponse) {
                baseView.towerFloorList(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("towerList", errorMsg);
                setToast(errorMsg);
            }
        });
    }

    //获取房屋列表

    public void houseList(String token, int floorId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The house request sends floorId. Its response is again a List of TowerListRes,
            // delivered to houseList.
            jsonObject.put("floorId", floorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        addDisposable(apiServer.houseList(token, body), new BaseObserver<BaseResponse<List<TowerListRes>>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<List<TowerListRes>> listBaseResponse) {
                baseView.houseList(listBaseResponse);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("towerList", errorMsg);
                setToast(errorMsg);
            }
        });
    }


}
