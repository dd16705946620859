/*
 * Shows and edits the signed-in user's profile: nickname, avatar, face photo, account and
 * security, and sign-out. initView registers with EventBus and shows the stored face photo, and
 * initData asks the presenter for the profile. getUserInfo then caches nickname and faceUrl and
 * fills the views. Every change goes through presenter calls whose results come back through the
 * UserInfoView callbacks. An avatar goes uploadImg, then upload, then updateUserInfo; a face photo
 * goes faceUpload, then faceUpload, then updateFaceUpload. A successful updateUserInfo reloads the
 * profile, so after a nickname or avatar change the views are refilled from the server's reply
 * instead of being edited in place.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.dxt.ManageAuthorityResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseAwaitAuditMemberRes;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.UnReadVo;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.service.presenter.userInfo.UserInfoPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.userInfo.UserInfoView;
import pelvovex.com.randao.www.pelvovex.ui.activity.login.LoginActivityXio;
import pelvovex.com.randao.www.pelvovex.ui.activity.setting.ChangeNameActivty;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;
import pelvovex.com.randao.www.pelvovex.util.ImageUtil;

/**
 * 个人信息：昵称、头像、人脸照片、账户与安全、退出登录。
 * 新昵称由 ChangeNameActivty 以 String 事件发回；头像与人脸照片先上传文件，再把返回的地址提交。
 */
public class UserInfoActivity extends MyBaseActivity<UserInfoPresenter> implements UserInfoView {
    /**
     * These request codes let onActivityResult tell an avatar pick, from camera or album, apart
     * from a face-photo pick. Both lead to an upload, but each leads to a different presenter
     * call.
     */
    private static final int REQUEST_AVATAR = 1;
    private static final int REQUEST_FACE = 2;

