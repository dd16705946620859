/*
 * Paged list of lifts for fault reporting. initData and pull-to-refresh request page 1, and
 * load-more requests the next page while one remains. liftList replaces or appends rows depending
 * on pageNum when the reply arrives. The listeners and the callback share pageNum and totalPage,
 * and totalPage is recomputed from the server's total on each successful reply. Tapping a row's
 * handle view opens WriteShenBaoActivity for that lift.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.DeclareListVo;
import pelvovex.com.randao.www.pelvovex.service.entity.LiftListVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.TroublePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.TroubleView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu.YeZhuFeedBackAdapter;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * 故障申报: the lifts a fault can be reported for; a row's handle opens WriteShenBaoActivity.
 */
public class TroubleActivity extends MyBaseActivity<TroublePresenter> implements TroubleView {
    private YeZhuFeedBackAdapter liftAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 1, so until the first reply sets the real count, load-more only shows the
     * no-more-data toast.
     */
    private int totalPage = 1;

    @Override
    protected TroublePresenter createPresenter() {
        return new TroublePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trouble;
    }

    @Override
    protected int getRootId() {
        return R.id.trouble;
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
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        RecyclerView rvTrouble = findViewById(R.id.rv_trouble);
        // Created with null data; rows arrive through liftList.
        liftAdapter = new YeZhuFeedBackAdapter(null);
        rvTrouble.setLayoutManager(new LinearLayoutManager(this));
        rvTrouble.setAdapter(liftAdapter);

        SmartRefreshLayout smart = findViewById(R.id.smart);
        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        // Load-more is not triggered while the rows don't fill the visible list.
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so that liftList replaces the rows instead of
                // appending.
                pageNum = 1;
                presenter.liftList(user.getToken(), pageNum, pageSize);
                // The refresh indicator closes right away, not when the reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: a total of 23 gives totalPage 3. From page 3, a further pull shows the
                // no-more-data toast instead of sending a request.
                if (pageNum < totalPage) {
                    pageNum++;
                    presenter.liftList(user.getToken(), pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(TroubleActivity.this, getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadmore();
            }
        });

        liftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the handle view opens the report screen; other child clicks are ignored.
                if (view.getId() == R.id.tv_handle) {
                    // Taps that NoDoubleClickUtils flags as double clicks are dropped before the
                    // report screen is opened.
                    if (NoDoubleClickUtils.isDoubleClick()) return;
                    LiftListVo.RowsBean bean = liftAdapter.getData().get(position);
                    Intent intent = new Intent(TroubleActivity.this, WriteShenBaoActivity.class);
                    // The report screen receives the lift id under "liftId".
                    intent.putExtra("liftId", bean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        pageNum = 1;
        presenter.liftList(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void liftList(BaseResponse<LiftListVo> response) {
        if (response.getStatus() == 200) {
            LiftListVo obj = response.getObj();
            // Ceiling division: a total of 23 with pageSize 10 gives (23 + 9) / 10 = 3; a total of
            // 0 gives 0.
            totalPage = (obj.getTotal() + pageSize - 1) / pageSize;
            // pageNum still holds the page just requested: page 1 replaces all rows, and any other
            // page appends.
            if (pageNum == 1) {
                liftAdapter.setNewData(obj.getRows());
            } else {
                liftAdapter.addData(obj.getRows());
            }
        } else {
            // On failure, the rows and totalPage are left as they were.
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void faultDeclareList(BaseResponse<DeclareListVo> response) {

    }

    @Override
    public void faultDeclareCreate(BaseResponse response) {

    }
}
