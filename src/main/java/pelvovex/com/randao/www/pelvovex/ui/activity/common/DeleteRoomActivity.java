/*
 * Deletes a room after SMS verification. The user enters a phone number, requests a code, then
 * submits it. The code request goes through presenter.captcha, and a success starts a 60-second
 * countdown that keeps the get-code button disabled. Submitting shows a blocking dialog and sends
 * the token, the room id from the intent and the code to ownerDeleteHouse; a success finishes the
 * screen. The countdown, the isDown flag and the dialog are shared between the click handlers and
 * the presenter callbacks.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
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
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.DelRoomPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.DelRoomView;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

public class DeleteRoomActivity extends MyBaseActivity<DelRoomPresenter> implements DelRoomView {
    @BindView(R.id.status_view)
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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    //倒计时
    private CountDownTimer timer;
    /**
     * True while the countdown runs, which stops the text watcher from re-enabling the get-code
     * button.
     */
    private boolean isDown;
    /**
     * Room id from the "id" extra, 0 if it is missing.
     */
    private long id;
    private RefreshDialog refreshDialog;

    @Override
    public void initView() {
        id = getIntent().getLongExtra("id", 0);
        tvTitle.setText("删除房间");

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = etPhone.getText().toString();
                String code = etCode.getText().toString();
                // The button is enabled only when the phone has exactly 11 characters and no
                // countdown is running.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !isDown) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_333_8dp));
                }
            }
        };
        setHintSize(etPhone, "请输入注册手机号");
        setHintSize(etCode, "请输入验证码");
        // The watcher is attached only to the code field, so it reads the phone text when the code
        // text changes.
        etCode.addTextChangedListener(textWatcher);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds; 45300 ms left displays "45s".
                tvGetCode.setText((millisUntilFinished / 1000) + "s");
                tvGetCode.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ccc_8dp));
            }

            @Override
            public void onFinish() {
                // Clearing isDown lets the text watcher enable the button again.
                isDown = false;
                tvGetCode.setText("重新获取");
                tvGetCode.setEnabled(true);
                tvGetCode.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_333_8dp));
            }
        };
    }


    @Override
    protected DelRoomPresenter createPresenter() {
        return new DelRoomPresenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Makes the hint 18dip by spanning the whole hint string, whatever text size the field uses.
     */
    private static void setHintSize(EditText editText, String hintString) {

        SpannableString ss = new SpannableString(hintString);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(18, true);//第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));

    }


    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;

            case R.id.tv_get_code:
                // A second tap within the utility's double-click window is ignored, so a single
                // code request is sent.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                send();
                break;
            case R.id.tv_check:
                // Submit only checks that the fields are not empty; the 11-digit length check
                // happens in send.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(this, "请输入手机号");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShortToast(this, "请输入验证码");
                    return;
                }
                // The dialog cannot be cancelled, which blocks input until ownerDeleteHouse closes
                // it.
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                presenter.ownerDeleteHouse(user.getToken(), id, code);
                // Closes the dialog after 30 seconds even if no response has arrived.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshDialog.dismiss();

                    }
                }, 30000);
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void send() {
        String phone = etPhone.getText().toString().trim();
        // The trimmed number is rejected when it is empty or shorter than 11 characters; longer
        // numbers pass.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.showShortToast(this, "请输入正确的手机号");
            return;
        }
        presenter.captcha(phone, 7);

    }


    @Override
    public void captcha(BaseResponse response) {
        if (response == null) {
            return;
        }
        Log.e("发送验证码--》", response.toString());
        // Only a success starts the countdown and disables the button; on failure the message is
        // shown and the button stays usable.
        if (response.getStatus() == 200) {
            timer.start();
            tvGetCode.setEnabled(false);
            isDown = true;
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void ownerDeleteHouse(BaseResponse response) {
        // The dialog is closed before the null check, so it also goes away when the response is
        // null.
        if (refreshDialog != null && refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (response == null) {
            return;
        }

        // Status 200 closes the screen; any other status keeps the user on it with the server
        // message.
        if (response.getStatus() == 200) {
            finishActivity();
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_room;
    }

    @Override
    protected int getRootId() {
        return R.id.delete_room;
    }
}
