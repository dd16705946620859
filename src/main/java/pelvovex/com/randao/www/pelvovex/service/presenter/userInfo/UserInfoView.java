/*
 * Callback contract that UserInfoPresenter calls on success, one method per request, each
 * receiving the BaseResponse exactly as the observer delivered it.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.userInfo;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.dxt.ManageAuthorityResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseAwaitAuditMemberRes;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.UnReadVo;

public interface UserInfoView extends BaseView {
    void getUserInfo(BaseResponse<UserInfoResponse> userInfoResponse);

    /**
     * The methods typed with a raw BaseResponse get a payload whose type is not declared here, so
     * implementers must not assume a data class.
     */
    void updateUserInfo(BaseResponse res);
    void upload(BaseResponse res);
    void msgUnreadCount(BaseResponse<UnReadVo> unReadVoRes);
    void ownerAwaitAuditMember(BaseResponse<HourseAwaitAuditMemberRes> awaitAuditMemberRes);
    void manageAuthority(BaseResponse<ManageAuthorityResponse> res);
    void faceUpload(BaseResponse res);
    void updateFaceUpload(BaseResponse res);
}
