/*
 * Shows a paged, pull-to-refresh list of bill records with PAID_STATUS 1, loaded through
 * BillPresenter. The user's type decides the request: type 2 calls ownerBillList with the houseId
 * from the intent, types 3 and 4 call repBillList without a house, and any other type sends
 * nothing. initView sets up the list and the refresh and load-more handlers, and initData fetches
 * page 1. Both presenter callbacks share pageNum and totalPage with those handlers: page 1
 * replaces the adapter's rows and later pages append to them.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectHouseVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.bill.BillPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.bill.BillView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu.HuPayRecordAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class PayMentRecordActivity extends MyBaseActivity<BillPresenter> implements BillView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_pay_record)
    RecyclerView rvPayRecord;
    @BindView(R.id.activity_my_collect_smart)
    SmartRefreshLayout smart;

    /**
     * Read from the user in initView. Only 2, 3 and 4 lead to a request.
     */
    private int userType;
    /**
     * The page last requested. The callbacks read it to choose between replacing and appending, so
     * it must not change between a request and its reply.
     */
    private int pageNum = 1;
    private boolean isClean = true;
    private int pageSize = 10;
    /**
     * The highest page load-more may request. It starts at 1, so no load-more request goes out
     * before the first reply sets it.
     */
    private int totalPage = 1;
    /**
     * Empty strings are passed as the time range on every request, and nothing here changes them.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Sent as the status filter on every request.
     */
    private int PAID_STATUS = 1;

    private HuPayRecordAdapter recordAdapter;
    private long houseId;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BillPresenter createPresenter() {
        return new BillPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_ment_record;
    }

    @Override
    protected int getRootId() {
        return R.id.pay_ment_record;
    }

    @Override
    public void initView() {
        userType = user.getType();
        // -1 when the extra is missing. Only the type 2 request uses it.
        houseId = getIntent().getLongExtra("houseId", -1);
        rvPayRecord.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty. The first successful callback fills it through setNewData.
        recordAdapter = new HuPayRecordAdapter(null);
        rvPayRecord.setAdapter(recordAdapter);

        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        // Content input is disabled during a refresh, and load-more is not offered until the list
        // fills the screen.
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);

        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 so the callback replaces the rows instead of appending.
                if (userType == 2) {
                    pageNum = 1;
                    presenter.ownerBillList(user.getToken(), pageNum, pageSize, houseId, PAID_STATUS, startTime, endTime);
                }
                if (userType == 3 || userType == 4) {
                    pageNum = 1;
                    presenter.repBillList(user.getToken(), pageNum, pageSize, PAID_STATUS, startTime, endTime);
                }
                // The refresh indicator is finished at once, before the reply arrives, not when
                // the data lands.
                refreshlayout.finishRefresh();
            }
        });

        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNum is advanced before the check, so it grows even when no request is sent.
                // For example, with totalPage 3 after page 3, pageNum becomes 4 and nothing is
                // fetched.
                pageNum++;
                if (pageNum <= totalPage) {
                    if (userType == 2) {
                        presenter.ownerBillList(user.getToken(), pageNum, pageSize, houseId, PAID_STATUS, startTime, endTime);

                    }
                    if (userType == 3 || userType == 4) {
                        presenter.repBillList(user.getToken(), pageNum, pageSize, PAID_STATUS, startTime, endTime);
                    }
                }
                // Also finished immediately, whether or not a request went out.
                refreshlayout.finishLoadmore();
            }
        });

    }

    @Override
    public void initData() {
        // Same branching as the refresh handler, requesting page 1 for type 2 or for types 3 and
        // 4.
        if (userType == 2) {
            pageNum = 1;
            presenter.ownerBillList(user.getToken(), pageNum, pageSize, houseId, PAID_STATUS, startTime, endTime);
        }
        if (userType == 3 || userType == 4) {
            pageNum = 1;
            presenter.repBillList(user.getToken(), pageNum, pageSize, PAID_STATUS, startTime, endTime);
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void ownerSelectHouseList(BaseResponse<SelectHouseVo> response) {

    }

    @Override
    public void ownerBillList(BaseResponse<OwnerBillRes> response) {
        // A null response is ignored. A non-200 status is dropped without notice, leaving the list
        // as it was.
        if (response == null) return;
        if (response.getStatus() == 200) {
            OwnerBillRes obj = response.getObj();
            int total = obj.getTotal();
            List<OwnerBillRes.RowsBean> rows = obj.getRows();
            // total / pageSize is int division done before any BigDecimal step, so the scale and
            // rounding see a whole number. For example, total 25 with pageSize 10 gives 2, then
            // 2.00, then 2, then totalPage 3. Total 20 also gives 3, and total 0 gives 1.
            BigDecimal bigDecimal= new BigDecimal(total / pageSize);
            BigDecimal scale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            int num = scale.intValue();
            totalPage = (int) Math.ceil(num) + 1;
            // Page 1 replaces the rows so a refresh does not duplicate them. Other pages append.
            if (pageNum==1){
                recordAdapter.setNewData(rows);
            }else {
                recordAdapter.addData(rows);
            }

        }
    }

    @Override
    public void repBillList(BaseResponse<OwnerBillRes> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            OwnerBillRes obj = response.getObj();
            int total = obj.getTotal();
            List<OwnerBillRes.RowsBean> rows = obj.getRows();
            BigDecimal bigDecimal= new BigDecimal(total / pageSize);
            BigDecimal scale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            int num = scale.intValue();
            totalPage = (int) Math.ceil(num) + 1;
            if (pageNum==1){
                recordAdapter.setNewData(rows);
            }else {
                recordAdapter.addData(rows);
            }

        }
    }
}
