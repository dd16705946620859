/*
 * Registration screen for the account type given in the launching intent. onClick checks the
 * fields and sends either a code request or a register request through RegisterPresenter. Province
 * picking goes out to ProvinceActivity and comes back in onActivityResult as JSON. A successful
 * register forwards the type to RegisterCompleteActivity and closes this screen. Each sent code
 * starts a 60-second countdown on the code button.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.registrer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.ProvinceResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.register.RegisterPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.register.RegisterView;
import pelvovex.com.randao.www.pelvovex.ui.activity.ProvinceActivity;
import pelvovex.com.randao.www.pelvovex.ui.view.MyCountDownTimer;
import pelvovex.com.randao.www.pelvovex.util.MD5Utils;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * 注册（type 2 户主，1 业主）
 */
public class RegisterXioActivity extends MyBaseActivity<RegisterPresenter> implements RegisterView, View.OnClickListener {
    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private EditText etPasswordAffirm;
    private TextView tvProvince;
    private Button btnCode;
    /**
     * Read once in initView from the intent, defaulting to 2. It sets the title and is passed on
     * after a successful register.
     */
    private int type;
    /**
     * Null until a province has been picked. Register is refused while it is null.
     */
    private ProvinceResponse provinceResponse;
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 2);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 2 ? "户主注册" : "业主注册");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        etPasswordAffirm = findViewById(R.id.et_password_affirm);
        tvProvince = findViewById(R.id.tv_province);
        btnCode = findViewById(R.id.btn_code);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        btnCode.setOnClickListener(this);
        tvProvince.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Back is handled before the double-click guard, so it is never swallowed.
        if (view.getId() == R.id.iv_back) {
            finishActivity();
            return;
        }
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Read for every branch, although the province branch ignores it.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            // Only this branch and register need a phone number. Opening the province picker does
            // not.
            case R.id.btn_code:
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 0, "手机号码不能为空");
                    return;
                }
                // Passes 1 as the captcha kind. The password-recovery screen passes 2.
                presenter.captcha(phone, 1);
                break;
            case R.id.tv_province:
                // Request code 1 is the value that onActivityResult matches.
                startActivityForResult(new Intent(this, ProvinceActivity.class), 1);
                break;
            case R.id.tv_register:
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 0, "手机号码不能为空");
                    return;
                }
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastMessage(R.mipmap.toast_x, 0, "验证码不能为空");
                    return;
                }
                String password = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastMessage(R.mipmap.toast_x, 0, "密码不能为空");
                    return;
                }
                // The same 6 to 15 rule applies as in password recovery, counted after trim.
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
                // Province is checked last, so a missing province is reported only after every
                // typed field has passed.
                if (provinceResponse == null) {
                    ToastMessage(R.mipmap.toast_x, 0, "省份不能为空");
                    return;
                }
                // The province id is sent as a string and the last argument is always -1 here. The
                // type field itself is not part of this request.
                presenter.phoneRegister(phone, MD5Utils.stringToMD5(password), code, String.valueOf(provinceResponse.getId()), -1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier choice, if any, in place.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picker returns the province as JSON under the "data" extra. Gson rebuilds the
            // object and its name is shown in the text view.
            provinceResponse = new Gson().fromJson(data.getStringExtra("data"), ProvinceResponse.class);//省选择返回
            tvProvince.setText(provinceResponse.getName());
        }
    }

    @Override
    public void captcha(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "验证码已发送");
            myCountDownTimer = new MyCountDownTimer(60000, 1000, btnCode);
            myCountDownTimer.start();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void phoneRegister(BaseResponse response) {
        if (response.getStatus() == 200) {
            Intent intent = new Intent(this, RegisterCompleteActivity.class);
            // Forwarding type lets the completion screen word its message for this account kind.
            // No status is set, so that screen shows its registration text.
            intent.putExtra("type", type);
            startActivity(intent);
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if no code was ever sent.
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
        return R.layout.activity_register_xio;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_register_xio;
    }
}
