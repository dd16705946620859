/*
 * Screen with a back button, a call area and a tips text, and no data of its own. Tapping the back
 * icon closes it, and no requests are made from here.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;

public class YeZHuAuditRoomActivity extends MyBaseActivity {


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means no presenter exists for this screen. Nothing below depends on one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ye_z_hu_audit_romm;
    }

    @Override
    protected int getRootId() {
        return R.id.audit_room;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.con_call)
    ConstraintLayout conCall;
    @BindView(R.id.tv_tips1)
    TextView tvTips1;

    /**
     * The only id handled is iv_back, which closes the screen through finishActivity from the base
     * class.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }


}
