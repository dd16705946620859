/*
 * Sends the owner's house-management and member-audit requests, plus the site-manager house audit
 * and lift controls in the "Rep" group, and returns each result to a HuZhuView. Each method builds
 * a JSONObject from its arguments and posts it as an application/json RequestBody through the
 * matching apiServer call with the token. The call is registered with addDisposable and a
 * BaseObserver built with baseView. On success the response goes to the view method of the same
 * name. On error the message is logged and, in every method except proApplyHouse, passed to
 * setToast. No state is kept between calls.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.huzhu;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pelvovex.com.randao.www.pelvovex.base.BaseObserver;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseAwaitAuditMemberRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseMemberVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HzMangerDetailRes;

public class HuZhuPresenter extends BasePresenter<HuZhuView> {
    public HuZhuPresenter(HuZhuView baseView) {
        super(baseView);
    }

    /**
     * 户主添加房屋
     *
     * @param token
     * @param houseId
     * @param houseName
     */
    public void ownerAddHouse(String token, int houseId, String houseName) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The houseId parameter is sent as "floorId" and houseName as "houseNumber", so
            // ownerAddHouse(token, 3, "501") posts {"floorId":3,"houseNumber":"501"}. A null
            // houseName drops the houseNumber key.
            jsonObject.put("floorId", houseId);
            jsonObject.put("houseNumber", houseName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // A raw BaseResponse carries no typed payload, so the view learns only the outcome.
        addDisposable(apiServer.ownerAddHouse(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.ownerAddHouse(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("ownerAddHouse", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 户主删除成员居住的房屋
     *
     * @param token
     * @param houseId
     */
    public void ownerDeleteHouse(String token, int houseId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The int houseId is written as a JSON number under "id", and it is the only field
            // sent.
            jsonObject.put("id", houseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.ownerDeleteHouse(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.ownerDeleteHouse(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("ownerDeleteHouse", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 户主房屋管理列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     */
    public void ownerMannerHouseList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Paging values are forwarded unchanged; nothing here checks that pageNum or pageSize
            // is positive.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // HuZHuHouseMannerVo is also the result type of repAwaitAuditHouse, so both lists arrive
        // in the same shape.
        addDisposable(apiServer.ownerMannerHouseList(token, body), new BaseObserver<BaseResponse<HuZHuHouseMannerVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HuZHuHouseMannerVo> response) {
                baseView.ownerMannerHouseList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("ownerMannerHouseList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 户主房屋管理详情(房屋开通情况)
     *
     * @param token
     * @param houseId
     */
    public void ownerMannerDetail(String token, long houseId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The house is named by "id", not "houseId", which matches repHouseDetail below.
            jsonObject.put("id", houseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // HzMangerDetailRes is shared with repHouseDetail, so both detail screens receive the same
        // structure.
        addDisposable(apiServer.ownerMannerDetail(token, body), new BaseObserver<BaseResponse<HzMangerDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HzMangerDetailRes> response) {
                baseView.ownerMannerDetail(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("ownerMannerDetail", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 户主首页待审核列表，户主审核列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     */
    public void ownerAwaitAuditMember(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The same paging fields are used as in ownerMannerHouseList, passed through without
            // checks.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.ownerAwaitAuditMember(token, body), new BaseObserver<BaseResponse<HourseAwaitAuditMemberRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HourseAwaitAuditMemberRes> response) {
                baseView.ownerAwaitAuditMember(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("ownerAwaitAuditMember", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 审核结果，拒绝or接受
     *
     * @param token
     * @param houseId
     * @param userId
     * @param status
     * @param securityDay
     */
    public void ownerMemberAudit(String token, long houseId, long userId, int status, int securityDay) {
        JSONObject jsonObject = new JSONObject();
        try {
            // All four fields are always sent, whatever the status. securityDay therefore goes out
            // even when the audit refuses the member, carrying whatever value the caller passed.
            jsonObject.put("houseId", houseId);
            jsonObject.put("userId", userId);
            jsonObject.put("status", status);
            jsonObject.put("securityDay", securityDay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.ownerMemberAudit(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.ownerMemberAudit(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("ownerMemberAudit", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 获取户主自己的居住的房屋
     */
    public void ownerHouseList(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Paging values are forwarded as given; the result is parsed into HourseMyVo.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.ownerHouseList(token, body), new BaseObserver<BaseResponse<HourseMyVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HourseMyVo> response) {
                baseView.ownerHouseList(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("ownerHouseList", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 获取同住人员详情
     *
     * @param token
     * @param houseId
     */
    public void houseMemberList(String token, long houseId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The house id is sent under "id", so a houseId of 7 gives {"id":7}.
            jsonObject.put("id", houseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.houseMemberList(token, body), new BaseObserver<BaseResponse<HouseMemberVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HouseMemberVo> response) {
                baseView.houseMemberList(response);
            }

            @Override
            public void onError(String msg) {
                // This failure logs under "HouseMemberVo", the tag also used by removeMember and
                // updateSecurityDay.
                Log.i("HouseMemberVo", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 移除户主外的成员
     *
     * @param token
     * @param houseId
     */
    public void removeMember(String token, long houseId, long userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both ids are required: houseId selects the house and userId the member to remove
            // from it.
            jsonObject.put("houseId", houseId);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.removeMember(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.removeMember(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("HouseMemberVo", msg);
                setToast(msg);
            }
        });
    }

    /**
     * 开通非户主的出行许可天数
     */
    public void updateSecurityDay(String token, long houseId, long userId, int day) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("houseId", houseId);
            jsonObject.put("userId", userId);
            // The day count uses the key "securityDay", the same one ownerMemberAudit uses. For
            // houseId 7, userId 15 and day 30 the body is
            // {"houseId":7,"userId":15,"securityDay":30}.
            jsonObject.put("securityDay", day);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.updateSecurityDay(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.updateSecurityDay(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("HouseMemberVo", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 申请开通房屋申请
     *
     * @param token
     * @param houseId
     */
    public void proApplyHouse(String token, long houseId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the house id is sent, under "id".
            jsonObject.put("id", houseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.proApplyHouse(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.proApplyHouse(response);
            }

            @Override
            public void onError(String msg) {
                // Unlike every other method here, onError only logs, under the tag "proHouseList",
                // and does not call setToast.
                Log.i("proHouseList", msg);
            }
        });
    }


    //Rep

    /**
     * 运营商 场管待审核房屋
     *
     * @param token
     * @param pageNum
     * @param pageSize
     */
    public void repAwaitAuditHouse(String token, int pageNum, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            // This uses the same paging as ownerMannerHouseList and is parsed into the same
            // HuZHuHouseMannerVo.
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.repAwaitAuditHouse(token, body), new BaseObserver<BaseResponse<HuZHuHouseMannerVo>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HuZHuHouseMannerVo> response) {
                baseView.repAwaitAuditHouse(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("repAwaitAuditHouse", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 场管审核通过房屋
     *
     * @param token
     * @param houseId
     * @param status
     */
    public void repAuditHouse(String token, long houseId, int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Here the house id uses the key "houseId" rather than "id", and status is forwarded
            // unchanged.
            jsonObject.put("houseId", houseId);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.repAuditHouse(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.repAuditHouse(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("repAuditHouse", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 场管查看电梯使用情况
     *
     * @param token
     * @param houseId
     */
    public void repHouseDetail(String token, long houseId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // This request has the same shape as ownerMannerDetail, and the result is also parsed
            // into HzMangerDetailRes.
            jsonObject.put("id", houseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.repHouseDetail(token, body), new BaseObserver<BaseResponse<HzMangerDetailRes>>(baseView) {
            @Override
            public void onSuccess(BaseResponse<HzMangerDetailRes> response) {
                baseView.repHouseDetail(response);
            }

            @Override
            public void onError(String msg) {
                // The "ownerMannerDetail" tag is shared with ownerMannerDetail and
                // updateDisableLift, so these failures look alike in the log.
                Log.i("ownerMannerDetail", msg);
                setToast(msg);
            }
        });
    }


    /**
     * 场管  暂停或者开通电梯
     *
     * @param token
     */
    public void updateDisableLift(String token, long houeId, int status) {
        JSONObject jsonObject = new JSONObject();
        try {
            // houeId is sent under "houseId", and status is forwarded without any range check.
            jsonObject.put("houseId", houeId);
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(apiServer.updateDisableLift(token, body), new BaseObserver<BaseResponse>(baseView) {
            @Override
            public void onSuccess(BaseResponse response) {
                baseView.updateDisableLift(response);
            }

            @Override
            public void onError(String msg) {
                Log.i("ownerMannerDetail", msg);
                setToast(msg);
            }
        });
    }


}
