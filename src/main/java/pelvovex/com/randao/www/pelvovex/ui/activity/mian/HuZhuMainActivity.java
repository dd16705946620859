/*
 * Runs a home screen that lists news rows in a RecyclerView under a header of shortcut tiles, two
 * banners and the user's avatar. ZiXunPresenter carries the requests, and its results come back
 * through the ZiXunView callbacks on this activity. initData and pull-to-refresh both set pageNum
 * to 1 and ask for a page of news with the user's token. informationList then replaces the adapter
 * data when pageNum is 1 and appends it otherwise. Each onResume asks for the user's info, and
 * getUserInfo loads the returned face URL into the header avatar.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.mian;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.config.Constant;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.home.StartBannerRes;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.NewsInformationVo;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.home.ZiXunPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.home.ZiXunView;
import pelvovex.com.randao.www.pelvovex.ui.activity.H5Activity;
import pelvovex.com.randao.www.pelvovex.ui.activity.RichActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.BillActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.LiftTimesActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.MemberMangerActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.NewsDetailsActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.QRCodeActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.RemoteLiftActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.TroubleActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.huzhu.HuZhuPlCenterActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuLinkPlatformActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.home.HuZhuHomeInfoAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.ui.view.ZQImageViewRoundOval;
import pelvovex.com.randao.www.pelvovex.ui.view.popup.TextPopup;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * Binds ZiXunPresenter as its presenter and takes that presenter's results as the ZiXunView.
 */
