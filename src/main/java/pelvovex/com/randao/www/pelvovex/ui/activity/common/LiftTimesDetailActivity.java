/*
 * Shows a paged list of per-member lift-count records for one house and lets the user narrow it to
 * a date range. initData reads the house id and asks the presenter for page 1 with empty start and
 * end times. The presenter answers through liftCountMember, which replaces the adapter's list.
 * Pull-to-refresh and the confirm button of a custom year-month-day picker both reset pageNum to 1
 * and repeat the same request, with the picker supplying start and end dates from its two text
 * fields. The picker's listeners share selectType, tv_start_time and tv_end_time, so a scrolled
 * date lands in whichever field was last tapped.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.HouseLiftCountVo;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.LiftCountMemberVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.LifeTimesView;
import pelvovex.com.randao.www.pelvovex.service.presenter.huzhu.LiftTimesPresenter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.common.LifeTimesDetailAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.DateUtil;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

/**
 * Description:梯次明细
 */
public class LiftTimesDetailActivity extends MyBaseActivity<LiftTimesPresenter> implements LifeTimesView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_lift_times)
    RecyclerView rvLiftTimes;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private LifeTimesDetailAdapter detailAdapter;
    /**
     * Zero until initData reads the intent extra, and also the fallback when the extra is missing.
     */
    private long houseId = 0;
    /**
     * Empty until the first confirmed pick, so the first request sends no date bounds. After that
     * it holds the start field's text in yyyy-MM-dd form.
     */
    private String startTime = "";
    private String endTime = "";
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;//总页数

    @Override
    public void initView() {
        detailAdapter = new LifeTimesDetailAdapter(null);
        rvLiftTimes.setLayoutManager(new LinearLayoutManager(this));
        rvLiftTimes.setAdapter(detailAdapter);
        smart.setEnableRefresh(true);
        // Load-more is disabled, so only the first page is shown; pageNum is only ever set to 1 in
        // this class.
        smart.setEnableLoadmore(false);
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadmoreWhenContentNotFull(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Restarts at page 1 with the current house and date range, so a refresh keeps any
                // filter chosen in the picker.
                presenter.liftCountMember(user.getToken(), pageNum, pageSize, houseId, startTime, endTime);
                // The indicator closes right after the request is issued, not when liftCountMember
                // receives the response.
                refreshLayout.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore();
            }
        });

        // Builds the picker up front so the select button can show it at once; onViewClicked
        // rebuilds it only if it is still null.
        initCustomTimePicker();
    }

    @OnClick({R.id.iv_back, R.id.tv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finishActivity();
                break;
            //日期选择
            case R.id.tv_select:
                if (pvCustomTime == null) {
                    initCustomTimePicker();
                }
                pvCustomTime.show();
                break;
        }
    }

    @Override
    public void initData() {
        // Must run before the request below; without the extra, houseId stays 0.
        houseId = getIntent().getLongExtra("houseId", 0);
        presenter.liftCountMember(user.getToken(), pageNum, pageSize, houseId, startTime, endTime);
    }


    @Override
    public void liftCountMember(BaseResponse<List<LiftCountMemberVo>> baseResponse) {
        // Only status 200 changes the list; any other status leaves the rows shown before.
        if (baseResponse.getStatus() == 200) {
            List<LiftCountMemberVo> memberVoList = baseResponse.getObj();
            // Replaces the whole list instead of appending, which matches the single-page requests
            // made here.
            detailAdapter.setNewData(memberVoList);
        }
    }

    @Override
    public void liftCountHouse(BaseResponse<HouseCountVo> baseResponse) {

    }

    @Override
    public void liftCountTotal(BaseResponse<HouseLiftCountVo> baseResponse) {

    }

    @Override
    public void proLiftCountTotal(BaseResponse<HouseLiftCountVo> baseResponse) {

    }

    @Override
    public void ProLiftCount(BaseResponse<HouseCountVo> baseResponse) {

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
    protected int getRootId() {
        return R.id.lift_times_details;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lift_times_detail;
    }

    @Override
    protected LiftTimesPresenter createPresenter() {
        return new LiftTimesPresenter(this);
    }

    private TimePickerView pvCustomTime;//选择器
    private TextView tv_start_time, tv_end_time;//选择开始时间，结束时间
    private String date;//默认当前时间
    private String mselectYear = "";
    private String mselectMonth = "";
    /**
     * Both the scroll-change and confirm listeners read this to pick the text field that receives
     * the date. It starts at 1, so the start field is edited until the end field is tapped.
     */
    private int selectType = 1;//1 选择开始时间，2 选择结束时间


    //  自定义时间选择器
    private void initCustomTimePicker() {

        //格式化日期控件
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        //设置当前时间
        try {
            // Builds today's date as yyyy-MM-dd by hand. Calendar.MONTH is zero-based, hence the
            // +1, and a single-digit month or day gets a leading zero, so month 3 and day 5 become
            // "-03-05" after the year.
            int year = selectedDate.get(Calendar.YEAR);
            int month = selectedDate.get(Calendar.MONTH) + 1;
            int day = selectedDate.get(Calendar.DAY_OF_MONTH);
            date = year + (month >= 10 ? String.format("-%s", month) : String.format("-0%s", month))
                    + (day >= 10 ? String.format("-%s", day) : String.format("-0%s", day));
            // Parsing the string back sets the calendar to midnight of today. The same string also
            // seeds both picker text fields.
            selectedDate.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formats the confirmed date and writes it into whichever field selectType points
                // at.
                String thisDate_ = DateUtil.date2String(date, "yyyy-MM-dd");
                String[] timeArr = thisDate_.split("-");
                Log.e("date =>", Arrays.toString(timeArr));
                mselectYear = timeArr[0];
                mselectMonth = timeArr[1];
                if (selectType == 1) {
                    tv_start_time.setText(thisDate_);
                }
                if (selectType == 2) {
                    tv_end_time.setText(thisDate_);
                }
                // Both fields are read after the write, so the request always sends a full range.
                // The field not just edited keeps today's date from customLayout or an earlier
                // pick.
                startTime = tv_start_time.getText().toString();
                endTime = tv_end_time.getText().toString();
                pageNum = 1;
                // A new range resets paging to 1 and reloads the list through liftCountMember.
                presenter.liftCountMember(user.getToken(), pageNum, pageSize, houseId, startTime, endTime);
            }
        })

                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时是否取消显示
                .setDate(selectedDate)//默认选中当前时间
                .setLayoutRes(R.layout.time_select_pop, new CustomListener() {
                    @Override
                    public void customLayout(View view) {
                        final TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
                        final TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                        // Held in fields because the picker callbacks outside this layout callback
                        // also write to them. They exist only once setLayoutRes has inflated the
                        // layout.
                        tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
                        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);

                        final View start_view = view.findViewById(R.id.start_view);
                        final View end_view = view.findViewById(R.id.end_view);

                        // Both fields start at today's date, so changing only the start date gives
                        // an end date of today.
                        tv_start_time.setText(date);
                        tv_end_time.setText(date);

                        tv_start_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Marks the start field active with highlighted text and
                                // underline, while the end field goes back to the plain colours.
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
                                // Mirror of the start handler, so later wheel changes and confirm
                                // write to the end field.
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
                                // returnData fires the OnTimeSelectListener above, which runs the
                                // query, and dismiss then hides the picker. Cancel below only
                                // hides it, so the list is not reloaded.
                                pvCustomTime.returnData();//触发确定按钮的回调
                                pvCustomTime.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Copies the wheel position into the active field while scrolling, without
                        // querying; the list reloads only when confirm is pressed.
                        String thisDate_ = DateUtil.date2String(date, "yyyy-MM-dd");
                        if (selectType == 1) {
                            tv_start_time.setText(thisDate_);
                        }
                        if (selectType == 2) {
                            tv_end_time.setText(thisDate_);
                        }
                        Log.e("date==>", thisDate_);

                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "分", "秒")//设置为年月日时分秒
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时是否取消显示
                .setTextXOffset(20, 20, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setItemVisibleCount(4)//设置选项显示的条目数
                .setBgColor(Color.parseColor("#ffffff"))
                .isDialog(false)
                .build();
    }

}
