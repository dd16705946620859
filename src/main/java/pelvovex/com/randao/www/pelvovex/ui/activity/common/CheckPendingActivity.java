/*
 * Shows a paged list of rows fetched through the presenter's ownerAwaitAuditMember request and
 * lets the user agree to or refuse each row. initData and pull-to-refresh request page 1, and
 * load-more requests the next page while pageNum does not exceed totalPage. Results arrive in the
 * ownerAwaitAuditMember callback, which replaces the adapter data for page 1 and appends it for
 * later pages. The agree and refuse buttons in a row open a dialog for a day count clamped to
 * 1..7, show a blocking progress dialog and call ownerMemberAudit, whose callback closes that
 * dialog and reloads from page 1. The other view callbacks are empty except repAuditHouse, which
 * only shows a toast on success.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import java.math.BigDecimal;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseAwaitAuditMemberRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HourseMyVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseMemberVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HuZHuHouseMannerVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HzMangerDetailRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.HuZhuPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.HuZhuView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.common.CheckPendingAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.EditNumberDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

//待核房管家
public class CheckPendingActivity extends MyBaseActivity<HuZhuPresenter> implements HuZhuView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private int userType;
    /**
     * 1-based page cursor shared by refresh, load-more and the result callback; the callback uses
     * it to decide between replacing and appending rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Recomputed from the server total on each successful page; load-more stops requesting once
     * pageNum passes it.
     */
    private int totalPage = 1;
    private CheckPendingAdapter checkPendingAdapter;
    /**
     * Progress dialog shared by both audit branches; a new one is created per confirm, and
     * ownerMemberAudit dismisses whichever was shown last.
     */
    private RefreshDialog refreshDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_pending;
    }

    @Override
    protected int getRootId() {
        return R.id.check_pending;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected HuZhuPresenter createPresenter() {
        return new HuZhuPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        userType = user.getType();

        checkPendingAdapter = new CheckPendingAdapter(null);
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        rvMember.setAdapter(checkPendingAdapter);
        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        // Blocks touches on the list while a refresh runs, so rows cannot be tapped while they may
        // be replaced.
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);//加载更多时只有列表内容超过一屏才起作用
        //刷新
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 so that the callback replaces the adapter data instead of
                // appending to it.
                pageNum = 1;
                presenter.ownerAwaitAuditMember(user.getToken(), pageNum, pageSize);
                // The refresh animation is ended right away rather than when the response arrives;
                // the list updates later in ownerAwaitAuditMember.
                refreshlayout.finishRefresh();
            }
        });
        //加载更多
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The cursor advances before the check, so with totalPage 3 a load-more on page 3
                // moves to 4, fails the check and shows the no-more-data toast instead of
                // requesting.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.ownerAwaitAuditMember(user.getToken(), pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(CheckPendingActivity.this, getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadmore();
            }
        });
        checkPendingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Both buttons in a row read houseId and userId from the row at the clicked position and
        // send them with an audit code: agree sends 1, refuse sends 2, together with the day count
        // typed in the dialog.
        checkPendingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<HourseAwaitAuditMemberRes.RowsBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_agree:
                        // Ignores a second quick tap so that only one dialog opens per press.
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            return;
                        }
                        HourseAwaitAuditMemberRes.RowsBean rowsBean = data.get(position);
                        long houseId = rowsBean.getHouseId();//房屋ID
                        long userId = rowsBean.getUserId();
                        EditNumberDialog dailog = new EditNumberDialog(CheckPendingActivity.this);
                        dailog.setCancelable(false);
                        dailog.setCanceledOnTouchOutside(false);
                        dailog.show();
                        //将光标焦点移到最后
                        dailog.getEdit().setSelection(dailog.getEdit().getText().length());
                        dailog.getEdit().addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Clamps the typed number to 1..7: typing 0 sets the text to 1 and
                                // typing 9 sets it to 7; setText fires this watcher again, which
                                // then finds the value in range and leaves it. An empty field is
                                // left empty so the user can clear it and retype.
                                String trim = s.toString();
                                if (!TextUtils.isEmpty(trim)) {
                                    if (Integer.parseInt(trim) < 1) {
                                        dailog.getEdit().setText("1");
                                    } else if (Integer.parseInt(trim) > 7) {
                                        dailog.getEdit().setText("7");
                                    }
                                }
                                // Runs after every edit, including the clamping setText, so the
                                // cursor stays after the last digit.
                                dailog.getEdit().setSelection(dailog.getEdit().getText().length());
                            }
                        });
                        dailog.setCancel("请输入安全预警天数", "确定", "取消", true);
                        dailog.setBtnOkClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The clamp skips empty text, so the confirm button checks for it
                                // itself and keeps the dialog open with a toast.
                                if (TextUtils.isEmpty(dailog.getEdit().getText().toString())) {
                                    ToastUtils.showShortToast(CheckPendingActivity.this, "请输入安全天数");
                                    return;
                                }
                                String number = dailog.getEdit().getText().toString();

                                refreshDialog = new RefreshDialog(CheckPendingActivity.this);
                                refreshDialog.setCancelable(false);
                                refreshDialog.setCanceledOnTouchOutside(false);
                                // Not cancelable by back or outside touch, so it stays up until
                                // ownerMemberAudit dismisses it or the timeout below fires.
                                refreshDialog.show();
                                // hide the loading dialog after 30 seconds if no response arrived
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (refreshDialog.isShowing()) {
                                            refreshDialog.dismiss();
                                        }
                                    }
                                }, 30 * 1000);
                                // Agree sends audit code 1 with the entered day count; the input
                                // dialog closes right after the request is made, without waiting
                                // for the result.
                                presenter.ownerMemberAudit(user.getToken(), houseId, userId, 1, Integer.parseInt(number));
                                dailog.dismiss();
                            }
                        });
                        break;
                    case R.id.tv_refuse:
                        // Same flow as the agree branch, differing in the audit code sent and in
                        // having no timed dismissal of the progress dialog.
                        if (NoDoubleClickUtils.isDoubleClick()){
                            return;
                        }

                        HourseAwaitAuditMemberRes.RowsBean rowsBean2 = data.get(position);
                        long houseId2 = rowsBean2.getHouseId();//房屋ID
                        long userId2 = rowsBean2.getUserId();
                        EditNumberDialog dailog2 = new EditNumberDialog(CheckPendingActivity.this);
                        dailog2.setCancelable(false);
                        dailog2.setCanceledOnTouchOutside(false);
                        dailog2.show();
                        //将光标焦点移到最后
                        dailog2.getEdit().setSelection(dailog2.getEdit().getText().length());
                        dailog2.getEdit().addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String trim = s.toString();
                                if (!TextUtils.isEmpty(trim)) {
                                    if (Integer.parseInt(trim) < 1) {
                                        dailog2.getEdit().setText("1");
                                    } else if (Integer.parseInt(trim) > 7) {
                                        dailog2.getEdit().setText("7");
                                    }
                                }
                                dailog2.getEdit().setSelection(dailog2.getEdit().getText().length());
                            }
                        });
                        dailog2.setCancel("请输入安全预警天数", "确定", "取消", true);
                        dailog2.setBtnOkClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(dailog2.getEdit().getText().toString())) {
                                    ToastUtils.showShortToast(CheckPendingActivity.this, "请输入安全天数");
                                    return;
                                }
                                String number = dailog2.getEdit().getText().toString();

                                refreshDialog = new RefreshDialog(CheckPendingActivity.this);
                                refreshDialog.setCancelable(false);
                                refreshDialog.setCanceledOnTouchOutside(false);
                                refreshDialog.show();
                                // Refuse sends audit code 2 with the entered day count.
                                presenter.ownerMemberAudit(user.getToken(), houseId2, userId2, 2, Integer.parseInt(number));
                                dailog2.dismiss();
                            }
                        });
                        break;
                }
            }
        });

    }

    @Override
    public void initData() {
        // The first load always starts from page 1, so the callback replaces the adapter's initial
        // empty data.
        pageNum = 1;
        presenter.ownerAwaitAuditMember(user.getToken(), pageNum, pageSize);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void ownerMannerHouseList(BaseResponse<HuZHuHouseMannerVo> t) {

    }

    @Override
    public void ownerHouseList(BaseResponse<HourseMyVo> t) {

    }

    @Override
    public void ownerAddHouse(BaseResponse t) {

    }

    @Override
    public void ownerDeleteHouse(BaseResponse t) {

    }

    @Override
    public void ownerAwaitAuditMember(BaseResponse<HourseAwaitAuditMemberRes> t) {
        if (t == null) {
            return;
        }
        // Only status 200 updates the list; any other status leaves rows and totalPage unchanged.
        if (t.getStatus() == 200) {
            HourseAwaitAuditMemberRes hourseAwaitAuditMemberRes = t.getObj();
            int total = hourseAwaitAuditMemberRes.getTotal();
            List<HourseAwaitAuditMemberRes.RowsBean> rows = hourseAwaitAuditMemberRes.getRows();
            // total / pageSize is integer division done before the BigDecimal is built, so for
            // total 25 and pageSize 10 it gives 2, the rounding keeps 2, and totalPage becomes 2 +
            // 1 = 3.
            BigDecimal bigDecimal = new BigDecimal(total / pageSize);
            double v = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            totalPage = (int) Math.ceil(v) + 1;
            // Page 1 comes from initData, refresh or a reload after an audit, and replaces the
            // list; later pages come from load-more and are appended.
            if (pageNum == 1) {
                checkPendingAdapter.setNewData(rows);
            } else {
                checkPendingAdapter.addData(rows);
            }
        }
    }

    @Override
    public void ownerMemberAudit(BaseResponse t) {
        // Closes the progress dialog for either audit branch before the result is shown, whether
        // it succeeded or not.
        if (refreshDialog != null && refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (t.getStatus() == 200) {
            ToastUtils.showShortToast(this, t.getMsg());
            // After an audit the list is reloaded from page 1, so the rows replace the adapter
            // contents.
            pageNum = 1;
            // Reloads only after a successful audit so the handled row leaves the list; on failure
            // the list stays as it was.
            presenter.ownerAwaitAuditMember(user.getToken(), pageNum, pageSize);
        } else {
            ToastUtils.showShortToast(this, t.getMsg());
        }
    }

    @Override
    public void houseMemberList(BaseResponse<HouseMemberVo> t) {

    }

    @Override
    public void removeMember(BaseResponse t) {

    }

    @Override
    public void proApplyHouse(BaseResponse t) {

    }

    @Override
    public void repAwaitAuditHouse(BaseResponse<HuZHuHouseMannerVo> t) {

    }

    @Override
    public void repAuditHouse(BaseResponse t) {
        // Only a successful status shows the message; other statuses are ignored.
        if (t.getStatus() == 200) {
            ToastUtils.showShortToast(this, t.getMsg());
        }
    }

    @Override
    public void ownerMannerDetail(BaseResponse<HzMangerDetailRes> t) {

    }

    @Override
    public void repHouseDetail(BaseResponse<HzMangerDetailRes> t) {

    }

    @Override
    public void updateSecurityDay(BaseResponse t) {

    }

    @Override
    public void updateDisableLift(BaseResponse t) {

    }
}