public class HuZhuMainActivity extends MyBaseActivity<ZiXunPresenter> implements ZiXunView {
    /**
     * These four fields are filled by HuZhuMainActivity_ViewBinding, so they must stay non-private
     * for the binding class to assign them.
     */
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.rv_zixun)
    RecyclerView rvZixun;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.yezhu_main)
    ConstraintLayout yezhuMain;
    /**
     * Page number sent with each news request; informationList treats 1 as "replace the list" and
     * any other value as "append".
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request, sent as the page size to informationList.
     */
    private int pageSize = 2;
    /**
     * Derived from the response total in informationList.
     */
    private int totalPage = 1;
    private HuZhuHomeInfoAdapter infoAdapter;
    private View headView;
    private BannerView banner;
    private TextView tvAddressSelect;
    private AvatarImageView ivUser;
    private TextView tvMsgCount;
    private ConstraintLayout mainArea;
    private ImageView iv1;
    private ZQImageViewRoundOval ivDianti;
    private ImageView iv2;
    private ZQImageViewRoundOval ivErwma;
    private ImageView iv3;
    private ZQImageViewRoundOval ivBill;
    private ImageView iv4;
    private ZQImageViewRoundOval ivMember;
    private ImageView iv5;
    private ConstraintLayout conBill;
    private TextView t1;
    private TextView tvMore;
    private ImageView ivMore;
    private View line;
    private TextView tvAreaName;
    private TextView tvLouceng;
    private TextView tvTime;
    private TextView tvTimes;
    private BannerView ivAd;
    private TextView tvAdTitle;
    private View line5;
    private TextView tv3;
    private TextView tvMore2;
    private ImageView ivMore2;
    private ZQImageViewRoundOval ivBaoxiu;
    private ZQImageViewRoundOval ivTongji;
    private ImageView iv6;
    private View line4;
    /**
     * Backing list handed to the top banner's adapter in banner1, which binds this same list
     * instance.
     */
    private List<StartBannerRes> startBannerResList = new ArrayList<>();
    /**
     * Backing list handed to the ad banner's adapter in bannerAd.
     */
    private List<StartBannerRes> adBannerList = new ArrayList<>();

    @Override
    protected ZiXunPresenter createPresenter() {
        // Passing this makes the activity the view that receives the presenter's callbacks.
        return new ZiXunPresenter(this);
    }

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvZixun.setLayoutManager(manager);
        // The adapter starts with no rows; the news rows arrive later through informationList.
        infoAdapter = new HuZhuHomeInfoAdapter(null);
        rvZixun.setAdapter(infoAdapter);
        // The header is inflated against rvZixun for its layout params but not attached, because
        // addHeaderView below places it as the adapter's first item.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.hu_zhu_main_head, rvZixun, false);
        infoAdapter.addHeaderView(headView);
        // Must run after the inflate above, since every header lookup goes through headView.
        initHeadView();
        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        // Content ignores touches while a refresh runs, and load-more never triggers while the
        // list is shorter than the screen.
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                pageNum = 1;
                // With pageNum back at 1, the response replaces the list rather than appending to
                // it.
                presenter.informationList(user.getToken(), pageNum, pageSize);
                // The indicator closes after 500 ms whether or not the response has arrived yet.
                refreshLayout.finishRefresh(500);
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //加载更多
                refreshLayout.finishLoadmore();
            }
        });
        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ZiXunRes.RowsBean> data = adapter.getData();
                // The row's id, a fixed title and type 1 are the extras passed to
                // NewsDetailsActivity.
                long id = data.get(position).getId();
                Intent intent = new Intent(HuZhuMainActivity.this, NewsDetailsActivity.class);
                intent.putExtra("title", "新闻资讯详情");
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * The header widgets live in headView rather than in the layout bound by ButterKnife, so each
     * one is looked up by hand here. Each tile's click listener is also wired here to open its
     * screen.
     */
    private void initHeadView() {
        banner = (BannerView) headView.findViewById(R.id.banner);
        tvAddressSelect = (TextView) headView.findViewById(R.id.tv_address_select);
        ivUser = (AvatarImageView) headView.findViewById(R.id.iv_user);
        tvMsgCount = (TextView) headView.findViewById(R.id.tv_msg_count);
        mainArea = (ConstraintLayout) headView.findViewById(R.id.main_area);
        ivBaoxiu = (ZQImageViewRoundOval) headView.findViewById(R.id.iv_baoxiu);
        // setType(TYPE_ROUND) is applied to every ZQImageViewRoundOval tile before it is shown; a
        // new tile needs the same call to match.
        ivBaoxiu.setType(ZQImageViewRoundOval.TYPE_ROUND);
        iv1 = (ImageView) headView.findViewById(R.id.iv1);
        ivDianti = (ZQImageViewRoundOval) headView.findViewById(R.id.iv_dianti);
        ivDianti.setType(ZQImageViewRoundOval.TYPE_ROUND);
        iv2 = (ImageView) headView.findViewById(R.id.iv2);
        ivErwma = (ZQImageViewRoundOval) headView.findViewById(R.id.iv_erwma);
        ivErwma.setType(ZQImageViewRoundOval.TYPE_ROUND);
        iv3 = (ImageView) headView.findViewById(R.id.iv3);
        ivBill = (ZQImageViewRoundOval) headView.findViewById(R.id.iv_bill);
        ivBill.setType(ZQImageViewRoundOval.TYPE_ROUND);
        iv4 = (ImageView) headView.findViewById(R.id.iv4);
        ivMember = (ZQImageViewRoundOval) headView.findViewById(R.id.iv_member);
        ivMember.setType(ZQImageViewRoundOval.TYPE_ROUND);
        iv5 = (ImageView) headView.findViewById(R.id.iv5);
        ivTongji = (ZQImageViewRoundOval) headView.findViewById(R.id.iv_tongji);
        ivTongji.setType(ZQImageViewRoundOval.TYPE_ROUND);
        iv6 = (ImageView) headView.findViewById(R.id.iv6);
        conBill = (ConstraintLayout) headView.findViewById(R.id.con_bill);
        t1 = (TextView) headView.findViewById(R.id.t1);
        tvMore = (TextView) headView.findViewById(R.id.tv_more);
        ivMore = (ImageView) headView.findViewById(R.id.iv_more);
        line = headView.findViewById(R.id.line);
        tvAreaName = (TextView) headView.findViewById(R.id.tv_area_name);
        tvLouceng = (TextView) headView.findViewById(R.id.tv_louceng);
        tvTime = (TextView) headView.findViewById(R.id.tv_time);
        tvTimes = (TextView) headView.findViewById(R.id.tv_times);
        ivAd = (BannerView) headView.findViewById(R.id.iv_ad);
        tvAdTitle = (TextView) headView.findViewById(R.id.tv_ad_title);
        line4 = headView.findViewById(R.id.line4);
        line5 = headView.findViewById(R.id.line5);
        tv3 = (TextView) headView.findViewById(R.id.tv3);
        tvMore2 = (TextView) headView.findViewById(R.id.tv_more2);
        ivMore2 = (ImageView) headView.findViewById(R.id.iv_more2);
        //进入物业模式
        ImageView ivLog = (ImageView) headView.findViewById(R.id.iv_logo);
        ivLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuZhuMainActivity.this, YeZhuMainActivity.class);
                startActivity(intent);
            }
        });
        //个人中心
        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuZhuMainActivity.this, HuZhuPlCenterActivity.class);
                startActivity(intent);
            }
        });
        //报修
        ivBaoxiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The repair tile opens a choice popup instead of a screen of its own.
                showPop();
            }
        });
        //电梯
        ivDianti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuZhuMainActivity.this, RemoteLiftActivity.class);
                startActivity(intent);
            }
        });
        //二维码
        ivErwma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuZhuMainActivity.this, QRCodeActivity.class);
                startActivity(intent);
            }
        });
        //账单
        ivBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuZhuMainActivity.this, BillActivity.class);
                startActivity(intent);
            }
        });
        //成员
        ivMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuZhuMainActivity.this, MemberMangerActivity.class);
                startActivity(intent);
            }
        });
        //统计
        ivTongji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HuZhuMainActivity.this, LiftTimesActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Starts from the first page, so the first response fills the list through setNewData.
        pageNum = 1;
        presenter.informationList(user.getToken(), pageNum, pageSize);
    }

    /**
     * Builds a three-entry popup whose click positions match the list order: 0 opens
     * TroubleActivity, 1 opens YeZhuLinkPlatformActivity, and 2 shows the rescue number.
     */
    public void showPop() {
        List<String> list = new ArrayList<>();
        list.add("故障反馈");
        list.add("招修热线");
        // The third entry's label is the phone number itself.
        list.add(Constant.RESCUE_PHONE);

        TextPopup popup = new TextPopup(getActivity(), new TextPopup.LiveCommentSendClick() {

            @Override
            public void onSendClick(TextPopup popup, View view, int position) {
                // The popup closes first, so it is gone even when the double-click guard below
                // returns early.
                popup.dismiss();
                switch (position) {
                    case 0:
                        // A second tap in quick succession is dropped, so at most one screen
                        // opens.
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        Intent intent = new Intent(HuZhuMainActivity.this, TroubleActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        Intent intent1 = new Intent(HuZhuMainActivity.this, YeZhuLinkPlatformActivity.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        if (NoDoubleClickUtils.isDoubleClick()) return;
                        // Only shows the number in a toast; nothing is dialled.
                        ToastUtils.showShortToast(HuZhuMainActivity.this, Constant.RESCUE_PHONE);
                        break;

                    default:
                        break;
                }
            }
        }, list, "若遇紧急事故请立即联系平台");
        // Shows the popup with the emergency hint as its header text.
        popup.showReveal();

    }

    @Override
    public void informationList(BaseResponse<ZiXunRes> response) {
        // A null response leaves the list and totalPage as they were.
        if (response == null) {
            return;
        }
        // Only status 200 changes anything; any other status is ignored.
        if (response.getStatus() == 200) {
            ZiXunRes res = response.getObj();
            int total = res.getTotal();
            List<ZiXunRes.RowsBean> rows = res.getRows();
            // total / 10 is integer division; for example, total 25 gives 2, setScale and intValue
            // keep 2, ceil gives 2.0, so totalPage is 3.
            BigDecimal bigDecimal = new BigDecimal(total / 10);
            int newScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            double ceil = Math.ceil(newScale);
            totalPage = (int) ceil + 1;
            // Page 1 replaces all rows; later pages are added after the existing ones.
            if (pageNum == 1) {
                infoAdapter.setNewData(rows);
            } else {
                infoAdapter.addData(rows);
            }
        }
    }

    /**
     * Sets up the top banner from startBannerResList: Glide loads each item's image, and no title
     * text is bound.
     */
    private void banner1() {
        banner.setAdapter(new BannerAdapter<StartBannerRes>(startBannerResList) {
            @Override
            public void bindImage(ImageView imageView, StartBannerRes data) {
                Glide.with(getActivity()).load(data.getImgUrl()).into(imageView);
            }

            @Override
            public void bindTitle(TextView textView, StartBannerRes data) {

            }

            @Override
            public void onItemClicked(int position, StartBannerRes data) {
                //点击
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Type 1 opens content as a URL in H5Activity, type 2 passes it as content to
                // RichActivity, and any other type does nothing.
                int type = data.getType();
                String content = data.getContent();
                data.getId();
                switch (type) {
                    case 1:
                        Intent intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", content);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(getActivity(), RichActivity.class);
                        intent1.putExtra("content", content);
                        startActivity(intent1);
                        break;
                }
            }
        });
        banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets up the ad banner from adBannerList with the same image loading and click routing as
     * banner1.
     */
    private void bannerAd() {
        ivAd.setAdapter(new BannerAdapter<StartBannerRes>(adBannerList) {
            @Override
            public void bindImage(ImageView imageView, StartBannerRes data) {
                Glide.with(getActivity()).load(data.getImgUrl()).into(imageView);
            }

            @Override
            public void bindTitle(TextView textView, StartBannerRes data) {

            }

            @Override
            public void onItemClicked(int position, StartBannerRes data) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                int type = data.getType();
                String content = data.getContent();
                data.getId();
                switch (type) {
                    case 1:
                        Intent intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", content);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(getActivity(), RichActivity.class);
                        intent1.putExtra("content", content);
                        startActivity(intent1);
                        break;
                }
            }
        });
        ivAd.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void informationDetail(BaseResponse<NewsInformationVo> response) {

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {
        // On status 200 the avatar is loaded from the returned face URL; other statuses leave it
        // unchanged.
        if (response.getStatus() == 200) {
            UserInfoResponse res = response.getObj();
            Glide.with(this).load(res.getFaceUrl()).into(ivUser);
        }

    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so an avatar changed elsewhere shows up here.
        presenter.getUserInfo(user.getToken());
    }

    @Override
    protected Activity getActivity() {
        // The base class receives this activity as its context, and the Glide and Intent calls in
        // this class use it too.
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hu_zhu_main;
    }

    @Override
    protected int getRootId() {
        // The root id is the same ConstraintLayout that ButterKnife binds as yezhuMain.
        return R.id.yezhu_main;
    }
}
