/*
 * Shows whether the user has applied for automatic lift disabling, and lets them apply for it or
 * turn it off. initView asks the presenter for the current state. repGetDisableLift then sets the
 * start button's text, background and visibility from the returned status code and caches that
 * code. Tapping the button either sends an apply request or only shows a toast, depending on the
 * cached object and code. repApplyDisableLift closes the progress dialog, shows the server message
 * and reloads the state, so the button shows the new status after each apply response.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.app.Activity;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.AutoJtStatus;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.AutoJtPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.AutoJtView;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * 自动禁梯
 */
public class AutoJtActivity extends MyBaseActivity<AutoJtPresenter> implements AutoJtView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv_dt)
    ImageView ivDt;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tc_start)
    TextView tcStart;
    @BindView(R.id.tv_tips)
    TextView tvTips;


    /**
     * A new dialog is created on each tap that passes the double-click check; it stays null until
     * the first such tap, which is why repApplyDisableLift checks for null.
     */
    private RefreshDialog refreshDialog;
    /**
     * Holds the object from the last load; null means no record, and the click handler then always
     * sends an apply request with value 1.
     */
    private AutoJtStatus jtStatus;
    /**
     * Defaults to 0 and is updated only when the load returns an object with response status 200;
     * otherwise it keeps its previous value.
     */
    private int status;

    @Override
    protected int getRootId() {
        return R.id.auto_jt;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_jt;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // Loading in initView sets the button from the server state before the user can act; the
        // result arrives in repGetDisableLift.
        presenter.repGetDisableLift(user.getToken());
    }

    @Override
    public void initData() {

    }

    @Override
    protected AutoJtPresenter createPresenter() {
        return new AutoJtPresenter(this);
    }


    @OnClick({R.id.iv_back, R.id.tc_start, R.id.tv_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tc_start: {
                //防止重复点击
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // The dialog cannot be cancelled by back or by an outside touch; it closes on the
                // apply response or after 3000 ms, whichever comes first.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The isShowing check avoids a second dismiss when repApplyDisableLift has
                        // already closed the dialog.
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 3000);
                // No record or status -1 sends 1, and status 1 sends 0. Statuses 0, 2 and 3 only
                // show a toast and send nothing, so the dialog stays up until the 3000 ms timeout.
                // For example, status 1 sends 0, and the reload that follows the response shows
                // the new code.
                if (jtStatus == null || status == -1) {
                    presenter.repApplyDisableLift(user.getToken(), 1);
                }else{
                    if (status == 1){
                        presenter.repApplyDisableLift(user.getToken(), 0);
                    }else if (status == 0){
                        ToastUtils.showShortToast(AutoJtActivity.this, "您已申请开启\n请等待工作人员审核");
                    }else if (status == 2){
                        ToastUtils.showShortToast(AutoJtActivity.this, "您申请的电梯\n已拒绝");
                    }else if (status == 3){
                        ToastUtils.showShortToast(AutoJtActivity.this, "您申请的电梯\n已关闭");
                    }
                }
            }
            break;
            // The tips view is bound to this handler, but a tap on it does nothing.
            case R.id.tv_tips:
                break;
        }
    }


    @Override
    public void repGetDisableLift(BaseResponse<AutoJtStatus> response) {
        jtStatus = response.getObj();
        // With no object the button offers to apply, as it does for status -1; the status field is
        // left unchanged here.
        if (jtStatus == null) {
            tcStart.setVisibility(View.VISIBLE);
            tcStart.setBackgroundResource(R.drawable.shape_4a3d_8dp);
            tcStart.setText("申请开启自动禁梯");
        } else{
            if (response.getStatus() == 200) {
                status = response.getObj().getStatus();
                // Each known code sets the button text and background: 1 shows enabled and reveals
                // the tips view, 0 waits for review, 2 is rejected, 3 is closed, and -1 can apply
                // again. An unlisted code leaves the views as they were, and the -1 branch does
                // not change the tips visibility.
                if (status == 1) {
                    tcStart.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.VISIBLE);
                    tcStart.setBackgroundResource(R.drawable.shape_ccc_8dp);
                    tcStart.setText("已开启自动禁梯");
                } else if (status == 0){
                    tcStart.setVisibility(View.VISIBLE);
                    tcStart.setBackgroundResource(R.drawable.shape_4a3d_8dp);
                    tvTips.setVisibility(View.GONE);
                    tcStart.setText("待审核自动禁梯");
                } else if (status == 2){
                    tcStart.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.GONE);
                    tcStart.setBackgroundResource(R.drawable.shape_ccc_8dp);
                    tcStart.setText("已拒绝 ");
                }else if (status == 3){
                    tcStart.setVisibility(View.VISIBLE);
                    tvTips.setVisibility(View.GONE);
                    tcStart.setBackgroundResource(R.drawable.shape_ccc_8dp);
                    tcStart.setText("已关闭");
                }else if (status == -1){
                    tcStart.setVisibility(View.VISIBLE);
                    tcStart.setBackgroundResource(R.drawable.shape_4a3d_8dp);
                    tcStart.setText("申请开启自动禁梯");
                }

        }
    }
    }

    @Override
    public void repApplyDisableLift(BaseResponse response) {
        // Dismissing here ends the wait early instead of waiting out the 3000 ms timer.
        if (refreshDialog != null){
            if (refreshDialog.isShowing()){
                refreshDialog.dismiss();
            }
        }
        // A null response returns before the toast and the reload, so the screen keeps its old
        // state.
        if (response == null)return;
        ToastUtils.showShortToast(AutoJtActivity.this, response.getMsg());
        // Reloading after every apply response makes the button follow the status the server now
        // holds.
        presenter.repGetDisableLift(user.getToken());
    }
}
