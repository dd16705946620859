/*
 * Shows the account and security screen. It reads the phone number passed in the launching intent,
 * masks its middle digits when VerifyUtil accepts it as a mobile number, and routes taps on the
 * back, change-phone and change-password views. The generated ViewBinding fills the annotated view
 * fields and forwards clicks to onViewClicked, so initView needs tvPhone to be bound before it
 * runs.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.registrer.FindPwdActivity;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.VerifyUtil;

/**
 * @Desc ：账户与安全
 */
public class AccountSecureActivity extends MyBaseActivity {


    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.con_change_phone)
    ConstraintLayout conChangePhone;
    @BindView(R.id.con_change_pwd)
    ConstraintLayout conChangePwd;

    /**
     * Masked form of the number, assigned only when the mobile check passes.
     */
    private String phoneNo;
    /**
     * Raw number from the "mobile" intent extra, kept unmasked so it can be passed on to the
     * phone-binding screen.
     */
    private String mobile;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ye_zhu_account_secure;
    }

    @Override
    protected int getRootId() {
        return R.id.yezhu_as;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        mobile = getIntent().getStringExtra("mobile");
        if (VerifyUtil.isMobilePhone(mobile)) {
            // Keeps the first three characters and those at indices 7 to 10, so 13812345678
            // becomes 138****5678; the substring bounds need a string of at least 11 characters.
            phoneNo = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
            tvPhone.setText(phoneNo);
        }else {
            // A value the mobile check rejects is shown exactly as received.
            tvPhone.setText(mobile);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_back, R.id.con_change_phone, R.id.con_change_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.con_change_phone:
                // The unmasked number, not phoneNo, is forwarded under the same "mobile" key.
                Intent intent = new Intent(this, Binding1Activity.class);
                intent.putExtra("mobile",mobile);
                startActivity(intent);
                break;
            case R.id.con_change_pwd:
                // The password screen is opened with no extras.
                startActivity(new Intent(this, FindPwdActivity.class));
                break;
        }
    }

}
