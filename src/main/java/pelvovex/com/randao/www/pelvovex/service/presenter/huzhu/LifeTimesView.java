/*
 * Declares the five result callbacks LiftTimesPresenter calls from its observers' onSuccess. The
 * two total calls deliver a HouseLiftCountVo, the two per-house calls a HouseCountVo, and the
 * member call a list of LiftCountMemberVo. Failures never reach these methods, because the
 * presenter logs and toasts them instead.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.huzhu;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseLiftCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftCountMemberVo;

/**
 * Callbacks for LiftTimesPresenter; each one receives the unmodified response of the request with
 * the same name.
 */
public interface LifeTimesView extends BaseView {
    void liftCountTotal(BaseResponse<HouseLiftCountVo> baseResponse);

    void liftCountHouse(BaseResponse<HouseCountVo> baseResponse);

    void proLiftCountTotal(BaseResponse<HouseLiftCountVo> baseResponse);

    void ProLiftCount(BaseResponse<HouseCountVo> baseResponse);

    void liftCountMember(BaseResponse<List<LiftCountMemberVo>> baseResponse);
}
