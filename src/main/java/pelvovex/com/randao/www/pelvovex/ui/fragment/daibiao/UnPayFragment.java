/*
 * Shows a paged list of bills with status 0 (unpaid, per the field note) and lets the user mark a
 * bill as paid or as not to be paid. A BillManngerPresenter sends each request and calls back into
 * repBillList or billUpdateStatus here, and those callbacks fill the adapter or trigger a reload
 * from page 1. The query uses shared state: page number, total pages, time range and the
 * community, tower, unit and floor ids. EventBus events, freshData and the refresh and load-more
 * gestures change that state. initView must run before any request, since it loads the user whose
 * token every call sends.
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
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.BillMangerActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.daibiao.DbBillDetailsActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.BillMangerAdapter;

public class UnPayFragment extends BaseFragment<BillManngerPresenter> implements BillManngerView{
    @BindView(R.id.rv_jt)
    RecyclerView rvJt;
    private BillMangerAdapter mangerAdapter;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    /**
     * Paging state: pageNum is the page last requested, and totalPage, set from each successful
     * response, caps load-more requests.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    private int status = 0;//0:未缴费;1:已缴费;2:不缴费
    private String startTime = "";
    private String endTime = "";
    /**
     * These location filter ids start at 0 and change only through freshData.
     */
    private int communityId, towerId, unitId, floorId;

    private boolean isEdit = false;

    public static UnPayFragment newInstance(){
        UnPayFragment payFragment = new UnPayFragment();
        Bundle args = new Bundle();
        payFragment.setArguments(args);
        return payFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unpay;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscriptions below last as long
        // as the fragment itself, not just its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(BillSelectOptions filterOptions){
        if (null == filterOptions){
            return;
        }
        startTime = filterOptions.getStartTime();
        endTime = filterOptions.getEndTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fresh(FreshBill freshBill) {
        initData();
    }

    @Override
    protected BillManngerPresenter createPresenter() {
        return new BillManngerPresenter(this);
    }

    @Override
    public void initView(View view) {
        // The stored login user is JSON; if parsing yields null, an empty User is used instead, so
        // later getToken calls have an object to call on.
        String user = spUtil.getLoginUser();
        Gson gson = new Gson();
        this.user = gson.fromJson(user, User.class);
        if (this.user == null){
            this.user = new User();
        }

        mangerAdapter = new BillMangerAdapter(null,1,isEdit);
        rvJt.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvJt.setAdapter(mangerAdapter);

        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // finishRefresh runs right after the request is sent, not when its response
                // arrives, so the spinner stops before the list changes.
                presenter.repBillList(UnPayFragment.this.user.getToken(), pageNum, pageSize, status, startTime, endTime, communityId, towerId, unitId, floorId);
                refreshLayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNum advances before the check, and the request goes out only while it stays
                // within totalPage; past the last page the gesture just ends.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.repBillList(UnPayFragment.this.user.getToken(), pageNum, pageSize, status, startTime, endTime, communityId, towerId, unitId, floorId);
                }
                refreshLayout.finishLoadmore();
            }
        });

        mangerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OwnerBillRes.RowsBean data = (OwnerBillRes.RowsBean) mangerAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), DbBillDetailsActivity.class);
                intent.putExtra("id",data.getId());
                startActivity(intent);
            }
        });

        mangerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_unpay sets status 2 and tv_payed sets status 1, matching the codes noted on
                // the status field.
                OwnerBillRes.RowsBean data = (OwnerBillRes.RowsBean) mangerAdapter.getData().get(position);

                switch (view.getId()){
                    case R.id.tv_unpay:
                        presenter.billUpdateStatus(UnPayFragment.this.user.getToken(),data.getId(),2);
                        break;
                    case R.id.tv_payed:
                        presenter.billUpdateStatus(UnPayFragment.this.user.getToken(),data.getId(),1);
                        break;
                }
            }
        });

        mangerAdapter.setCheckListener(new BillMangerAdapter.CheckListener() {
            @Override
            public void getData(List<OwnerBillRes.RowsBean> datas) {
                // The cast assumes the host is a BillMangerActivity. Select-all is reported only
                // when every row currently loaded is checked; rows on pages not yet loaded do not
                // count.
                BillMangerActivity mangerActivity = (BillMangerActivity) getActivity();
                mangerActivity.setCheckData(datas,0);
                if (datas.size() == mangerAdapter.getData().size()) {
                    mangerActivity.setCheck(true);
                }else {
                    mangerActivity.setCheck(false);
                }
            }
        });

        initData();
    }

    private void initData(){
        pageNum = 1;
        // Starts over at page 1 with the current filters, so repBillList replaces the list rather
        // than appending to it.
        presenter.repBillList(user.getToken(),pageNum,pageSize,status,startTime,endTime,communityId,towerId,unitId,floorId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void repHouseSelectList(BaseResponse<List<SelectVo>> obj) {}

    @Override
    public void repBillList(BaseResponse<OwnerBillRes> obj) {
        if (null == obj){
            return;
        }
        if (obj.getStatus() ==200){
            OwnerBillRes result = obj.getObj();
            int total = result.getTotal();
            List<OwnerBillRes.RowsBean> rows = result.getRows();
            // Integer division already drops the remainder, so the BigDecimal rounding changes
            // nothing before one is added: with total 25 and pageSize 10, 25/10 = 2, so totalPage
            // becomes 3.
            totalPage = new BigDecimal(total/pageSize).setScale(2,BigDecimal.ROUND_HALF_UP).intValue();
            totalPage += 1;
            // Page 1 replaces the adapter's data and later pages are appended; pageNum is read
            // when the response arrives, not when the request was sent.
            if (pageNum == 1){
                mangerAdapter.setNewData(rows);
            }else {
                mangerAdapter.addData(rows);
            }
        }
    }

    @Override
    public void repBillDetail(BaseResponse<BillDetails> obj) {}

    @Override
    public void billUpdateStatus(BaseResponse obj) {
        // Any status other than 200 gives no feedback; on success the list reloads from page 1 so
        // it reflects the change.
        if (obj.getStatus()==200){
            ToastUtils.showShortToast(getActivity(),"设置成功");
            pageNum = 1;
            presenter.repBillList(user.getToken(),pageNum,pageSize,status,startTime,endTime,communityId,towerId,unitId,floorId);
        }
    }

    /**
     * Replaces the filter and reloads from page 1, unlike receive, which only stores the time
     * range.
     */
    public void freshData(int communityId,int towerId,int unitId,int floorId,String startTime,String endTime){
        this.communityId = communityId;
        this.towerId = towerId;
        this.unitId = unitId;
        this.floorId = floorId;
        this.startTime = startTime;
        this.endTime = endTime;
        pageNum = 1;
        presenter.repBillList(user.getToken(),pageNum,pageSize,status,startTime,endTime,communityId,towerId,unitId,floorId);
    }

    /**
     * Gives callers the adapter that holds the loaded rows.
     */
    public BillMangerAdapter getAdapter(){
        return mangerAdapter;
    }
}
