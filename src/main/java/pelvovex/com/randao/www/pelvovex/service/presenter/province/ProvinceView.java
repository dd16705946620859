/*
 * Receives a BaseResponse whose payload is a list of ProvinceResponse entries, delivered to the
 * view in one callback.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.province;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.ProvinceResponse;

public interface ProvinceView  extends BaseView {
    void provice(BaseResponse<List<ProvinceResponse>> listBaseResponse);
}
