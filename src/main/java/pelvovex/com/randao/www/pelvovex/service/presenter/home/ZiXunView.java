/*
 * Success callbacks for ZiXunPresenter. informationDetail receives both news-detail and
 * notice-detail responses, so implementations must handle either one.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.home;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.NewsInformationVo;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;

public interface ZiXunView extends BaseView {
    void informationList(BaseResponse<ZiXunRes> responseBaseResponse);
    void informationDetail(BaseResponse<NewsInformationVo> responseBaseResponse);
    void getUserInfo(BaseResponse<UserInfoResponse> responseBaseResponse);
}
