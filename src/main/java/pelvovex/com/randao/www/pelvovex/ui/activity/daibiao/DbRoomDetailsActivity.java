/*
 * Shows the details of one house awaiting audit and lets the user approve or refuse it. initView
 * reads the record id from the Intent and asks the presenter for the details. The presenter
 * answers through repAuditHouseDetail, which fills the views. Agree and refuse each show a
 * progress dialog, start a timer that closes it, and send repAuditHouse with a result code. The
 * repAuditHouse callback closes the dialog, and on status 200 it finishes the screen.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.app.Activity;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.AwaitAuditHouseDetailVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.CheckRoomPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.CheckRoomView;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.ZQImageViewRoundOval;
import pelvovex.com.randao.www.pelvovex.util.DialogUtil;

public class DbRoomDetailsActivity extends MyBaseActivity<CheckRoomPresenter> implements CheckRoomView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.con_info)
    ConstraintLayout conInfo;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.iv_user_face)
    ZQImageViewRoundOval ivUserFace;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * The audit record id from the Intent extra "id". It is 0 when the extra is missing, and that
     * 0 is still sent in both requests.
     */
    private long id;
    private DialogUtil dialogUtil;
    /**
     * A new dialog is made on each agree or refuse tap. Both the delayed timer and repAuditHouse
     * dismiss it.
     */
    private RefreshDialog refreshDialog;


    @Override
    protected CheckRoomPresenter createPresenter() {
        // The presenter gets this activity as its CheckRoomView, so its results come back through
        // the rep callbacks below.
        return new CheckRoomPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_db_room_details;
    }

    @Override
    protected int getRootId() {
        return R.id.db_room_details;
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
    public void initView() {
        ivUserFace.setType(ZQImageViewRoundOval.TYPE_ROUND);
        // Gives the face photo rounded corners with a radius of 8.
        ivUserFace.setRoundRadius(8);
        id = getIntent().getLongExtra("id", 0);
        // DialogUtil is created once and reused for every dialog shown from this screen.
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil(this);
        }
        // The detail request starts as soon as the views are bound, and its result arrives in
        // repAuditHouseDetail.
        presenter.repAuditHouseDetail(user.getToken(), id);
    }

    @Override
    public void initData() {

    }


//**********************************************************业务回调***************************************************************************

    @Override
    public void repAuditHouse(BaseResponse response) {
        // The dialog is dismissed before the response is checked, so a null or failed response
        // still clears the progress.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response == null) {
            return;
        }
        // Status 200 closes the screen and shows a success toast. Any other status shows the
        // server's message, and the user stays on the page and can retry.
        if (response.getStatus() == 200) {
            finishActivity();
            ToastUtils.showShortToast(this, "审核成功");
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void repAuditHouseDetail(BaseResponse<AwaitAuditHouseDetailVo> response) {
        if (response == null) {
            return;
        }
        // A non-200 status leaves the views with their layout defaults. Empty community names and
        // nicknames are shown as "".
        if (response.getStatus() == 200) {
            // The address joins tower, unit and floor. For example, tower 3, unit 2 and floor 5
            // give "3幢 2单元 5".
            AwaitAuditHouseDetailVo detailVo = response.getObj();
            //社区名称
            tvAreaName.setText(TextUtils.isEmpty(detailVo.getCommunityName()) ? "" : detailVo.getCommunityName());
            //房屋楼栋
            tvAddress.setText(detailVo.getTowerNumber() + "幢 " + detailVo.getUnitName() + "单元 " + detailVo.getFloorNumber());
            //申请时间
            tvTime.setText("申请时间: " + detailVo.getAddTime());
            //用户名称
            tvUserName.setText(TextUtils.isEmpty(detailVo.getNickname()) ? "" : detailVo.getNickname());
            //用户头像
            Glide.with(this).load(detailVo.getFaceUrl()).into(ivUser);
            //人脸照片
            Glide.with(this).load(detailVo.getFacePhotoUrl()).into(ivUserFace);
            //联系方式
            tvPhone.setText("联系方式：" + detailVo.getMobile());
        }
    }

    /**
     * Required by CheckRoomView. Nothing on this screen acts on it.
     */
    @Override
    public void repAwaitAuditHouse(BaseResponse<HuZHuHouseMannerVo> response) {

    }

    /**
     * One handler serves all three views and tells them apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_agree, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_agree:
                // The dialog is stored in the field so that repAuditHouse can dismiss the same
                // instance.
                refreshDialog = dialogUtil.refreshDialog(false);
                refreshDialog.show();
                // If no response arrives, the dialog still closes after 20 seconds, so the screen
                // cannot stay blocked.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 20000);
                // Result code 1 sends approval. The refuse branch sends 2.
                presenter.repAuditHouse(user.getToken(), id, 1);
                break;
            case R.id.tv_refuse:
                refreshDialog = dialogUtil.refreshDialog(false);
                refreshDialog.show();
                // The refuse branch waits 30 seconds before its fallback dismiss.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 30000);
                presenter.repAuditHouse(user.getToken(), id, 2);
                break;
        }
    }
}
