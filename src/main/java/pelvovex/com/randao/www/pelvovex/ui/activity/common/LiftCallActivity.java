/*
 * Remote lift call screen: it reads the lift id once from the launching intent. Each tap on the
 * call button sends that id with the user's token through the presenter, and the reply is shown as
 * a toast. The back and call views share one onClick that dispatches by view id.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.view.View;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.QRCode.QRCodeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.remote.RemoteListResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.remote.RemoteLiftPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.remote.RemoteLiftView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * 远程呼梯: the call button sends lift/remoteRide for the lift in the int extra "id".
 */
public class LiftCallActivity extends MyBaseActivity<RemoteLiftPresenter> implements RemoteLiftView, View.OnClickListener {
    private int id;

    @Override
    protected RemoteLiftPresenter createPresenter() {
        return new RemoteLiftPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lift_call;
    }

    @Override
    protected int getRootId() {
        return R.id.lift_call;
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
    public void initView() {
        // A missing "id" extra gives 0, and that 0 is then sent as the lift id when call is
        // tapped.
        id = getIntent().getIntExtra("id", 0);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_call).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_call:
                // Taps that NoDoubleClickUtils reports as a double click are dropped before any
                // request is sent.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                presenter.remoteList2(user.getToken(), id);
                break;
        }
    }

    @Override
    public void remoteList2(BaseResponse response) {
        // Status 200 shows the success icon and any other status shows the failure icon; both show
        // the server's own message text.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, response.getMsg());
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void remoteList(BaseResponse<RemoteListResponse> response) {

    }

    @Override
    public void qrCode(BaseResponse<QRCodeResponse> response) {

    }
}
