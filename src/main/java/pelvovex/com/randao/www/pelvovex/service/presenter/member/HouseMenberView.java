/*
 * Callbacks that HouseMenberPresenter calls on success, one per endpoint. The two list callbacks
 * receive member lists; the other three receive a raw BaseResponse with no payload type.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.member;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseMemberVo;

//户主家庭成员返回数据
public interface HouseMenberView extends BaseView {
    void houseMemberList(BaseResponse<List<HouseMemberVo>> response);//家庭成员列表
    void removeMember(BaseResponse response);//移除成员
    void representRemoveMember(BaseResponse response);//代表-移除成员
    void updateSecurityDay(BaseResponse response);//修改守护天数
    void representHouseMemberList(BaseResponse<List<HouseMemberVo>> response);//代表-家庭成员列表

}
