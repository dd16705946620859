/*
 * Defines the callbacks through which house-management requests for owners and representatives
 * report back to a screen. Calls that return no body take a raw BaseResponse, while list and
 * detail calls get a typed body.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.huzhu;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseAwaitAuditMemberRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseMemberVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HzMangerDetailRes;

/**
 * Callbacks for HuZhuPresenter; each one receives the unmodified response of the request with the
 * same name.
 */
public interface HuZhuView extends BaseView {
    void ownerAddHouse(BaseResponse response);

    void ownerDeleteHouse(BaseResponse response);

    /**
     * Shares HuZHuHouseMannerVo with repAwaitAuditHouse, so both results parse the same row shape.
     */
    void ownerMannerHouseList(BaseResponse<HuZHuHouseMannerVo> response);

    void ownerMannerDetail(BaseResponse<HzMangerDetailRes> response);

    void ownerAwaitAuditMember(BaseResponse<HourseAwaitAuditMemberRes> response);

    void ownerMemberAudit(BaseResponse response);

    void ownerHouseList(BaseResponse<HourseMyVo> response);

    /**
     * Typed with one HouseMemberVo rather than a list, so the body is parsed as a single member
     * object.
     */
    void houseMemberList(BaseResponse<HouseMemberVo> response);

    void removeMember(BaseResponse response);

    void updateSecurityDay(BaseResponse response);

    void proApplyHouse(BaseResponse response);

    void repAwaitAuditHouse(BaseResponse<HuZHuHouseMannerVo> response);

    void repAuditHouse(BaseResponse response);

    void repHouseDetail(BaseResponse<HzMangerDetailRes> response);

    void updateDisableLift(BaseResponse response);
}
