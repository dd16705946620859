/*
 * Callbacks that RechargePresenter uses to return each recharge result, one per request and named
 * after it; every method receives the full BaseResponse wrapper rather than just its payload, and
 * orderPayQuery's wrapper is untyped.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.recharge;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.order.WXResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.order.ZFBResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.recharge.RechargeListResponse;

public interface RechargeView extends BaseView {
    void rechargeList(BaseResponse<List<RechargeListResponse>> requestBaseResponse);
    void orderPrepayZfbRecharge(BaseResponse<ZFBResponse> requestBaseResponse);
    void orderPrepayWxRecharge(BaseResponse<WXResponse> requestBaseResponse);
    void orderPayQuery(BaseResponse requestBaseResponse);
}
