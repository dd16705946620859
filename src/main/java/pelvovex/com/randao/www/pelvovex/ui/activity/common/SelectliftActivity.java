/*
 * Shows a paged list of lifts from the presenter's remoteList request, with pull-to-refresh and
 * load-more in pages of 10. Tapping an item's handle button shows a non-cancelable progress dialog
 * for one second, then opens QRCodeActivity with that lift's id and name. pageNum and isClean are
 * shared between the refresh and load-more listeners and the remoteList callback. A refresh resets
 * to page 1 with isClean true so the response replaces the list. A load-more advances the page
 * with isClean false so the response is appended.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import pelvovex.com.randao.www.pelvovex.ui.adapter.common.SelectLiftAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class SelectliftActivity
extends MyBaseActivity<RemoteLiftPresenter>
implements RemoteLiftView {

  /**
   * Read by remoteList to choose between replacing and appending rows; every request path sets it
   * just before calling the presenter.
   */
  private boolean isClean = true;
  private int pageNum = 1;
  private SelectLiftAdapter selectLiftAdapter;
  private Integer type;
  private RefreshDialog refreshDialog;
  private Handler mHandler;
  /**
   * Id of the last tapped lift, read by the delayed runnable when it builds the QR code intent.
   */
  private int id;
  @BindView(R.id.status_view) StatusBarHeightView statusView;
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.head_view) ConstraintLayout headView;
  @BindView(R.id.rv_remote_lift_yz) RecyclerView rvRemoteLiftYz;
  @BindView(R.id.smart) SmartRefreshLayout smart;

  @Override protected RemoteLiftPresenter createPresenter() {
    return new RemoteLiftPresenter(this);
  }

  @Override public void initView() {
    type = getIntent().getIntExtra("type",-1);
    selectLiftAdapter = new SelectLiftAdapter(null);
    rvRemoteLiftYz.setAdapter(selectLiftAdapter);
    rvRemoteLiftYz.setLayoutManager(new LinearLayoutManager(this));
    smart.setEnableRefresh(true);
    smart.setEnableLoadmore(true);
    // Content cannot be interacted with while a refresh is in progress.
    smart.setDisableContentWhenRefresh(true);
    smart.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        isClean = true;
        presenter.remoteList(user.getToken(),pageNum,10);
        // The refresh animation ends after 500 ms whether or not the response has arrived yet.
        refreshLayout.finishRefresh(500);
      }
    });
    smart.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshLayout) {
        // The page advances on every load-more; for example, after initData (page 1) two
        // load-mores request pages 2 and 3.
        pageNum++;
        isClean = false;
        presenter.remoteList(user.getToken(),pageNum,10);
        refreshLayout.finishLoadmore(500);
      }
    });

    selectLiftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_handle) {
          final RemoteListResponse.RowsBean item = (RemoteListResponse.RowsBean) adapter.getData().get(position);
          id = item.getId();
          item.getStatus();
          // The handler is created on the first tap and reused for later taps.
          if (mHandler == null) {
            mHandler = new Handler();
          }
          refreshDialog = new RefreshDialog(getActivity());
          // The user cannot dismiss the dialog, so the delayed runnable is what closes it.
          refreshDialog.setCancelable(false);
          refreshDialog.setCanceledOnTouchOutside(false);
          refreshDialog.show();
          // show the progress dialog for a second, then open the QR code screen
          mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              // Checked first so dismissing is skipped when the dialog is no longer showing.
              if (refreshDialog.isShowing()) {
                refreshDialog.dismiss();
              }
              Intent intent = new Intent(SelectliftActivity.this, QRCodeActivity.class);
              intent.putExtra("id",id);
              intent.putExtra("name",item.getName());
              startActivity(intent);
            }
          },1000);
        }
      }
    });
  }

  @Override public void initData() {
    pageNum = 1;
    isClean = true;
    // Resets the page state the same way a refresh does, so the first response replaces the
    // adapter's initial null data.
    presenter.remoteList(user.getToken(),1,10);
  }

  @OnClick(R.id.iv_back) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finishActivity();
        break;
    }
  }

  @Override protected Activity getActivity() {
    return SelectliftActivity.this;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_selectlift;
  }

  @Override protected int getRootId() {
    return R.id.activity_selectlift;
  }

  @Override protected boolean isBlack() {
    return true;
  }

  @Override
  public void qrCode(BaseResponse<QRCodeResponse> response) {
    if (response == null) {
      return;
    }
  }

  @Override
  public void remoteList(BaseResponse<RemoteListResponse> response) {
    // Status 200 counts as success; any other status only shows the server's message and leaves
    // the list unchanged.
    if (response.getStatus() == 200) {
      if (isClean) {
        // Example: the initial request fills 10 rows, a load-more for page 2 appends its 10 to
        // give 20, and a refresh then replaces all 20 with page 1 again.
        selectLiftAdapter.setNewData(response.getObj().getRows());
      } else {
        selectLiftAdapter.addData(response.getObj().getRows());
      }
    } else {
      ToastUtils.showShortToast(this,response.getMsg());
    }
  }

  @Override
  public void remoteList2(BaseResponse response) {

  }
}
