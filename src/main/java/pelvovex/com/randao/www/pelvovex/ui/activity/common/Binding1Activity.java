/*
 * First step of moving an account to a new phone number: sends an SMS code to the current number
 * and collects it. initView masks the number for display, watches the code field and prepares a
 * 60-second resend countdown. Tapping get-code asks the presenter for a code, and the captcha
 * callback starts the countdown and locks the button while isDown is true. Tapping next passes the
 * typed code, without checking it here, to Binding2Activity as "oldCaptcha".
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.presenter.phone.PhonePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.phone.PhoneView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;
import pelvovex.com.randao.www.pelvovex.util.VerifyUtil;

/**
 * 绑定第一页
 */
public class Binding1Activity extends MyBaseActivity<PhonePresenter> implements PhoneView {
    @BindView(R.id.status_view)//系统状态栏一致空视图
            StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv1)
    TextView tv1;

    private CountDownTimer timer;
    /**
     * Masked form of mobile for display. It stays "" when the number fails the phone check.
     */
    private String phoneNo = "";
    /**
     * True while the resend countdown runs. It keeps the text watcher from re-enabling the
     * get-code button mid-countdown.
     */
    private boolean isDown;
    /**
     * Current number from the "mobile" extra. It is both shown on screen and sent with the code
     * request.
     */
    private String mobile;

    @Override
    protected PhonePresenter createPresenter() {
        return new PhonePresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("绑定新手机号");
        mobile = getIntent().getStringExtra("mobile");
        // The masking keeps characters 0–2 and 7–10, so it relies on the phone check passing only
        // strings of at least 11 characters. For example, "12345678901" becomes "123****8901".
        if (VerifyUtil.isMobilePhone(mobile)) {
            phoneNo = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
            tvPhone.setText(String.format("请输入%s收到的短信验证码", phoneNo));
        } else {
            // Numbers that fail the check are shown unmasked. A missing extra is formatted by
            // String.format as "null".
            tvPhone.setText(String.format("请输入%s收到的短信验证码", mobile));
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a code while no countdown runs re-enables get-code with the dark
                // background. Clearing the field never disables it again.
                if (!TextUtils.isEmpty(etCode.getText().toString()) && !isDown) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_333_8dp));
                }
            }
        };
        etCode.addTextChangedListener(textWatcher);

        // Runs 60 s with 1 s ticks. Each tick shows whole seconds left, for example 45300 ms /
        // 1000 gives "45s". onFinish clears isDown and restores the button so a new code can be
        // requested.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "s");//设置倒计时时间
                tvGetCode.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ccc_8dp));
            }

            @Override
            public void onFinish() {
                isDown = false;
                tvGetCode.setText("重新获取");//重新获取
                tvGetCode.setEnabled(true);
                tvGetCode.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_333_8dp));
            }
        };
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_get_code:
                // Only the get-code tap is guarded against double clicks, because each tap
                // triggers a network request.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                send();
                break;
            case R.id.tv_next:
                // The code is trimmed, and only an empty result is rejected. Its length and
                // content are left for the next screen and the server.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShortToast(this, "请获取验证码");
                    return;
                }
                Intent intent = new Intent(this, Binding2Activity.class);
                intent.putExtra("oldCaptcha", code);
                startActivity(intent);
                break;
        }
    }

    private void send() {
        // Requests a code for the current number, with the second argument 5 passed unchanged to
        // the presenter.
        presenter.captcha(mobile, 5);
    }

    @Override
    public void captcha(BaseResponse response) {
        // A null response is ignored, leaving the button and countdown untouched.
        if (response == null) return;
        Log.e("发送验证码--》", response.toString());
        if (response.getStatus() == 200) {
            // The countdown starts only after the server accepts the request. A failure shows the
            // server message and keeps the button usable.
            timer.start();
            tvGetCode.setEnabled(false);
            isDown = true;
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * forgetPassword and resetPhone are required by PhoneView, but this screen takes no action on
     * them.
     */
    @Override
    public void forgetPassword(BaseResponse response) {

    }

    @Override
    public void resetPhone(BaseResponse response) {

    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return Binding1Activity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ye_zhu_binding1;
    }

    @Override
    protected int getRootId() {
        return R.id.yezhu_bind1;
    }

}
