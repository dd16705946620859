/*
 * Lists houses awaiting audit page by page, with pull-to-refresh, load-more, a filter dialog and
 * agree or refuse buttons on each row. Each fetch calls presenter.repAwaitAuditHouse with the
 * current page number and the four filter ids. The reply arrives in repAwaitAuditHouse, which
 * replaces the list on page 1, appends on later pages and recomputes totalPage. onResume, a
 * successful audit and a new filter all reset to page 1 and fetch again, so pageNum, totalPage and
 * the filter ids are shared by every path.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import java.math.BigDecimal;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.AwaitAuditHouseDetailVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.CheckRoomPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.CheckRoomView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.CheckRoomAdapter;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.JtSelectFragment;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

public class DbCheckRoomActivity extends MyBaseActivity<CheckRoomPresenter> implements CheckRoomView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Page numbers start at 1. Every full reload first resets pageNum to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * These four ids stay 0, the int default, until a filter is chosen. Every fetch sends them
     * unchanged.
     */
    private int mCommunitId;
    private int mTowerId;
    private int munitId;
    private int mFloorId;
    /**
     * Stays 1 until the first response sets it from the returned total.
     */
    private int totalPage = 1;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rv_room_check)
    RecyclerView rvRoomCheck;
    private CheckRoomAdapter checkPendingAdapter;
    private int userType;

    @Override
    protected CheckRoomPresenter createPresenter() {
        return new CheckRoomPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_db_check_room;
    }

    @Override
    protected int getRootId() {
        return R.id.check_room;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        userType = user.getType();

        // The adapter starts with no data; repAwaitAuditHouse fills it.
        checkPendingAdapter = new CheckRoomAdapter(null);
        rvRoomCheck.setLayoutManager(new LinearLayoutManager(this));
        rvRoomCheck.setAdapter(checkPendingAdapter);

        smart.setEnableRefresh(true);//是否启用下拉刷新功能
        smart.setEnableLoadmore(true);
        smart.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        // Load-more stays off while the rows do not fill the screen.
        smart.setEnableLoadmoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                presenter.repAwaitAuditHouse(user.getToken(), pageNum, pageSize, mCommunitId, mTowerId, munitId, mFloorId);
                // finishRefresh runs right after the request is sent, so the spinner stops without
                // waiting for the response.
                refreshlayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is raised before the check. For example, with totalPage 3 and pageNum 3
                // it becomes 4, no request goes out, and pageNum stays 4 until the next reset.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.repAwaitAuditHouse(user.getToken(), pageNum, pageSize, mCommunitId, mTowerId, munitId, mFloorId);
                }
                refreshlayout.finishLoadmore();
            }
        });

        //查看详情
        checkPendingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that isDoubleClick reports as a repeat is ignored.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                List<HuZHuHouseMannerVo.RowsBean> data = adapter.getData();
                Intent intent = new Intent(DbCheckRoomActivity.this, DbRoomDetailsActivity.class);
                // The row's id goes to DbRoomDetailsActivity as the "id" extra.
                intent.putExtra("id", data.get(position).getId());
                startActivity(intent);
            }
        });

        //同意拒绝
        checkPendingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the rows from the checkPendingAdapter field, the same adapter that is
                // passed in.
                List<HuZHuHouseMannerVo.RowsBean> data = checkPendingAdapter.getData();
                long id;

                int i = view.getId();
                if (i == R.id.tv_agree) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    id = data.get(position).getId();
                    // Audit result 1 agrees to the room request and 2 refuses it.
                    presenter.repAuditHouse(user.getToken(), id, 1);

                } else if (i == R.id.tv_refuse) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        return;
                    }
                    id = data.get(position).getId();
                    // Refusing sends audit result 2 for the row's id.
                    presenter.repAuditHouse(user.getToken(), id, 2);

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs every time the screen comes to the front, including just after initView.
        // Returning from the details screen therefore reloads page 1 with the current filters.
        pageNum = 1;
        presenter.repAwaitAuditHouse(user.getToken(), pageNum, pageSize, mCommunitId, mTowerId, munitId, mFloorId);
    }

    @Override
    public void repAuditHouse(BaseResponse result) {
        if (result == null) {
            return;
        }
        // After a successful audit, page 1 is reloaded with the same filters, so the list reflects
        // the change.
        if (result.getStatus() == 200) {
            ToastUtils.showShortToast(this, "审核成功");
            pageNum = 1;
            presenter.repAwaitAuditHouse(user.getToken(), pageNum, pageSize, mCommunitId, mTowerId, munitId, mFloorId);
        } else {
            ToastUtils.showShortToast(this, result.getMsg());
        }
    }

    @Override
    public void repAuditHouseDetail(BaseResponse<AwaitAuditHouseDetailVo> result) {

    }

    @Override
    public void repAwaitAuditHouse(BaseResponse<HuZHuHouseMannerVo> result) {
        if (result == null) {
            return;
        }
        // A non-200 response is dropped without a toast, and the list is left as it was.
        if (result.getStatus() == 200) {
            HuZHuHouseMannerVo huZHuHouseMannerVo = result.getObj();
            int total = huZHuHouseMannerVo.getTotal();
            List<HuZHuHouseMannerVo.RowsBean> rows = huZHuHouseMannerVo.getRows();
            // Example: total 25 with pageSize 10 gives 2 by integer division. BigDecimal's
            // intValue keeps 2, and adding 1 gives totalPage 3.
            int pages = total / pageSize;
            totalPage = new BigDecimal(pages).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            totalPage = totalPage + 1;
            // The first page replaces all rows; later pages are added after the rows already
            // shown.
            if (pageNum == 1) {
                checkPendingAdapter.setNewData(rows);
            } else {
                checkPendingAdapter.addData(rows);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_select:
                JtSelectFragment jtSelectFragment = JtSelectFragment.newInstance(0);
                jtSelectFragment.setSelectListener(new JtSelectFragment.SelectListener() {
                    @Override
                    public void setSelect(String comunitName, String towerName, String unitName, String floorName, int comunitId, int towerId, int unitId, int floorId) {
                        Log.e("回调data-->", comunitId + " ->" + towerId + " ->" + unitId + " ->" + floorId);
                        // The chosen ids are stored so that refresh, load-more and post-audit
                        // reloads keep this filter.
                        mCommunitId = comunitId;
                        mTowerId = towerId;
                        munitId = unitId;
                        mFloorId = floorId;
                        pageNum = 1;
                        // The callback's ids are passed directly; they are the same values just
                        // stored.
                        presenter.repAwaitAuditHouse(user.getToken(), pageNum, pageSize, comunitId, towerId, unitId, floorId);
                    }
                });
                jtSelectFragment.show(getSupportFragmentManager(), "select");
                break;
        }
    }

}
