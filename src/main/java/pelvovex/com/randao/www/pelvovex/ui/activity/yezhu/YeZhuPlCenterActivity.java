package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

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
import pelvovex.com.randao.www.pelvovex.ui.activity.common.LiftTimesActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.MsgActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.MyRoomActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.UserInfoActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.AutoJtActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.BillMangerActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.DbCheckRoomActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.JtMangerActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.PlayBackActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.SetChargeActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.SetMoneyCodeActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.dxt.MemberManagementActivity;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

/**
 * Personal center screen whose sections depend on the user type: type 1 sees the basic set, type 3
 * also sees the ll_db block and, with permission, the management-authorisation entry.
 */
public class YeZhuPlCenterActivity extends MyBaseActivity<UserInfoPresenter> implements UserInfoView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_msg_count)
    TextView tvMsgCount;
    @BindView(R.id.con_msg)
    ConstraintLayout conMsg;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.iv_version)
    ImageView ivVersion;
    @BindView(R.id.tv_current_version)
    TextView tv_current_version;
    @BindView(R.id.con_version)
    ConstraintLayout conVersion;
    @BindView(R.id.con_playback)
    ConstraintLayout conPlayback;
    @BindView(R.id.con_auto)
    ConstraintLayout conAuto;
    @BindView(R.id.con_jt_manger)
    ConstraintLayout conJtManger;
    @BindView(R.id.con_info_audit)
    ConstraintLayout conInfoAudit;
    @BindView(R.id.con_bill_manger)
    ConstraintLayout conBillManger;
    @BindView(R.id.con_bill_set)
    ConstraintLayout conBillSet;
    @BindView(R.id.con_set_code)
    ConstraintLayout conSetCode;
    @BindView(R.id.con_feedback)
    ConstraintLayout conFeedback;
    @BindView(R.id.con_about)
    ConstraintLayout conAbout;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv_jt)
    ImageView ivJt;
    @BindView(R.id.iv_jt2)
    ImageView ivJt2;
    @BindView(R.id.iv_cz)
    ImageView ivCz;
    @BindView(R.id.iv_info_shenhe)
    ImageView ivInfoShenhe;
    @BindView(R.id.iv_info_record)
    ImageView ivInfoRecord;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.iv_skm)
    ImageView ivSkm;
    @BindView(R.id.iv_feedbak)
    ImageView ivFeedbak;
    @BindView(R.id.iv_about)
    ImageView ivAbout;
    @BindView(R.id.ll_db)
    LinearLayout llDb;
    @BindView(R.id.iv_bill)
    ImageView ivBill;
    @BindView(R.id.view_db_line)
    View viewDbLine;
    @BindView(R.id.con_fragment_me)
    LinearLayout conFragmentMe;
    @BindView(R.id.con_shenbao)
    ConstraintLayout conShenbao;
    @BindView(R.id.con_glyz)
    ConstraintLayout conGlyz;

    @BindView(R.id.con_my_room)
    ConstraintLayout con_my_room;
    @BindView(R.id.iv_shenbao)
    ImageView ivShenbao;

    @BindView(R.id.con_times)
    ConstraintLayout conTimes;
    @BindView(R.id.iv_times)
    ImageView ivTimes;
    @BindView(R.id.con_link)
    ConstraintLayout conLink;
    @BindView(R.id.iv_link)
    ImageView ivLink;

    @BindView(R.id.iv_my_room)
    ImageView ivMyRoom;
    @BindView(R.id.tv_my_room)
    TextView tvMyRoom;

    /**
     * Read once in initView; onResume and manageAuthority rely on that value, so a change of type
     * shows only after the screen is recreated.
     */
    private int userType;

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {
        if (response == null) {
            return;
        }
        UserInfoResponse obj = response.getObj();

        if (response.getStatus() == 200) {
            // The mobile is saved only from a 200 reply; a failed one may carry no obj.
            spUtil.setUserMobile(obj.getMobile());
            UserInfoResponse responseObj = response.getObj();
            // An empty nickname is shown as an empty string, not a placeholder.
            tvUserName.setText(TextUtils.isEmpty(responseObj.getNickname()) ? "" : responseObj.getNickname());
            Glide.with(YeZhuPlCenterActivity.this).load(responseObj.getFaceUrl()).into(ivUser);
        }
    }

    @Override
    public void faceUpload(BaseResponse response) {

    }

    @Override
    public void updateUserInfo(BaseResponse response) {

    }

    @Override
    public void msgUnreadCount(BaseResponse<UnReadVo> response) {
        if (response.getStatus() == 200) {
            int count = response.getObj().getCount();
            // The badge is shown only for a positive count; zero, a negative count or a failed
            // call hides it.
            if (count > 0) {
                tvMsgCount.setVisibility(View.VISIBLE);
                tvMsgCount.setText(String.valueOf(count));
            } else tvMsgCount.setVisibility(View.GONE);
        } else tvMsgCount.setVisibility(View.GONE);
    }

    @Override
    public void manageAuthority(BaseResponse<ManageAuthorityResponse> response) {
        // A failed call leaves conGlyz as initView set it, which is visible for type 3.
        if (response.getStatus() == 200) {
            if (userType == 1) {
                conGlyz.setVisibility(View.GONE);
            } else if (userType == 3) {
                // For type 3 the entry stays visible only while the server status is 1; any other
                // value hides it.
                if (response.getObj().getStatus() == 1) {
                    conGlyz.setVisibility(View.VISIBLE);
                } else conGlyz.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void upload(BaseResponse response) {

    }

    @Override
    public void updateFaceUpload(BaseResponse response) {

    }

    @Override
    public void ownerAwaitAuditMember(BaseResponse<HourseAwaitAuditMemberRes> response) {

    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ye_zhu_pl_center;
    }

    @Override
    protected int getRootId() {
        return R.id.yezhu_pl_center;
    }

    @Override
    public void initView() {
        userType = user.getType();
        // User types other than 1 and 3 keep the layout's default text and visibility for these
        // views.
        if (userType == 1) {
            tvMyRoom.setText("我的房间");
            llDb.setVisibility(View.GONE);
            conGlyz.setVisibility(View.GONE);
        } else if (userType == 3) {
            tvMyRoom.setText("我的房间管理");
            llDb.setVisibility(View.VISIBLE);
            conGlyz.setVisibility(View.VISIBLE);
        }

        // The shown version is "v" followed by MyApp.version, for example 2.1 gives "v2.1".
        tv_current_version.setText("v" + MyApp.version);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume so the name, avatar, unread count and permission refresh each time
        // the user comes back, for example after editing the profile or reading messages.
        presenter.getUserInfo(user.getToken());
        presenter.msgUnreadCount(user.getToken());
        // Only type 3 asks for permission, which matches manageAuthority changing conGlyz only for
        // types 1 and 3.
        if (userType == 3) presenter.manageAuthority(user.getToken());
    }

    @OnClick({R.id.iv_back, R.id.con_msg, R.id.con_info_audit, R.id.con_bill_set, R.id.con_jt_manger,
            R.id.con_set_code, R.id.con_playback, R.id.con_bill_manger, R.id.con_auto, R.id.tv_user_info,
            R.id.con_feedback, R.id.con_about, R.id.con_my_room, R.id.con_shenbao, R.id.con_glyz,R.id.con_times,R.id.con_link,
            R.id.con_agreement_user, R.id.con_agreement_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_user_info:
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            case R.id.con_msg:
                startActivity(new Intent(this, MsgActivity.class));
                break;
            case R.id.con_playback:
                startActivity(new Intent(this, PlayBackActivity.class));
                break;
            case R.id.con_jt_manger:
                startActivity(new Intent(this, JtMangerActivity.class));
                break;
            case R.id.con_info_audit:
                startActivity(new Intent(this, DbCheckRoomActivity.class));
                break;
            case R.id.con_bill_manger:
                startActivity(new Intent(this, BillMangerActivity.class));
                break;
            case R.id.con_bill_set:
                startActivity(new Intent(this, SetChargeActivity.class));
                break;
            case R.id.con_set_code:
                startActivity(new Intent(this, SetMoneyCodeActivity.class));
                break;
            case R.id.con_auto:
                startActivity(new Intent(this, AutoJtActivity.class));
                break;
            case R.id.con_feedback:
                startActivity(new Intent(this, YeZhuFeedBackActivity.class));
                break;
            case R.id.con_about:
                // The about and agreement entries open the same H5Activity and differ only in the
                // "title" and "url" extras.
                Intent intent3 = new Intent(this, H5Activity.class);
                intent3.putExtra("title", "关于我们");
                intent3.putExtra("url", Constant.ABOUT_US);
                startActivity(intent3);
                break;
            case R.id.con_agreement_user:
                Intent ssg = new Intent(this, H5Activity.class);
                ssg.putExtra("title", "用户协议");
                ssg.putExtra("url", Constant.USER_AGREEMENT);
                startActivity(ssg);
                break;
            case R.id.con_agreement_privacy:
                Intent intente = new Intent(this, H5Activity.class);
                intente.putExtra("title", "隐私协议");
                intente.putExtra("url", Constant.USER_YINSI);
                startActivity(intente);
                break;
            case R.id.con_my_room:
                startActivity(new Intent(this, MyRoomActivity.class));
                break;
            case R.id.con_shenbao:
                startActivity(new Intent(this, YeZhuShenBaoInfoActivity.class));
                break;
            case R.id.con_times://电梯使用次数
                startActivity(new Intent(this, LiftTimesActivity.class));
                break;
            case R.id.con_link:
                startActivity(new Intent(this, YeZhuLinkPlatformActivity.class));
                break;
            case R.id.con_glyz:  //管理授权设置
                Intent jt = new Intent(YeZhuPlCenterActivity.this, MemberManagementActivity.class);
                startActivity(jt);
                break;
        }
    }

}
