/*
 * Decides where the app goes at start. initData picks the destination from stored flags, and for a
 * returning logged-in user it races a 3-second timer against the start-banner request. Both paths
 * end in leave, whose isLeave flag and handler clearing make sure only the first one starts an
 * activity. A banner result that arrives in time is cached under "startBanner" before moving on.
 * mainIntent chooses the main screen by user type.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import java.util.Date;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.localData.MmkvHelperImpl;
import pelvovex.com.randao.www.pelvovex.localData.StartBannerList;
import pelvovex.com.randao.www.pelvovex.service.entity.CmsMobile;
import pelvovex.com.randao.www.pelvovex.service.entity.home.StartBannerRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.splash.SplashPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.splash.SplashView;
import pelvovex.com.randao.www.pelvovex.ui.activity.login.LoginActivityXio;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.YeZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.ZhaoXiuMainActivity;
import pelvovex.com.randao.www.pelvovex.util.DateUtil;

/**
 * 启动页：首次启动进引导页，未登录或超过5天未登录进登录页，否则取启动广告后进广告页或主页
 */
public class SplashActivity extends MyBaseActivity<SplashPresenter> implements SplashView {
    /**
     * Created with the activity on the main thread, so the delayed runnable runs on the UI thread.
     * Pending callbacks are dropped in both leave and onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Set by the first call to leave; after that, later calls and late banner results are ignored.
     */
    private boolean isLeave;

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        if (spUtil.isFirst()) {
            // The flag is cleared before leaving, so the guide with isAd 1 appears only on this
            // first run.
            spUtil.setFirst(false);
            leave(new Intent(this, GuideActivity.class).putExtra("isAd", 1));
            return;
        }
        Date lastTime = DateUtil.getDate(spUtil.getLastTime(), "yyyy-MM-dd HH:mm:ss");
        // If the day difference from the stored last-login time is 6 or more, the login screen
        // opens. A difference of exactly 5 still counts as recent and continues to the banner
        // request.
        if (!spUtil.getIsLogin() || DateUtil.differentDaysByMillisecond(lastTime, new Date()) > 5) {
            leave(new Intent(this, LoginActivityXio.class));
            return;
        }
        // SplashView 没有失败回调：广告请求失败或无响应时 3 秒后进主页
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leave(mainIntent());
            }
        }, 3000);
        presenter.startBanner(user.getToken());
    }

    @Override
    public void startBanner(List<StartBannerRes> startBannerList) {
        // If the timer already left, the banner result is dropped without being cached.
        if (isLeave) return;
        StartBannerList bannerList = new StartBannerList();
        bannerList.setBannerRes(startBannerList);
        new MmkvHelperImpl().putEntity("startBanner", bannerList);
        // A null or empty list is still cached before going to the main screen; a non-empty one
        // opens GuideActivity with isAd 0 instead.
        if (startBannerList != null && startBannerList.size() > 0) {
            leave(new Intent(this, GuideActivity.class).putExtra("isAd", 0));
        } else {
            leave(mainIntent());
        }
    }

    @Override
    public void cmsMobile(CmsMobile cmsMobile) {

    }

    private Intent mainIntent() {
        int type = user.getType();
        // User types 1 to 4 open YeZhuMainActivity; any other value, including 0, opens
        // ZhaoXiuMainActivity.
        if (type == 1 || type == 2 || type == 3 || type == 4) {
            return new Intent(this, YeZhuMainActivity.class);
        }
        return new Intent(this, ZhaoXiuMainActivity.class);
    }

    private void leave(Intent intent) {
        if (isLeave) return;
        isLeave = true;
        // Clearing the handler here means no timer is left pending once the next activity has
        // started.
        handler.removeCallbacksAndMessages(null);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also clears the timer when the activity is destroyed before leaving, so it cannot start
        // the main screen afterwards.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_splash;
    }
}
