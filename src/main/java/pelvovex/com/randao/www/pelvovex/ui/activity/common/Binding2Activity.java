/*
 * Handles the second step of changing the bound mobile number. The screen reads oldCaptcha from
 * the intent, sends a captcha to the new number, and submits the old captcha, new number and new
 * code through PhonePresenter.resetPhone. onClick runs its checks in a fixed order: back, the
 * double-click guard, a non-empty phone, then either a code request or a code check and submit.
 * The captcha and resetPhone callbacks report the results.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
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
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * 绑定第二页：新手机号 + 验证码，连同原手机验证码（oldCaptcha）提交更换
 */
public class Binding2Activity extends MyBaseActivity<PhonePresenter> implements PhoneView, View.OnClickListener {
    private EditText etPhone;
    private EditText etCode;
    private Button btnCode;
    /**
     * Read once in initView and passed to resetPhone unchanged; it is null if the extra is
     * missing.
     */
    private String oldCaptcha;
    /**
     * Set on every non-back click, so it holds the number from the latest click when a result
     * arrives.
     */
    private String phone;
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected PhonePresenter createPresenter() {
        return new PhonePresenter(this);
    }

    @Override
    public void initView() {
        oldCaptcha = getIntent().getStringExtra("oldCaptcha");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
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
        // Back is handled before the double-click guard, so it always responds.
        if (view.getId() == R.id.iv_back) {
            finishActivity();
            return;
        }
        // The code button and confirm share this guard, and an empty phone stops both of them.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastMessage(R.mipmap.toast_x, 0, "手机号码不能为空");
            return;
        }
        // Requesting a code needs only the phone; the code field is checked only on confirm.
        if (view.getId() == R.id.btn_code) {
            presenter.captcha(phone, 5);
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastMessage(R.mipmap.toast_x, 0, "验证码不能为空");
            return;
        }
        presenter.resetPhone(user.getToken(), oldCaptcha, phone, code);
    }

    @Override
    public void captcha(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            // A 60000 ms total with 1000 ms ticks runs the countdown on btnCode for 60 seconds.
            // Each successful response creates a new timer.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, btnCode);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void resetPhone(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "更换成功");
            // The new number is saved through spUtil before navigating away.
            spUtil.setUserMobile(phone);
            // 回到账号安全页（关掉绑定第一页），显示新手机号
            Intent intent = new Intent(this, AccountSecureActivity.class);
            intent.putExtra("mobile", phone);
            // If AccountSecureActivity is already in the task, CLEAR_TOP finishes everything above
            // it. With standard launch mode that activity is also recreated, so it receives the
            // "mobile" extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void forgetPassword(BaseResponse response) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a successful captcha response, hence the null check.
        // Cancelling stops ticks from updating btnCode once the screen is gone.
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
        return R.layout.activity_binding2;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_binding2;
    }
}
