/*
 * Asks MyRoomPresenter to take the user out of a house as soon as the screen's data is
 * initialised, and shows a blocking progress dialog while the request runs. initData reads the
 * house id and list position from the launching intent and starts the request. The presenter's
 * reply arrives in proExitHouse, which hides the dialog and, on status 200, posts an ExitRoomEvent
 * on the default EventBus for any subscribers.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.app.Activity;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.event.ExitRoomEvent;
import pelvovex.com.randao.www.pelvovex.service.entity.MyRoomVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.myroom.MyRoomPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.myroom.MyRoomView;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;

public class YeZhuExitRoomActivity extends MyBaseActivity<MyRoomPresenter> implements MyRoomView {

    @Override
    public void initData() {
        // Missing extras fall back to 0, so a launch without "id" still sends a request, using id
        // 0.
        id = getIntent().getLongExtra("id", 0);
        position = getIntent().getIntExtra("position", 0);
        if (mHandler == null) {
            mHandler = new Handler();
        }
        refreshDialog = new RefreshDialog(this);
        refreshDialog = new RefreshDialog(getActivity());
        // Neither the back key nor a tap outside can close the dialog, so it stays up until
        // proExitHouse or onDestroy dismisses it.
        refreshDialog.setCancelable(false);
        refreshDialog.setCanceledOnTouchOutside(false);
        refreshDialog.show();
        presenter.proExitHouse(user.getToken(), id, position);
    }

    private RefreshDialog refreshDialog;

    @Override
    public void initView() {

    }


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected MyRoomPresenter createPresenter() {
        return new MyRoomPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ye_zhu_exit_room;
    }

    @Override
    protected int getRootId() {
        return R.id.exit_room;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    private long id;
    private int position;
    private Handler mHandler;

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

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void proHouseList(BaseResponse<MyRoomVo> vo) {

    }

    @Override
    public void proExitHouse(BaseResponse vo, int position) {
        // The dialog is hidden before the null check, so a missing reply does not leave it on
        // screen.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (vo == null) return;
        // Only status 200 produces the event. Any other status ends here after hiding the dialog.
        if (vo.getStatus() == 200) {
            ExitRoomEvent event = new ExitRoomEvent();
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void proApplyHouse(BaseResponse vo) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This covers the case where the screen is destroyed before the reply arrives, so a
        // showing dialog does not outlive its activity's window.
        if (refreshDialog != null && refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
    }

}
