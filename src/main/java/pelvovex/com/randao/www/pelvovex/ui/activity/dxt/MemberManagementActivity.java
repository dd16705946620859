/*
 * Shows a paged list of houses for member management. initData asks the presenter for page 1 of 10
 * rows, pull-to-refresh reloads page 1 and replaces the list, and load-more requests the next page
 * and appends it. Results come back through representHouseList and representDeleteHouse. pageNum
 * and isClean are shared between the listeners and those callbacks, so a result knows whether to
 * replace or append and can step pageNum back. Tapping a row opens CheckMembersActivity for that
 * house. Tapping its delete control shows a blocking dialog, asks the presenter to delete, and
 * removes the row on success.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.dxt;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.dxt.member.MemberManagementPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.dxt.member.MemberManagementView;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.CheckMembersActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.dxt.MemberManagementAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * MemberManagementActivity 成员管理
 */
public class MemberManagementActivity extends MyBaseActivity<MemberManagementPresenter> implements
    MemberManagementView{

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

    /**
     * The last page number requested. It starts at 1 to match the first request in initData.
     */
    private int pageNum = 1;


    /**
     * True when the next list result should replace the adapter data (first load and refresh).
     * False when it should be appended (load-more).
     */
    private boolean isClean = true;
    private MemberManagementAdapter memberManagementAdapter;
    private RefreshDialog refreshDialog;
    private HourseMyVo hourse = new HourseMyVo();
    /**
     * The adapter index of the row whose delete was last tapped. representDeleteHouse removes this
     * index on success, so it must still point to the same row when the response arrives.
     */
    private int position = 0;

    @Override
    protected MemberManagementPresenter createPresenter() {
        return new MemberManagementPresenter(this);
    }

    @Override
    public void representHouseList(BaseResponse<HourseMyVo> t) {
        // Example: load-more from page 2 raises pageNum to 3. If page 3 comes back with no rows,
        // pageNum drops back to 2, so the next load-more asks for page 3 again.
        if (t.getStatus() == 200) {
            hourse = t.getObj();
            if (hourse.getRows() == null || hourse.getRows().size() == 0) {
                pageNum--;
            }
            // A refresh replaces the data even when rows is null. An append happens only when rows
            // is non-null.
            if (isClean) {
                memberManagementAdapter.setNewData(t.getObj().getRows());
            } else if (hourse.getRows() != null) {
                memberManagementAdapter.addData(t.getObj().getRows());
            }

        } else {
            // On failure a load-more undoes its increment. A refresh leaves pageNum at 1.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(MemberManagementActivity.this, t.getMsg());
        }
    }

    @Override
    public void representDeleteHouse(BaseResponse baseResponse) {
        // This dismiss and the 30-second timer started at the tap both close the dialog, whichever
        // comes first.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(MemberManagementActivity.this, "删除成功");
            // The row is removed by the stored adapter index, not by the house id sent to the
            // presenter.
            memberManagementAdapter.remove(position);
        } else {
            ToastUtils.showShortToast(MemberManagementActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_member_management;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_management;
    }


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        // The adapter starts with null data. Rows arrive later through representHouseList.
        memberManagementAdapter=new MemberManagementAdapter(null);
        rvMemberManger.setLayoutManager(new LinearLayoutManager(this));
        rvMemberManger.setAdapter(memberManagementAdapter);

        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        smart.setDisableContentWhenRefresh(true);
        // Load-more stays off while the rows do not fill the screen, so a short first page does
        // not trigger a request for page 2.
        smart.setEnableLoadmoreWhenContentNotFull(false);

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isClean = true;
                presenter.representHouseList(user.getToken(), pageNum,10);
                // finishRefresh runs right after the request starts, not when the response
                // arrives, so the spinner stops before the data shows.
                refreshLayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                pageNum = pageNum + 1;
                isClean = false;
                presenter.representHouseList(user.getToken(), pageNum,10);
                refreshLayout.finishLoadmore();

            }
        });

        memberManagementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final HourseMyVo.RowsBean item = (HourseMyVo.RowsBean)adapter.getData().get(position);
                MemberManagementActivity.this.position  = position;
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                switch (view.getId()) {
                    case R.id.tv_manger_delete:
                        refreshDialog = new RefreshDialog(MemberManagementActivity.this);
                        refreshDialog.setCancelable(false);
                        refreshDialog.setCanceledOnTouchOutside(false);
                        refreshDialog.show();
                        // The dialog cannot be cancelled by the user, so this timer closes it
                        // after 30000 ms even if no response comes back.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshDialog.dismiss();
                            }
                        }, 30000);
                        presenter.representDeleteHouse(user.getToken(), item.getId());
                        break;
                }

            }
        });

        memberManagementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                final HourseMyVo.RowsBean item = (HourseMyVo.RowsBean)adapter.getData().get(position);
                Intent intent = new Intent(MemberManagementActivity.this, CheckMembersActivity.class);
                intent.putExtra("id",item.getId());
                intent.putExtra("source",1);
                // The title joins tower and unit directly, then a space, then floor-dash-house.
                // For example, tower 3, unit B, floor 12 and house 05 give "3B 12-05".
                intent.putExtra("title",item.getTowerNumber()+item.getUnitName()+" "+item.getFloorNumber()+"-"+item.getHouseNumber());
                startActivity(intent);

            }
        });
    }

    @Override
    public void initData() {
        // The literal 1 matches pageNum's starting value. isClean starts true, so this first
        // result replaces the empty list.
        presenter.representHouseList(user.getToken(), 1,10);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler.
        finishActivity();
    }


}
