/*
 * Shows a paged list of bills fetched with a fixed status of 2, lets the user open a bill or mark
 * one through billUpdateStatus, and reports checked rows to the host activity. Every load goes
 * through the presenter's repBillList with the current page, date range and four location ids. The
 * presenter answers through the BillManngerView callbacks, where page 1 replaces the adapter data
 * and later pages append. A BillSelectOptions event or freshData can change the date range, and a
 * FreshBill event or a successful status change reloads from page 1. initView must run before any
 * load, because it sets user and the adapter.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseFragment;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.event.BillSelectOptions;
import pelvovex.com.randao.www.pelvovex.event.FreshBill;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.service.entity.bill.BillDetails;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.BillManngerPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.BillManngerView;
import pelvovex.com.randao.www.pelvovex.ui.MyApp;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.BillMangerActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.DbBillDetailsActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.BillMangerAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;

public class ArrearageFragment extends BaseFragment<BillManngerPresenter> implements BillManngerView {

    @BindView(R.id.rv_jt)
    RecyclerView rvJt;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private BillMangerAdapter mangerAdapter;
    /**
     * 1-based page index sent with each request; every reload resets it to 1 and only load-more
     * advances it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Page count derived from the last response's total; load-more sends no request once pageNum
     * goes past it.
     */
    private int totalPage = 1;
    private User user;
    private RefreshDialog refreshDialog;
    /**
     * Fixed status filter sent with every list request; no code here changes it.
     */
    private int status = 2;
    private String startTime = "";
    private String endTime = "";
    /**
     * Location filters, 0 until freshData sets them.
     */
    private int communityId, towerId, unitId, floorId;
    /**
     * Read only when the adapter is built; no code here changes it, so it stays false.
     */
    private boolean isEdit = false;

    public ArrearageFragment() {
    }

    public static ArrearageFragment newInstance() {
        ArrearageFragment fragment = new ArrearageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unpay;
    }

    @Override
    protected BillManngerPresenter createPresenter() {
        return new BillManngerPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so the subscription spans view recreation; the
        // matching unregister keeps the bus from holding a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the new date range only; the list isn't reloaded until the next refresh, load-more or
     * freshData call. Null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(BillSelectOptions options) {
        if (options == null) return;
        startTime = options.getStartTime();
        endTime = options.getEndTime();
    }

    /**
     * Reloads page 1 with the current filters whenever a FreshBill event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fresh(FreshBill freshBill) {
        initData();
    }

    @Override
    public void initView(View view) {

        // Has to come first, because every request below reads the user's token.
        setUser();

        // Starts with no data; rows arrive later through repBillList.
        mangerAdapter = new BillMangerAdapter(null, 3, isEdit);
        rvJt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvJt.setAdapter(mangerAdapter);

        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        // Content is blocked while refreshing, and load-more stays off when the list doesn't fill
        // the screen, so a short first page can't trigger page 2.
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                presenter.repBillList(user.getToken(), pageNum, pageSize, status, startTime, endTime, communityId, towerId, unitId, floorId);
                // Ends the spinner at once rather than when the response arrives; the rows land
                // later through repBillList.
                refreshlayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum advances even when no request is sent: with totalPage 3, a fourth pull
                // makes it 4 and skips the call, and later pulls stay skipped until a refresh
                // resets it.
                pageNum += 1;
                if (pageNum <= totalPage) {
                    presenter.repBillList(user.getToken(), pageNum, pageSize, status, startTime, endTime, communityId, towerId, unitId, floorId);
                }
                refreshlayout.finishLoadmore();
            }
        });

        mangerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the loaded rows; the bill id travels to the details screen
                // under the key "id".
                OwnerBillRes.RowsBean rowsBean = mangerAdapter.getData().get(position);
                Intent mIntent = new Intent(getActivity(), DbBillDetailsActivity.class);
                mIntent.putExtra("id", rowsBean.getId());
                startActivity(mIntent);
            }
        });

        mangerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OwnerBillRes.RowsBean rowsBean = mangerAdapter.getData().get(position);

                if (view.getId() == R.id.tv_correct_bill) {

                    // A non-cancelable dialog blocks input while the request runs; the delayed
                    // task closes it after 4 s if billUpdateStatus hasn't already done so. The
                    // request sends status 1 for the tapped bill.
                    refreshDialog = new RefreshDialog(getActivity());
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (refreshDialog.isShowing())
                                refreshDialog.dismiss();
                        }
                    }, 4000);
                    //请求
                    presenter.billUpdateStatus(user.getToken(), rowsBean.getId(), 1);

                }
            }
        });

        mangerAdapter.setCheckListener(new BillMangerAdapter.CheckListener() {
            @Override
            public void getData(List<OwnerBillRes.RowsBean> data) {
                // Casts the host to BillMangerActivity, so this listener only works inside that
                // activity; the checked rows are passed on with the fixed value 2.
                BillMangerActivity mangerActivity = (BillMangerActivity) getActivity();
                mangerActivity.setCheckData(data, 2);

                // Select-all is reported only when every loaded row is checked: 10 of 10 gives
                // true, 9 of 10 gives false. Rows on pages not yet loaded don't count.
                if (data.size() == mangerAdapter.getData().size()) {
                    mangerActivity.setCheck(true);
                } else {
                    mangerActivity.setCheck(false);
                }
            }
        });

        // First load of page 1, made after all listeners are in place.
        initData();

    }

    private void setUser() {
        // Rebuilds the user from the stored login JSON; if parsing yields null an empty User is
        // used, so user is never null, though its token may be.
        String json = new SPUtil(MyApp.getMyApplication()).getLoginUser();
        user = new Gson().fromJson(json, User.class);
        if (user == null) {
            user = new User();
        }
    }

    private void initData() {
        // Resetting the page makes the response replace the rows instead of appending.
        pageNum = 1;
        presenter.repBillList(user.getToken(), pageNum, pageSize, status, startTime, endTime, communityId, towerId, unitId, floorId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void repBillDetail(BaseResponse<BillDetails> response) {

    }

    @Override
    public void repBillList(BaseResponse<OwnerBillRes> response) {
        if (response == null) return;

        // Non-200 responses leave the list unchanged and show no message.
        if (response.getStatus() == 200) {
            OwnerBillRes ownerBillRes = response.getObj();
            int total = ownerBillRes.getTotal();
            List<OwnerBillRes.RowsBean> rows = ownerBillRes.getRows();

            // The integer division happens before BigDecimal, so the scale and ceil steps change
            // nothing: total 25 gives 25/10 = 2 and totalPage 3, and total 0 gives totalPage 1.
            BigDecimal bigDecimal = new BigDecimal(total / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP);
            totalPage = (int) Math.ceil(bigDecimal.intValue()) + 1;

            // pageNum is read when the response arrives, so page 1 replaces the rows and any later
            // page appends.
            if (pageNum == 1) {
                //首次加载
                mangerAdapter.setNewData(rows);
            } else {
                mangerAdapter.addData(rows);
            }
        }

    }

    @Override
    public void billUpdateStatus(BaseResponse response) {
        // Closes the dialog first, so it goes away even on a null or failed response.
        if (refreshDialog != null) {
            if (refreshDialog.isShowing())
                refreshDialog.dismiss();
        }
        if (response == null) return;

        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(getActivity(), "设置成功");
            // After success, reloads from page 1 so the list matches the server after the change.
            pageNum = 1;
            presenter.repBillList(user.getToken(), pageNum, pageSize, status, startTime, endTime, communityId, towerId, unitId, floorId);
        } else ToastUtils.showShortToast(getActivity(), response.getMsg());
    }

    @Override
    public void repHouseSelectList(BaseResponse<List<SelectVo>> response) {

    }

    /**
     * Rereads the stored user, replaces all four location ids and the date range, and reloads page
     * 1 at once, unlike receive, which only stores dates.
     */
    public void freshData(int communityId, int towerId, int unitId, int floorId, String startTime, String endTime) {
        setUser();
        this.communityId = communityId;
        this.towerId = towerId;
        this.unitId = unitId;
        this.floorId = floorId;
        this.startTime = startTime;
        this.endTime = endTime;
        pageNum = 1;
        presenter.repBillList(user.getToken(), pageNum, pageSize, status, startTime, endTime, communityId, towerId, unitId, floorId);
    }

    /**
     * Returns the adapter built in initView; null before initView runs.
     */
    public BillMangerAdapter getAdapter() {
        return mangerAdapter;
    }
}
