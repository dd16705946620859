/*
 * Shows the members of one house, chosen by the intent's id, in a pull-to-refresh list, and lets
 * the user change a member's security days or remove the member. Every network request goes
 * through the presenter, and results come back through the HouseMenberView callbacks at the
 * bottom. The intent's source value decides whether listing and removal use the presenter's
 * represent... methods or the plain ones. Each successful change re-requests the whole list, and
 * the list callbacks hand it to the adapter. A removal shows a blocking progress dialog, which a
 * remove callback or a 30-second timer closes.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseMemberVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.member.HouseMenberPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.member.HouseMenberView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.common.CheckMemberAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.CommonDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.EditNumberDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

public class CheckMembersActivity extends MyBaseActivity<HouseMenberPresenter> implements HouseMenberView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_member_check)
    RecyclerView rvMemberCheck;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Read from the "source" extra. The value 1 sends list and remove requests to the represent...
     * presenter methods. Any other value, including the default -1 when the extra is absent, sends
     * them to the plain methods. Security-day updates ignore it.
     */
    private Integer source;
    /**
     * House id from the "id" extra, or -1 when the extra is absent; it is sent with every
     * presenter request.
     */
    private Integer id;
    private CheckMemberAdapter checkMemberAdapter;
    /**
     * Each successful list response replaces this list whole; the new data is not merged into the
     * old.
     */
    private List<HouseMemberVo> houseMemberVoList = new ArrayList<>();
    /**
     * A new dialog is created on each confirmed removal and stays null until the first one, which
     * is why both remove callbacks check it for null before dismissing.
     */
    private RefreshDialog refreshDialog;
    private int position = -1;

    @Override
    protected HouseMenberPresenter createPresenter() {
        return new HouseMenberPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_members;
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", -1);
        String title = getIntent().getStringExtra("title");
        source = getIntent().getIntExtra("source", -1);

        tvTitle.setText(title);
        // The adapter starts with no rows, and they arrive later through setNewData in the list
        // callbacks.
        checkMemberAdapter = new CheckMemberAdapter(null, source);
        rvMemberCheck.setLayoutManager(new LinearLayoutManager(this));
        rvMemberCheck.setAdapter(checkMemberAdapter);

        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(false);
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (source == 1) {
                    presenter.representHouseMemberList(user.getToken(), id);
                } else {
                    presenter.houseMemberList(user.getToken(), id);
                }
                // The refresh indicator closes as soon as the request is sent, not when the
                // response arrives, so the rows change later, in houseMemberList or
                // representHouseMemberList.
                refreshlayout.finishRefresh();
            }
        });

        checkMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The member is read from the adapter's data at tap time and captured by the
                // dialog listeners below, so OK acts on the tapped member even if the list reloads
                // while the dialog is open.
                HouseMemberVo houseMemberVo = (HouseMemberVo) adapter.getData().get(position);
                CheckMembersActivity.this.position = position;
                switch (view.getId()) {
                    case R.id.tv_modify:
                        // When NoDoubleClickUtils reports a repeated tap, no dialog opens; the
                        // same guard covers the delete branch.
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            EditNumberDialog dailog = new EditNumberDialog(CheckMembersActivity.this);
                            dailog.setCancelable(false);
                            dailog.setCanceledOnTouchOutside(false);
                            dailog.show();

                            // 设置默认显示
                            dailog.getEdit().setText(houseMemberVo.getSecurityDay()+"");
                            //默认光标放在文字最后面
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
                                    String str = s.toString();
                                    if (!TextUtils.isEmpty(str)) {
                                        // The watcher clamps the value into 1..7: typing "0"
                                        // becomes "1" and "12" becomes "7". Calling setText runs
                                        // this watcher again, but the new text is already in
                                        // range, so the second pass changes nothing and the
                                        // recursion ends. Empty text is left alone so the field
                                        // can be cleared while typing.
                                        if (Integer.parseInt(str) < 1) {
                                            dailog.getEdit().setText("1");
                                        } else if (Integer.parseInt(str) > 7) {
                                            dailog.getEdit().setText("7");
                                        }
                                    }
                                    //默认光标放在文字最后面
                                    dailog.getEdit().setSelection(dailog.getEdit().getText().length());
                                }
                            });
                            dailog.setCancel("修改安全天数", "确定", "取消", true);
                            dailog.setBtnOkClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String str = dailog.getEdit().getText().toString();
                                    // The watcher has already clamped any non-empty value to 1..7.
                                    // An empty field only shows a toast and keeps the dialog open.
                                    if (TextUtils.isEmpty(str)) {
                                        ToastUtils.showShortToast(CheckMembersActivity.this, "请输入安全天数");
                                    } else {
                                        // The same update call is used whatever the source value
                                        // is, and the result arrives in the updateSecurityDay
                                        // callback.
                                        presenter.updateSecurityDay(user.getToken(), id, houseMemberVo.getUserId(), Integer.parseInt(str));
                                        dailog.dismiss();
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.tv_delete_member:
                        if (!NoDoubleClickUtils.isDoubleClick()) {
                            CommonDialog dailog = new CommonDialog(CheckMembersActivity.this);
                            dailog.setCancelable(false);
                            dailog.setCanceledOnTouchOutside(false);
                            dailog.show();
                            dailog.setCancel("是否确认移除该成员", "确定", "取消", true);
                            dailog.setBtnOkClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dailog.dismiss();
                                    // The progress dialog shows only after OK, while the remove
                                    // is sent, so a cancel leaves nothing behind.
                                    refreshDialog = new RefreshDialog(CheckMembersActivity.this);
                                    refreshDialog .setCancelable(false);
                                    refreshDialog .setCanceledOnTouchOutside(false);
                                    refreshDialog .show();
                                    // If neither remove callback arrives within 30000 ms, this
                                    // timer closes the progress dialog. The isShowing check skips
                                    // the dismiss when a callback has already closed it.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (refreshDialog.isShowing()){
                                                refreshDialog .dismiss();
                                            }
                                        }
                                    },30000);
                                    if (source == 1) {
                                        presenter.representRemoveMember(user.getToken(), id, houseMemberVo.getUserId());
                                    } else {
                                        presenter.removeMember(user.getToken(), id, houseMemberVo.getUserId());
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Uses the id and source that initView read, and makes the same request choice as the
        // refresh listener.
        if (source == 1) {
            presenter.representHouseMemberList(user.getToken(), id);
        } else {
            presenter.houseMemberList(user.getToken(), id);
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.check_members;
    }

    /**
     * The binding class forwards the back icon's clicks to this method.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void houseMemberList(BaseResponse<List<HouseMemberVo>> data) {
        // Only status 200 counts as success. Any other status shows the server's message and keeps
        // the rows already on screen.
        if (data.getStatus() == 200) {
            houseMemberVoList = data.getObj();
            checkMemberAdapter.setNewData(houseMemberVoList);
        } else {
            ToastUtils.showShortToast(this, data.getMsg());
        }
    }

    @Override
    public void representHouseMemberList(BaseResponse<List<HouseMemberVo>> data) {
        // Handled the same way as houseMemberList: a 200 status replaces the rows, and anything
        // else shows the message.
        if (data.getStatus() == 200) {
            houseMemberVoList = data.getObj();
            checkMemberAdapter.setNewData(houseMemberVoList);
        } else {
            ToastUtils.showShortToast(this, data.getMsg());
        }
    }

    @Override
    public void removeMember(BaseResponse data) {
        // The progress dialog closes before the status is checked, so a failed removal also
        // unblocks the screen.
        if (refreshDialog!=null&&refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        // On success the whole list is fetched again with the source-chosen request, rather than
        // the row being dropped locally.
        if (data.getStatus() == 200) {
           if (source==1){
               presenter.representHouseMemberList(user.getToken(),id);
           }else{
               presenter.houseMemberList(user.getToken(),id);
           }
        } else {
            ToastUtils.showShortToast(this, data.getMsg());
        }
    }

    @Override
    public void representRemoveMember(BaseResponse data) {
        // The dialog closes first here as well; on success the list is refetched, and on failure
        // the message is shown.
        if (refreshDialog!=null&&refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if (data.getStatus() == 200) {
            if (source==1){
                presenter.representHouseMemberList(user.getToken(),id);
            }else{
                presenter.houseMemberList(user.getToken(),id);
            }
        } else {
            ToastUtils.showShortToast(this, data.getMsg());
        }
    }

    @Override
    public void updateSecurityDay(BaseResponse data) {
        // No progress dialog is shown for this request. On success the list is reloaded, so the
        // row shows its new day count.
        if (data.getStatus() == 200) {
            if (source==1){
                presenter.representHouseMemberList(user.getToken(),id);
            }else{
                presenter.houseMemberList(user.getToken(),id);
            }
        } else {
            ToastUtils.showShortToast(this, data.getMsg());
        }
    }

}
