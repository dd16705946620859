/*
 * Receives the results of MyRoomPresenter requests; proExitHouse also gets back the position the
 * caller passed to the presenter, alongside the exit response.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.myroom;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.MyRoomVo;

public interface MyRoomView extends BaseView {
    //我的房屋列表
    void proHouseList(BaseResponse<MyRoomVo> response);

    //代表-申请家园
    void proApplyHouse(BaseResponse response);

    //代表-代表退出家园
    void proExitHouse(BaseResponse response, int position);

}
