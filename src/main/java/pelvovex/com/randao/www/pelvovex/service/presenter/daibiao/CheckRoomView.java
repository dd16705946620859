/*
 * Receives CheckRoomPresenter results on success: a page of houses awaiting audit, the untyped
 * reply to an audit decision, and one house's audit details as AwaitAuditHouseDetailVo.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.AwaitAuditHouseDetailVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;

public interface CheckRoomView extends BaseView {
    void repAwaitAuditHouse(BaseResponse<HuZHuHouseMannerVo> response);
    void repAuditHouse(BaseResponse response);
    void repAuditHouseDetail(BaseResponse<AwaitAuditHouseDetailVo> response);
}
