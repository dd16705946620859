/*
 * Hosts three list fragments in a tabbed ViewPager and passes a filter choice to the fragment on
 * screen. initView builds the fragments and their titles in matching order and wires the pager to
 * the tab strip. The select text opens a JtSelectFragment dialog. Its callback reads the pager's
 * current index and calls freshData on the fragment at that index. No presenter is used, because
 * createPresenter returns null.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseFragmentPagerAdapter;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.ArrearageRoomFragment;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.JtFragment;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.JtSelectFragment;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.OtherRoomFragment;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class JtMangerActivity extends MyBaseActivity {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;

    /**
     * The pager's pages, in tab order. Index 0, 1 and 2 must match the switch in the select
     * callback.
     */
    private List<Fragment> fragmentList;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Direct references to the three pages, so the filter callback can refresh them without
     * looking them up in the adapter.
     */
    private JtFragment jtFragment;
    private OtherRoomFragment otherRoomFragment;
    private ArrearageRoomFragment arrearageRoomFragment;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The list is created once and cleared, so a repeated initView does not add duplicate
        // pages.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        fragmentList.clear();
        // The titles line up by index with fragmentList, and the adapter pairs them for the tab
        // strip.
        List<String> titles = new ArrayList<>();
        titles.clear();
        titles.add("禁梯列表");
        titles.add("其他房间");
        titles.add("欠费房间");

        JtFragment fragment1 = new JtFragment();
        jtFragment = jtFragment.newInstance();
        OtherRoomFragment fragment2 = new OtherRoomFragment();
        otherRoomFragment = OtherRoomFragment.newInstance();
        ArrearageRoomFragment fragment3 = new ArrearageRoomFragment();
        arrearageRoomFragment = ArrearageRoomFragment.newInstance();

        // This order fixes each fragment's tab index: 0 is jtFragment, 1 is otherRoomFragment and
        // 2 is arrearageRoomFragment.
        fragmentList.add(jtFragment);
        fragmentList.add(otherRoomFragment);
        fragmentList.add(arrearageRoomFragment);

        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        vpCourse.setAdapter(fragmentPagerAdapter);
        // The tab strip takes its tabs and titles from the pager's adapter, so the adapter must be
        // set first.
        tabLayout.setViewPager(vpCourse);
        // With three pages, a limit of 4 keeps every page attached once it has been created, so
        // the stored fragments stay live.
        vpCourse.setOffscreenPageLimit(4);
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, so this screen makes no requests of its own. The fragments load
        // their own data.
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jt_manger;
    }

    @Override
    protected int getRootId() {
        return R.id.jt_manger;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick({R.id.iv_back, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_select:
                JtSelectFragment selectFragment = JtSelectFragment.newInstance(-1);
                // The listener is set before show, so the dialog's choice always has a receiver.
                selectFragment.setSelectListener(new JtSelectFragment.SelectListener() {
                    @Override
                    public void setSelect(String select1, String select2, String select3, String select4, int id1, int id2, int id3, int id4) {
                        Log.e("回调data-->", id1 + " ->" + id2 + " ->" + id3 + " ->" + id4);
                        // The current page decides which list is filtered. For example, on the
                        // second tab the index is 1, and the ids go to
                        // otherRoomFragment.freshData.
                        int currt = vpCourse.getCurrentItem();
                        Log.e("current", currt + "");
                        switch (currt) {
                            case 0:
                                if (jtFragment != null) {
                                    jtFragment.freshData(id1, id2, id3, id4);
                                }
                                break;
                            case 1:
                                if (otherRoomFragment != null) {
                                    otherRoomFragment.freshData(id1, id2, id3, id4);
                                }
                                break;
                            case 2:
                                if (arrearageRoomFragment != null) {
                                    arrearageRoomFragment.freshData(id1, id2, id3, id4);
                                }
                                break;
                        }
                    }
                });
                // The filter dialog is shown with the tag "select" through the activity's fragment
                // manager.
                selectFragment.show(getSupportFragmentManager(), "select");
                break;
        }
    }
}
