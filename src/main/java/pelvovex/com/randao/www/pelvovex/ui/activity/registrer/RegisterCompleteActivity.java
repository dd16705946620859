/*
 * Final screen shown after registration or a house submission. It needs no presenter. initView
 * reads status and type from the intent to choose its title, message and button text, and both
 * back controls simply close the screen.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.registrer;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;

/**
 * 完成页：status 1 为房屋提交完成（添加房屋/申请房屋），否则为注册完成（type 2 户主，1 业主）
 */
public class RegisterCompleteActivity extends MyBaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // A missing status reads as 0, so the registration wording is shown.
        int status = getIntent().getIntExtra("status", 0);
        // Any type other than 2 gets the second message, including 0 or an unexpected value, not
        // just 1.
        int type = getIntent().getIntExtra("type", 2);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMsg = findViewById(R.id.tv_msg);
        TextView tvBack = findViewById(R.id.tv_back_login);
        if (status == 1) {
            tvTitle.setText("提交完成");
            tvMsg.setText("房屋信息已提交，请等待审核");
            tvBack.setText("完成");
        } else {
            tvTitle.setText("注册完成");
            tvMsg.setText(type == 2 ? "户主注册成功，请登录" : "业主注册成功，请登录");
            tvBack.setText("返回登录");
        }
        // One listener serves both the back icon and the text button, so the two always behave
        // alike.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(back);
        tvBack.setOnClickListener(back);
    }

    @Override
    public void initData() {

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
        return R.layout.activity_register_complete;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_register_complete;
    }
}
