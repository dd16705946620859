/*
 * Callback H5Presenter invokes only on success, with the full response holding the list of H5
 * pages.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.h5;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.H5Res;

public interface H5View extends BaseView {
    /**
     * 查询H5页面列表
     * @param baseResponse
     */
    void h5List(BaseResponse<List<H5Res>> baseResponse);
}
