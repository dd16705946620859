/*
 * Success callbacks for ChengTiDetailPresenter: a List of LiftRecordRes for one bill, and a single
 * MemBerLiftRecordRes for one member's time-window query.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.huzhu;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftRecordRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.MemBerLiftRecordRes;

public interface ChengTiDetailView extends BaseView {
    void  billLiftRecord(BaseResponse<List<LiftRecordRes>> responseBaseResponse);
    void  billMemberLiftRecord(BaseResponse<MemBerLiftRecordRes> responseBaseResponse);

}
