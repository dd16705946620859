/*
 * Declares the success callbacks HuZhuBillPresenter makes, one per request method with the same
 * name, each taking the BaseResponse typed with that endpoint's result.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.huzhu;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.CostBillMyDetailVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.GetMoneyQrResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseLiftCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftCountMemberVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftRecordRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.MemBerLiftRecordRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;

public interface HuZhuBillView extends BaseView {
    void ownerBillList(BaseResponse<OwnerBillRes> response);

    void ownerBillDetail(BaseResponse<CostBillMyDetailVo> response);

    void billGetMoneyQr(BaseResponse<GetMoneyQrResponse> response);

    /**
     * The response is a raw BaseResponse, so an implementation gets no typed payload and can read
     * only what BaseResponse itself exposes.
     */
    void billPaid(BaseResponse response);

    /**
     * The payload is a List of LiftRecordRes rather than one object.
     */
    void billLiftRecord(BaseResponse<List<LiftRecordRes>> response);

    void billMemberLiftRecord(BaseResponse<MemBerLiftRecordRes> response);

    void liftCountTotal(BaseResponse<HouseLiftCountVo> response);

    void liftCountHouse(BaseResponse<HouseCountVo> response);

    void liftCountMember(BaseResponse<LiftCountMemberVo> response);
}
