/*
 * Lists the houses the user owns in pages of ten and opens a member view for a tapped house.
 * initData loads page 1. Pull-to-refresh resets to page 1 with isClean true, while load-more bumps
 * pageNum with isClean false, and ownerHouseList uses isClean to either replace or append rows.
 * The response handler also moves pageNum back when a load-more brings nothing or fails, so the
 * next pull asks for the same page again.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.member.MemberPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.member.MemberView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.common.MemberMangerAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * Description:成员管理
 */
public class MemberMangerActivity extends MyBaseActivity<MemberPresenter> implements MemberView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_member_manger)
    RecyclerView rvMemberManger;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private MemberMangerAdapter mangerAdapter;
    private int pageNum = 1;//页码数
    /**
     * Each listener sets this just before its request, so it must describe the request whose
     * response ownerHouseList is handling.
     */
    private boolean isClean = true;//是否替换列表数据（刷新），否则追加
    /**
     * Starts as an empty object and is replaced by each successful response.
     */
    private HourseMyVo hourse = new HourseMyVo();

    @Override
    public void initView() {
        mangerAdapter = new MemberMangerAdapter(null);
        rvMemberManger.setLayoutManager(new LinearLayoutManager(this));
        rvMemberManger.setAdapter(mangerAdapter);
        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isClean = true;
                presenter.ownerHouseList(user.getToken(), pageNum, 10);
                // The indicator closes as soon as the request is sent, not when ownerHouseList
                // runs.
                refreshLayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advanced before the request; ownerHouseList undoes this if the page is empty or
                // the call fails, so pageNum 3 with no rows goes back to 2.
                pageNum++;
                isClean = false;
                presenter.ownerHouseList(user.getToken(), pageNum, 10);
                refreshLayout.finishLoadmore();
            }
        });
        mangerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that NoDoubleClickUtils treats as a repeat, so one quick double
                // tap opens only one screen.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    HourseMyVo.RowsBean rowsBean = (HourseMyVo.RowsBean) adapter.getData().get(position);
                    Intent intent = new Intent(MemberMangerActivity.this, CheckMembersActivity.class);
                    intent.putExtra("id", rowsBean.getId());
                    // The title joins tower and unit directly, then a space, then floor and house
                    // with a dash: tower "3", unit "A", floor "5" and house "02" give "3A 5-02".
                    intent.putExtra("title", rowsBean.getTowerNumber() + rowsBean.getUnitName() + " " + rowsBean.getFloorNumber() + "-" + rowsBean.getHouseNumber());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        // isClean is still true here, so the first response replaces the adapter's empty list.
        presenter.ownerHouseList(user.getToken(), 1, 10);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void ownerHouseList(BaseResponse<HourseMyVo> memberVo) {
        if (memberVo.getStatus() == 200) {
            hourse = memberVo.getObj();
            // Null or empty rows count as no new page.
            if (hourse.getRows() == null || hourse.getRows().size() == 0) {
                pageNum--;
            }
            if (isClean) {
                mangerAdapter.setNewData(memberVo.getObj().getRows());
            } else if (hourse.getRows() != null) {
                mangerAdapter.addData(memberVo.getObj().getRows());
            }

        } else if (!isClean) {
            // A failed load-more also gives back its page number; a failed refresh leaves both the
            // list and pageNum unchanged.
            pageNum--;
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.member_manger;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_manger;
    }

    @Override
    protected MemberPresenter createPresenter() {
        return new MemberPresenter(this);
    }
}
