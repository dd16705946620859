/*
 * Detail screen for a news item or a notice. initView sets the bar title from the intent and
 * prepares a text title, an HTML body and a three-column image grid, and initData picks the
 * presenter request by the "type" extra. On status 200 informationDetail fills all three parts;
 * otherwise it shows the server message as a toast.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lljjcoder.citylist.Toast.ToastUtils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.NewsInformationVo;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.home.ZiXunPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.home.ZiXunView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu.YeZhuZiXunDetailsAdaper;
import pelvovex.com.randao.www.pelvovex.ui.view.SpaceItemDecoration;

/**
 * News (type 1, news/information/detail) or notice (type 3, cms/inform/detail) detail; extras
 * "title" (the bar title), "id" (long) and "type".
 */
public class NewsDetailsActivity extends MyBaseActivity<ZiXunPresenter> implements ZiXunView {
    private TextView newsDetailsTitle;
    private TextView newsDetailsContent;
    /**
     * Image grid adapter; each successful detail replaces its whole list.
     */
    private YeZhuZiXunDetailsAdaper imgAdapter;

    @Override
    protected ZiXunPresenter createPresenter() {
        return new ZiXunPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    protected int getRootId() {
        return R.id.common_news_details;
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
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        newsDetailsTitle = findViewById(R.id.news_details_title);
        newsDetailsContent = findViewById(R.id.news_details_content);
        RecyclerView newsDetailsImg = findViewById(R.id.news_details_img);
        // Three images per row, scrolling vertically.
        newsDetailsImg.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        newsDetailsImg.addItemDecoration(new SpaceItemDecoration(3, 0, false, false));
        // Created with null data, so the grid shows nothing until a detail arrives.
        imgAdapter = new YeZhuZiXunDetailsAdaper(null);
        newsDetailsImg.setAdapter(imgAdapter);
    }

    @Override
    public void initData() {
        // A missing id gives -1, and that value is still sent to the server.
        long id = getIntent().getLongExtra("id", -1);
        // Only type 3 takes the notice request. A missing type defaults to 1, and every value
        // other than 3 takes the news request.
        if (getIntent().getIntExtra("type", 1) == 3) {
            presenter.cmsInformDetail(user.getToken(), id);
        } else {
            presenter.informationDetail(user.getToken(), id);
        }
    }

    @Override
    public void informationDetail(BaseResponse<NewsInformationVo> response) {
        if (response.getStatus() == 200) {
            NewsInformationVo vo = response.getObj();
            newsDetailsTitle.setText(vo.getTitle());
            // The content is rich text (HTML).
            newsDetailsContent.setText(Html.fromHtml(vo.getContent() == null ? "" : vo.getContent()));
            imgAdapter.setNewData(vo.getImgUrlList());
        } else {
            // On failure, any content already on screen stays as it was.
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void informationList(BaseResponse<ZiXunRes> response) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }
}
