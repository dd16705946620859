/*
 * Callback HandelPresenter invokes only on success, with the whole response carrying a
 * HandleResponse.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.handel;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.HandleResponse;

public interface HandelView extends BaseView {
    /**
     * 查询办理列表
     *
     * @param baseResponse
     */
    void getHandel(BaseResponse<HandleResponse> baseResponse);
}
