/*
 * Shows a paged list of rows fetched through WeibaoMyLifePresenter, ten per page, inside a
 * pull-to-refresh layout. initData asks for page 1. A pull-down resets to page 1, and the pull-up
 * load-more asks for the next page; isClean and pageNum record which kind of request is
 * outstanding. The presenter reports back through mainTainMyLife, which replaces or appends
 * adapter data and moves pageNum back when a page is empty or fails. A child-view click on a row
 * opens WeiBaoMyLifeDetailsActivity for that row's id.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainMyLifeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.WeiBaoMyLifeResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu.WeibaoMyLifePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu.WeibaoMyLifeView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.zhaoxiu.WeiBaoMyLifeAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.SpaceItemDecoration;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class MyLifeListActivity extends MyBaseActivity<WeibaoMyLifePresenter> implements View.OnClickListener, WeibaoMyLifeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.activity_my_life_list_recycle)
    RecyclerView activityMyLifeListRecycle;
    @BindView(R.id.activity_my_life_list_smart)
    SmartRefreshLayout activityMyLifeListSmart;
    @BindView(R.id.activity_my_life_list)
    LinearLayout activityMyLifeList;
    private WeiBaoMyLifeAdapter weiBaoMyLifeAdapter;

    /**
     * True when the next response should replace the list (first load or refresh), false when it
     * should be appended (load-more); mainTainMyLife reads it, so it has to be set before each
     * request goes out.
     */
    private boolean isClean = true;
    /**
     * Page last requested; starts at 1 to match the page initData asks for.
     */
    private int pageNum = 1;
    /**
     * Most recent successful page; replaced wholesale by each status-200 response.
     */
    private MainTainMyLifeResponse mainTainMyLifeResponse = new MainTainMyLifeResponse();
    @Override
    protected WeibaoMyLifePresenter createPresenter() {
        return new WeibaoMyLifePresenter(this);
    }

    @Override
    public void initData() {
        // First load is page 1 with ten rows, and isClean is still at its initial true, so the
        // result replaces the empty list.
        presenter.mainTainMyLife(user.getToken(),1,10);
    }

    @Override
    public void initView() {
        tvTitle.setText("我负责的");
        ivBack.setOnClickListener(this);
        // Starts with no data; rows arrive only through mainTainMyLife.
        weiBaoMyLifeAdapter = new WeiBaoMyLifeAdapter(null);
        activityMyLifeListRecycle.setLayoutManager(new LinearLayoutManager(this));
        activityMyLifeListRecycle.addItemDecoration(
                new SpaceItemDecoration(1, 20, false, false));
        activityMyLifeListRecycle.setAdapter(weiBaoMyLifeAdapter);

        activityMyLifeListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting both fields before the call lets the response replace the list and
                // lets later load-mores count up from 1 again.
                isClean = true;
                pageNum = 1;
                presenter.mainTainMyLife(user.getToken(),1,10);
                // The refresh indicator is closed as soon as the request is issued, not when the
                // response arrives.
                refreshLayout.finishRefresh();
            }
        });
        activityMyLifeListSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // For example, after a refresh pageNum is 1, so this asks for page 2; if that page
                // comes back empty or fails, mainTainMyLife drops pageNum back to 1 and the next
                // pull asks for page 2 again.
                isClean = false;
                pageNum++;
                presenter.mainTainMyLife(user.getToken(),pageNum,10);
                refreshLayout.finishLoadmore();
            }
        });

        weiBaoMyLifeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyLifeListActivity.this, WeiBaoMyLifeDetailsActivity.class);
                // Passes the tapped row's id under key "id", the key WeiBaoMyLifeDetailsActivity
                // reads in initView.
                intent.putExtra("id",((MainTainMyLifeResponse.RowsBean)adapter.getData().get(position)).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finishActivity();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_life_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_life_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void mainTainMyLife(BaseResponse<MainTainMyLifeResponse> response) {
        // Only status 200 touches the list; any other status leaves the adapter as it was and
        // shows the server message as a toast.
        if (response.getStatus() == 200){
            mainTainMyLifeResponse = response.getObj();
            // an empty page means no more data, so step back to the last loaded page
            if (mainTainMyLifeResponse.getRows() == null || mainTainMyLifeResponse.getRows().size() == 0){
                pageNum --;
            }
            // A refresh or first load replaces the adapter data, and a load-more appends; a null
            // rows list is never appended.
            if (isClean){
                weiBaoMyLifeAdapter.setNewData(mainTainMyLifeResponse.getRows());
            }else if (mainTainMyLifeResponse.getRows() != null){
                weiBaoMyLifeAdapter.addData(mainTainMyLifeResponse.getRows());
            }
        }else {
            // A failed load-more undoes its increment; a failed refresh leaves pageNum at 1.
            if (!isClean){
                pageNum --;
            }
            ToastUtils.showShortToast(this,response.getMsg());
        }
    }

    /**
     * Left empty because this screen only issues list requests.
     */
    @Override
    public void mainTainLifeDetails(BaseResponse<WeiBaoMyLifeResponse> response) {

    }
}
