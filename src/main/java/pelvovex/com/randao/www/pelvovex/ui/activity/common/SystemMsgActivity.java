/*
 * Lists system messages (type 1) in pages of 50, with refresh and load-more, and opens an
 * announcement detail screen when a message is tapped. An edit mode lets the user check messages
 * one by one or all at once, then delete them. msgIds is the shared selection: the adapter's check
 * listener rebuilds it from the checked rows, the select-all click rebuilds it from every row, and
 * the delete click sends it to the presenter. pageNum decides in msgList whether rows replace or
 * append. totalPage, recomputed from each response's total, limits load-more. A successful delete
 * leaves edit mode and reloads page 1.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.MessageVo;
import pelvovex.com.randao.www.pelvovex.service.entity.msg.UnReadVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.msg.MsgPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.msg.MsgView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu.YeZhuSystemMsgAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class SystemMsgActivity
extends MyBaseActivity<MsgPresenter>
implements MsgView {
  private int pageNum = 1;
  private int pageSize = 50;
  /**
   * Starts at 1 and is replaced by each successful msgList response; load-more stops once pageNum
   * passes it.
   */
  private int totalPage = 1;
  /**
   * Sent with every list request as the message type filter.
   */
  private int SYSTEM_TYPE = 1;
  /**
   * Mirrored into the adapter by setIsEdit whenever edit mode is entered or left.
   */
  private boolean isEdit = false;
  /**
   * Ids of the currently selected messages, sent as-is to msgDelete.
   */
  private ArrayList<Long> msgIds = new ArrayList<>();
  private YeZhuSystemMsgAdapter yeZhuSystemMsgAdapter;
  /**
   * Kept in step with the checkbox by its change listener and read by the select click to decide
   * whether to fill msgIds.
   */
  private boolean isSelectAll = false;
  @BindView(R.id.status_view) StatusBarHeightView statusView;
  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_delete) TextView tvDelete;
  @BindView(R.id.head_view) ConstraintLayout headView;
  @BindView(R.id.rv_system_msg) RecyclerView rvSystemMsg;
  @BindView(R.id.smart) SmartRefreshLayout smart;
  @BindView(R.id.select) CheckBox select;
  @BindView(R.id.tv_cancel) TextView tvCancel;
  @BindView(R.id.con_select_all) ConstraintLayout conSelectAll;
  @BindView(R.id.tv_edit) TextView tvEdit;

  @Override protected MsgPresenter createPresenter() {
    return new MsgPresenter(this);
  }

  @Override public void initView() {
    // The adapter starts with no data and with edit mode off.
    yeZhuSystemMsgAdapter = new YeZhuSystemMsgAdapter(null,isEdit);
    rvSystemMsg.setLayoutManager(new LinearLayoutManager(this));
    rvSystemMsg.setAdapter(yeZhuSystemMsgAdapter);

    smart.setEnableRefresh(true);
    smart.setEnableLoadmore(true);
    smart.setDisableContentWhenRefresh(true);
    // Load-more is not triggered when the rows do not fill the screen.
    smart.setEnableLoadmoreWhenContentNotFull(false);
    smart.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        presenter.msgList(user.getToken(),pageNum,pageSize,SYSTEM_TYPE);
        refreshLayout.finishRefresh();
      }
    });
    smart.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshLayout) {
        pageNum++;
        // pageNum is advanced before the check; past totalPage no request is sent and a
        // no-more-data toast is shown instead.
        if (pageNum <= totalPage) {
          presenter.msgList(user.getToken(),pageNum,pageSize,SYSTEM_TYPE);
        } else {
          ToastUtils.showShortToast(SystemMsgActivity.this,getString(R.string.no_more_data));
        }
        refreshLayout.finishLoadmore();
      }
    });

    yeZhuSystemMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The message body's id, not the row id, is what the detail screen receives, along with
        // type 3.
        MessageVo.RowsBean rowsBean = (MessageVo.RowsBean) yeZhuSystemMsgAdapter.getData().get(position);
        MessageVo.RowsBean.MessageBody1Bean messageBody1 = rowsBean.getMessageBody1();
        Intent intent = new Intent(SystemMsgActivity.this, NewsDetailsActivity.class);
        intent.putExtra("title","公告详情");
        intent.putExtra("id",messageBody1.getId());
        intent.putExtra("type",3);
        startActivity(intent);
      }
    });

    yeZhuSystemMsgAdapter.setCheckListener(new YeZhuSystemMsgAdapter.CheckListener() {
      @Override
      public void getData(List<MessageVo.RowsBean> data) {
        // Rebuilt from scratch so unchecked rows drop out of the selection.
        msgIds.clear();
        for (int i = 0; i < data.size(); i++) {
          MessageVo.RowsBean rowsBean = data.get(i);
          long id = rowsBean.getId();
          msgIds.add(id);
        }
        // Example: with 3 rows loaded and all 3 checked the checkbox becomes checked; unchecking
        // one leaves 2 ids and clears it. setChecked fires the change listener, so isSelectAll
        // follows.
        if (msgIds.size() == yeZhuSystemMsgAdapter.getData().size()) {
          select.setChecked(true);
        } else {
          select.setChecked(false);
        }
      }
    });

    select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.e("全选",""+isChecked);
        isSelectAll = isChecked;
      }
    });
  }

  @Override public void initData() {
    pageNum = 1;
    presenter.msgList(user.getToken(),pageNum,pageSize,SYSTEM_TYPE);
  }

  /**
   * For the select checkbox, the click toggles the checked state and fires onCheckedChanged before
   * this handler runs, so isSelectAll already holds the new state here.
   */
  @OnClick({R.id.iv_back, R.id.select, R.id.tv_delete, R.id.tv_cancel, R.id.tv_edit}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finishActivity();
        break;
      case R.id.select:
        // Nothing happens on an empty list.
        if (yeZhuSystemMsgAdapter.getData().size() == 0) {
          return;
        }
        yeZhuSystemMsgAdapter.selectAll();
        msgIds.clear();
        // When select-all turns off, msgIds stays empty, so a delete after that only shows the
        // no-selection toast.
        if (isSelectAll) {
          List<MessageVo.RowsBean> data = yeZhuSystemMsgAdapter.getData();
          for (int i = 0; i < data.size(); i++) {
            MessageVo.RowsBean rowsBean = data.get(i);
            long id = rowsBean.getId();
            msgIds.add(id);
          }
        }
        break;
      case R.id.tv_delete:
        // An empty selection shows a toast and sends no request.
        if (msgIds.size() == 0) {
          ToastUtils.showShortToast(this,"未选择需要删除的消息");
          return;
        } else {
          presenter.msgDelete(user.getToken(),msgIds);
        }
        break;
      case R.id.tv_cancel:
        tvEdit.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.GONE);
        conSelectAll.setVisibility(View.GONE);
        isEdit = false;
        yeZhuSystemMsgAdapter.setIsEdit(isEdit);
        break;
      case R.id.tv_edit:
        // Edit mode can only be entered when there is at least one message.
        if (yeZhuSystemMsgAdapter.getData().size() == 0) {
          return;
        }
        tvEdit.setVisibility(View.GONE);
        tvCancel.setVisibility(View.VISIBLE);
        conSelectAll.setVisibility(View.VISIBLE);
        isEdit = true;
        yeZhuSystemMsgAdapter.setIsEdit(isEdit);
        break;
    }
  }

  @Override
  public void msgList(BaseResponse<MessageVo> response) {
    // A null response is ignored, and a status other than 200 is dropped without any message.
    if (response == null) {
      return;
    }
    int status = response.getStatus();
    if (status == 200) {
      MessageVo obj = response.getObj();
      int total = obj.getTotal();
      // total / 10 is integer division done before BigDecimal, so the scale and ceil change
      // nothing and the result is total/10 + 1. For example, a total of 25 gives 2 + 1 = 3, and a
      // total of 20 also gives 3.
      totalPage = (int) Math.ceil(new BigDecimal(total / 10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
      List<MessageVo.RowsBean> rows = obj.getRows();
      // Page 1 (from initData, a refresh or a delete) replaces the list; later pages append to it.
      if (pageNum == 1) {
        yeZhuSystemMsgAdapter.setNewData(rows);
      } else {
        yeZhuSystemMsgAdapter.addData(rows);
      }
    }
  }

  @Override
  public void msgDelete(BaseResponse response) {
    // On success the UI goes back to the non-edit state, as with cancel, and page 1 is reloaded so
    // the deleted rows disappear.
    if (response.getStatus() == 200) {
      tvEdit.setVisibility(View.VISIBLE);
      tvCancel.setVisibility(View.GONE);
      conSelectAll.setVisibility(View.GONE);
      isEdit = false;
      yeZhuSystemMsgAdapter.setIsEdit(isEdit);

      pageNum = 1;
      presenter.msgList(user.getToken(),pageNum,pageSize,SYSTEM_TYPE);
    }
  }

  @Override
  public void msgUnreadCount(BaseResponse<UnReadVo> response) {

  }

  @Override
  public void msgUnreadCountByType(BaseResponse<UnReadVo> response) {

  }

  @Override protected Activity getActivity() {
    return SystemMsgActivity.this;
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_ye_zhu_system_msg;
  }

  @Override protected int getRootId() {
    return R.id.yezhu_sys_msg;
  }

  @Override protected boolean isBlack() {
    return true;
  }
}
