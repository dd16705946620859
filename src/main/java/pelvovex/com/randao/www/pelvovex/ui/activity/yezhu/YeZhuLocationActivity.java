/*
 * Shows a pageable list of communities for one district and hands the chosen one back to the
 * screen that opened it. initView reads districtId from the intent and sets up the list,
 * pull-to-refresh and load-more, and initData asks HomePresenter for page 1. Every page arrives in
 * communityList, which stores totalPage and either replaces or extends the adapter's data
 * depending on pageNum. pageNum, pageSize and totalPage are shared between the listeners and that
 * callback. Tapping a row turns it into JSON, returns it as the "data" extra with RESULT_OK and
 * closes the screen.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.CityResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.ProvinceResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.home.CommunityListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerListRes;
import pelvovex.com.randao.www.pelvovex.service.entity.home.TowerUnitListRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.home.HomePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.home.HomeView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.home.XiaoQuAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class YeZhuLocationActivity extends MyBaseActivity<HomePresenter> implements HomeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private XiaoQuAdapter xiaoQuAdapter;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    /**
     * A missing extra gives 0, which is still sent to the presenter as the district.
     */
    private int districtId;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 1 and is recomputed from each successful response; load-more only requests pages
     * up to it.
     */
    private int totalPage = 1;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initView() {
        districtId = getIntent().getIntExtra("districtId", 0);
        rvArea.setLayoutManager(new LinearLayoutManager(this));
        xiaoQuAdapter = new XiaoQuAdapter(null);
        rvArea.setAdapter(xiaoQuAdapter);
        xiaoQuAdapter.setOnItemClickListener((adapter, view, position) -> {

            CommunityListRes.RowsBean rowsBean = xiaoQuAdapter.getData().get(position);
            Intent intent = new Intent();
            // The whole row is passed as a JSON string so the caller can rebuild it with Gson; the
            // key "data" must match what the caller reads.
            intent.putExtra("data", new Gson().toJson(rowsBean));
            setResult(RESULT_OK, intent);
            finishActivity();
        });

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                presenter.communityList(user.getToken(), districtId, pageNum, pageSize);
                // The refresh indicator is closed right after the request call returns; nothing in
                // communityList closes it.
                refreshLayout.finishRefresh();
            }
        });

        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // pageNum advances even when no request is sent, so once it passes totalPage,
                // further pulls do nothing until a refresh resets it to 1.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.communityList(user.getToken(), districtId, pageNum, pageSize);
                }
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public void initData() {
        presenter.communityList(user.getToken(), districtId, pageNum, pageSize);
    }


    /**
     * This screen only ever calls presenter.communityList, so the other HomeView callbacks are
     * left empty.
     */
    @Override
    public void provinceList(BaseResponse<List<ProvinceResponse>> baseResponse) {

    }

    @Override
    public void cityList(BaseResponse<List<CityResponse>> baseResponse) {

    }

    @Override
    public void district(BaseResponse<List<CityResponse>> baseResponse) {

    }

    @Override
    public void communityList(BaseResponse<CommunityListRes> baseResponse) {
        // A null response or any status other than 200 leaves both the list and totalPage
        // unchanged.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            CommunityListRes obj = baseResponse.getObj();
            int total = obj.getTotal();
            // total / pageSize is integer division, so the value is already whole and the scale
            // and ceil leave it as it is; totalPage ends up as 1 + total / pageSize. For total 25
            // and pageSize 10 that is 1 + 2 = 3.
            BigDecimal b1 = new BigDecimal(total / pageSize);
            b1 = b1.setScale(2, BigDecimal.ROUND_HALF_UP);
            int num = b1.intValue();
            totalPage = 1 + (int) Math.ceil(num);
            List<CommunityListRes.RowsBean> rows = obj.getRows();
            // Page 1 comes from initData or a refresh and replaces the list; later pages are
            // appended.
            if (pageNum == 1) {
                xiaoQuAdapter.setNewData(rows);
            } else {
                xiaoQuAdapter.addData(rows);
            }
        }
    }

    @Override
    public void houseList(BaseResponse<List<TowerListRes>> baseResponse) {

    }

    @Override
    public void towerList(BaseResponse<List<TowerListRes>> baseResponse) {

    }

    @Override
    public void towerUnitList(BaseResponse<List<TowerUnitListRes>> baseResponse) {

    }

    @Override
    public void towerFloorList(BaseResponse<List<TowerListRes>> baseResponse) {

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
    protected int getLayoutId() {
        return R.layout.activity_ye_zhu_location;
    }

    @Override
    protected int getRootId() {
        return R.id.yezhu_location;
    }

    @OnClick(R.id.iv_back)
    public void onClickedView(View view) {
        // This method is bound only to iv_back, so this check always holds for clicks routed here.
        if (view.getId() == R.id.iv_back) {
            finishActivity();
        }
    }

}
