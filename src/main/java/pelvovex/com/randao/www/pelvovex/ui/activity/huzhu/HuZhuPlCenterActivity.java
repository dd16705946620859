/*
 * Account centre screen whose layout depends on the user's type. In initView, type 2 and type 4
 * get different labels and visibility for the llDb section, and the screen asks once for the
 * pending family members. Every onResume re-requests the user info and the unread-message count,
 * and for type 4 also the management permission. The presenter answers through the UserInfoView
 * callbacks, which set the name and avatar, the unread badge, the pending-member red dot and the
 * conGlyz entry. Clicks open other screens, and the isClick flag links the pending-member entry to
 * the red dot.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.huzhu;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.config.Constant;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.dxt.ManageAuthorityResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseAwaitAuditMemberRes;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.UnReadVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.userInfo.UserInfoPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.userInfo.UserInfoView;
import pelvovex.com.randao.www.pelvovex.ui.MyApp;
import pelvovex.com.randao.www.pelvovex.ui.activity.H5Activity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.CheckPendingActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.MsgActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.RoomMannerActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.UserInfoActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.AutoJtActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.BillMangerActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.DbCheckRoomActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.JtMangerActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.PlayBackActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.SetChargeActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.SetMoneyCodeActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.dxt.MemberManagementActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuFeedBackActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuLinkPlatformActivity;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

/**
 * 户主中心
 */
