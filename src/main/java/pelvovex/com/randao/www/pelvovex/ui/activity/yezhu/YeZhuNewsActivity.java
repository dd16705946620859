/*
 * Lists information articles ten at a time, with keyword search, pull-to-refresh and load-more,
 * and opens a detail screen for a tapped article. Every request goes through
 * NewsPresenter.informationList with the user's token, a page number, a page size of 10 and the
 * current keyword, and every reply comes back in informationList. The isClean flag set just before
 * each request tells that callback whether to replace the list or append to it. pageNum is
 * advanced before a load-more and stepped back when that page turns out empty or fails.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.news.NewsPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.news.NewsView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.home.YeZhuHomeInfoAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class YeZhuNewsActivity extends MyBaseActivity<NewsPresenter> implements NewsView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private YeZhuHomeInfoAdapter yeZhuHomeInfoAdapter;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    /**
     * Empty until the first search; refresh and load-more reuse whatever keyword was last
     * searched.
     */
    private String keyword = "";
    private int pageNum = 1;

    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    public void initView() {

        yeZhuHomeInfoAdapter = new YeZhuHomeInfoAdapter(null);
        rvNews.setLayoutManager(new LinearLayoutManager(this));
        rvNews.setAdapter(yeZhuHomeInfoAdapter);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isClean = true;
                presenter.informationList(user.getToken(), 1, 10, keyword);
                // The indicator closes after 500 ms, whatever informationList receives.
                refreshLayout.finishRefresh(500);
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request; informationList undoes this if the page is empty
                // or the call fails, so 2 becomes 3 and then falls back to 2.
                pageNum++;
                isClean = false;
                presenter.informationList(user.getToken(), pageNum, 10, keyword);
                refreshLayout.finishLoadmore(500);
            }
        });

        yeZhuHomeInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(YeZhuNewsActivity.this, YeZhuNewsDetailsActivity.class);
                // The detail screen receives only the article id, under the "id" extra.
                intent.putExtra("id", ((ZiXunRes.RowsBean) adapter.getData().get(position)).getId());
                startActivity(intent);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    // The keyword is kept so later refreshes and load-mores use the same search,
                    // and the list restarts at page 1.
                    keyword = textView.getText().toString();
                    pageNum = 1;
                    isClean = true;
                    presenter.informationList(user.getToken(), 1, 10, keyword);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        presenter.informationList(user.getToken(), 1, 10, keyword);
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
        return R.layout.activity_ye_zhu_news;
    }

    @Override
    protected int getRootId() {
        return R.id.yezhu_news;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.iv_back) {
            finishActivity();
        }
    }

    /**
     * true means the next reply replaces the list (first load, refresh or search), and false means
     * it is appended. Its starting value of true matches the page-1 request in initData.
     */
    private boolean isClean = true;

    /**
     * Holds the body of the latest successful reply; each successful reply overwrites it.
     */
    private ZiXunRes ziXunRes = new ZiXunRes();

    @Override
    public void informationList(BaseResponse<ZiXunRes> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ziXunRes = baseResponse.getObj();
            // An empty first page (isClean set, e.g. a search with no hits) empties the list; an
            // empty later page leaves it unchanged.
            if (ziXunRes.getRows() != null && ziXunRes.getRows().size() > 0) {
                // A fresh load replaces the list so rows from an earlier search or page set do not
                // remain.
                if (isClean) {
                    yeZhuHomeInfoAdapter.setNewData(ziXunRes.getRows());
                } else {
                    yeZhuHomeInfoAdapter.addData(ziXunRes.getRows());
                }
            } else if (isClean) {
                yeZhuHomeInfoAdapter.setNewData(null);
            } else {
                pageNum--;
            }
        } else {
            // Any status other than 200 shows the server's message; a failed load-more steps
            // pageNum back so the next one asks for the same page.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }
}
