/*
 * Callback contract through which YezhuPresenter hands each server reply back to the screen, with
 * one method per request. Each method takes the BaseResponse whose payload type matches that
 * request.
 */
package pelvovex.com.randao.www.pelvovex.service.presenter.yezhu;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.BaseView;
import pelvovex.com.randao.www.pelvovex.service.entity.UmsSecurityDayMessageVo;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.VersionResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.home.HomeNavgation;
import pelvovex.com.randao.www.pelvovex.service.entity.home.StartBannerRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;

public interface YezhuView extends BaseView {
    /**
     * The presenter calls headBanner and adBanner only from onSuccess, so an implementation is
     * never told about a failed banner request.
     */
    void headBanner(BaseResponse<List<StartBannerRes>> response);

    void adBanner(BaseResponse<List<StartBannerRes>> response);

    void informationList(BaseResponse<ZiXunRes> response);

    void homeNavigation(BaseResponse<List<HomeNavgation>> response);

    void ownerBillList(BaseResponse<OwnerBillRes> response);

    /**
     * bannerHeadCount and bannerAdCount take a raw BaseResponse because those requests are
     * declared with no typed payload.
     */
    void bannerHeadCount(BaseResponse response);

    void bannerAdCount(BaseResponse response);

    void getUserInfo(BaseResponse<UserInfoResponse> response);

    void version(BaseResponse<VersionResponse> response);

    void securityMessage(BaseResponse<List<UmsSecurityDayMessageVo>> response);

}