public class HuZhuPlCenterActivity extends MyBaseActivity<UserInfoPresenter> implements UserInfoView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_msg)
    ConstraintLayout conMsg;
    @BindView(R.id.con_member)
    ConstraintLayout conMember;
    @BindView(R.id.con_shenbao)
    ConstraintLayout conShenbao;
    @BindView(R.id.con_about)
    ConstraintLayout conAbout;
    @BindView(R.id.con_feedback)
    ConstraintLayout conFeedback;
    @BindView(R.id.con_fragment_me)
    LinearLayout conFragmentMe;
    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_info)
    TextView tvUserIfo;
    @BindView(R.id.tv_my_room)
    TextView tvMyRoom;
    @BindView(R.id.con_room)
    ConstraintLayout conRoom;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.con_version)
    ConstraintLayout conVersion;
    @BindView(R.id.con_link)
    ConstraintLayout conLink;
    @BindView(R.id.con_bill_manger)
    ConstraintLayout conBillManger;
    @BindView(R.id.con_set_code)
    ConstraintLayout conSetCode;
    @BindView(R.id.con_jt_manger)
    ConstraintLayout conJtManger;
    @BindView(R.id.iv_bill)
    ImageView ivBill;
    @BindView(R.id.iv_version)
    ImageView ivVersion;
    @BindView(R.id.iv_skm)
    ImageView ivSkm;
    @BindView(R.id.iv_jt)
    ImageView ivJt;
    @BindView(R.id.iv_room)
    ImageView ivRoom;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.con_playback)
    ConstraintLayout conPlayback;
    @BindView(R.id.tv_my_member)
    TextView tvMyMember;
    @BindView(R.id.con_glyz)
    ConstraintLayout conGlyz;
    @BindView(R.id.iv_jt2)
    ImageView ivJt2;
    @BindView(R.id.con_auto)
    ConstraintLayout conAuto;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.iv_shenbao)
    ImageView ivShenbao;
    @BindView(R.id.iv_info_shenhe)
    ImageView ivInfoShenhe;
    @BindView(R.id.con_info_audit)
    ConstraintLayout conInfoAudit;
    @BindView(R.id.ll_db)
    LinearLayout llDb;
    @BindView(R.id.iv_info_record)
    ImageView ivInfoRecord;
    @BindView(R.id.iv_cz)
    ImageView ivCz;
    @BindView(R.id.view_db_line)
    View viewDbLine;
    @BindView(R.id.view_dot)
    View view_dot;
    @BindView(R.id.con_bill_set)
    ConstraintLayout conBillSet;
    @BindView(R.id.iv_feedbak)
    ImageView ivFeedbak;
    @BindView(R.id.iv_about)
    ImageView ivAbout;
    @BindView(R.id.iv_link)
    ImageView ivLink;
    @BindView(R.id.iv_member)
    ImageView ivMember;

    /**
     * Cached from user.getType(). onResume and manageAuthority branch only on the values 2 and 4,
     * so any other type keeps the layout's default labels and visibility.
     */
    private int userType;
    /**
     * Set when the pending-member entry is opened. Once it is true, ownerAwaitAuditMember hides
     * the red dot whatever total comes back.
     */
    private boolean isClick = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huzhu_pl_center;
    }

    @Override
    protected int getRootId() {
        return R.id.pl_center;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because these calls run on every resume, coming back from UserInfoActivity or
        // MsgActivity refreshes the name, the avatar and the unread badge.
        presenter.getUserInfo(user.getToken());
        presenter.msgUnreadCount(user.getToken());
        // Only type 4 asks for the management permission; its reply decides whether the conGlyz
        // entry is shown.
        if (userType == 4) {
            presenter.manageAuthority(user.getToken());
        }
    }

    @Override
    public void initView() {
        userType = user.getType();
        // Type 2 hides the whole llDb section, while type 4 shows it with the labels prefixed
        // "我的".
        if (userType == 2) {
            tvMyRoom.setText("房间管理");
            tvMyMember.setText("待审核家庭成员");
            llDb.setVisibility(View.GONE);
        } else if (userType == 4) {
            tvMyRoom.setText("我的房间管理");
            tvMyMember.setText("我的待审核家庭成员");
            llDb.setVisibility(View.VISIBLE);
        }
        // The app version gets a "v" prefix for display.
        tvVersion.setText("v" + MyApp.version);

        // The pending-member request is sent only here, not in onResume, so the red dot reflects
        // the count at creation time unless isClick later hides it.
        presenter.ownerAwaitAuditMember(user.getToken(), 1, 3);

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.con_msg, R.id.con_member, R.id.con_shenbao, R.id.con_about, R.id.tv_user_info, R.id.con_feedback,
            R.id.con_room, R.id.con_link, R.id.con_bill_manger, R.id.con_jt_manger, R.id.con_playback, R.id.con_glyz, R.id.con_auto,
            R.id.con_info_audit, R.id.con_bill_set, R.id.con_set_code, R.id.con_agreement_privacy, R.id.con_agreement_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.con_msg:
                startActivity(new Intent(this, MsgActivity.class));
                break;
            case R.id.con_member:
                // The flag is set and the dot hidden before the pending list opens, so a later
                // reply to ownerAwaitAuditMember cannot bring the dot back.
                isClick = true;
                view_dot.setVisibility(View.GONE);
                startActivity(new Intent(this, CheckPendingActivity.class));
                break;
            case R.id.con_shenbao:
                startActivity(new Intent(this, HuZhuShenBaoInfoActivity.class));
                break;
            case R.id.con_about:
                // H5Activity is given its page title and URL as the "title" and "url" extras; the
                // two agreement entries below use the same pattern.
                Intent intent2 = new Intent(this, H5Activity.class);
                intent2.putExtra("title", "关于我们");
                intent2.putExtra("url", Constant.ABOUT_US);
                startActivity(intent2);
                break;
            case R.id.con_feedback:
                startActivity(new Intent(this, YeZhuFeedBackActivity.class));
                break;
            case R.id.tv_user_info:
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            case R.id.con_room:
                startActivity(new Intent(this, RoomMannerActivity.class));
                break;
            case R.id.con_link:
                startActivity(new Intent(this, YeZhuLinkPlatformActivity.class));
                break;
            case R.id.con_bill_manger:
                startActivity(new Intent(this, BillMangerActivity.class));
                break;
            case R.id.con_set_code:
                startActivity(new Intent(this, SetMoneyCodeActivity.class));
                break;
            case R.id.con_jt_manger:
                startActivity(new Intent(this, JtMangerActivity.class));
                break;
            case R.id.con_playback:
                startActivity(new Intent(this, PlayBackActivity.class));
                break;
            case R.id.con_glyz:
                startActivity(new Intent(this, MemberManagementActivity.class));
                break;
            case R.id.con_auto:
                startActivity(new Intent(this, AutoJtActivity.class));
                break;
            case R.id.con_info_audit:
                startActivity(new Intent(this, DbCheckRoomActivity.class));
                break;
            case R.id.con_bill_set:
                startActivity(new Intent(this, SetChargeActivity.class));
                break;
            case R.id.con_agreement_privacy:
                Intent intent3 = new Intent(this, H5Activity.class);
                intent3.putExtra("title", "隐私协议");
                intent3.putExtra("url", Constant.USER_YINSI);
                startActivity(intent3);
                break;
            case R.id.con_agreement_user:
                Intent intent4 = new Intent(this, H5Activity.class);
                intent4.putExtra("title", "用户协议");
                intent4.putExtra("url", Constant.USER_AGREEMENT);
                startActivity(intent4);
                break;
        }
    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {
        // Returns on a null response; the mobile is stored only from a 200 reply, whose obj is set.
        if (response == null) return;
        UserInfoResponse userInfoResponse = response.getObj();

        // Only a 200 reply is used: it stores the mobile number through spUtil and fills in the
        // name and avatar.
        if (response.getStatus() == 200) {
            spUtil.setUserMobile(userInfoResponse.getMobile());
            UserInfoResponse userInfoResponse1 = response.getObj();
            // A null or empty nickname is shown as an empty string.
            tvUserName.setText(TextUtils.isEmpty(userInfoResponse1.getNickname()) ? "" : userInfoResponse1.getNickname());
            // Glide loads the face URL into the avatar view asynchronously, tied to this
            // activity's lifecycle.
            Glide.with(this).load(userInfoResponse1.getFaceUrl()).into(ivUser);
        }
    }

    @Override
    public void msgUnreadCount(BaseResponse<UnReadVo> response) {
        // The badge is shown only for a positive count, for example 5 shows "5". A count of 0 or a
        // non-200 status hides it.
        if (response.getStatus() == 200) {
            int count = response.getObj().getCount();
            if (count > 0) {
                tvMsgCount.setVisibility(View.VISIBLE);
                tvMsgCount.setText(String.valueOf(count));
            } else {
                tvMsgCount.setVisibility(View.GONE);
            }
        } else {
            tvMsgCount.setVisibility(View.GONE);
        }
    }

    /**
     * UserInfoView requires these callbacks; this screen sends no such requests and leaves them
     * empty.
     */
    @Override
    public void upload(BaseResponse response) {

    }

    @Override
    public void updateUserInfo(BaseResponse response) {

    }

    @Override
    public void faceUpload(BaseResponse response) {

    }

    @Override
    public void updateFaceUpload(BaseResponse response) {

    }

    @Override
    public void ownerAwaitAuditMember(BaseResponse<HourseAwaitAuditMemberRes> response) {
        if (response.getStatus() == 200) {
            // The dot needs both a positive total and no earlier click: a total of 2 with isClick
            // false shows it, and any non-200 status hides it.
            if (response.getObj().getTotal() > 0 && !isClick) {
                view_dot.setVisibility(View.VISIBLE);
            } else {
                view_dot.setVisibility(View.GONE);
            }
        } else {
            view_dot.setVisibility(View.GONE);
        }
    }

    @Override
    public void manageAuthority(BaseResponse<ManageAuthorityResponse> response) {
        if (response.getStatus() == 200) {
            // On a 200 reply, type 2 always hides conGlyz, and type 4 shows it only when the
            // returned status equals 1. A non-200 reply leaves its visibility as it was.
            if (userType == 2) {
                conGlyz.setVisibility(View.GONE);
            } else if (userType == 4) {
                if (response.getObj().getStatus() == 1) {
                    conGlyz.setVisibility(View.VISIBLE);
                } else {
                    conGlyz.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

}
