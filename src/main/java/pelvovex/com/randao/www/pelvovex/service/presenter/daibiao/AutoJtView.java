/*
 * Receives AutoJtPresenter results on success: the current AutoJtStatus, and the untyped reply to
 * applying a new status.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.daibiao;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.AutoJtStatus;

public interface AutoJtView extends BaseView {
    void repGetDisableLift(BaseResponse<AutoJtStatus> response);
    void repApplyDisableLift(BaseResponse response);
}
