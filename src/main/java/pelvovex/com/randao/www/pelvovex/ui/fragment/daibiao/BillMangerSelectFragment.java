/*
 * A full-screen dialog lets the user narrow a bill list by community, building, unit and floor,
 * and by two date ranges, then hands the picks to a listener when OK is tapped. When the view is
 * created, it reads the logged-in user and asks the presenter for the community tree using the
 * user's token. The presenter's callback fills the first grid and caches the list for Reset. Each
 * grid's click handler stores an id and name, zeroes the ids below it and loads the next grid with
 * the picked item's children. Two bottom date pickers each edit a start/end pair and write the
 * confirmed pair into the fields that OK sends.
 */
package pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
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
import com.google.gson.Gson;

import io.reactivex.annotations.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseDialogFragment;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.SelectPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.SelectView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectBuildingNoAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectFloorAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectUnitAdapter;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SelectXqAdapter;
import pelvovex.com.randao.www.pelvovex.util.DateUtil;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

/**
 * Bound views come from fragment_bill_select, except the picker fields, which are found inside the
 * pickers' own layouts. The presenter reports back through the SelectView callback
 * repHouseSelectList.
 */
public class BillMangerSelectFragment extends BaseDialogFragment<SelectPresenter> implements SelectView {
    public static final String TAG = "select";
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.view_fm_select_left)
    View viewFmSelectLeft;
    @BindView(R.id.tv_fm_select_student)
    TextView tvFmSelectStudent;
    @BindView(R.id.rv_fm_select_xq)
    RecyclerView rvFmSelectXq;
    @BindView(R.id.tv_fm_select_lc)
    TextView tvFmSelectLc;
    @BindView(R.id.rv_fm_select_louhao)
    RecyclerView rvFmSelectLouhao;
    @BindView(R.id.tv_fm_select_dy)
    TextView tvFmSelectDy;
    @BindView(R.id.rv_fm_select_danyuan)
    RecyclerView rvFmSelectDanyuan;
    @BindView(R.id.tv_fm_select_reset)
    TextView tvFmSelectReset;
    @BindView(R.id.tv_fm_select_ok)
    TextView tvFmSelectOk;
    @BindView(R.id.rv_select_lc)
    RecyclerView rv_select_lc;
    @BindView(R.id.tv_cz_time)
    TextView tv_cz_time;
    @BindView(R.id.tv_zd_time)
    TextView tv_zd_time;

    /**
     * Today's date as yyyy-MM-dd, built in initCustomTimePicker; both fields of the first picker
     * start with this text.
     */
    private String date;
    /**
     * Today's date as yyyy-MM-dd, built in initCustomTimePicker2; both fields of the second picker
     * start with this text.
     */
    private String date2;
    /**
     * Empty until a picker's confirm button copies its two field texts here; OK sends them as they
     * are, so an empty string means no range was confirmed.
     */
    private String startTime="";
    private String endTime="";
    private String startTime2="";
    private String endTime2="";
    /**
     * Display names of the picked community, tower, unit and floor; they stay null until picked,
     * and Reset does not clear them.
     */
    private String name1;
    private String name2;
    private String name3;
    private String name4;

    /**
     * Ids sent by OK, where 0 means not chosen; each grid click zeroes the ids below its own
     * level, so a deeper id is never left over from another branch.
     */
    private int communitId;
    private int towerId;
    private int unitId;
    private int floorId;

    private SelectXqAdapter xqAdapter;
    private SelectBuildingNoAdapter buildingNoAdapter;
    private SelectUnitAdapter unitAdapter;
    private SelectFloorAdapter floorAdapter;

    /**
     * Passed unchanged to the presenter's list request in initData.
     */
    private int status=1;
    /**
     * Community list from the last response, cleared at the start of every response; Reset reloads
     * the first grid from it without a new request.
     */
    private List<SelectVo> obj=new ArrayList<>();
    /**
     * Built during initView; the summary-text clicks rebuild a picker only if it is still null.
     */
    private TimePickerView pvCustomTime,pvCustomTime2;

    /**
     * Set by the caller and nulled after OK fires, so one dialog delivers at most one result.
     */
    private SelectListener mSelectListener;
    /**
     * Assigned inside the pickers' customLayout callbacks, because those views live in the picker
     * layout and not in the fragment layout.
     */
    private TextView tv_start_time,tv_end_time,tv_start_time2,tv_end_time2;
    /**
     * Year and month parts of the first picker's last confirmed date, taken from the three-part
     * split of the yyyy-MM-dd text.
     */
    private String mselectYear="", mselectMonth="";
    /**
     * Which field of the first picker the wheels edit: 1 for start, 2 for end. Tapping a field
     * sets it, and any other value makes wheel changes write nowhere.
     */
    private int selectType=1;
    /**
     * Same role as selectType, but for the second picker's fields.
     */
    private int selectType2=1;

    /**
     * Builds the dialog with an empty arguments Bundle; nothing in this class reads arguments.
     */
    public static BillMangerSelectFragment newInstance() {
        Bundle args = new Bundle();
        BillMangerSelectFragment fragment = new BillMangerSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_select;
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void onStart() {
        // The dialog window exists by onStart, so the full-screen size and transparent background
        // are set here. The transparent background lets the layout's own background and margins
        // show.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // If the stored login JSON parses to null, an empty User stands in, so initData can still
        // call getToken without a null user.
        String newUser = spUtil.getLoginUser();
        user = new Gson().fromJson(newUser, User.class);
        if (user==null){
            user=new User();
        }

        // Communities use a two-column grid, while towers, units and floors below use three
        // columns.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,2);
        rvFmSelectXq.setLayoutManager(gridLayoutManager);
        // Each adapter starts with no data; the community grid is filled by repHouseSelectList,
        // and the lower grids are filled by clicks above them.
        xqAdapter=new SelectXqAdapter(null);
        rvFmSelectXq.setAdapter(xqAdapter);
        xqAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so one pick is not handled twice.
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Picking a community resets the building grid to that community's towers, empties
                // the unit and floor grids and clears the tower, unit and floor ids.
                SelectVo obj = (SelectVo) adapter.getData().get(position);
                communitId =obj.getCommunityId();
                towerId = unitId = floorId = 0;
                name1=obj.getCommunityName();

                List<SelectVo.TowerListBean> towerList = obj.getTowerList();

                // Checks the picked community before the lower grids are cleared. uncheckFrom(1)
                // leaves the community check alone and empties the unit grid, and the tower grid
                // then gets this community's towers.
                xqAdapter.freshCheck(position);
                uncheckFrom(1, xqAdapter, buildingNoAdapter, unitAdapter, floorAdapter);
                buildingNoAdapter.setNewData(towerList);
            }
        });
        GridLayoutManager gridLayoutManager1=new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false);
        rvFmSelectLouhao.setLayoutManager(gridLayoutManager1);
        buildingNoAdapter=new SelectBuildingNoAdapter(null);
        rvFmSelectLouhao.setAdapter(buildingNoAdapter);
        buildingNoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Tower picks keep communitId and zero only the unit and floor ids.
                SelectVo.TowerListBean obj = (SelectVo.TowerListBean) adapter.getData().get(position);
                towerId = obj.getTowerId();
                unitId = floorId = 0;
                name2=obj.getTowerNumber();

                List<SelectVo.TowerListBean.UnitListBean> unitList = obj.getUnitList();
                buildingNoAdapter.freshCheck(position);
                // Level 2 leaves the community and tower checks, unchecks units and empties the
                // floor grid, and only then are this tower's units loaded.
                uncheckFrom(2, xqAdapter, buildingNoAdapter, unitAdapter, floorAdapter);
                unitAdapter.setNewData(unitList);

            }
        });
        GridLayoutManager gridLayoutManager2=new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false);
        rvFmSelectDanyuan.setLayoutManager(gridLayoutManager2);
        unitAdapter=new SelectUnitAdapter(null);
        rvFmSelectDanyuan.setAdapter(unitAdapter);
        unitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Unit picks zero only floorId; the floor grid is then replaced with this unit's
                // floors.
                SelectVo.TowerListBean.UnitListBean obj = (SelectVo.TowerListBean.UnitListBean) adapter.getData().get(position);
                unitId=obj.getUnitId();
                floorId = 0;
                name3=obj.getUnitName();

                List<SelectVo.TowerListBean.UnitListBean.FloorListBean> floorList = obj.getFloorList();
                unitAdapter.freshCheck(position);
                // Level 3 only unchecks floors, so the unit checked just above stays checked.
                uncheckFrom(3, xqAdapter, buildingNoAdapter, unitAdapter, floorAdapter);
                floorAdapter.setNewData(floorList);

            }
        });

        GridLayoutManager gridLayoutManager3=new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false);
        rv_select_lc.setLayoutManager(gridLayoutManager3);
        floorAdapter=new SelectFloorAdapter(null);
        rv_select_lc.setAdapter(floorAdapter);
        floorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                // Floor is the deepest level, so nothing is cleared; String.format with %s turns
                // the floor number into text whatever its type.
                SelectVo.TowerListBean.UnitListBean.FloorListBean obj = (SelectVo.TowerListBean.UnitListBean.FloorListBean) floorAdapter.getData().get(position);
                name4=String.format("%s",obj.getFloorNumber());
                floorId=obj.getFloorId();

                floorAdapter.freshCheck(position);
            }
        });
        // The list request goes out first, and both pickers are then built up front so the
        // summary-text clicks usually find them ready.
        initData();
        initCustomTimePicker();
        initCustomTimePicker2();

    }

    private void initData(){
        // The result comes back asynchronously through repHouseSelectList.
        presenter.repHouseSelectList(user.getToken(), status);
    }

    /**
     * 创账时间
     */
    private  void initCustomTimePicker() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        try {
            int nowyear = selectedDate.get(Calendar.YEAR);
            int nowmonth = selectedDate.get(Calendar.MONTH)+1;
            int nowday = selectedDate.get(Calendar.DATE);
            // Month and day are zero-padded by hand to match yyyy-MM-dd: month 3 gives -03, and
            // day 12 gives -12.
            date=String.valueOf(nowyear) +(nowmonth>=10?String.format("-%s",nowmonth):String.format("-0%s",nowmonth))+(nowday>=10?String.format("-%s",nowday):String.format("-0%s",nowday));
            // Parsing the date-only text back sets selectedDate to that day at midnight; if
            // parsing fails, only the trace is printed and selectedDate keeps the current time.
            selectedDate.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String startTime = DateUtil.date2String(date, "yyyy-MM-dd");
                String[] split = startTime.split("-");
                Log.e("date =>",Arrays.toString(split));
                // The yyyy-MM-dd text splits into three parts: index 0 is the year and index 1 the
                // month.
                mselectYear =split[0];
                mselectMonth = split[1];
                if (selectType==1)tv_start_time.setText(startTime);
                if (selectType==2)tv_end_time.setText(startTime);

                // The qualified name is needed because the local startTime string shadows the
                // field.
                BillMangerSelectFragment.this.startTime =tv_start_time.getText().toString();
                BillMangerSelectFragment.this.endTime =tv_end_time.getText().toString();

                tv_cz_time.setText(BillMangerSelectFragment.this.startTime+" 至 "+BillMangerSelectFragment.this.endTime);
            }
        })
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDate(selectedDate)
                .setLayoutRes(R.layout.time_select_pop, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        final TextView tv_sure = (TextView)v.findViewById(R.id.tv_sure);
                        final TextView tv_cancel = (TextView)v.findViewById(R.id.tv_cancel);
                        tv_start_time = (TextView)v.findViewById(R.id.tv_start_time);
                        tv_end_time = (TextView)v.findViewById(R.id.tv_end_time);
                        final View start_view = v.findViewById(R.id.start_view);
                        final View end_view = v.findViewById(R.id.end_view);

                        // Both fields show today until the wheels or a confirm change them.
                        tv_start_time.setText(date);
                        tv_end_time.setText(date);

                        tv_start_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectType = 1;
                                CheckChangeColor(selectType,start_view,end_view);
                            }
                        });
                        tv_end_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectType =2;
                                CheckChangeColor(selectType,start_view,end_view);
                            }
                        });

                        // returnData fires onTimeSelect with the wheels' current value before the
                        // picker closes. Cancel closes without it, so any field text that live
                        // wheel changes wrote stays, but startTime, endTime and tv_cz_time are not
                        // updated.
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })  .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                String startTime = DateUtil.date2String(date, "yyyy-MM-dd");
                if (selectType==1) tv_start_time.setText(startTime);
                if (selectType==2) tv_end_time.setText(startTime);
                Log.e("date==>",startTime);
            }
        })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier((float) 3.0)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTextXOffset(20, 20, 0, 40, 0, -40)
                .isCenterLabel(false).setItemVisibleCount(4)//设置显示行数
                //设置背景色
                .setBgColor(Color.parseColor("#ffffff"))
                .isDialog(true)//是否显示为对话框样式
                .build();
        // Docks the picker full width at the bottom with a slide animation and a 30% dim behind
        // it.
        Dialog mDialog =pvCustomTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    /**
     * 制定时间
     */
    private  void initCustomTimePicker2() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        try {
            int nowyear = selectedDate.get(Calendar.YEAR);
            int nowmonth = selectedDate.get(Calendar.MONTH)+1;
            int nowday = selectedDate.get(Calendar.DATE);
            // Padded the same way as date: month 3 gives -03.
            date2=String.valueOf(nowyear) +(nowmonth>=10?String.format("-%s",nowmonth):String.format("-0%s",nowmonth))+(nowday>=10?String.format("-%s",nowday):String.format("-0%s",nowday));
            selectedDate.setTime(simpleDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //时间选择器 ，自定义布局
        pvCustomTime2 = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String startTime = DateUtil.date2String(date, "yyyy-MM-dd");
                String[] split = startTime.split("-");
                Log.e("date =>",Arrays.toString(split));
                if (selectType2==1)tv_start_time2.setText(startTime);
                if (selectType2==2)tv_end_time2.setText(startTime);
                // Writes the same startTime and endTime fields as the first picker, so whichever
                // picker was confirmed last sets the range that OK sends.
                BillMangerSelectFragment.this.startTime =tv_start_time2.getText().toString();
                BillMangerSelectFragment.this.endTime =tv_end_time2.getText().toString();

                tv_zd_time.setText(BillMangerSelectFragment.this.startTime+" 至 "+BillMangerSelectFragment.this.endTime);
            }
        })
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDate(selectedDate)
                .setLayoutRes(R.layout.time_select_pop, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        final TextView tv_sure = (TextView)v.findViewById(R.id.tv_sure);
                        final TextView tv_cancel = (TextView)v.findViewById(R.id.tv_cancel);
                        // The same view ids are looked up in this picker's own inflated layout, so
                        // these are separate TextViews from tv_start_time and tv_end_time.
                        tv_start_time2 = (TextView)v.findViewById(R.id.tv_start_time);
                        tv_end_time2 = (TextView)v.findViewById(R.id.tv_end_time);
                        final View start_view = v.findViewById(R.id.start_view);
                        final View end_view = v.findViewById(R.id.end_view);

                        tv_start_time2.setText(date2);
                        tv_end_time2.setText(date2);

                        tv_start_time2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectType2 = 1;
                                CheckChangeColor2(selectType2,start_view,end_view);
                            }
                        });
                        tv_end_time2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectType2 =2;
                                CheckChangeColor2(selectType2,start_view,end_view);
                            }
                        });

                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime2.returnData();
                                pvCustomTime2.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime2.dismiss();
                            }
                        });
                    }
                })  .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                String startTime = DateUtil.date2String(date, "yyyy-MM-dd");
                if (selectType2==1) tv_start_time2.setText(startTime);
                if (selectType2==2) tv_end_time2.setText(startTime);
                Log.e("date==>",startTime);
            }
        })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier((float) 3.0)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTextXOffset(20, 20, 0, 40, 0, -40)
                .isCenterLabel(false).setItemVisibleCount(4)//设置显示行数
                //设置背景色
                .setBgColor(Color.parseColor("#ffffff"))
                .isDialog(true)//是否显示为对话框样式
                .build();
        Dialog mDialog =pvCustomTime2.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime2.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Leaves no cell checked from the given grid down (0 community, 1 tower, 2 unit, 3 floor) and
     * empties the grids below it, so the grids show exactly the ids that OK sends. JtSelectFragment
     * has the same grids.
     */
    static void uncheckFrom(int level, SelectXqAdapter xqAdapter, SelectBuildingNoAdapter buildingNoAdapter,
                            SelectUnitAdapter unitAdapter, SelectFloorAdapter floorAdapter) {
        // Each test is less-or-equal, so one call clears its own level and every level under it.
        // For example, level 2 skips the first two blocks, unchecks units, empties floors and
        // unchecks floors, leaving the community and tower checks in place.
        if (level <= 0) {
            xqAdapter.freshCheck(-1);
            buildingNoAdapter.setNewData(null);
        }
        if (level <= 1) {
            buildingNoAdapter.freshCheck(-1);
            unitAdapter.setNewData(null);
        }
        if (level <= 2) {
            unitAdapter.freshCheck(-1);
            floorAdapter.setNewData(null);
        }
        // Floor is the lowest level, so it is unchecked for any level passed in.
        floorAdapter.freshCheck(-1);
    }

    @Override
    protected SelectPresenter createPresenter() {
        // The presenter gets this fragment as its view, which routes the list response into
        // repHouseSelectList.
        return new SelectPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    @OnClick({R.id.iv_close, R.id.tv_fm_select_reset, R.id.tv_fm_select_ok,R.id.tv_cz_time,R.id.tv_zd_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                BillMangerSelectFragment.this.dismiss();
                break;
            // Clears ids and checks only; the pickers and their summary texts are not touched.
            case R.id.tv_fm_select_reset://重置
                // Reset reloads the cached community list, clears the stored ids, leaves no cell
                // checked and empties the lower grids; names and date ranges are left as they are.
                communitId = towerId = unitId = floorId = 0;
                // The cached list is reloaded before uncheckFrom(0), so the community uncheck
                // applies to the reloaded rows and the tower grid ends up empty.
                xqAdapter.setNewData(obj);
                uncheckFrom(0, xqAdapter, buildingNoAdapter, unitAdapter, floorAdapter);
                break;
            case R.id.tv_fm_select_ok://确定
                // Names are null and ids are 0 for levels never picked, and times are empty if no
                // picker was confirmed. The listener is then dropped and the dialog closes.
                if (mSelectListener != null) {
                    mSelectListener.setSelect(name1,name2,name3,name4,communitId,towerId, unitId,floorId,startTime,endTime);
                }
                mSelectListener = null;
                BillMangerSelectFragment.this.dismiss();
                break;
            case R.id.tv_cz_time:
                // Rebuilds the picker only if it is missing, then shows it.
                if (pvCustomTime==null)initCustomTimePicker();
                pvCustomTime.show();
                break;
            case R.id.tv_zd_time:
                if (pvCustomTime2==null)initCustomTimePicker2();
                pvCustomTime2.show();
                break;
        }

    }


    /**
     * Receives the four names, the four ids (0 when not chosen) and the start/end text in
     * yyyy-MM-dd form, or empty when no range was confirmed.
     */
    public interface SelectListener {
        void setSelect(String name1,String name2,String name3,String name4,int communitId,int towerId,int unitId,int floorId,String startTime,String endTime);
    }

    @Override
    public void repHouseSelectList(BaseResponse<List<SelectVo>> result) {
        // The cache is emptied before any check, so a null or non-200 result leaves it empty; the
        // grid keeps showing what it had, but Reset will then load an empty list.
        obj.clear();
       if (result==null)return;

        if (result.getStatus()==200){
            obj.addAll(result.getObj());
            xqAdapter.setNewData(obj);
        }
    }
    /**
     * The active field gets blue text and a blue bar, and the other gets dark text and a grey bar;
     * values other than 1 or 2 change nothing.
     */
    private void CheckChangeColor(int selectType, View start, View end) {
        if (selectType ==1){//开始时间
            tv_start_time.setTextColor(ResourceManager.getColResource(R.color.col_3366ff));
            start.setBackgroundColor(ResourceManager.getColResource(R.color.col_3366ff));
            tv_end_time.setTextColor(ResourceManager.getColResource(R.color.col_333));
            end.setBackgroundColor(ResourceManager.getColResource(R.color.col_ccc));
        }else if (selectType ==2){//结束时间
            tv_start_time.setTextColor(ResourceManager.getColResource(R.color.col_333));
            start.setBackgroundColor(ResourceManager.getColResource(R.color.col_ccc));
            tv_end_time.setTextColor(ResourceManager.getColResource(R.color.col_3366ff));
            end.setBackgroundColor(ResourceManager.getColResource(R.color.col_3366ff));

        }
    }
    /**
     * Same highlighting as CheckChangeColor, applied to the second picker's fields.
     */
    private void CheckChangeColor2(int selectType, View start, View end) {
        if (selectType ==1){//开始时间
            tv_start_time2.setTextColor(ResourceManager.getColResource(R.color.col_3366ff));
            start.setBackgroundColor(ResourceManager.getColResource(R.color.col_3366ff));
            tv_end_time2.setTextColor(ResourceManager.getColResource(R.color.col_333));
            end.setBackgroundColor(ResourceManager.getColResource(R.color.col_ccc));
        }else if (selectType ==2){//结束时间
            tv_start_time2.setTextColor(ResourceManager.getColResource(R.color.col_333));
            start.setBackgroundColor(ResourceManager.getColResource(R.color.col_ccc));
            tv_end_time2.setTextColor(ResourceManager.getColResource(R.color.col_3366ff));
            end.setBackgroundColor(ResourceManager.getColResource(R.color.col_3366ff));

        }
    }
}
