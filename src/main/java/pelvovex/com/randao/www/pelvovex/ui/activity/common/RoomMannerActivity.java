/*
 * Shows the current user's houses as a paged list. onResume reloads page 1 every time, so the list
 * is current again after returning from the add, delete or details screens. pageNum, pageSize and
 * totalPage are shared between the refresh and load-more listeners, which send requests, and the
 * two response callbacks, which use pageNum to decide whether to replace or append rows. Tapping a
 * row opens RoomDetailsActivity unless the row's status is 0. Tapping its con_del child opens
 * DeleteRoomActivity.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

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
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseAwaitAuditMemberRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseMemberVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HzMangerDetailRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.HuZhuPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.HuZhuView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.common.RoomMangerAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

/**
 * Paged list of houses. User types 2 and 4 load ownerMannerHouseList, while 1 and 3 load
 * repAwaitAuditHouse when refreshing. Load-more uses the same split.
 */
public class RoomMannerActivity extends MyBaseActivity<HuZhuPresenter> implements HuZhuView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_room)
    TextView tvAddRoom;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_room)
    RecyclerView rvRoom;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Read in initView and read again in every onResume, so a changed user type is picked up on
     * return.
     */
    private int userType;
    private RoomMangerAdapter mangerAdapter;
    /**
     * Page of the request in flight; the response callbacks use it to choose between replacing and
     * appending rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 1 so load-more sends nothing before the first response sets the real value.
     */
    private int totalPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_manner;
    }

    @Override
    protected int getRootId() {
        return R.id.room_manger;
    }

    @Override
    protected HuZhuPresenter createPresenter() {
        return new HuZhuPresenter(this);
    }

    @Override
    public void initView() {
        userType = user.getType();
        mangerAdapter = new RoomMangerAdapter(null);
        rvRoom.setLayoutManager(new LinearLayoutManager(this));
        rvRoom.setAdapter(mangerAdapter);

        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before getData so the response replaces the list instead of appending to
                // it.
                pageNum = 1;
                getData();
                // The spinner closes as soon as the request is sent, before data arrives.
                refreshLayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the check. With totalPage 3, pulls request pages 2 and 3,
                // then the next pull makes pageNum 4 and sends nothing. pageNum keeps growing on
                // further pulls until a refresh or onResume resets it.
                pageNum++;
                if (pageNum <= totalPage) {
                    if (userType == 2 || userType == 4) {
                        presenter.ownerMannerHouseList(user.getToken(), pageNum, pageSize);
                    } else if (userType == 1 || userType == 3) {
                        presenter.repAwaitAuditHouse(user.getToken(), pageNum, pageSize);
                    }
                }
                // Closed whether or not a request was sent, so the footer never stays open past
                // the last page.
                refreshLayout.finishLoadmore();
            }
        });

        mangerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HuZHuHouseMannerVo.RowsBean bean = (HuZHuHouseMannerVo.RowsBean) adapter.getData().get(position);
                // Status 0 rows only show the pending-review toast and never open the details
                // screen.
                if (bean.getStatus() == 0) {
                    ToastUtils.showShortToast(RoomMannerActivity.this, "正在审核中...");
                    return;
                }
                Intent intent = new Intent(RoomMannerActivity.this, RoomDetailsActivity.class);
                // RoomDetailsActivity reads this with getLongExtra("id", 0).
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });
        mangerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the con_del child opens the delete screen; other child clicks do nothing
                // here.
                if (view.getId() == R.id.con_del) {
                    HuZHuHouseMannerVo.RowsBean bean = (HuZHuHouseMannerVo.RowsBean) adapter.getData().get(position);

                    Intent intent = new Intent(RoomMannerActivity.this, DeleteRoomActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                }

            }
        });
    }


    /**
     * Left empty because loading happens in onResume, which also runs on the first start.
     */
    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        userType = user.getType();
        Log.e("type==>", userType + "");
        // Runs on every return to this screen, so a house added or deleted in another activity
        // shows up without a manual refresh.
        getData();
    }

    /**
     * Sends page 1 for the current type: 2 and 4 use ownerMannerHouseList, 1 and 3 use
     * repAwaitAuditHouse. Any other type sends nothing and leaves pageNum as it was.
     */
    private void getData() {
        switch (userType) {
            case 1:
                pageNum = 1;
                presenter.repAwaitAuditHouse(user.getToken(), pageNum, pageSize);
                break;
            case 2:
                pageNum = 1;
                presenter.ownerMannerHouseList(user.getToken(), pageNum, pageSize);
                break;
            case 3:
                pageNum = 1;
                presenter.repAwaitAuditHouse(user.getToken(), pageNum, pageSize);
                break;
            case 4:
                pageNum = 1;
                presenter.ownerMannerHouseList(user.getToken(), pageNum, pageSize);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_add_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_add_room:
                // The add screen needs no extras; the new house appears when onResume reloads.
                startActivity(new Intent(this, AddRoomActivity.class));
                break;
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
    public void ownerMannerHouseList(BaseResponse<HuZHuHouseMannerVo> response) {
        // A null response is ignored, and a non-200 status is also dropped without a message.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            HuZHuHouseMannerVo obj = response.getObj();
            int total = obj.getTotal();
            List<HuZHuHouseMannerVo.RowsBean> rows = obj.getRows();
            // Integer division happens before the BigDecimal is built, so this amounts to
            // total/pageSize + 1. For example, total 25 gives 3, and total 20 gives 3 as well, which
            // is one more page than there is data.
            totalPage = (int) Math.ceil(new BigDecimal(total / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            // Correct only if pageNum has not changed between sending the request and receiving
            // its response.
            if (pageNum == 1) {
                mangerAdapter.setNewData(rows);
            } else {
                mangerAdapter.addData(rows);
            }
        }
    }

    @Override
    public void repAwaitAuditHouse(BaseResponse<HuZHuHouseMannerVo> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            HuZHuHouseMannerVo obj = response.getObj();
            int total = obj.getTotal();
            List<HuZHuHouseMannerVo.RowsBean> rows = obj.getRows();
            // Same page count formula as ownerMannerHouseList, so both list types stop load-more
            // at the same point.
            totalPage = (int) Math.ceil(new BigDecimal(total / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            if (pageNum == 1) {
                mangerAdapter.setNewData(rows);
            } else {
                mangerAdapter.addData(rows);
            }
        }
    }

    /**
     * These HuZhuView callbacks are empty because this screen only sends the two list requests.
     */
    @Override
    public void proApplyHouse(BaseResponse response) {

    }

    @Override
    public void ownerAwaitAuditMember(BaseResponse<HourseAwaitAuditMemberRes> response) {

    }

    @Override
    public void ownerMemberAudit(BaseResponse response) {

    }

    @Override
    public void repAuditHouse(BaseResponse response) {

    }

    @Override
    public void ownerDeleteHouse(BaseResponse response) {

    }

    @Override
    public void ownerAddHouse(BaseResponse response) {

    }

    @Override
    public void ownerHouseList(BaseResponse<HourseMyVo> response) {

    }

    @Override
    public void removeMember(BaseResponse response) {

    }

    @Override
    public void updateSecurityDay(BaseResponse response) {

    }

    @Override
    public void houseMemberList(BaseResponse<HouseMemberVo> response) {

    }

    @Override
    public void ownerMannerDetail(BaseResponse<HzMangerDetailRes> response) {

    }

    @Override
    public void repHouseDetail(BaseResponse<HzMangerDetailRes> response) {

    }

    @Override
    public void updateDisableLift(BaseResponse response) {

    }
}
