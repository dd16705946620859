/*
 * Shows one house's details and its member list, and lets the user open the delete screen or
 * change the house's disable-lift setting. The house id comes from the "id" intent extra, and the
 * user type picks the detail request: ownerMannerDetail for types 2 and 4, repHouseDetail for type
 * 3. Both responses fill the header view built in initHeadView and replace the adapter's member
 * rows. repHouseDetail also stores houseId and isDisableLift, which the remove button's click
 * handler later sends to updateDisableLift. After updateDisableLift succeeds, the same detail
 * request is sent again so the header shows the new state.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
import pelvovex.com.randao.www.pelvovex.ui.adapter.common.RoomDetailsAdapter;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

public class RoomDetailsActivity extends MyBaseActivity<HuZhuPresenter> implements HuZhuView {

    private ImageView mIvCover;
    private ImageView mIvBack;
    private ImageView mIvLogo;
    private TextView mTvXqName;
    private TextView mTvStatus;
    private TextView mTvAddress;
    private TextView mTvAddTime;
    private TextView mTvPlNum;
    private TextView mTvDelRoom;
    private ConstraintLayout mRoomDetails;
    @BindView(R.id.rv_room_detail)
    RecyclerView rvRoomDetail;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Holds the member rows under a single header view; it starts with no data and each detail
     * response replaces its contents.
     */
    private RoomDetailsAdapter detailsAdapter;
    private View headView;
    /**
     * Copied from the logged-in user in initData; it decides which detail request is sent on load,
     * on refresh and after updateDisableLift.
     */
    private int userType;
    /**
     * Set only by repHouseDetail; it controls whether tv_remove_room is shown and which value the
     * next click sends.
     */
    private int isDisableLift;
    private TextView tv_remove_room;
    /**
     * Id passed in by the caller; 0 if the extra is missing.
     */
    private long id;
    /**
     * Set only from the repHouseDetail response and sent to updateDisableLift; before that
     * response it stays at the field default of 0.
     */
    private long houseId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_details;
    }

    @Override
    protected int getRootId() {
        return R.id.room_details;
    }

    @Override
    protected HuZhuPresenter createPresenter() {
        return new HuZhuPresenter(this);
    }

    @Override
    public void initView() {
        detailsAdapter = new RoomDetailsAdapter(null);
        rvRoomDetail.setLayoutManager(new LinearLayoutManager(this));
        rvRoomDetail.setAdapter(detailsAdapter);
        // Inflated against the recycler so layout params resolve, but not attached, because
        // addHeaderView attaches it as the adapter's first item.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.room_details_head, rvRoomDetail, false);
        detailsAdapter.addHeaderView(headView);
        // The header's views are looked up here because both detail callbacks write straight into
        // them.
        initHeadView();

        smart.setEnableRefresh(true);
        // Load-more is off because the detail response holds the whole member list, so there is
        // nothing to page.
        smart.setEnableLoadmore(false);
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Same type dispatch as initData; a type other than 2, 3 or 4 sends nothing and
                // the refresh just closes.
                if (userType == 2 || userType == 4) {
                    presenter.ownerMannerDetail(user.getToken(), id);
                }
                if (userType == 3) {
                    presenter.repHouseDetail(user.getToken(), id);
                }
                // Closes the spinner right after the request is sent, not when the response
                // arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initData() {
        userType = user.getType();
        // getLongExtra falls back to 0 when the caller did not pass "id".
        id = getIntent().getLongExtra("id", 0);
        if (userType == 2 || userType == 4) {
            presenter.ownerMannerDetail(user.getToken(), id);
        }
        if (userType == 3) {
            presenter.repHouseDetail(user.getToken(), id);
        }
    }

    private void initHeadView() {
        mRoomDetails = (ConstraintLayout) headView.findViewById(R.id.room_details);
        mIvCover = (ImageView) headView.findViewById(R.id.iv_cover);
        mIvBack = (ImageView) headView.findViewById(R.id.iv_back);
        mIvLogo = (ImageView) headView.findViewById(R.id.iv_logo);
        mTvXqName = (TextView) headView.findViewById(R.id.tv_xq_name);
        mTvStatus = (TextView) headView.findViewById(R.id.tv_status);
        mTvAddress = (TextView) headView.findViewById(R.id.tv_address);
        mTvAddTime = (TextView) headView.findViewById(R.id.tv_add_time);
        mTvPlNum = (TextView) headView.findViewById(R.id.tv_pl_num);
        mTvDelRoom = (TextView) headView.findViewById(R.id.tv_del_room);
        tv_remove_room = headView.findViewById(R.id.tv_remove_room);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });

        //删除房间
        mTvDelRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the same house id this screen loaded, under the same "id" key that
                // RoomDetailsActivity reads.
                Intent intent = new Intent(RoomDetailsActivity.this, DeleteRoomActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        tv_remove_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores a rapid second tap so two toggle requests are not sent back to back.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Flips the stored flag: 1 sends 0, anything else sends 1. repHouseDetail only
                // shows this view when the flag is 1, so a click from that state sends 0.
                if (isDisableLift == 1) {
                    presenter.updateDisableLift(user.getToken(), houseId, 0);
                } else {
                    presenter.updateDisableLift(user.getToken(), houseId, 1);
                }
            }
        });
    }

    @Override
    public void ownerMannerDetail(BaseResponse<HzMangerDetailRes> response) {
        // A null response is ignored. A non-200 status shows the server's message and leaves the
        // current header and rows as they are.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            HzMangerDetailRes obj = response.getObj();
            List<HzMangerDetailRes.MemberListBean> memberList = obj.getMemberList();
            // The member count label uses the size of the returned list, not a separate count
            // field.
            int size = memberList.size();
            detailsAdapter.setNewData(memberList);
            mTvXqName.setText(TextUtils.isEmpty(obj.getCommunityName()) ? "" : obj.getCommunityName());
            // The address line joins tower number, unit name and floor number, each followed by
            // its fixed label text.
            mTvAddress.setText(obj.getTowerNumber() + "幢 " + obj.getUnitName() + "单元 " + obj.getFloorNumber());
            mTvAddTime.setText("添加时间: " + obj.getAddTime());
            mTvPlNum.setText("房间人数: " + size);
            int optionDelete = obj.getOptionDelete();
            // The delete entry is shown only when the server returns optionDelete 1; any other
            // value hides it.
            mTvDelRoom.setVisibility(optionDelete == 1 ? View.VISIBLE : View.GONE);

            int isArrears = obj.getIsArrears();
            // Only visibility is set here, so the label shows whatever text it already has.
            mTvStatus.setVisibility(isArrears == 1 ? View.VISIBLE : View.GONE);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void repHouseDetail(BaseResponse<HzMangerDetailRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            HzMangerDetailRes obj = response.getObj();
            // Keeps the server's house id because the toggle request needs it, not the id from the
            // intent.
            houseId = obj.getId();
            List<HzMangerDetailRes.MemberListBean> memberList = obj.getMemberList();
            int size = memberList.size();
            detailsAdapter.setNewData(memberList);
            mTvXqName.setText(TextUtils.isEmpty(obj.getCommunityName()) ? "" : obj.getCommunityName());
            mTvAddress.setText(obj.getTowerNumber() + "幢 " + obj.getUnitName() + "单元 " + obj.getFloorNumber());
            mTvAddTime.setText("添加时间: " + obj.getAddTime());
            mTvPlNum.setText("房间人数: " + size);

            // Stored before setting visibility so the click handler reads the same value the
            // button's visibility was based on.
            isDisableLift = obj.getIsDisableLift();
            tv_remove_room.setVisibility(isDisableLift == 1 ? View.VISIBLE : View.GONE);
            obj.getStatusText();
            mTvStatus.setText("禁梯");
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void updateDisableLift(BaseResponse response) {
        // The detail is fetched again only on status 200; other statuses are dropped with no
        // message.
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "解禁成功");
            if (userType == 2 || userType == 4) {
                presenter.ownerMannerDetail(user.getToken(), id);
            }
            if (userType == 3) {
                presenter.repHouseDetail(user.getToken(), id);
            }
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

    /**
     * The remaining HuZhuView callbacks are empty because this screen only sends the two detail
     * requests and updateDisableLift.
     */
    @Override
    public void ownerMannerHouseList(BaseResponse<HuZHuHouseMannerVo> response) {

    }

    @Override
    public void repAwaitAuditHouse(BaseResponse<HuZHuHouseMannerVo> response) {

    }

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
}
