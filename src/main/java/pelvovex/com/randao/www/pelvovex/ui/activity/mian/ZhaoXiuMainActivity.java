/*
 * Runs the work-order list screen for two user types. Type 6 sees repair orders through
 * ZhaoXiuAdapter, type 5 sees maintenance orders through WeiBaoAdapter, and any other type gets no
 * adapter and no list request. Pull-to-refresh and load-more ask the presenter for ten rows a
 * page, and the list callbacks replace or append rows depending on isClean, stepping pageNum back
 * when a page brings nothing. Tapping a row's punch button advances its status; status 2 first
 * opens an in-page remark panel, and its confirm button sends status 3. Update results patch the
 * row remembered in position, and a version check on start can show an update dialog.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.mian;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.VersionResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainWorkListResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairWorkListResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu.ZhaoxiuPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu.ZhaoxiuView;
import pelvovex.com.randao.www.pelvovex.ui.MyApp;
import pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu.MyLifeListActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu.ZhaoXiuDetailsActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu.ZhaoXiuRecordActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.zhaoxiu.WeiBaoAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.zhaoxiu.ZhaoXiuAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.CommonDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.EditUtils;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.UpdateManager;

/**
 * Implements ZhaoxiuView so each presenter result arrives in the matching method below, and
 * View.OnClickListener for the panel buttons and the "my" button.
 */
