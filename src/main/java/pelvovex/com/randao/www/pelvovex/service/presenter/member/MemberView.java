/*
 * Takes one callback with the house-list page from MemberPresenter, called on both success and
 * failure.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.member;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;

//住户List
public interface MemberView extends BaseView {
    void ownerHouseList(BaseResponse<HourseMyVo> response);

}
