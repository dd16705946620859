/*
 * Callbacks MemberManagementPresenter invokes on its view: representHouseList with the page reply
 * or with a failure reply built from the error message, and representDeleteHouse only after a
 * delete request succeeds.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.dxt.member;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;

public interface MemberManagementView extends BaseView {
    void representHouseList(BaseResponse<HourseMyVo> hourseAreaVoBaseResponse);

    void representDeleteHouse(BaseResponse hourseAreaVoBaseResponse);
}
