/*
 * Shows a swipeable guide pager at startup and then routes the user onward. With the intent extra
 * isAd at 1, or absent, a fixed pager adapter is used and nothing advances automatically.
 * Otherwise one page is built per start banner cached in MMKV under "startBanner", and a runnable
 * on mHandler moves to the next page every three seconds. The page listener and the runnable share
 * index, so a manual swipe changes where the timer continues. Once index reaches the banner count,
 * goMain picks the login screen or a main screen and finishes this activity; onDestroy cancels the
 * pending timer.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseFragmentPagerAdapter;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.localData.MmkvHelperImpl;
import pelvovex.com.randao.www.pelvovex.localData.StartBannerList;
import pelvovex.com.randao.www.pelvovex.service.entity.home.StartBannerRes;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.ui.MyApp;
import pelvovex.com.randao.www.pelvovex.ui.activity.login.LoginActivityXio;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.YeZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.ZhaoXiuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.page.MyPagerAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.page.MyPagerAdapterNew;
import pelvovex.com.randao.www.pelvovex.ui.fragment.page.GuideFragmentNew;
import pelvovex.com.randao.www.pelvovex.util.DateUtil;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;
import pelvovex.com.randao.www.pelvovex.util.StatusBarUtil;

public class GuideActivity extends MyBaseActivity {

    @BindView(R.id.viewPager_guide)
    ViewPager viewPagerGuide;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private MyPagerAdapter myPagerAdapter;
    private MyPagerAdapterNew myPagerAdapterNew;
    private MmkvHelperImpl helper = new MmkvHelperImpl();
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    /**
     * Current page, written by both the page listener and the runnable; starts at the first page.
     */
    private int index = 0;
    private Handler mHandler = new Handler();
    /**
     * Number of banner pages; set only in the banner branch and compared with index to detect
     * moving past the last page.
     */
    private int size;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }


    @Override
    public void initView() {
        // Defaults to 1, so callers that send no isAd extra get the fixed pager.
        int isAd = getIntent().getIntExtra("isAd", 1);
        // Emptied first so that running initView again does not add the pages twice.
        fragmentList.clear();
        StatusBarUtil.setStatusBarMode(this, true,R.color.transparent);
        StartBannerList startBannerList = helper.getEntity("startBanner", StartBannerList.class);

        if (isAd == 1) {
            myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            viewPagerGuide.setAdapter(myPagerAdapter);
        } else {
            if (startBannerList.getBannerRes() != null && startBannerList.getBannerRes().size() > 0) {
                size = startBannerList.getBannerRes().size();
                List<StartBannerRes> bannerResList = startBannerList.getBannerRes();
                for (int u = 0; u < size; u++) {
                    StartBannerRes res = bannerResList.get(u);
                    GuideFragmentNew guideFragment = new GuideFragmentNew();
                    // The fragment made on the line above is replaced by the one newInstance
                    // returns; each page gets its banner's image URL, content and type.
                    guideFragment = guideFragment.newInstance(res.getImgUrl(),res.getContent(),res.getType());
                    fragmentList.add(guideFragment);
                }
                myPagerAdapterNew = new MyPagerAdapterNew(getSupportFragmentManager(), fragmentList);
                viewPagerGuide.setAdapter(myPagerAdapterNew);
                viewPagerGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        index = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

                // First tick after three seconds; from then on the runnable reposts itself.
                mHandler.postDelayed(runnable, 3000);
            }
        }
    }


    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // 让viewpager自动滚动到下一页，翻过最后一页后进入主页
            mHandler.postDelayed(this, 3000);
            // With three banners, ticks at 3, 6 and 9 seconds set index to 1, 2 and 3; the third
            // tick asks for item 3, which ViewPager clamps to the last page, and since index then
            // equals size it calls goMain.
            index++;
            viewPagerGuide.setCurrentItem(index);
            if (index == size) {
                goMain();
            }
        }

    };


    private void goMain() {
        SPUtil util = new SPUtil(MyApp.getMyApplication());
        String string = util.getLoginUser();
        User user = new Gson().fromJson(string, User.class);
        String date = util.getLastTime();
        // Whole days between the stored last time, parsed with the pattern yyyy-MM-dd HH:mm:ss,
        // and now; more than five days, for example six, sends the user to login instead of a main
        // screen.
        int days = DateUtil.differentDaysByMillisecond(DateUtil.getDate(date,"yyyy-MM-dd HH:mm:ss"), new Date());
        if(days > 5){
            startActivity(new Intent(this, LoginActivityXio.class));
        }else{
            // User types 1 to 4 open one main screen; any other type opens the other.
            if (user.getType() == 1||user.getType() == 2|| user.getType() == 3||user.getType() == 4) {
                startActivity(new Intent(this, YeZhuMainActivity.class));
            } else {
                //主页
                startActivity(new Intent(getActivity(), ZhaoXiuMainActivity.class));
            }
        }
        // Finishes the guide in every branch, so going back does not return to it.
        getActivity().finish();
    }


    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_guide;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the queued runnable so it cannot page forward or start an activity after
        // destruction.
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
            mHandler = null;
        }
    }
}
