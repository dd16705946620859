/*
 * Home screen whose list of information rows carries a header holding a top banner, a bottom ad
 * banner, a navigation grid, a bill card and the user avatar. initData sends requests through the
 * presenter, and each answer comes back through the matching YezhuView callback here, which fills
 * the header views found in initHeadView or the list adapter. Pull-to-refresh repeats only the
 * banner, information and bill requests. The user type decides the layout: types 1 and 3 get a
 * three-column grid limited to navigation types 1 to 3, while types 2 and 4 get two columns, every
 * navigation entry, the bill card and the security message dialog.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.mian;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.config.Constant;
import pelvovex.com.randao.www.pelvovex.service.entity.UmsSecurityDayMessageVo;
import pelvovex.com.randao.www.pelvovex.service.entity.UserInfoResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.VersionResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.home.HomeNavgation;
import pelvovex.com.randao.www.pelvovex.service.entity.home.StartBannerRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;
import pelvovex.com.randao.www.pelvovex.service.entity.zixun.ZiXunRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.yezhu.YezhuPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.yezhu.YezhuView;
import pelvovex.com.randao.www.pelvovex.ui.MyApp;
import pelvovex.com.randao.www.pelvovex.ui.activity.H5Activity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.BillActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.BillDetailsActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.LiftTimesActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.MemberMangerActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.RemoteLiftActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.SelectliftActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.common.TroubleActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.huzhu.HuZhuPlCenterActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuNewsActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuNewsDetailsActivity;
import pelvovex.com.randao.www.pelvovex.ui.activity.yezhu.YeZhuPlCenterActivity;
import pelvovex.com.randao.www.pelvovex.ui.adapter.WarningTipsAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.home.YeZhuHomeInfoAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.yezhu.YeZhuNavigitionAdaper;
import pelvovex.com.randao.www.pelvovex.ui.view.AllDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.AvatarImageView;
import pelvovex.com.randao.www.pelvovex.ui.view.CommonDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.SpaceItemDecoration;
import pelvovex.com.randao.www.pelvovex.ui.view.popup.TextPopup;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.UpdateManager;

/**
 * Acts as the presenter's view, so every overridden response method here is a callback, and as the
 * click listener for the header's bill card and "more" views, dispatched in onClick by view id.
 */
public class YeZhuMainActivity extends MyBaseActivity<YezhuPresenter> implements YezhuView, View.OnClickListener {

    /**
     * Replaced wholesale by the list from headBanner before carousel builds the top banner adapter
     * from it.
     */
    List<StartBannerRes> startBannerResList = new ArrayList<>();
    /**
     * Replaced by the list from adBanner; carouselAd reads it when building the bottom banner
     * adapter.
     */
    List<StartBannerRes> adBannerResList = new ArrayList<>();
    @BindView(R.id.rv_zixun)
    RecyclerView rvZixun;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private BannerView banner;
    private BannerView ad_banner;
    private TextView tvAddressSelect;
    private AvatarImageView ivUser;
    private TextView tvMsgCount;
    private ConstraintLayout mainArea;
    private RecyclerView navigation;
    private TextView tvAdTitle;
    private View line4;
    private View line5;
    private TextView tv3;
    private TextView tvMore2;
    private ImageView ivMore2;
    private YeZhuHomeInfoAdapter infoAdapter;
    private YeZhuNavigitionAdaper yeZhuNavigitionAdaper;
    private View headView;
    private View con_bill;
    /**
     * Starts empty and is replaced by each successful ownerBillList answer; onClick reads its
     * first row so the opened details match the row shown in the card.
     */
    private OwnerBillRes ownerBillRes = new OwnerBillRes();
    private TextView tv_area_name;
    private TextView tv_louceng;
    private TextView tv_time;
    private TextView tv_times;
    /**
     * Added to the popup as a third entry only when not empty, which is why showPop maps click
     * positions differently for two and three items.
     */
    private String phone3 = Constant.RESCUE_PHONE;
    /**
     * One list reused for every homeNavigation answer: it is cleared, refilled with the entries
     * allowed for the user type, then handed to the grid adapter.
     */
    List<HomeNavgation> listAdapter = new ArrayList<>();

    /**
     * Kept in a field because the update button listeners read the download url from it at click
     * time, not when the dialog is built.
     */
    private VersionResponse versionResponse = new VersionResponse();
    /**
     * Held in a field so the anonymous button listeners in version can dismiss the dialog they
     * belong to.
     */
    private CommonDialog dailog;

