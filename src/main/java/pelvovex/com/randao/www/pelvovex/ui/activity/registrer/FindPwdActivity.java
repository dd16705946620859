/*
 * Password-recovery screen where the user enters a phone number, an SMS code and a new password
 * twice. onClick validates the inputs in a fixed order and calls PhonePresenter. The presenter
 * answers through captcha and forgetPassword, which show a toast and then either start a 60-second
 * resend countdown on the code button or close the screen. The countdown timer is the only state
 * shared between those callbacks and onDestroy.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.registrer;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.presenter.phone.PhonePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.phone.PhoneView;
import pelvovex.com.randao.www.pelvovex.ui.view.MyCountDownTimer;
import pelvovex.com.randao.www.pelvovex.util.MD5Utils;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * 找回密码：手机号 + 短信验证码 + 新密码
 */
public class FindPwdActivity extends MyBaseActivity<PhonePresenter> implements PhoneView, View.OnClickListener {
    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private EditText etPasswordAffirm;
    private Button btnCode;
    /**
     * Null until a code has been sent successfully. It holds only the latest timer.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected PhonePresenter createPresenter() {
        return new PhonePresenter(this);
    }

    @Override
    public void initView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        etPasswordAffirm = findViewById(R.id.et_password_affirm);
        btnCode = findViewById(R.id.btn_code);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        btnCode.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Back is handled before the double-click guard, so leaving always works, even right after
        // another tap.
        if (view.getId() == R.id.iv_back) {
            finishActivity();
            return;
        }
        // Any other tap that NoDoubleClickUtils reports as a double click is dropped with no
        // message.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Both the code button and confirm need the phone, so it is checked once, before the two
        // paths split.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastMessage(R.mipmap.toast_x, 0, "手机号码不能为空");
            return;
        }
        if (view.getId() == R.id.btn_code) {
            // Passes 2 as the captcha kind for this flow. Registration passes 1.
            presenter.captcha(phone, 2);
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastMessage(R.mipmap.toast_x, 0, "验证码不能为空");
            return;
        }
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastMessage(R.mipmap.toast_x, 0, "新密码不能为空");
            return;
        }
        // Length is measured after trim. For example, "  abc123  " counts as 6 characters and
        // passes, while "abc12" has 5 and fails.
        if (password.length() < 6 || password.length() > 15) {
            ToastMessage(R.mipmap.toast_x, 0, "请输入6-15位密码");
            return;
        }
        String affirmPassword = etPasswordAffirm.getText().toString().trim();
        if (TextUtils.isEmpty(affirmPassword)) {
            ToastMessage(R.mipmap.toast_x, 0, "确认密码不能为空");
            return;
        }
        if (!password.equals(affirmPassword)) {
            ToastMessage(R.mipmap.toast_x, 0, "密码和确认密码不一致");
            return;
        }
        // Only the MD5 of the new password is sent. The code is sent as typed, with the token of
        // the user inherited from the base activity.
        presenter.forgetPassword(user.getToken(), phone, MD5Utils.stringToMD5(password), code);
    }

    @Override
    public void captcha(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            // Each successful send creates a new timer lasting 60000 ms with 1000 ms ticks,
            // driving btnCode. The field keeps only this newest timer, and that is the one
            // onDestroy cancels.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, btnCode);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void forgetPassword(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "密码修改成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void resetPhone(BaseResponse response) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent successfully.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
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
        return R.layout.activity_find_pwd;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_find_pwd;
    }
}