public class ZhaoXiuMainActivity extends MyBaseActivity<ZhaoxiuPresenter> implements ZhaoxiuView,View.OnClickListener {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.zhaoxiu_main_my)
    ImageView zhaoxiuMainMy;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.rv_zhaoxiu)
    RecyclerView rvZhaoxiu;
    @BindView(R.id.zhaoxiu_main)
    ConstraintLayout zhaoxiuMain;


    @BindView(R.id.activity_zhao_xiu_main_relative_show_name)
    TextView activityZhaoXiuMainRelativeShowName;
    @BindView(R.id.activity_zhao_xiu_main_relative_show_remark)
    EditText activityZhaoXiuMainRelativeShowRemark;
    @BindView(R.id.activity_zhao_xiu_main_relative_show_remark_num)
    TextView activityZhaoXiuMainRelativeShowRemarkNum;
    @BindView(R.id.activity_zhao_xiu_main_relative_show_cancel)
    TextView activityZhaoXiuMainRelativeShowCancel;
    @BindView(R.id.activity_zhao_xiu_main_relative_show_affirm)
    TextView activityZhaoXiuMainRelativeShowAffirm;
    @BindView(R.id.activity_zhao_xiu_main_relative_show)
    LinearLayout activityZhaoXiuMainRelativeShow;
    /**
     * Overlay holding the remark panel. A status 2 punch shows it, and cancel or any successful
     * status update hides it.
     */
    @BindView(R.id.activity_zhao_xiu_main_relative)
    RelativeLayout activityZhaoXiuMainRelative;

    private ZhaoXiuAdapter zhaoXiuAdapter;
    private WeiBaoAdapter weiBaoAdapter;
    /**
     * True when the next list result should replace the adapter data (first load or refresh),
     * false when it should be appended (load-more).
     */
    private boolean isClean = true;
    /**
     * Last page requested. It starts at 1, is raised before each load-more and is lowered again
     * when a page comes back empty or fails.
     */
    private int pageNum = 1;
    private String remark = "";
    /**
     * Busy dialog created on each confirm. The update callbacks dismiss it if it is still showing,
     * and a five-second timer dismisses it otherwise.
     */
    private RefreshDialog refreshDialog;
    /**
     * Row last touched in the repair list. The confirm button reads its id, so a punch on a status
     * 2 row has to come before confirm.
     */
    private RepairWorkListResponse.RowsBean rowsBean;
    /**
     * Maintenance counterpart of rowsBean; confirm reads it for type 5 users.
     */
    private MainTainWorkListResponse.RowsBean mainRowsBean;
    /**
     * Replaced by each successful repair list response.
     */
    private RepairWorkListResponse repairWorkListResponse = new RepairWorkListResponse();
    private MainTainWorkListResponse mainTainWorkListResponse = new MainTainWorkListResponse();
    /**
     * Adapter index of the last touched row, shared by both lists. Update results are written to
     * whatever index it holds when the response arrives.
     */
    private int position = -1;
    /**
     * Replaced by the version result. The update dialog's button listeners read its url when they
     * are clicked.
     */
    private VersionResponse versionResponse = new VersionResponse();
    /**
     * Update prompt dialog; its own button listeners dismiss it through this field.
     */
    private CommonDialog dailog;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhao_xiu_main;
    }

    @Override
    protected ZhaoxiuPresenter createPresenter() {
        return new ZhaoxiuPresenter(this);
    }

    @Override
    public void initView() {
        rvZhaoxiu.setLayoutManager(new LinearLayoutManager(this));
        // A null listener still makes the overlay clickable, so taps on the dimmed area are
        // consumed here and do not reach the list underneath.
        activityZhaoXiuMainRelative.setOnClickListener(null);
        activityZhaoXiuMainRelativeShowCancel.setOnClickListener(this);
        activityZhaoXiuMainRelativeShowAffirm.setOnClickListener(this);
        zhaoxiuMainMy.setOnClickListener(this);

        new EditUtils().setEdit(activityZhaoXiuMainRelativeShowRemark,activityZhaoXiuMainRelativeShowRemarkNum,"300");

        // Both adapters start with no data and both get listeners, but only the one matching the
        // user type is attached to the RecyclerView.
        zhaoXiuAdapter = new ZhaoXiuAdapter(null);
        weiBaoAdapter = new WeiBaoAdapter(null);
        // Type 6 gets the repair list and the "my" button is hidden; type 5 gets the maintenance
        // list with the button that opens MyLifeListActivity.
        if (user.getType() == 6){
            rvZhaoxiu.setAdapter(zhaoXiuAdapter);
            tvRecord.setText("招修记录");
            zhaoxiuMainMy.setVisibility(View.GONE);
        }else if (user.getType() == 5){
            rvZhaoxiu.setAdapter(weiBaoAdapter);
            tvRecord.setText("维保记录");
            zhaoxiuMainMy.setVisibility(View.VISIBLE);
        }

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with 10 rows, and isClean makes the result
                // replace the current list.
                isClean = true;
                pageNum = 1;
                if (user.getType() == 6){
                    presenter.getRepairWorkList(user.getToken(),1,10);
                }else if (user.getType() == 5){
                    presenter.getMainTainWorkList(user.getToken(),1,10);
                }
                // The indicator is finished as soon as the request is handed to the presenter, not
                // when the rows arrive.
                refreshLayout.finishRefresh();
            }
        });

        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request, so after the first page the first
                // load-more asks for page 2. The list callback undoes the raise if that page is
                // empty or the call fails.
                isClean = false;
                pageNum++;
                if (user.getType() == 6){
                    presenter.getRepairWorkList(user.getToken(),pageNum,10);
                }else if (user.getType() == 5){
                    presenter.getMainTainWorkList(user.getToken(),pageNum,10);
                }
                refreshLayout.finishLoadmore();
            }
        });

        zhaoXiuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // The row and its index are stored before the switch, so both branches and the
                // later confirm and update callbacks use the same row.
                rowsBean = (RepairWorkListResponse.RowsBean) adapter.getData().get(i);
                position = i;
                switch (view.getId()){
                    case R.id.adapter_zhao_xiu_item:
                        // Only opening the details is guarded against quick repeated taps; the
                        // punch branch sends a request on every tap.
                        if (NoDoubleClickUtils.isDoubleClick()){
                            return;
                        }
                        Intent intent = new Intent(ZhaoXiuMainActivity.this, ZhaoXiuDetailsActivity.class);
                        // ZhaoXiuDetailsActivity receives the row id under the key "id".
                        intent.putExtra("id",rowsBean.getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_punch:
                        // Status moves one step per punch: 0 to 1, 1 to 2 and 3 to 4. Status 2
                        // opens the remark panel, whose confirm sends 3, and status 4 or any other
                        // value does nothing.
                        if (rowsBean.getStatus() == 2){
                            // Clearing first means the panel opens empty for every row.
                            activityZhaoXiuMainRelativeShowRemark.setText("");
                            activityZhaoXiuMainRelativeShowName.setText("请输入招修人员备注");
                            activityZhaoXiuMainRelative.setVisibility(View.VISIBLE);
                        }else if (rowsBean.getStatus() == 0){
                            // remark is not read from the panel here. It is "" again once the
                            // confirm's status 3 request has been sent.
                            presenter.repairUpdateStatus(user.getToken(),rowsBean.getId(),1,remark);
                        }else if (rowsBean.getStatus() == 1){
                            presenter.repairUpdateStatus(user.getToken(),rowsBean.getId(),2,remark);
                        }else if (rowsBean.getStatus() == 3){
                            presenter.repairUpdateStatus(user.getToken(),rowsBean.getId(),4,remark);
                        }
                        break;
                }
            }
        });

        weiBaoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Same flow as the repair list, using maintenance rows, maintenance update calls
                // and the maintenance label on the panel.
                mainRowsBean = (MainTainWorkListResponse.RowsBean) adapter.getData().get(i);
                position = i;
                switch (view.getId()){
                    case R.id.adapter_zhao_xiu_item:
                        if (NoDoubleClickUtils.isDoubleClick()){
                            return;
                        }
                        Intent intent = new Intent(ZhaoXiuMainActivity.this, ZhaoXiuDetailsActivity.class);
                        intent.putExtra("id",mainRowsBean.getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_punch:
                        if (mainRowsBean.getStatus() == 2){
                            activityZhaoXiuMainRelativeShowRemark.setText("");
                            activityZhaoXiuMainRelativeShowName.setText("请输入维保人员备注");
                            activityZhaoXiuMainRelative.setVisibility(View.VISIBLE);
                        }else if (mainRowsBean.getStatus() == 0){
                            presenter.mainTainUpdateStatus(user.getToken(),mainRowsBean.getId(),1,remark);
                        }else if (mainRowsBean.getStatus() == 1){
                            presenter.mainTainUpdateStatus(user.getToken(),mainRowsBean.getId(),2,remark);
                        }else if (mainRowsBean.getStatus() == 3){
                            presenter.mainTainUpdateStatus(user.getToken(),mainRowsBean.getId(),4,remark);
                        }
                        break;
                }
            }
        });

        // Both user types open the same record screen; only the button label differs.
        tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhaoXiuMainActivity.this, ZhaoXiuRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Loads the first page of ten for the user's list, then checks the app version against
        // MyApp.version.
        if (user.getType() == 6){
            presenter.getRepairWorkList(user.getToken(),1,10);
        }else if (user.getType() == 5){
            presenter.getMainTainWorkList(user.getToken(),1,10);
        }
        presenter.version(user.getToken(),1, MyApp.version);
    }

    @Override
    public void getRepairWorkList(BaseResponse<RepairWorkListResponse> repairWorkListResponseBaseResponse) {
        // Any status other than 200 shows the server message and leaves the list unchanged; a
        // failed load-more steps pageNum back so the next one asks for the same page.
        if (repairWorkListResponseBaseResponse.getStatus() == 200){
            repairWorkListResponse = repairWorkListResponseBaseResponse.getObj();
            // Example: load-more raises pageNum from 2 to 3 and page 3 has no rows, so pageNum
            // drops back to 2 and the next load-more asks for 3 again. On a refresh the same check
            // takes pageNum from 1 to 0, so the following load-more asks for page 1.
            if (repairWorkListResponse.getRows() == null|| repairWorkListResponse.getRows().size() == 0){
                pageNum--;
            }
            // On refresh the rows replace the list even when null or empty. On load-more a null
            // row list is skipped and any other list is appended.
            if (isClean){
                zhaoXiuAdapter.setNewData(repairWorkListResponse.getRows());
            }else if (repairWorkListResponse.getRows() != null){
                zhaoXiuAdapter.addData(repairWorkListResponse.getRows());
            }
        }else {
            if (!isClean){
                pageNum --;
            }
            ToastUtils.showShortToast(this,repairWorkListResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void repairUpdateStatus(BaseResponse<RepairDetailsResponse> repairDetailsResponseBaseResponse) {
        // The busy dialog exists only after a confirm, and direct punch updates never create it,
        // hence the null check.
        if (refreshDialog != null){
            if (refreshDialog.isShowing()){
                refreshDialog.dismiss();
            }
        }
        if (repairDetailsResponseBaseResponse.getStatus() == 200){
            // Any successful update hides the remark panel, whether or not it was open. On failure
            // the panel stays open with its text.
            activityZhaoXiuMainRelative.setVisibility(View.GONE);
            // The new status from the server picks which timestamp the row shows: 1 arrive, 2
            // repair, 3 finish, 4 sign time. The row at position is updated in place instead of
            // reloading the list.
            if (repairDetailsResponseBaseResponse.getObj().getStatus() == 1){
                zhaoXiuAdapter.setRefresh(position,repairDetailsResponseBaseResponse.getObj().getStatus(),repairDetailsResponseBaseResponse.getObj().getArriveTime());
            }else if (repairDetailsResponseBaseResponse.getObj().getStatus() == 2){
                zhaoXiuAdapter.setRefresh(position,repairDetailsResponseBaseResponse.getObj().getStatus(),repairDetailsResponseBaseResponse.getObj().getRepairTime());
            }else if (repairDetailsResponseBaseResponse.getObj().getStatus() == 3){
                zhaoXiuAdapter.setRefresh(position,repairDetailsResponseBaseResponse.getObj().getStatus(),repairDetailsResponseBaseResponse.getObj().getFinishTime());
            }else if (repairDetailsResponseBaseResponse.getObj().getStatus() == 4){
                zhaoXiuAdapter.setRefresh(position,repairDetailsResponseBaseResponse.getObj().getStatus(),repairDetailsResponseBaseResponse.getObj().getSignTime());
            }
            ToastMessage(R.mipmap.toast_succee,0,"修改成功");
        }else {
            ToastMessage(R.mipmap.toast_x,0,repairDetailsResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void getRepairDetails(BaseResponse<RepairDetailsResponse> repairDetailsResponseBaseResponse) {

    }

    @Override
    public void repairMyList(BaseResponse<RepairWorkListResponse> repairWorkListResponseBaseResponse) {
    }

    @Override
    public void getMainTainWorkList(BaseResponse<MainTainWorkListResponse> mainTainWorkListResponse) {
        // Maintenance counterpart of getRepairWorkList, with the same paging and replace-or-append
        // rules, applied to weiBaoAdapter.
        if (mainTainWorkListResponse.getStatus() == 200){
            this.mainTainWorkListResponse = mainTainWorkListResponse.getObj();
            if (this.mainTainWorkListResponse.getRows() == null|| this.mainTainWorkListResponse.getRows().size() == 0){
                pageNum--;
            }
            if (isClean){
                weiBaoAdapter.setNewData(this.mainTainWorkListResponse.getRows());
            }else if (this.mainTainWorkListResponse.getRows() != null){
                weiBaoAdapter.addData(this.mainTainWorkListResponse.getRows());
            }
        }else {
            if (!isClean){
                pageNum --;
            }
            ToastUtils.showShortToast(this,mainTainWorkListResponse.getMsg());
        }
    }

    @Override
    public void mainTainUpdateStatus(BaseResponse<MainTainDetailsResponse> mainTainDetailsResponseBaseResponse) {
        // Same handling as repairUpdateStatus, but patching weiBaoAdapter from the maintenance
        // details.
        if (refreshDialog != null){
            if (refreshDialog.isShowing()){
                refreshDialog.dismiss();
            }
        }
        if (mainTainDetailsResponseBaseResponse.getStatus() == 200){
            activityZhaoXiuMainRelative.setVisibility(View.GONE);
            if (mainTainDetailsResponseBaseResponse.getObj().getStatus() == 1){
                weiBaoAdapter.setRefresh(position,mainTainDetailsResponseBaseResponse.getObj().getStatus(),mainTainDetailsResponseBaseResponse.getObj().getArriveTime());
            }else if (mainTainDetailsResponseBaseResponse.getObj().getStatus() == 2){
                weiBaoAdapter.setRefresh(position,mainTainDetailsResponseBaseResponse.getObj().getStatus(),mainTainDetailsResponseBaseResponse.getObj().getRepairTime());
            }else if (mainTainDetailsResponseBaseResponse.getObj().getStatus() == 3){
                weiBaoAdapter.setRefresh(position,mainTainDetailsResponseBaseResponse.getObj().getStatus(),mainTainDetailsResponseBaseResponse.getObj().getFinishTime());
            }else if (mainTainDetailsResponseBaseResponse.getObj().getStatus() == 4){
                weiBaoAdapter.setRefresh(position,mainTainDetailsResponseBaseResponse.getObj().getStatus(),mainTainDetailsResponseBaseResponse.getObj().getSignTime());
            }
            ToastMessage(R.mipmap.toast_succee,0,"修改成功");
        }else {
            ToastMessage(R.mipmap.toast_x,0,mainTainDetailsResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void mainTainMyList(BaseResponse<MainTainWorkListResponse> mainTainDetailsResponseBaseResponse) {

    }

    @Override
    public void mainTianDetails(BaseResponse<MainTainDetailsResponse> mainTainDetailsResponseBaseResponse) {
    }

    @Override
    public void version(BaseResponse<VersionResponse> versionResponseBaseResponse) {
        if (versionResponseBaseResponse.getStatus() == 200){
            versionResponse = versionResponseBaseResponse.getObj();
            // A prompt appears only when the server version is higher than MyApp.version; an equal
            // or lower one shows nothing.
            if (versionResponse.getVersion() > MyApp.version){
                // getRequire is checked for null before the comparison with 1, which unboxes it.
                // Null or any value other than 1 takes the optional path.
                if (versionResponse.getRequire() != null && versionResponse.getRequire() == 1){
                    // Required update: back and outside taps cannot close the dialog and the
                    // cancel button is hidden. OK starts UpdateManager without closing the dialog,
                    // so it stays up.
                    dailog = new CommonDialog(this);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setShowCancel(false);
                    dailog.setCancel(versionResponse.getMessage(), "去更新", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new UpdateManager(ZhaoXiuMainActivity.this,versionResponse.getUrl()).checkUpdateInfo();
                        }
                    });
                }else {
                    // Optional update: the dialog is just as hard to dismiss but keeps a cancel
                    // button. Both buttons close it, and OK also starts UpdateManager.
                    dailog = new CommonDialog(this);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    dailog.setCancel(versionResponse.getMessage(), "去更新", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new UpdateManager(ZhaoXiuMainActivity.this,versionResponse.getUrl()).checkUpdateInfo();
                            dailog.dismiss();
                        }
                    });
                    dailog.setCancelOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dailog.dismiss();
                        }
                    });
                }
            }
        }else {
            ToastMessage(R.mipmap.toast_x,0,versionResponseBaseResponse.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Cancel only hides the panel; the typed text stays until the next status 2 punch
            // clears it.
            case R.id.activity_zhao_xiu_main_relative_show_cancel:
                activityZhaoXiuMainRelative.setVisibility(View.GONE);
                break;
            case R.id.activity_zhao_xiu_main_relative_show_affirm:
                // Repeated quick taps on confirm are dropped before any remark is read or request
                // sent.
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                // The remark is held in the field only until the status 3 request is sent.
                remark = activityZhaoXiuMainRelativeShowRemark.getText().toString();
                // A non-cancelable busy dialog covers the screen while the status 3 request runs.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                //设置延时五秒弹框的自动消失
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                },1000*5);
                // The user type decides which stored row is used: rowsBean for type 6 and
                // mainRowsBean for type 5, each set by the last punch on that list.
                if (user.getType() == 6){
                    presenter.repairUpdateStatus(user.getToken(),rowsBean.getId(),3,remark);
                }else if (user.getType() == 5){
                    presenter.mainTainUpdateStatus(user.getToken(),mainRowsBean.getId(),3,remark);
                }
                remark = "";
                break;
            // The button is hidden for type 6 and shown for type 5.
            case R.id.zhaoxiu_main_my:
                startActivity(new Intent(ZhaoXiuMainActivity.this,MyLifeListActivity.class));
                break;
        }
    }

    @Override
    protected int getRootId() {
        // Root view id given to MyBaseActivity: the ConstraintLayout also bound as zhaoxiuMain.
        return R.id.zhaoxiu_main;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