    @Override
    protected int getRootId() {
        return R.id.yezhu_main;
    }

    @Override
    protected YezhuPresenter createPresenter() {
        return new YezhuPresenter(this);
    }

    @Override
    public void initView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvZixun.setLayoutManager(manager);
        // Starts with no data; informationList later swaps in the rows with setNewData.
        infoAdapter = new YeZhuHomeInfoAdapter(null);
        rvZixun.setAdapter(infoAdapter);

        //初始化headView
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.ye_zhu_main_head, rvZixun, false);
        infoAdapter.addHeaderView(headView);
        initHeadView();

        /*************刷新控件*************/
        smart.setEnableRefresh(true);
        // Only pull-down refresh is active; nothing here requests further pages, so load-more
        // stays off.
        smart.setEnableLoadmore(false);
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-requests the top banner, the ad banner for the province, city and district
                // stored in MyApp, and the information list with the same arguments as initData;
                // navigation, security messages and the version check are not repeated.
                presenter.headBanner(user.getToken());
                presenter.adBanner(user.getToken(), MyApp.province, MyApp.city, MyApp.district);
                presenter.informationList(user.getToken(), 1, 3, "");
                //账务
                if (user.getType() == 2 || user.getType() == 4) {
                    presenter.ownerBillList(user.getToken(), 1, 1, -1L, 0, "", "");
                }
                // Closes the refresh indicator after a 500 ms delay whatever the state of the
                // requests, so the answers may arrive after it is gone.
                refreshlayout.finishRefresh(500);
            }
        });

        infoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(YeZhuMainActivity.this, YeZhuNewsDetailsActivity.class);
                intent.putExtra("id", ((ZiXunRes.RowsBean) adapter.getData().get(i)).getId());
                startActivity(intent);
            }
        });

    }


    //初始化头布局
    private void initHeadView() {
        banner = (BannerView) headView.findViewById(R.id.banner);
        ad_banner = (BannerView) headView.findViewById(R.id.ad_banner);
        tvAddressSelect = (TextView) headView.findViewById(R.id.tv_address_select);
        ivUser = (AvatarImageView) headView.findViewById(R.id.iv_user);
        tvMsgCount = (TextView) headView.findViewById(R.id.tv_msg_count);
        mainArea = (ConstraintLayout) headView.findViewById(R.id.main_area);
        navigation = (RecyclerView) headView.findViewById(R.id.main_navigation);
        tvAdTitle = (TextView) headView.findViewById(R.id.tv_ad_title);
        line4 = headView.findViewById(R.id.line4);
        line5 = headView.findViewById(R.id.line5);
        tv3 = (TextView) headView.findViewById(R.id.tv3);
        tvMore2 = (TextView) headView.findViewById(R.id.tv_more2);
        ivMore2 = (ImageView) headView.findViewById(R.id.iv_more2);
        con_bill = headView.findViewById(R.id.con_bill);
        tv_area_name = (TextView) headView.findViewById(R.id.tv_area_name);
        tv_louceng = (TextView) headView.findViewById(R.id.tv_louceng);
        tv_time = (TextView) headView.findViewById(R.id.tv_time);
        tv_times = (TextView) headView.findViewById(R.id.tv_times);


        // These three header views send their clicks to this activity's onClick, which tells them
        // apart by id.
        headView.findViewById(R.id.con_bill).setOnClickListener(this);
        headView.findViewById(R.id.tv_more).setOnClickListener(this);
        headView.findViewById(R.id.iv_more).setOnClickListener(this);

        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Types 1 and 3 open one profile screen and types 2 and 4 another; any other type
                // falls through the switch and the tap does nothing.
                int type = user.getType();
                Log.e("type==>", type + "");
                switch (type) {
                    case 1:
                    case 3:
                        //业主个人中心
                        Intent intent = new Intent(YeZhuMainActivity.this, YeZhuPlCenterActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                    case 4:
                        //房主个人中心
                        Intent intent1 = new Intent(YeZhuMainActivity.this, HuZhuPlCenterActivity.class);
                        startActivity(intent1);
                        break;

                }
            }
        });


        // The same type test sets both the grid span and the decoration span, e.g. type 3 gives 3
        // columns and type 4 gives 2, so the spacing matches the grid.
        boolean isYeZhu = false;
        int type = user.getType();
        if (type == 1 || type == 3) {
            isYeZhu = true;
        }
        GridLayoutManager manager = new GridLayoutManager(getActivity(), isYeZhu ? 3 : 2, GridLayoutManager.VERTICAL, false);
        navigation.setLayoutManager(manager);
        navigation.addItemDecoration(new SpaceItemDecoration(isYeZhu ? 3 : 2, 20, false, false));

        // Grid data arrives later in homeNavigation through setNewData.
        yeZhuNavigitionAdaper = new YeZhuNavigitionAdaper(null);
        navigation.setAdapter(yeZhuNavigitionAdaper);

        // A child-click listener, so it fires only for the child views the adapter registers for
        // clicks, not for the whole item.
        yeZhuNavigitionAdaper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

                HomeNavgation homeNavgation = (HomeNavgation) adapter.getData().get(i);
                // Type 1 handles navigation types 1 to 3 only; types 2, 3 and 4 also handle 4 to
                // 6, though homeNavigation gives type 3 only entries 1 to 3, so the bill, member
                // and ride-record branches are reached only for types 2 and 4.
                switch (user.getType()) {
                    case 1:
                        if (homeNavgation.getType() == 1) {
                            // Navigation type 1 opens the popup of the trouble-report screen and
                            // phone numbers instead of starting a screen directly.
                            showPop();
                        } else if (homeNavgation.getType() == 2) {
                            Intent intent = new Intent(YeZhuMainActivity.this, RemoteLiftActivity.class);
                            startActivity(intent);
                        } else if (homeNavgation.getType() == 3) {
                            Intent intent = new Intent(YeZhuMainActivity.this, SelectliftActivity.class);
                            startActivity(intent);
                        }
                        break;

                    case 2:
                    case 3:
                    case 4:
                        if (homeNavgation.getType() == 1) {
                            showPop();
                        } else if (homeNavgation.getType() == 2) {
                            Intent intent = new Intent(YeZhuMainActivity.this, RemoteLiftActivity.class);
                            startActivity(intent);
                        } else if (homeNavgation.getType() == 3) {
                            Intent intent = new Intent(YeZhuMainActivity.this, SelectliftActivity.class);
                            startActivity(intent);
                        } else if (homeNavgation.getType() == 4) {
                            //账单
                            Intent intent = new Intent(YeZhuMainActivity.this, BillActivity.class);
                            startActivity(intent);
                        } else if (homeNavgation.getType() == 5) {
                            //成员管理
                            Intent intent = new Intent(YeZhuMainActivity.this, MemberMangerActivity.class);
                            startActivity(intent);
                        } else if (homeNavgation.getType() == 6) {
                            //乘梯记录
                            Intent intent = new Intent(YeZhuMainActivity.this, LiftTimesActivity.class);
                            startActivity(intent);
                        }

                        break;
                }

            }
        });

        //物业资讯更多点击事件
        tvMore2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(YeZhuMainActivity.this, YeZhuNewsActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    public void initData() {

        //顶部广告轮播
        presenter.headBanner(user.getToken());
        //底部广告轮播
        presenter.adBanner(user.getToken(), MyApp.province, MyApp.city, MyApp.district);
        //物业资讯列表
        presenter.informationList(user.getToken(), 1, 3, "");
        //首页导航
        presenter.homeNavigation(user.getToken());

        //账务
        if (user.getType() == 2 || user.getType() == 4) {
            // Only types 2 and 4 ask for the bill and security messages, so for types 1 and 3 the
            // bill card keeps its layout visibility and the warning dialog never appears.
            presenter.ownerBillList(user.getToken(), 1, 1, -1L, 0, "", "");
            //安全信息
            presenter.securityMessage(user.getToken());
        }

        //更新检查
        presenter.version(user.getToken(), 1, MyApp.version);

    }

    /**
     * Builds a popup of two or three entries, the third being phone3 when it is not empty, and
     * maps the tapped position to the trouble-report screen or a call dialog.
     */
    public void showPop() {

        final List<String> items = new ArrayList<>();
        items.add("故障反馈");
        items.add("招修热线");
        if (!TextUtils.isEmpty(phone3)) {
            items.add(phone3);
        }
        TextPopup popup = new TextPopup(YeZhuMainActivity.this, new TextPopup.LiveCommentSendClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSendClick(TextPopup popup, View view, int position) {

                // The popup closes before the double-click check, so a rapid second tap still
                // dismisses it but starts nothing.
                popup.dismiss();
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // With three entries position 2 is the phone3 number; with two entries only
                // positions 0 and 1 exist, so no case for 2 is needed.
                if (items.size() == 3) {
                    switch (position) {
                        case 0:
                            Intent intent = new Intent(YeZhuMainActivity.this, TroubleActivity.class);
                            startActivity(intent);
                            break;
                        case 1:
                            callDialog(Constant.SERVICE_PHONE);
                            break;
                        case 2:
                            callDialog(phone3);
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            Intent intent = new Intent(YeZhuMainActivity.this, TroubleActivity.class);
                            startActivity(intent);
                            break;
                        case 1:
                            callDialog(Constant.SERVICE_PHONE);
                            break;
                    }
                }
            }
        }, items, "若遇紧急事故请立即联系平台");
        popup.showReveal();
    }

    /**
     * The parameter shadows the phone3 field, so the dialog title and the dialled number are
     * whatever the caller passed, e.g. Constant.SERVICE_PHONE for the second popup entry.
     */
    private void callDialog(final String phone3) {
        final AllDialog allDialog = new AllDialog(YeZhuMainActivity.this, R.layout.dialog_call);
        // Not cancelable, so only the cancel or confirm button closes it; confirm closes it before
        // handing the number to call.
        allDialog.setCancelable(false);
        allDialog.show();

        TextView tvSure = (TextView) allDialog.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) allDialog.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) allDialog.findViewById(R.id.tv_title);

        tvTitle.setText("拨打" + phone3);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allDialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allDialog.dismiss();
                call(phone3);
            }
        });

    }

    /**
     * Shows the day's security messages as a list inside a dialog that back and outside taps
     * cannot close; only tv_sure dismisses it.
     */
    private void userWarningTips(List<UmsSecurityDayMessageVo> list) {
        final AllDialog allDialog = new AllDialog(YeZhuMainActivity.this, R.layout.dialog_warning);
        allDialog.setCancelable(false);
        allDialog.show();

        TextView tvSure = (TextView) allDialog.findViewById(R.id.tv_sure);
        RecyclerView tvTips = (RecyclerView) allDialog.findViewById(R.id.tv_tips);
        tvTips.setLayoutManager(new LinearLayoutManager(this));
        WarningTipsAdapter adapter = new WarningTipsAdapter(list);
        tvTips.setAdapter(adapter);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allDialog.dismiss();
            }
        });

    }

    //打开拨号界面
    private void call(String phoneNumber) {
        // An empty number returns without opening the dialer.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call
        // to the user; setData sets the same tel: uri again.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setData(Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void headBanner(BaseResponse<List<StartBannerRes>> response) {
        // Only a 200 status is handled; any other status is ignored without a message, unlike most
        // callbacks here.
        if (response.getStatus() == 200) {

            startBannerResList = response.getObj();
            // A non-empty list starts the top banner; an empty list shows the server's message as
            // a toast and leaves the banner unchanged.
            if (startBannerResList.size() > 0) {
                carousel();
            } else {
                ToastUtils.showShortToast(YeZhuMainActivity.this, response.getMsg());
            }

        }
    }

    @Override
    public void adBanner(BaseResponse<List<StartBannerRes>> response) {
        // An empty or failed answer leaves the ad banner unchanged and shows nothing.
        if (response.getStatus() == 200) {
            adBannerResList = response.getObj();
            if (adBannerResList.size() > 0) {
                carouselAd();
            }
        }
    }

    /**
     * The click-count report needs no reply handling, so the answer is ignored.
     */
    @Override
    public void bannerHeadCount(BaseResponse response) {

    }

    /**
     * Same as bannerHeadCount: the answer to the ad click count is ignored.
     */
    @Override
    public void bannerAdCount(BaseResponse response) {

    }

    @Override
    public void informationList(BaseResponse<ZiXunRes> response) {
        if (response.getStatus() == 200) {
            // Replaces the whole list with the returned rows, so a refresh never appends
            // duplicates.
            infoAdapter.setNewData(response.getObj().getRows());
        } else {
            ToastUtils.showShortToast(YeZhuMainActivity.this, response.getMsg());
        }
    }

    @Override
    public void homeNavigation(BaseResponse<List<HomeNavgation>> response) {
        // A null response keeps the grid as it is; otherwise the shared list is cleared before the
        // status is checked.
        if (response == null)
            return;

        listAdapter.clear();

        if (response.getStatus() == 200) {
            if (response.getObj().isEmpty()) return;

            int size = response.getObj().size();

            int type = user.getType();

            // Filters the returned entries by user type: with server entries of types 1, 2, 4 and
            // 5, user types 1 and 3 keep 1 and 2, types 2 and 4 keep all four, and any other user
            // type keeps none.
            for (int i = 0; i < size; i++) {

                int typeId = response.getObj().get(i).getType();
                HomeNavgation homeNavgation = response.getObj().get(i);

                if (type == 1) {
                    if (typeId == 1 || typeId == 2 || typeId == 3) {
                        listAdapter.add(homeNavgation);
                    }
                } else if (type == 2) {
                    listAdapter.add(homeNavgation);
                } else if (type == 3) {
                    if (typeId == 1 || typeId == 2 || typeId == 3) {
                        listAdapter.add(homeNavgation);
                    }
                } else if (type == 4) {
                    listAdapter.add(homeNavgation);
                }
            }

            yeZhuNavigitionAdaper.setNewData(listAdapter);

        } else {
            ToastUtils.showShortToast(YeZhuMainActivity.this, response.getMsg());
        }
    }


    @Override
    public void ownerBillList(BaseResponse<OwnerBillRes> response) {
        // Null responses and null bill objects leave the card as it is.
        if (response == null)
            return;
        if (response.getStatus() == 200) {
            ownerBillRes = response.getObj();
            if (ownerBillRes == null)
                return;
            // A total above zero shows the card filled from the first row; tv_louceng joins tower,
            // unit, floor and house, e.g. "3 B 5-02"; a total of zero or a failed status hides the
            // card.
            if (ownerBillRes.getTotal() > 0) {
                con_bill.setVisibility(View.VISIBLE);
                tv_area_name.setText(ownerBillRes.getRows().get(0).getCommunityName());
                tv_louceng.setText(ownerBillRes.getRows().get(0).getTowerNumber() + " " + ownerBillRes.getRows().get(0).getUnitName() + " " + ownerBillRes.getRows().get(0).getFloorNumber() + "-" + ownerBillRes.getRows().get(0).getHouseNumber());
                tv_time.setText("账单时间: " + ownerBillRes.getRows().get(0).getRemark());
                tv_times.setText("乘梯" + ownerBillRes.getRows().get(0).getCount() + "次");
            } else {
                con_bill.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showShortToast(YeZhuMainActivity.this, response.getMsg());
            con_bill.setVisibility(View.GONE);
        }

    }

    @Override
    public void getUserInfo(BaseResponse<UserInfoResponse> response) {
        // Called on every onResume, so the avatar is loaded again each time this screen comes back
        // into view.
        if (response.getStatus() == 200) {
            UserInfoResponse infoResponse = response.getObj();
            Glide.with(YeZhuMainActivity.this).load(infoResponse.getFaceUrl()).into(ivUser);
        }
    }

    @Override
    public void version(BaseResponse<VersionResponse> versionResponse) {
        // A non-200 status shows a toast through the base class's ToastMessage instead of
        // ToastUtils.
        if (versionResponse.getStatus() == 200) {
            this.versionResponse = versionResponse.getObj();

            // The dialog appears only when the server's number is higher, e.g. MyApp.version 5 and
            // server version 6; equal or lower numbers show nothing.
            if (this.versionResponse.getVersion() > MyApp.version) {

                // A require value of 1 gives the forced variant; a null or any other value gives
                // the optional one.
                if (this.versionResponse.getRequire() != null && this.versionResponse.getRequire() == 1) {

                    dailog = new CommonDialog(this);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    // The cancel button is hidden and the update button does not dismiss, so this
                    // non-cancelable dialog stays on screen after the update starts.
                    dailog.setShowCancel(false);
                    dailog.setCancel(this.versionResponse.getMessage(), "去更新", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            new UpdateManager(YeZhuMainActivity.this, YeZhuMainActivity.this.versionResponse.getUrl()).checkUpdateInfo();

                        }
                    });

                } else {
                    dailog = new CommonDialog(this);
                    dailog.setCancelable(false);
                    dailog.setCanceledOnTouchOutside(false);
                    dailog.show();
                    // The optional variant keeps the cancel button, and both buttons dismiss the
                    // dialog, the update button after starting UpdateManager.
                    dailog.setCancel(this.versionResponse.getMessage(), "去更新", "取消", true);
                    dailog.setBtnOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new UpdateManager(YeZhuMainActivity.this, YeZhuMainActivity.this.versionResponse.getUrl()).checkUpdateInfo();
                            dailog.dismiss();
                        }
                    });
                    dailog.setCancelOkClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dailog.dismiss();
                        }
                    });

                }

            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, versionResponse.getMsg());
        }

    }

    @Override
    public void securityMessage(BaseResponse<List<UmsSecurityDayMessageVo>> response) {
        // A null response or an empty list shows nothing; a non-empty list opens the warning
        // dialog each time this callback runs.
        if (response == null)
            return;
        if (response.getStatus() == 200) {

            if (response.getObj().isEmpty()) return;

            userWarningTips(response.getObj());
        } else {
            ToastUtils.showShortToast(YeZhuMainActivity.this, response.getMsg());
        }
    }


    /**
     * Builds the top banner from startBannerResList; item types 1 and 2 open content as a web url,
     * type 3 parses content as a news id, and only these three types report a click count, after
     * the new screen is started.
     */
    private void carousel() {
        banner.setAdapter(new BannerAdapter<StartBannerRes>(startBannerResList) {
            @Override
            public void bindImage(ImageView imageView, StartBannerRes bannerRes) {
                Glide.with(getActivity()).load(bannerRes.getImgUrl()).into(imageView);
            }

            // The title view is left empty because the top banner shows images only.
            @Override
            public void bindTitle(TextView titleView, StartBannerRes bannerRes) {
            }

            @Override
            public void onItemClicked(int position, StartBannerRes bannerRes) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //判断跳转页面
                int type = bannerRes.getType();
                String content = bannerRes.getContent();
                int id = bannerRes.getId();

                switch (type) {
                    case 1:
                    case 2:
                        Intent intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", content);
                        startActivity(intent);
                        //广告计数
                        presenter.bannerHeadCount(user.getToken(), id);
                        break;
                    case 3:
                        Intent intent1 = new Intent(YeZhuMainActivity.this, YeZhuNewsDetailsActivity.class);
                        intent1.putExtra("id", Long.parseLong(bannerRes.getContent()));
                        startActivity(intent1);
                        //广告计数
                        presenter.bannerHeadCount(user.getToken(), id);
                        break;
                }
            }
        });
    }

    private void carouselAd() {
        // Same click rules as carousel, but the click count goes through bannerAdCount instead of
        // bannerHeadCount.
        ad_banner.setAdapter(new BannerAdapter<StartBannerRes>(adBannerResList) {
            @Override
            public void bindImage(ImageView imageView, StartBannerRes bannerRes) {
                Glide.with(getActivity()).load(bannerRes.getImgUrl()).into(imageView);
                // tvAdTitle is one view outside the banner, so it shows the title of whichever
                // item was bound last.
                tvAdTitle.setText(bannerRes.getTitle());
            }

            @Override
            public void bindTitle(TextView titleView, StartBannerRes bannerRes) {
            }

            @Override
            public void onItemClicked(int position, StartBannerRes bannerRes) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //判断跳转页面
                int type = bannerRes.getType();
                String content = bannerRes.getContent();
                int id = bannerRes.getId();
                switch (type) {
                    case 1:
                    case 2:
                        Intent intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", content);
                        startActivity(intent);
                        //广告计数
                        presenter.bannerAdCount(user.getToken(), id);
                        break;
                    case 3:
                        Intent intent1 = new Intent(YeZhuMainActivity.this, YeZhuNewsDetailsActivity.class);
                        intent1.putExtra("id", Long.parseLong(bannerRes.getContent()));
                        startActivity(intent1);
                        //广告计数
                        presenter.bannerAdCount(user.getToken(), id);
                        break;
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the details of the first bill row, the same row ownerBillList wrote into the
            // card.
            case R.id.con_bill:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(YeZhuMainActivity.this, BillDetailsActivity.class);
                intent.putExtra("id", ownerBillRes.getRows().get(0).getId());
                startActivity(intent);
                break;
            case R.id.tv_more:
            // Both "more" views only pass through the double-click check and then do nothing
            // further.
            case R.id.iv_more:
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                break;
        }
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ye_zhu_main;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the user info on every resume; the answer reloads the avatar in getUserInfo.
        presenter.getUserInfo(user.getToken());
    }

}
