/*
 * Wraps the banner list in a class because getEntity takes a Class, which cannot name
 * List<StartBannerRes>; Gson then restores the element type from this field.
 */
package pelvovex.com.randao.www.pelvovex.localData;

import java.util.List;

import pelvovex.com.randao.www.pelvovex.service.entity.home.StartBannerRes;

/**
 * 本地缓存的启动页广告（MmkvHelperImpl 键 "startBanner"）
 */
public class StartBannerList {
    private List<StartBannerRes> bannerRes;

    public List<StartBannerRes> getBannerRes() {
        return bannerRes;
    }

    public void setBannerRes(List<StartBannerRes> bannerRes) {
        this.bannerRes = bannerRes;
    }
}
