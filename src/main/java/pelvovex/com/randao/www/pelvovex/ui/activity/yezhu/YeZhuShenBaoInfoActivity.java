/*
 * Shows the user's fault reports as a paged list with pull-to-refresh and load-more. initData and
 * the two swipe listeners ask the presenter for a page, and the presenter answers through
 * faultDeclareList. That callback recomputes totalPage and then either replaces or appends the
 * adapter rows. pageNum, pageSize and totalPage are shared by the listeners and the callback, so
 * the callback acts on whatever pageNum holds when the response arrives.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.DeclareListVo;
import pelvovex.com.randao.www.pelvovex.service.entity.HomeCommonBean;
import pelvovex.com.randao.www.pelvovex.service.entity.LiftListVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.TroublePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.TroubleView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu.YeZhuShenBaoInfoAdapter;

/**
 * 申报信息: the user's fault reports, paged. HuZhuShenBaoInfoActivity is the same screen with the
 * householder's adapter.
 */
public class YeZhuShenBaoInfoActivity extends MyBaseActivity<TroublePresenter> implements TroubleView {
    /**
     * Created once in initView; every response goes into this adapter.
     */
    private BaseQuickAdapter<HomeCommonBean, BaseViewHolder> shenBaoAdapter;
    /**
     * Page being requested, starting at 1; the callback reads it to choose between replacing and
     * appending rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 1, so load-more requests nothing until the first response has set the real page
     * count.
     */
    private int totalPage = 1;

    /**
     * Builds the row adapter and is called once from initView before the adapter is attached;
     * overriding it shows the same list with other rows.
     */
    protected BaseQuickAdapter<HomeCommonBean, BaseViewHolder> createAdapter() {
        return new YeZhuShenBaoInfoAdapter(null);
    }

    @Override
    protected TroublePresenter createPresenter() {
        return new TroublePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shen_bao_info;
    }

    @Override
    protected int getRootId() {
        return R.id.shenbao_info;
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
        RecyclerView rvShenBao = findViewById(R.id.rv_shenbao);
        shenBaoAdapter = createAdapter();
        rvShenBao.setLayoutManager(new LinearLayoutManager(this));
        rvShenBao.setAdapter(shenBaoAdapter);

        SmartRefreshLayout smart = findViewById(R.id.smart);
        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the rows, so a refresh never
                // duplicates them.
                pageNum = 1;
                presenter.faultDeclareList(user.getToken(), pageNum, pageSize);
                // The spinner is stopped as soon as the request is sent and does not wait for the
                // response.
                refreshLayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // After a response with total 25 and pageSize 10, totalPage is 3, so only pages 2
                // and 3 can follow.
                if (pageNum < totalPage) {
                    pageNum++;
                    presenter.faultDeclareList(user.getToken(), pageNum, pageSize);
                } else {
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                // Called on both branches so the load-more footer never stays spinning.
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void initData() {
        pageNum = 1;
        presenter.faultDeclareList(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void faultDeclareList(BaseResponse<DeclareListVo> response) {
        if (response.getStatus() == 200) {
            DeclareListVo obj = response.getObj();
            // Ceiling division: total 25 gives (25 + 9) / 10 = 3, and total 0 gives 0, which also
            // stops load-more.
            totalPage = (obj.getTotal() + pageSize - 1) / pageSize;
            // Page 1 replaces all rows and later pages are appended after the rows already shown.
            if (pageNum == 1) {
                shenBaoAdapter.setNewData(obj.getRows());
            } else {
                shenBaoAdapter.addData(obj.getRows());
            }
        } else {
            // Any other status only shows the server message and leaves the rows and totalPage as
            // they were.
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Part of TroubleView but unused by this screen.
     */
    @Override
    public void faultDeclareCreate(BaseResponse response) {

    }

    /**
     * Also unused here; the screen only lists reports.
     */
    @Override
    public void liftList(BaseResponse<LiftListVo> response) {

    }
}
