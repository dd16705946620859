/*
 * Callbacks through which ZhaoxiuPresenter returns repair, maintain and version replies to the
 * screen. Each argument type is the payload of the matching request.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.VersionResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainWorkListResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairWorkListResponse;

public interface ZhaoxiuView extends BaseView {

    /**
     * getRepairWorkList, repairMyList, getMainTainWorkList and mainTainMyList also receive failure
     * replies built from the error message. The update, details and version callbacks receive only
     * successful replies.
     */
    void getRepairWorkList(BaseResponse<RepairWorkListResponse> response);

    void repairMyList(BaseResponse<RepairWorkListResponse> response);

    void repairUpdateStatus(BaseResponse<RepairDetailsResponse> response);

    void getRepairDetails(BaseResponse<RepairDetailsResponse> response);

    void getMainTainWorkList(BaseResponse<MainTainWorkListResponse> response);

    void mainTainUpdateStatus(BaseResponse<MainTainDetailsResponse> response);

    void mainTainMyList(BaseResponse<MainTainWorkListResponse> response);

    void mainTianDetails(BaseResponse<MainTainDetailsResponse> response);
    void version(BaseResponse<VersionResponse> response);

}
