/*
 * Lists the owner's bills in two tabs, with a house filter and paging. Every reload goes through
 * getData, which resets pageNum to 1. Load-more asks for the next page only while pageNum is below
 * totalPage, and ownerBillList replaces the list for page 1 and appends for later pages. status
 * and houseId are the shared filter state that the tabs and the house popup change before
 * reloading. houses is filled once from the request in initData, and onResume triggers the first
 * bill load and reloads on every return.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectHouseVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.bill.BillPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.bill.BillView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu.HuZHuBillAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.popup.TextPopup;

/**
 * 我的账单: 待缴纳/已缴纳 两栏, 可按房屋筛选, 每页 10 条
 */
public class BillActivity extends MyBaseActivity<BillPresenter> implements BillView, View.OnClickListener {
    private TextView tvUnpaid;
    private TextView tvPaid;
    private TextView tvHouse;
    private SmartRefreshLayout smart;
    private HuZHuBillAdapter billAdapter;
    /**
     * Filled by ownerSelectHouseList. If that request fails it stays empty, and the popup offers
     * only the all-houses entry.
     */
    private List<SelectHouseVo.RowsBean> houses = new ArrayList<>();
    //0待缴纳 1已缴纳
    private int status = 0;
    //-1 全部房屋
    private long houseId = -1;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Recomputed from the total on each bill response. Starting at 1 makes load-more do nothing
     * before the first result.
     */
    private int totalPage = 1;

    @Override
    protected BillPresenter createPresenter() {
        return new BillPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected int getRootId() {
        return R.id.bill;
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
        tvUnpaid = findViewById(R.id.tv_unpaid);
        tvPaid = findViewById(R.id.tv_paid);
        tvHouse = findViewById(R.id.tv_house);
        smart = findViewById(R.id.smart);
        findViewById(R.id.iv_back).setOnClickListener(this);
        tvUnpaid.setOnClickListener(this);
        tvPaid.setOnClickListener(this);
        tvHouse.setOnClickListener(this);

        RecyclerView rvBill = findViewById(R.id.rv_bill);
        rvBill.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without data; ownerBillList supplies the rows.
        billAdapter = new HuZHuBillAdapter(null);
        rvBill.setAdapter(billAdapter);
        billAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding only OwnerBillRes.RowsBean rows, which is
                // all ownerBillList ever gives it.
                OwnerBillRes.RowsBean bean = (OwnerBillRes.RowsBean) adapter.getData().get(position);
                Intent intent = new Intent(BillActivity.this, BillDetailsActivity.class);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                // The refresh indicator is finished as soon as the request is sent, not when the
                // response arrives.
                refreshLayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: a total of 25 with pageSize 10 gives totalPage 3, so load-more fetches
                // pages 2 and 3 and then stops requesting.
                if (pageNum < totalPage) {
                    pageNum++;
                    // The two trailing arguments are always empty strings on this screen.
                    presenter.ownerBillList(user.getToken(), pageNum, pageSize, houseId, status, "", "");
                }
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void initData() {
        // One page is enough to hold all of an owner's houses for the filter.
        presenter.ownerSelectHouseList(user.getToken(), 1, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after the detail screen, where a bill may have been paid.
        getData();
    }

    private void getData() {
        // Resetting to page 1 makes ownerBillList replace the whole list instead of appending to
        // it.
        pageNum = 1;
        presenter.ownerBillList(user.getToken(), pageNum, pageSize, houseId, status, "", "");
    }

    private void setStatus(int s) {
        status = s;
        // Only the selected tab is coloured col_222; the other one gets col_ccc.
        tvUnpaid.setTextColor(getResources().getColor(s == 0 ? R.color.col_222 : R.color.col_ccc));
        tvPaid.setTextColor(getResources().getColor(s == 1 ? R.color.col_222 : R.color.col_ccc));
        getData();
    }

    private void showHouses() {
        final List<String> names = new ArrayList<>();
        names.add("全部房屋");
        for (SelectHouseVo.RowsBean house : houses) {
            names.add(house.getNumber());
        }
        TextPopup popup = new TextPopup(this, new TextPopup.LiveCommentSendClick() {
            @Override
            public void onSendClick(TextPopup popup, View view, int i) {
                popup.dismiss();
                // Index 0 is the added all-houses entry, so popup index i maps to houses[i - 1].
                // Choosing index 2 therefore picks the second house and sends its id.
                houseId = i == 0 ? -1 : houses.get(i - 1).getId();
                tvHouse.setText(names.get(i));
                getData();
            }
        }, names, "选择房屋");
        popup.showReveal();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_unpaid:
                setStatus(0);
                break;
            case R.id.tv_paid:
                setStatus(1);
                break;
            case R.id.tv_house:
                showHouses();
                break;
        }
    }

    @Override
    public void ownerBillList(BaseResponse<OwnerBillRes> response) {
        if (response == null) return;
        if (response.getStatus() != 200) {
            ToastUtils.showShortToast(this, response.getMsg());
            return;
        }
        OwnerBillRes obj = response.getObj();
        // Ceiling division: a total of 25 with pageSize 10 gives (25 + 9) / 10 = 3. A total of 0
        // gives 0, which also blocks load-more.
        totalPage = (obj.getTotal() + pageSize - 1) / pageSize;
        // Page 1 always replaces the rows, and BaseQuickAdapter turns null rows into an empty
        // list. Later pages are appended only when rows are present.
        if (pageNum == 1) {
            billAdapter.setNewData(obj.getRows());
        } else if (obj.getRows() != null) {
            billAdapter.addData(obj.getRows());
        }
    }

    @Override
    public void repBillList(BaseResponse<OwnerBillRes> response) {

    }

    @Override
    public void ownerSelectHouseList(BaseResponse<SelectHouseVo> response) {
        // The house list is replaced only by a 200 response that has rows; otherwise the earlier
        // list, initially empty, stays.
        if (response != null && response.getStatus() == 200 && response.getObj().getRows() != null) {
            houses = response.getObj().getRows();
        }
    }
}
