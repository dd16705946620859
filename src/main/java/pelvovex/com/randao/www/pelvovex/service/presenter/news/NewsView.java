/*
 * Callback contract for NewsPresenter: one method receives the information-list response, whether
 * the server answered or the presenter built a failure.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.news;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;

public interface NewsView  extends BaseView {
  void informationList(BaseResponse<ZiXunRes> ziXunResBaseResponse);
}
