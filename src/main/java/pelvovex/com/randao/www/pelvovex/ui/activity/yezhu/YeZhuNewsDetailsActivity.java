/*
 * Shows one news item's details: it reads an item id and a return flag from the launching Intent
 * and asks ZiXunPresenter for that item using the current user's token. The reply comes back
 * through the ZiXunView callback informationDetail, which fills the title, the body text and a
 * three-column image grid. initView must run before initData, because initData sends the id that
 * initView stores, and the grid adapter that initView creates must exist before the reply arrives.
 * When the screen is left by the back icon or the back key and the flag is 1, a main screen chosen
 * from the user's type opens first.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.NewsInformationVo;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.home.ZiXunPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.home.ZiXunView;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.YeZhuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.mian.ZhaoXiuMainActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu.YeZhuZiXunDetailsAdaper;
import pelvovex.com.randao.www.pelvovex.ui.view.SpaceItemDecoration;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class YeZhuNewsDetailsActivity extends MyBaseActivity<ZiXunPresenter> implements ZiXunView {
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
    @BindView(R.id.news_details_title)
    TextView newsDetailsTitle;
    @BindView(R.id.news_details_content)
    TextView newsDetailsContent;
    @BindView(R.id.news_details_img)
    RecyclerView newsDetailsImg;
    @BindView(R.id.news_details)
    LinearLayout newsDetails;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    /**
     * Read from the Intent extra "id" and -1 when that extra is absent; initData sends this value
     * to the presenter either way.
     */
    private Long id;
    /**
     * Read from the "type" extra and -1 when absent; only the value 1 makes leaving open a main
     * screen before this one finishes.
     */
    private int type;

    /**
     * Created empty in initView and given the reply's image URL list in informationDetail.
     */
    private YeZhuZiXunDetailsAdaper yeZhuZiXunDetailsAdaper;

    /**
     * Left empty because initData on this screen only requests a single item's details.
     */
    @Override
    public void informationList(BaseResponse<ZiXunRes> response) {

    }

    @Override
    public void informationDetail(BaseResponse<NewsInformationVo> response) {
        // Only status 200 fills the views; any other status leaves them as they are and shows the
        // server's message as a short toast.
        if (response.getStatus() == 200) {
            newsDetailsTitle.setText(response.getObj().getTitle());
            newsDetailsContent.setText(response.getObj().getContent());
            yeZhuZiXunDetailsAdaper.setNewData(response.getObj().getImgUrlList());
        } else {
            ToastUtils.showShortToast(this,response.getMsg());
        }
    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {

    }

    @Override
    protected ZiXunPresenter createPresenter() {
        return new ZiXunPresenter(this);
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
    protected int getLayoutId() {
        return R.layout.activity_ye_zhu_news_details;
    }

    @Override
    protected int getRootId() {
        return R.id.news_details;
    }

    @Override
    public void initView() {
        tvTitle.setText("新闻资讯详情");
        tvRight.setVisibility(View.GONE);

        Intent intent = getIntent();
        id = intent.getLongExtra("id", -1);
        type = intent.getIntExtra("type", -1);

        // Images are laid out three per row and scroll vertically.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        newsDetailsImg.setLayoutManager(manager);
        newsDetailsImg.addItemDecoration(new SpaceItemDecoration(3, 0, false, false));
        // Starts with no data, so the grid stays empty until informationDetail supplies the image
        // list.
        yeZhuZiXunDetailsAdaper = new YeZhuZiXunDetailsAdaper(null);
        newsDetailsImg.setAdapter(yeZhuZiXunDetailsAdaper);
    }

    @Override
    public void initData() {
        // presenter and user are not declared here and come from the base class; the id is the one
        // initView read from the Intent.
        presenter.informationDetail(user.getToken(), id);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            // Worked example: with type 1 and a user of type 3, back opens YeZhuMainActivity; with
            // type 1 and a user of type 5, it opens ZhaoXiuMainActivity; with any other type the
            // screen only finishes.
            if (type == 1) {
                if (user.getType()==1||user.getType()==2||user.getType()==3||user.getType()==4){
                    startActivity(new Intent(this, YeZhuMainActivity.class));
                }else {
                    startActivity(new Intent(this, ZhaoXiuMainActivity.class));
                }
            }
            finishActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same branch as the back icon, applied to the hardware back key; other keys go straight
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 1) {
                if (user.getType()==1||user.getType()==2||user.getType()==3||user.getType()==4){
                    startActivity(new Intent(this, YeZhuMainActivity.class));
                }else {
                    startActivity(new Intent(this, ZhaoXiuMainActivity.class));
                }
            }
            finishActivity();
        }

        return super.onKeyDown(keyCode, event);
    }
}
