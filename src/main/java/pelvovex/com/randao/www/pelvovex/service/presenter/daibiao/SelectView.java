/*
 * Declares the single view callback that receives the BaseResponse wrapping a list of SelectVo, as
 * delivered by SelectPresenter.repHouseSelectList.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;

public interface SelectView extends BaseView {
    void repHouseSelectList(BaseResponse<List<SelectVo>> baseResponse);
}
