/*
 * Receives the unwrapped payloads from SplashPresenter, the banner list and the CmsMobile record,
 * with no BaseResponse status around either.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.splash;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.CmsMobile;
import pelvovex.com.randao.www.pelvovex.service.entity.home.StartBannerRes;

public interface SplashView extends BaseView {
    void startBanner(List<StartBannerRes> startBannerResBaseResponse);
    void cmsMobile(CmsMobile cmsMobile);
}
