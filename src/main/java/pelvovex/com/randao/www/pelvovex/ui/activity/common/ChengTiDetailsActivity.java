/*
 * Shows the lift-usage records of one bill and lets the user look up one member's face and QR
 * counts over a date range. initData reads billId and houseId from the launching intent and asks
 * the presenter for the bill's record list, which billLiftRecord puts into the adapter. Tapping a
 * row's total-lift child saves the row index in selectPosition and opens the date picker.
 * Confirming the picker sends the token, houseId, that row's userId and the start and end dates to
 * the presenter. billMemberLiftRecord then writes the returned counts back into the same row. The
 * picker callbacks share selectType and the two date TextViews, which are only set once the
 * picker's custom layout has been inflated.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftRecordRes;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.MemBerLiftRecordRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.ChengTiDetailPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.ChengTiDetailView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu.ChengTiMxAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.DateUtil;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

public class ChengTiDetailsActivity extends MyBaseActivity<ChengTiDetailPresenter> implements ChengTiDetailView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Stays 0 until initData reads the "billId" extra; a refresh reuses whatever value it holds
     * then.
     */
    private long billId = 0;
    private long houseId;
    private ChengTiMxAdapter mxAdapter;
    private String mselectYear = "";
    private String mselectMonth = "";
    private TimePickerView pvCustomTime;
    /**
     * 1 means the start-date field is being edited and 2 the end-date field; set by tapping a
     * field, read by both picker callbacks.
     */
    private int selectType = 1;
    /**
     * Assigned in the picker's customLayout callback, so they are null until that layout is
     * inflated.
     */
    private TextView tv_start_time, tv_end_time;
    private String startTime = "";
    private String endTime = "";
    /**
     * Today's date as yyyy-MM-dd, built in initCustomTimePicker and used as the starting text of
     * both date fields.
     */
    private String date;

    @Override
    protected ChengTiDetailPresenter createPresenter() {
        return new ChengTiDetailPresenter(this);
    }

    @Override
    public void initView() {

        // Starts with no data; billLiftRecord fills it through setNewData.
        mxAdapter = new ChengTiMxAdapter(null);
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        rvMember.setAdapter(mxAdapter);
        smart.setEnableRefresh(true);
        smart.setEnableLoadmore(true);
        smart.setDisableContentWhenRefresh(true);
        // Load-more does not fire while the list is shorter than the screen.
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh reloads the whole list for the same billId, and the indicator
                // is closed right away rather than when the response arrives.
                presenter.billLiftRecord(user.getToken(), billId);
                refreshlayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends no request and only closes its indicator, so every record comes
                // from the single billLiftRecord call.
                refreshlayout.finishLoadmore();
            }
        });
        mxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShortToast(ChengTiDetailsActivity.this, position + "");
            }
        });
        mxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_total_lift) {
                    // The row index must be stored before the picker opens, because onTimeSelect
                    // reads it for the userId and billMemberLiftRecord reads it to update the row.
                    selectPosition = position;
                    if (pvCustomTime == null) {
                        initCustomTimePicker();
                    }
                    pvCustomTime.show();


                }
            }
        });
        // Builds the picker eagerly; the null check in the child-click handler covers the case
        // where pvCustomTime is still unset.
        initCustomTimePicker();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra yields 0 for either id.
        billId = intent.getLongExtra("billId", 0);
        houseId = intent.getLongExtra("houseId", 0);
        presenter.billLiftRecord(user.getToken(), billId);
    }

    //时间选择器
    @SuppressLint("SimpleDateFormat")
    private void initCustomTimePicker() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar startDate = Calendar.getInstance();
        try {

            int year = startDate.get(Calendar.YEAR);
            // Calendar months run from 0, hence the +1; month 3 and day 7 give the suffix "-03-07"
            // through the zero-padding branches below.
            int month = (startDate.get(Calendar.MONTH) + 1);
            int day = startDate.get(Calendar.DATE);
            date = year + (month >= 10 ? String.format("-%s", month) :
                    String.format("-0%s", month))
                    + (day >= 10 ? String.format("-%s", day) :
                    String.format("-0%s", day));
            // Parsing the date-only string back resets the calendar to midnight today; on a
            // ParseException the trace is printed and the calendar keeps the current time.
            startDate.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = DateUtil.date2String(date, "yyyy-MM-dd");
                // The yyyy-MM-dd string splits into year, month and day, so indexes 0 and 1 are
                // always present.
                String[] split = time.split("-");
                Log.e("date =>", Arrays.toString(split));
                mselectYear = split[0];
                mselectMonth = split[1];
                // The confirmed date goes only into the field chosen by selectType; the other
                // field keeps its earlier text.
                if (selectType == 1) {
                    tv_start_time.setText(time);
                }
                if (selectType == 2) {
                    tv_end_time.setText(time);
                }
                // Both fields are read back, so the request always carries a full range; with only
                // the end date picked, the start stays at today's date.
                startTime = tv_start_time.getText().toString();
                endTime = tv_end_time.getText().toString();
                mxAdapter.setTime(startTime, endTime);
                // Takes the userId from the row saved in selectPosition; the result comes back
                // through billMemberLiftRecord.
                presenter.billMemberLiftRecord(user.getToken(), houseId, mxAdapter.getData().get(selectPosition).getUserId(), startTime, endTime);
            }
        }).setOutSideCancelable(false)
                .setDate(startDate)
                .setLayoutRes(R.layout.time_select_pop, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSure = v.findViewById(R.id.tv_sure);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tv_start_time = v.findViewById(R.id.tv_start_time);
                        tv_end_time = v.findViewById(R.id.tv_end_time);
                        final View start_view = v.findViewById(R.id.start_view);
                        final View end_view = v.findViewById(R.id.end_view);
                        // Both fields start at today's date, so confirming straight away queries a
                        // range of one day.
                        tv_start_time.setText(date);
                        tv_end_time.setText(date);
                        tv_start_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Switches the active field to start and moves the highlight
                                // colour to the start text and underline.
                                selectType = 1;
                                tv_start_time.setTextColor(ResourceManager.getColResource(R.color.col_3366ff));
                                start_view.setBackgroundColor(ResourceManager.getColResource(R.color.col_3366ff));
                                tv_end_time.setTextColor(ResourceManager.getColResource(R.color.col_333));
                                end_view.setBackgroundColor(ResourceManager.getColResource(R.color.col_ccc));
                            }
                        });

                        tv_end_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectType = 2;
                                tv_start_time.setTextColor(ResourceManager.getColResource(R.color.col_333));
                                start_view.setBackgroundColor(ResourceManager.getColResource(R.color.col_ccc));
                                tv_end_time.setTextColor(ResourceManager.getColResource(R.color.col_3366ff));
                                end_view.setBackgroundColor(ResourceManager.getColResource(R.color.col_3366ff));
                            }
                        });

                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel date to onTimeSelect, which
                                // sends the request, and only then is the picker dismissed.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel dismisses without returnData, so no request is sent, but
                                // the field text already changed by scrolling stays.
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Updates the active field live while the wheels scroll, with no request
                        // until confirm.
                        String time = DateUtil.date2String(date, "yyyy-MM-dd");
                        if (selectType == 1) {
                            tv_start_time.setText(time);
                        }
                        if (selectType == 2) {
                            tv_end_time.setText(time);
                        }

                        Log.e("date==>", time);

                    }

                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})//显示年、月、日
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(3)
                .setOutSideCancelable(false)
                .setTextXOffset((int) 20, (int) 20, 0, (int) 40, 0, -40)
                .isCenterLabel(false)
                .setItemVisibleCount(4)
                .setBgColor(Color.parseColor("#ffffff"))//背景颜色
                .isDialog(false)//是否启用dialog
                .build();
    }

    /**
     * Index of the row whose member counts are being requested; 0 until a total-lift child is
     * tapped.
     */
    private int selectPosition = 0;

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            this.finishActivity();
        }
    }

    @Override
    public void billLiftRecord(BaseResponse<List<LiftRecordRes>> response) {
        // A null response is ignored and the list keeps its current data.
        if (response == null) {
            return;
        }
        // Status 200 replaces the whole list; any other status only shows the server message.
        if (response.getStatus() == 200) {
            List<LiftRecordRes> obj = response.getObj();
            mxAdapter.setNewData(obj);
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void billMemberLiftRecord(BaseResponse<MemBerLiftRecordRes> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            MemBerLiftRecordRes obj = response.getObj();
            // Only status 200 is handled; on other statuses the row keeps its old counts and no
            // message is shown.
            int faceCount = obj.getFaceCount();
            int qrCount = obj.getQrCount();
            // A new CountVoBean built from the member response replaces the row's counts, and only
            // that item is redrawn.
            LiftRecordRes.CountVoBean countVoBean = new LiftRecordRes.CountVoBean();
            countVoBean.setFaceCount(faceCount);
            countVoBean.setQrCount(qrCount);
            mxAdapter.getData().get(selectPosition).setCountVo(countVoBean);
            mxAdapter.notifyItemChanged(selectPosition);
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hu_zhu_member_details;
    }

    @Override
    protected int getRootId() {
        return R.id.huzhu_member_details;
    }
}