    @BindView(R.id.activity_user_info_back)
    ImageView activityUserInfoBack;
    @BindView(R.id.user_info_icon)
    AvatarImageView userInfoIcon;
    @BindView(R.id.user_info_username_text)
    TextView userInfoUsernameText;
    @BindView(R.id.ll_username)
    LinearLayout llUsername;
    @BindView(R.id.user_account)
    TextView userAccount;
    @BindView(R.id.ll_user_account)
    LinearLayout llUserAccount;
    @BindView(R.id.tv_wx_status)
    TextView tvWxStatus;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_quiet)
    LinearLayout llQuiet;
    @BindView(R.id.my_set_icon_photo)
    TextView mySetIconPhoto;
    @BindView(R.id.my_set_icon_album)
    TextView mySetIconAlbum;
    @BindView(R.id.my_set_icon_cancel)
    TextView mySetIconCancel;
    @BindView(R.id.my_set_icon_select_show)
    LinearLayout mySetIconSelectShow;
    @BindView(R.id.my_set_icon_select)
    RelativeLayout mySetIconSelect;
    @BindView(R.id.dialog_set_text_title)
    TextView dialogSetTextTitle;
    @BindView(R.id.dialog_set_text_edit)
    EditText dialogSetTextEdit;
    @BindView(R.id.dialog_set_text_quxiao)
    TextView dialogSetTextQuxiao;
    @BindView(R.id.dialog_set_text_queding)
    TextView dialogSetTextQueding;
    @BindView(R.id.my_info_set_name)
    LinearLayout myInfoSetName;
    @BindView(R.id.iv_your_pic)
    ImageView ivYourPic;
    @BindView(R.id.iv_ID_pic)
    ImageView ivIDPic;

    /**
     * nickname and faceUrl hold the values last loaded by getUserInfo and stay null until it
     * succeeds. Each is sent back unchanged when only the other is edited, so changing one does
     * not clear the other.
     */
    private String nickname;
    private String faceUrl;
    /** 刚上传、尚待提交的人脸照片地址 */
    private String facePhotoUrl;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_user_info;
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
        // Registration lets the String event posted after a rename reach onEvent. onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        // The face photo comes from preferences, which updateFaceUpload writes, not from the
        // profile response. When the value is empty, the view keeps its layout image.
        if (!TextUtils.isEmpty(spUtil.getFaceUrl())) {
            Glide.with(this).load(spUtil.getFaceUrl()).into(ivYourPic);
        }
    }

    @Override
    public void initData() {
        // The reply arrives in getUserInfo. It uses the token of the stored user.
        presenter.getUserInfo(user.getToken());
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register in initView. Without it, EventBus would keep
        // delivering String events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * ChangeNameActivty 保存后发来的新昵称（已去空格）。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String name) {
        // faceUrl is passed back so that a rename keeps the current avatar. The result lands in
        // updateUserInfo.
        presenter.updateUserInfo(user.getToken(), name, faceUrl);
    }

    @OnClick({R.id.activity_user_info_back, R.id.ll_username, R.id.ll_user_account, R.id.ll_wx, R.id.ll_quiet,
            R.id.my_set_icon_photo, R.id.my_set_icon_album, R.id.my_set_icon_cancel, R.id.iv_your_pic, R.id.iv_ID_pic,
            R.id.ll_user_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_user_info_back:
                finishActivity();
                break;
            case R.id.ll_username:
                Intent name = new Intent(this, ChangeNameActivty.class);
                // Passes the cached nickname so the editor can prefill it. The value is null if
                // the profile has not loaded yet.
                name.putExtra("name", nickname);
                startActivity(name);
                break;
            case R.id.ll_user_account:
                Intent account = new Intent(this, AccountSecureActivity.class);
                // The mobile number is read from preferences, which getUserInfo refreshes on each
                // successful load.
                account.putExtra("mobile", spUtil.getMobile());
                startActivity(account);
                break;
            case R.id.ll_quiet:
                // Sign-out clears the login flag and replaces the stored user with an empty User
                // before opening the login screen and calling finishAllActivity.
                spUtil.isLogin(false);
                spUtil.setLoginUser(new User());
                startActivity(new Intent(this, LoginActivityXio.class));
                finishAllActivity();
                break;
            case R.id.ll_user_photo:
                // This only shows the camera/album/cancel sheet. Each of its three buttons hides
                // the sheet again before acting.
                mySetIconSelectShow.setVisibility(View.VISIBLE);
                break;
            case R.id.my_set_icon_photo:
                mySetIconSelectShow.setVisibility(View.GONE);
                // Camera and album both use REQUEST_AVATAR, so either result is sent to uploadImg.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_AVATAR);
                break;
            case R.id.my_set_icon_album:
                mySetIconSelectShow.setVisibility(View.GONE);
                startActivityForResult(pickImage(), REQUEST_AVATAR);
                break;
            case R.id.my_set_icon_cancel:
                mySetIconSelectShow.setVisibility(View.GONE);
                break;
            // Both picture views start the same face-photo pick directly, without showing the
            // sheet.
            case R.id.iv_your_pic:
            case R.id.iv_ID_pic:
                // 人脸照片：活体检测 SDK 在此不可用，直接选一张照片
                startActivityForResult(pickImage(), REQUEST_FACE);
                break;
        }
    }

    private Intent pickImage() {
        // ACTION_PICK on the external images collection, narrowed to image MIME types, opens a
        // gallery chooser. Its result carries the picked image for onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no data is ignored, and no upload starts.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // ImageUtil turns the returned Intent into a file. A null file means the image could not
        // be read, and a toast reports it whatever the request code.
        File file = ImageUtil.resultToFile(this, data);
        if (file == null) {
            ToastMessage(R.mipmap.toast_x, 0, "图片读取失败");
        } else if (requestCode == REQUEST_AVATAR) {
            // The upload's reply comes back in upload, which saves the returned URL as the new
            // avatar.
            presenter.uploadImg(user.getToken(), 1, file);
        } else if (requestCode == REQUEST_FACE) {
            presenter.faceUpload(user.getToken(), 1, file);
        }
    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {
        // Both a 200 status and a non-null body are needed. A 200 with no body falls to the else
        // branch and toasts the server's message.
        if (response.getStatus() == 200 && response.getObj() != null) {
            UserInfoResponse info = response.getObj();
            nickname = info.getNickname();
            faceUrl = info.getFaceUrl();
            // A null or empty nickname or mobile number shows as blank text.
            userInfoUsernameText.setText(TextUtils.isEmpty(nickname) ? "" : nickname);
            userAccount.setText(TextUtils.isEmpty(info.getMobile()) ? "" : info.getMobile());
            // Stores the mobile number in preferences, where the account-and-security row reads
            // it.
            spUtil.setUserMobile(info.getMobile());
            Glide.with(this).load(faceUrl).into(userInfoIcon);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void updateUserInfo(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "修改成功");
            // Reloads the profile so the shown nickname and avatar match what the server now
            // holds.
            presenter.getUserInfo(user.getToken());
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void upload(BaseResponse response) {
        if (response.getStatus() == 200) {
            // The uploaded file's URL, taken from getObj through String.valueOf, becomes the new
            // face URL. The cached nickname is sent unchanged.
            presenter.updateUserInfo(user.getToken(), nickname, String.valueOf(response.getObj()));
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void faceUpload(BaseResponse response) {
        if (response.getStatus() == 200) {
            // The URL is kept in a field because updateFaceUpload needs it once the server
            // confirms the submission.
            facePhotoUrl = String.valueOf(response.getObj());
            presenter.updateFaceUpload(user.getToken(), facePhotoUrl);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void updateFaceUpload(BaseResponse response) {
        if (response.getStatus() == 200) {
            // The URL is written to preferences only after the server accepts it; initView reads
            // it from there on later visits.
            spUtil.setFaceUrl(facePhotoUrl);
            ToastMessage(R.mipmap.toast_succee, 0, "人脸照片上传成功");
            Glide.with(this).load(facePhotoUrl).into(ivYourPic);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void msgUnreadCount(BaseResponse<UnReadVo> unReadVoRes) {

    }

    @Override
    public void ownerAwaitAuditMember(BaseResponse<HourseAwaitAuditMemberRes> awaitAuditMemberRes) {

    }

    @Override
    public void manageAuthority(BaseResponse<ManageAuthorityResponse> res) {

    }
}
