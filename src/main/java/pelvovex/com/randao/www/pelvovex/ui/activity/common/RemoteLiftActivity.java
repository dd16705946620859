/*
 * Lists the user's remotely controlled lifts page by page and lets the user pick one and confirm a
 * call on it. Pages of ten rows come from RemoteLiftPresenter through remoteList, where isClean
 * decides whether a page replaces the adapter's rows or is appended to them. Pull-to-refresh and
 * load-more both set isClean and pageNum before they ask. Tapping a row's handle button stores
 * that row's id and slides up a confirmation panel. Confirming slides the panel away, shows a
 * blocking dialog for one second, then opens LiftCallActivity with the stored id, using a Handler
 * that onDestroy empties.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.QRCode.QRCodeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.remote.RemoteListResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.remote.RemoteLiftPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.remote.RemoteLiftView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu.YeZhuRemoteLiftAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * 远程电梯
 */
public class RemoteLiftActivity extends MyBaseActivity<RemoteLiftPresenter> implements RemoteLiftView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_remote_lift_yz)
    RecyclerView rvRemoteLiftYz;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.my_set_icon_select)
    RelativeLayout mySetIconSelect;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_lift_name)
    TextView tvLiftName;
    @BindView(R.id.my_set_icon_select_show)
    ConstraintLayout mySetIconSelectShow;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;

    /**
     * Starts with no data; rows arrive only through remoteList.
     */
    private YeZhuRemoteLiftAdapter remoteLiftAdapter;// 远程控制电梯

    /**
     * True when the next list response should replace the rows (first load, refresh), false when
     * it should be appended (load more).
     */
    private boolean isClean = true;
    /**
     * Page most recently requested, counted from 1.
     */
    private int pageNum = 1;
    /**
     * Id of the row whose handle button was tapped last; the confirm button reads it when it
     * launches LiftCallActivity.
     */
    private int id;//电梯ID
    /**
     * Holds the one-second runnable posted by the confirm button; onDestroy removes it and nulls
     * this field.
     */
    private Handler mHandler = new Handler();// 延迟关闭dialog
    private RefreshDialog refreshDialog;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected RemoteLiftPresenter createPresenter() {
        return new RemoteLiftPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remote_lift;
    }

    @Override
    protected int getRootId() {
        return R.id.remote_lift;
    }

    @Override
    public void initView() {
        remoteLiftAdapter = new YeZhuRemoteLiftAdapter(null);
        rvRemoteLiftYz.setAdapter(remoteLiftAdapter);
        rvRemoteLiftYz.setLayoutManager(new LinearLayoutManager(this));

        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        // Content is locked while a refresh runs, and load-more does not fire when the rows do not
        // fill the screen.
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 in replace mode. The spinner is ended after
                // 500 ms whether or not the response has arrived.
                pageNum = 1;
                isClean = true;
                presenter.remoteList(user.getToken(), 1, 10);
                refreshLayout.finishRefresh(500);
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after the first page, pageNum goes from 1 to 2 and page 2 is requested
                // in append mode.
                pageNum++;
                isClean = false;
                presenter.remoteList(user.getToken(), pageNum, 10);
                refreshLayout.finishLoadmore(500);
            }
        });

        remoteLiftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //弹出处理
                if (view.getId() == R.id.tv_handle) {
                    // Returns early when the helper reports a repeated tap.
                    if (NoDoubleClickUtils.isDoubleClick()) return;
                    // position indexes the adapter's current data, so the stored id belongs to the
                    // tapped row.
                    RemoteListResponse.RowsBean item = remoteLiftAdapter.getData().get(position);
                    id = item.getId();
                    openPop();
                }
            }
        });

    }

    private void openPop() {
        // Clearing any running animation first stops a half-finished close slide from clashing
        // with the open slide.
        mySetIconSelectShow.clearAnimation();
        mySetIconSelect.setVisibility(View.VISIBLE);

        // The panel moves from one full panel height below its place (y factor 1) up to its place
        // (0), over 400 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF,
                0f, TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(400);


        // The outer container is shown at once, and the panel appears and starts sliding 100 ms
        // later.
        mySetIconSelectShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                mySetIconSelectShow.setVisibility(View.VISIBLE);
                mySetIconSelectShow.startAnimation(translateAnimation);
            }
        }, 100);
    }

    @Override
    public void initData() {
        // First load uses replace mode and asks for page 1 with ten rows.
        isClean = true;
        pageNum = 1;
        presenter.remoteList(user.getToken(), pageNum, 10);
    }


    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_cancel:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                closePop();
                break;
            case R.id.tv_sure:
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // The panel closes before the dialog opens. Back presses and outside taps cannot
                // cancel the dialog, so it stays up until the delayed runnable removes it.
                closePop();
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // After 1000 ms the dialog is dismissed if it is still showing, and
                // LiftCallActivity starts with the id saved from the tapped row.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()){
                            refreshDialog.dismiss();
                        }
                        Intent intent = new Intent(RemoteLiftActivity.this,LiftCallActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                }, 1000);
                break;
        }
    }


    private void closePop() {
        mySetIconSelectShow.clearAnimation();
        // Reverse of openPop: the panel slides from its place (0) down by one panel height (1)
        // over 400 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF,
                0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f);
        translateAnimation.setDuration(400);
        mySetIconSelectShow.setVisibility(View.GONE);
        mySetIconSelectShow.startAnimation(translateAnimation);
        // The outer container is hidden after 500 ms, once the 400 ms slide has had time to
        // finish.
        mySetIconSelectShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                mySetIconSelect.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Override
    public void remoteList(BaseResponse<RemoteListResponse> response) {
        // Status 200 replaces or appends rows according to isClean; any other status shows the
        // server message as a toast and keeps the current rows.
        if (response.getStatus() == 200) {
            if (isClean) {
                remoteLiftAdapter.setNewData(response.getObj().getRows());
            } else {
                remoteLiftAdapter.addData(response.getObj().getRows());
            }
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void remoteList2(BaseResponse response) {

    }

    @Override
    public void qrCode(BaseResponse<QRCodeResponse> response) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending callback keeps the one-second runnable from opening
        // LiftCallActivity after this screen is destroyed.
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler=null;
        }
    }
}
