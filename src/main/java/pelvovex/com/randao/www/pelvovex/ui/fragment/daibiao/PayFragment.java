/*
 * Shows the representative side's bills with status 1, one page at a time, in a RecyclerView
 * inside a pull-to-refresh layout. Every request goes through presenter.repBillList with the
 * shared filter fields (time range and community, tower, unit and floor ids) and the current
 * pageNum. The presenter answers through repBillList, which replaces the list for page 1 and
 * appends for later pages. The filter is set from outside by freshData, the times also by a
 * BillSelectOptions event, and a FreshBill event reloads page 1. Item taps open the bill detail
 * screen, and check changes are passed on to the host BillMangerActivity.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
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
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.BillMangerActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.DbBillDetailsActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.BillMangerAdapter;

/**
 * 代表端账单管理 已支付
 */
public class PayFragment extends BaseFragment<BillManngerPresenter> implements BillManngerView{
    @BindView(R.id.rv_jt)
    RecyclerView rvJt;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * pageNum is the page last requested; refresh, initData and freshData reset it to 1, and
     * load-more raises it by one.
     */
    private int pageNum = 1;            //从第一页开始加载
    private int pageSize = 10;          //每一页展示的个数
    /**
     * Starts at 1 and is recomputed from each successful response; load-more sends a request only
     * while pageNum stays within it.
     */
    private int totalPage = 1;          //总页码
    /**
     * Sent unchanged with every list request.
     */
    private int status = 1;    //账单状态
    private BillMangerAdapter mangerAdapter;
    private String startTime = "";
    private String endTime = "";
    /**
     * These ids stay 0 until freshData sets them; they go with every request along with the two
     * times.
     */
    private int communityId, towerId, unitId, floorId;
    private boolean isEdit = false;

    public static PayFragment newInstance() {
        Bundle bundle = new Bundle();
        PayFragment fragment = new PayFragment();
        fragment.setArguments(bundle);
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
        // Registration here and unregistration in onDestroy span the whole fragment lifetime,
        // including while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(BillSelectOptions billSelectOptions) {
        if (billSelectOptions == null) {
            return;
        }
        // Only the time range is stored and no request is sent, so it takes effect at the next
        // refresh, load-more or FreshBill event.
        this.startTime = billSelectOptions.getStartTime();
        this.endTime = billSelectOptions.getEndTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fresh(FreshBill freshBill) {
        // Reloads page 1 with whatever filter is stored at this moment.
        initData();
    }

    @Override
    public void initView(View view) {
        String result = spUtil.getLoginUser();
        // When parsing gives null, an empty User stands in so later user.getToken() calls do not
        // fail on a null reference.
        user = new Gson().fromJson(result, User.class);
        if (user == null) {
            user = new User();
        }
        mangerAdapter = new BillMangerAdapter(null, 2,isEdit);
        rvJt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvJt.setAdapter(mangerAdapter);
        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        smart.setDisableContentWhenRefresh(true);           //刷新的时候不允许操作内部的视图了
        smart.setEnableLoadmoreWhenContentNotFull(false);   //去除内容不满一页不加载

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                presenter.repBillList(user.getToken(), pageNum, pageSize, status,startTime, endTime, communityId, towerId, unitId, floorId);
                // finishRefresh runs right after the request is sent, not when the response
                // arrives.
                refreshlayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum advances before the check and is not rolled back; e.g. with totalPage 3
                // and pageNum 3 it becomes 4 and no request goes out, while finishLoadmore still
                // stops the footer.
                pageNum += 1;
                if (pageNum <= totalPage) {
                    presenter.repBillList(user.getToken(), pageNum, pageSize, status,startTime, endTime, communityId, towerId, unitId, floorId);
                }
                refreshlayout.finishLoadmore();
            }
        });
        //跳转到账单详情
        mangerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OwnerBillRes.RowsBean item = (OwnerBillRes.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), DbBillDetailsActivity.class);
                intent.putExtra("id",item.getId());
                startActivity(intent);
            }
        });
        mangerAdapter.setCheckListener(new BillMangerAdapter.CheckListener() {
            @Override
            public void getData(List<OwnerBillRes.RowsBean> rowsBean) {
                // The host activity is cast to BillMangerActivity and given the checked rows with
                // 1; select-all is set only when every loaded row is checked, e.g. 10 of 10 gives
                // true and 9 of 10 false.
                BillMangerActivity activity = (BillMangerActivity) getActivity();
                activity.setCheckData(rowsBean,1);
                if (rowsBean.size() == mangerAdapter.getData().size()) {
                    activity.setCheck(true);
                } else {
                    activity.setCheck(false);
                }
            }
        });

        // The first page is requested only after the adapter and listeners exist, since the
        // response writes into mangerAdapter.
        initData();
    }

    private void initData() {
        pageNum = 1;
        presenter.repBillList(user.getToken(), pageNum, pageSize,status,startTime, endTime, communityId, towerId, unitId, floorId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void repBillList(BaseResponse<OwnerBillRes> res) {
        // A null response, or any status other than 200, leaves the list and totalPage unchanged.
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            OwnerBillRes obj = res.getObj();
            int total = obj.getTotal();
            List<OwnerBillRes.RowsBean> rows = obj.getRows();
            // total / pageSize is integer division, so the scale and ceil steps see a whole number
            // and the result is that quotient plus one; e.g. total 25 with pageSize 10 gives 2 + 1
            // = 3.
            totalPage = (int) Math.ceil( new BigDecimal(total / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue() ) + 1;
            // Page 1 replaces the adapter data; later pages append to it.
            if (pageNum == 1) {
                mangerAdapter.setNewData(rows);
            } else {
                mangerAdapter.addData(rows);
            }
        }
    }

    @Override
    public void repBillDetail(BaseResponse<BillDetails> res) {

    }

    @Override
    public void billUpdateStatus(BaseResponse res) {

    }

    @Override
    public void repHouseSelectList(BaseResponse<List<SelectVo>> baseResponse) {

    }
    /*-------------------------对外公布方法-------------------------*/
    public void freshData(int communityId,int towerId,int unitId,int floorId,String startTime,String endTime) {
        // Stores the filter so later pull-to-refresh and load-more calls keep it.
        this.communityId = communityId;
        this.towerId = towerId;
        this.unitId = unitId;
        this.floorId = floorId;
        this.startTime = startTime;
        this.endTime = endTime;
        // Starting again from page 1 makes the response replace the rows of the old filter instead
        // of appending to them.
        pageNum = 1;
        presenter.repBillList(user.getToken(), pageNum, pageSize,status, startTime, endTime, communityId, towerId, unitId, floorId);
    }

    /**
     * 获取当前的adapter
     * @return
     */
    public BillMangerAdapter getAdapter() {
        // Hands out the live adapter, so callers see the same data this list shows.
        return mangerAdapter;
    }
}
