/*
 * Shows a list of messages in a RecyclerView inside a SmartRefreshLayout and fills it, in
 * initView, with eight default-constructed HomeCommonBean items. The @BindView fields are filled
 * by the companion binding class, which also routes the back, edit and delete clicks to
 * onViewClicked. Pull-to-refresh and load-more only close their indicators, and tapping a row
 * shows its adapter position in a short toast.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.huzhu;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.HomeCommonBean;
import pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu.HuZhuNormalMsgAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

/**
 * 户主常规消息
 */
public class HuZhuNormalMsgActivity extends MyBaseActivity {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_notice_msg)
    RecyclerView rvNoticeMsg;
    @BindView(R.id.select)
    CheckBox select;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.con_select_all)
    ConstraintLayout conSelectAll;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private HuZhuNormalMsgAdapter huZhuNormalMsgAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hu_zhu_normal_msg;
    }

    @Override
    protected int getRootId() {
        return R.id.huzhu_normal_msg;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        // The adapter starts with no items; its rows come from the setNewData call at the end of
        // initView.
        huZhuNormalMsgAdapter = new HuZhuNormalMsgAdapter(null);
        // LinearLayoutManager with its default vertical orientation lays the messages out as a
        // single scrolling column.
        rvNoticeMsg.setLayoutManager(new LinearLayoutManager(this));
        rvNoticeMsg.setAdapter(huZhuNormalMsgAdapter);

        //下拉刷新，上拉加载
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Closing the header straight away stops the refresh indicator from spinning after
                // the user releases the pull.
                refreshLayout.finishRefresh();
            }
        });

        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                // Likewise closes the load-more footer at once, so the list can be pulled up
                // again.
                refreshLayout.finishLoadmore();
            }
        });


        //点击条目，提示位置
        huZhuNormalMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adding an empty string turns the zero-based position into text, so tapping the
                // third row shows "2".
                ToastUtils.showShortToast(HuZhuNormalMsgActivity.this, position + "");
            }
        });


        //模拟数据
        List<HomeCommonBean> list = new ArrayList<>();
        list.clear();
        // Eight beans give eight rows, with click positions 0 through 7.
        for (int i = 0; i < 8; i++) {
            HomeCommonBean homeCommonBean = new HomeCommonBean();
            list.add(homeCommonBean);
        }
        // setNewData replaces whatever list the adapter held, so calling initView again would
        // reset the rows instead of appending to them.
        huZhuNormalMsgAdapter.setNewData(list);
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no presenter calls, so it supplies none to the base class.
        return null;
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.tv_delete})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id; only the back arrow has an action, which closes this
        // screen through finishActivity.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_edit:
                break;
            case R.id.tv_delete:
                break;
        }
    }
    @Override
    protected Activity getActivity() {
        return this;
    }
}
