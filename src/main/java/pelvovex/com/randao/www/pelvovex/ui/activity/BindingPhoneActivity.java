/*
 * Screen that finishes a third-party login by binding a phone number and setting a password. The
 * launching intent supplies a sign token; the user requests an SMS code, picks a province in
 * ProvinceActivity, and submits. The presenter answers through the WxView callbacks: captcha
 * starts a 60-second countdown on the send button, and bingPhone stores the login and opens the
 * main screen. Only captcha and bingPhone act; the other WxView callbacks are empty here.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.config.Constant;
import pelvovex.com.randao.www.pelvovex.service.entity.ProvinceResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.login.LoginResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.service.presenter.wx.WxPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.wx.WxView;
import pelvovex.com.randao.www.pelvovex.ui.MyApp;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.HuZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.view.MyCountDownTimer;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.util.MD5Utils;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

public class BindingPhoneActivity extends MyBaseActivity<WxPresenter> implements View.OnClickListener, WxView {
    /**
     * Reused each time the agreement page is opened.
     */
    private Intent intent;
    @BindView(R.id.activity_binding_phone_back)
    ImageView activityBindingPhoneBack;
    @BindView(R.id.activity_binding_phone_phone)
    EditText activityBindingPhonePhone;
    @BindView(R.id.activity_binding_phone_code)
    EditText activityBindingPhoneCode;
    @BindView(R.id.activity_binding_phone_button)
    Button activityBindingPhoneButton;
    @BindView(R.id.activity_binding_phone_province)
    TextView activityBindingPhoneProvince;
    @BindView(R.id.activity_binding_phone_province_next)
    ImageView activityBindingPhoneProvinceNext;
    @BindView(R.id.activity_binding_phone_binding)
    Button activityBindingPhoneBinding;
    @BindView(R.id.activity_register_password)
    EditText activityRegisterPassword;
    @BindView(R.id.activity_register_password_show)
    ImageView activityRegisterPasswordShow;
    @BindView(R.id.activity_register_password_affirm)
    EditText activityRegisterPasswordAffirm;
    @BindView(R.id.activity_register_password_affirm_show)
    ImageView activityRegisterPasswordAffirmShow;
    @BindView(R.id.activity_login_user_agreement)
    TextView activityLoginUserAgreement;
    /**
     * Both password fields start masked; each flag mirrors the state of its own field.
     */
    private Boolean isPasswordShow = false;
    private Boolean isAffirmPasswordShow = false;
    private String province;
    private String phone;
    private String code;
    private String password;
    private String affirmPassword;
    /**
     * Set only by onActivityResult; its id is what the bind request sends for the province.
     */
    private ProvinceResponse provinceResponse;
    /**
     * Read from the "sign" extra and passed unchanged to the bind request; null if the extra is
     * missing.
     */
    private String sign;
    /**
     * A new timer is made after each successful code request and cancelled when the screen is
     * destroyed.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected WxPresenter createPresenter() {
        return new WxPresenter(this);
    }

    @Override
    public void initView() {
        sign = getIntent().getStringExtra("sign");
        activityRegisterPasswordShow.setOnClickListener(this);
        activityRegisterPasswordAffirmShow.setOnClickListener(this);
        activityBindingPhoneBack.setOnClickListener(this);
        activityBindingPhoneButton.setOnClickListener(this);
        activityBindingPhoneProvince.setOnClickListener(this);
        activityBindingPhoneBinding.setOnClickListener(this);
        activityLoginUserAgreement.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating the button after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_binding_phone_back:
                finishActivity();//关闭界面
                break;
            case R.id.activity_binding_phone_button:
                // Every action except back and the password toggles is guarded against rapid
                // repeat taps.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                phone = activityBindingPhonePhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 0, "手机号码不能为空");
                    return;
                }
                // The server result arrives later in captcha(); the countdown starts only on
                // status 200, not here.
                presenter.captcha(phone, 1);
                break;
            case R.id.activity_binding_phone_province:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Request code 1 is the one onActivityResult checks to accept a province.
                startActivityForResult(new Intent(getActivity(), ProvinceActivity.class), 1);
                break;
            case R.id.activity_login_user_agreement:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Opens the H5 page with the Constant.ABOUT_US URL under the "url" extra.
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.ABOUT_US);
                startActivity(intent);
                break;
            case R.id.activity_binding_phone_binding://验证码绑定
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Checks run in order and stop at the first failure, so only one error toast shows
                // per tap.
                phone = activityBindingPhonePhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 0, "手机号码不能为空");
                    return;
                }
                code = activityBindingPhoneCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x, 0, "验证码不能为空");
                    return;
                }
                password = activityRegisterPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastMessage(R.mipmap.toast_x, 0, "密码不能为空");
                    return;
                }
                // Length is measured after trimming: "12345" is rejected, and "123456" up to 15
                // characters passes.
                if (password.length() < 6 || password.length() > 15) {
                    ToastMessage(R.mipmap.toast_x, 0, "请输入6-15位密码");
                    return;
                }

                affirmPassword = activityRegisterPasswordAffirm.getText().toString().trim();
                if (TextUtils.isEmpty(affirmPassword)) {
                    ToastMessage(R.mipmap.toast_x, 0, "确认密码不能为空");
                    return;
                }
                // Both values are trimmed before comparing, so a trailing space on either side is
                // ignored.
                if (!password.equals(affirmPassword)) {
                    ToastMessage(R.mipmap.toast_x, 0, "密码和确认密码不一致");
                    return;
                }
                // The label text is only used for the empty check; the id sent comes from
                // provinceResponse.
                province = activityBindingPhoneProvince.getText().toString().trim();
                if (TextUtils.isEmpty(province)) {
                    ToastMessage(R.mipmap.toast_x, 0, "省份不能为空");
                    return;
                }
                // The password is hashed with MD5Utils before leaving the device; the confirmation
                // copy is never sent.
                presenter.bingPhone(phone, MD5Utils.stringToMD5(password), code, provinceResponse.getId(), sign, 0);//第三方绑定手机提交
                break;
            case R.id.activity_register_password_show:
                // Each tap flips the flag and swaps both the eye icon and the field's
                // transformation, so icon and masking always change together.
                if (isPasswordShow) {
                    isPasswordShow = false;
                    activityRegisterPasswordShow.setImageResource(R.mipmap.password_close);
                    activityRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isPasswordShow = true;
                    activityRegisterPasswordShow.setImageResource(R.mipmap.password_open);
                    activityRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.activity_register_password_affirm_show:
                if (isAffirmPasswordShow) {
                    isAffirmPasswordShow = false;
                    activityRegisterPasswordAffirmShow.setImageResource(R.mipmap.password_close);
                    activityRegisterPasswordAffirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isAffirmPasswordShow = true;
                    activityRegisterPasswordAffirmShow.setImageResource(R.mipmap.password_open);
                    activityRegisterPasswordAffirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or another request code leaves the previous selection in place.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String provinceJson = data.getStringExtra("data");
            // The picker returns the chosen province as JSON under "data", which Gson turns back
            // into a ProvinceResponse.
            provinceResponse = new Gson().fromJson(provinceJson, ProvinceResponse.class);//省选择返回
            activityBindingPhoneProvince.setText(provinceResponse.getName());
        }
    }

    //绑定手机
    @Override
    public void bingPhone(BaseResponse<LoginResponse> response) {
        // Status 200 is success; any other status shows the server's message and saves nothing.
        if (response.getStatus() == 200) {
            // The dialog cannot be dismissed by the user, so it blocks input during the one-second
            // wait before login is saved.
            final RefreshDialog refreshDialog = new RefreshDialog(this);
            refreshDialog.setCancelable(false);
            refreshDialog.setCanceledOnTouchOutside(false);
            refreshDialog.show();
            // new Handler() binds to the current thread's looper, so the Runnable runs on the same
            // thread after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastMessage(R.mipmap.toast_succee, 0, "绑定成功");
                    refreshDialog.dismiss();
                    // Marks the session as logged in, then stores the token, user id and type from
                    // the response for later requests.
                    spUtil.isLogin(true);
                    User user = new User();
                    user.setToken(response.getObj().getToken());
                    user.setId(response.getObj().getUserId());
                    user.setType(response.getObj().getType());
                    spUtil.setLoginUser(user);
                    // Cleared so the shared exit flag does not carry over into the new session.
                    MyApp.isExit = false;
                    // This activity is not finished, so it stays on the back stack under the main
                    // screen.
                    startActivity(new Intent(BindingPhoneActivity.this, HuZhuMainActivity.class));//跳转到互助
                }
            }, 1000);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }


    //第三方登录
    @Override
    public void wxLogin(BaseResponse<LoginResponse> response) {

    }

    @Override
    public void QQLogin(BaseResponse<LoginResponse> response) {

    }

    //验证码
    @Override
    public void captcha(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            // 60000 ms total with a 1000 ms tick gives 60 updates on the send button.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, activityBindingPhoneButton);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    //绑定手机（微信）
    @Override
    public void bingPhoneWx(BaseResponse<LoginResponse> response) {

    }

    //绑定手机（QQ）
    @Override
    public void bingPhoneQQ(BaseResponse<LoginResponse> response) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields from this activity's views; those fields stay
        // null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        // Layout and root id are handed to the base class through these hooks.
        return R.layout.activity_binding_phone;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_binding_phone;
    }
}
