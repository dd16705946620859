/*
 * Collects one charge request: a normal bill scoped to a community, tower, unit, floor or house
 * and chosen in the list header, plus up to ten special bill rows kept in datas and shown by
 * SetChargeAdapter between a header and a footer. Scope picks come back from SetChargeFragment
 * through selectCharge's callback, which writes either the header's fields (flag 1) or one special
 * row (flag 2). The date range comes from the picker built by initCustomTimePicker2, which fills
 * startTime, endTime and the header's time text. Sending checks the amount, the dates and every
 * row, then hands CostSetParams and the user's token to the presenter; the SetChargeView callback
 * costSet closes the progress dialog and clears the form on status 200. initView must run first,
 * because it inflates the header and footer that hold the input views and builds the picker.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.CostSetParams;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.SetChargePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.SetChargeView;
import pelvovex.com.randao.www.pelvovex.ui.adapter.daibiao.SetChargeAdapter;
import pelvovex.com.randao.www.pelvovex.ui.fragment.daibiao.SetChargeFragment;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.DateUtil;
import pelvovex.com.randao.www.pelvovex.util.DialogUtil;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

public class SetChargeActivity extends MyBaseActivity<SetChargePresenter> implements SetChargeView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_special_bill)
    RecyclerView rvSpecialBill;
    @BindView(R.id.tv_send_bill)
    TextView tvSendBill;
    /**
     * Created on each send; closed by costSet or by the 30-second fallback, whichever comes first.
     */
    private RefreshDialog refreshDialog;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    private SetChargeAdapter chargeAdapter;
    /**
     * Header's scope label; it shares the id t2 with the scope label inside each special row.
     */
    private TextView tvSelect;
    private TextView mTvTime;
    /**
     * Holds at most one house id, replaced whenever a header pick carries a house id above zero.
     */
    private List<Long> houseIdsNormal = new ArrayList<>();
    private EditText et_money;
    private TextView et_time;
    /**
     * Read back from the picker's two labels after each confirm; both must be non-empty before a
     * send.
     */
    private String startTime, endTime;
    private View addHeaderView;
    /**
     * pvCustomTime is assigned by both builder methods, and the one built by initCustomTimePicker2
     * is what the header's time field shows.
     */
    private TimePickerView pvCustomTime, pvCustomTime2;
    /**
     * Today's date as "yyyy-MM-dd", rebuilt each time a picker is built and used as the labels'
     * first text.
     */
    private String date;
    /**
     * Level of the last pick, 1 to 5 for community, tower, unit, floor and house; mType is for
     * special rows, mTypeNormal for the header.
     */
    private int mType, mTypeNormal;
    private long mCommunitId, mTowerId, mUnitId;
    private DialogUtil dialogUtil;
    private List<Long> floorIds = new ArrayList<>();
    private List<Long> floorIdsNormal = new ArrayList<>();
    /**
     * Backing list of the adapter and, on send, the special bill list; the footer caps it at ten
     * rows.
     */
    private List<CostSetParams.CostSetSpecialParams> datas = new ArrayList<>();
    private View footView;
    private int mPosition;
    /**
     * Space-joined names of the last pick, shown as the label text of the header or of a row.
     */
    private String selectName = "";
    /**
     * Values compared with isSpecial, which tells the date picker whether it serves the header or
     * a row.
     */
    private int SPECIAL = 3, NORMAL = 0;
    private int isSpecial, selectNodeId1;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_charge;
    }

    @Override
    protected int getRootId() {
        return R.id.set_charge;
    }


    @Override
    protected SetChargePresenter createPresenter() {

        return new SetChargePresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void repHouseSelectList(BaseResponse<List<SelectVo>> houseVos) {

    }

    @Override
    public void initView() {

        // Starts with no special rows, so the adapter begins with only header and footer.
        datas.clear();
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil(SetChargeActivity.this);
        }
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mManager.setSmoothScrollbarEnabled(true);
        mManager.setAutoMeasureEnabled(true);
        rvSpecialBill.setHasFixedSize(true);

        rvSpecialBill.setNestedScrollingEnabled(false);
        rvSpecialBill.setLayoutManager(mManager);
        chargeAdapter = new SetChargeAdapter(datas);

        // Inflated with the list as parent but not attached, so the views get list layout params
        // while the adapter adds them itself.
        addHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_sepecial_bill_head, rvSpecialBill, false);
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_special_bill_foot, rvSpecialBill, false);
        chargeAdapter.addHeaderView(addHeaderView);
        chargeAdapter.addFooterView(footView);

        rvSpecialBill.setAdapter(chargeAdapter);
        // Must follow the inflation above, as it looks up the header's and footer's child views.
        initHeadAndFootView();
        // Row children handle deletion and the row's own scope pick; the position given is the
        // row's index in datas.
        chargeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_del_bill:
                    case R.id.tv_delete:
                        datas.remove(position);
                        // the adapter has a header view, so item positions are shifted by one
                        chargeAdapter.notifyItemRemoved(position + 1);

                        break;
                    // A row's scope label opens the same selection sheet as the header, but in row
                    // mode for this position.
                    case R.id.t2:

                        selectCharge(2, position);
                        break;
                }
            }
        });
        // Built now so the header's time field normally finds pvCustomTime ready.
        initCustomTimePicker2();
    }

    /**
     * flag 1 writes the pick to the header's normal bill, flag 2 to the special row at position;
     * position is ignored for flag 1.
     */
    private void selectCharge(int flag, int position) {
        // Cleared before each selection so floorIds holds at most the one floor picked this time;
        // the normal bill and each special row keep their own copies of it.
        floorIds.clear();
        SetChargeFragment setChargeFragment = SetChargeFragment.newInstance();
        setChargeFragment.setSelectListener(new SetChargeFragment.SelectListener() {
            @Override
            public void setSelect(String communityName, String towerName, String unitName, String floorName, String houseName, int communityId, int towerId, int unitId, int floorId, int houseId, int nodeId, int type) {
                Log.e("回调data==>", communityName + "   " + communityId + " ==" + towerId + " ==" + unitId + " ==" + floorId + " ==houseId :" + houseId + "  " + type);

                // Missing names become "" so the join has no "null" text; names A and B with the
                // rest empty give "A B" followed by three spaces.
                communityName = TextUtils.isEmpty(communityName) ? "" : communityName;
                towerName = TextUtils.isEmpty(towerName) ? "" : towerName;
                unitName = TextUtils.isEmpty(unitName) ? "" : unitName;
                floorName = TextUtils.isEmpty(floorName) ? "" : floorName;
                houseName = TextUtils.isEmpty(houseName) ? "" : houseName;
                selectName = communityName + " " + towerName + " "
                        + unitName + " " + floorName + " " + houseName;

                selectNodeId1 = nodeId;

                // Floor ids of zero or less are not collected, so a floor-level pick without a
                // floor leaves the list empty.
                if (floorId > 0) {
                    floorIds.add((long) floorId);
                }
                if (flag == 2) {
                    mType = type;

                    Log.e("position==>", position + "");
                    CostSetParams.CostSetSpecialParams special = datas.get(position);
                    if (!TextUtils.isEmpty(selectName)) {
                        special.setSelectName(selectName);

                    }
                    // Redraws the edited row at its adapter position, one past its index in datas.
                    chargeAdapter.notifyItemChanged(position + 1);
                    // Only the id matching the pick's level is set; ids from earlier picks at
                    // other levels stay on the row.
                    switch (mType) {

                        case 1:
                            special.setCommunityId(communityId);
                            break;
                        case 2:
                            special.setTowerId(towerId);
                            break;
                        case 3:
                            special.setUnitId(unitId);
                            break;
                        case 4:
                            // Copied because floorIds is cleared at the start of the next
                            // selection.
                            special.setFloorIdList(new ArrayList<>(floorIds));
                            break;
                        case 5:
                            // House ids add up over repeated picks on the same row, unlike the
                            // header, which keeps just one.
                            special.getHouseIdList().add((long) houseId);
                            break;
                    }
                } else {
                    mTypeNormal = type;
                    // Only the header's selection sets the normal bill's ids, so picking a special
                    // row's scope afterwards leaves them alone.
                    mCommunitId = communityId;
                    mTowerId = towerId;
                    mUnitId = unitId;
                    floorIdsNormal = new ArrayList<>(floorIds);

                    // A pick without a house keeps the header's earlier house id.
                    if (houseId > 0) {
                        houseIdsNormal.clear();
                        houseIdsNormal.add((long) houseId);
                    }
                    if (!TextUtils.isEmpty(selectName)) {
                        tvSelect.setText(selectName);

                    }

                }

            }
        });
        // Shows the selection sheet; the listener above runs only when it reports a pick.
        setChargeFragment.show(getSupportFragmentManager(), "select");
    }


    private void initHeadAndFootView() {

        // Header views are found in the inflated header, not in the activity layout, so
        // ButterKnife does not bind them.
        tvSelect = addHeaderView.findViewById(R.id.t2);
        et_time = addHeaderView.findViewById(R.id.et_time);
        et_money = addHeaderView.findViewById(R.id.et_money);
        et_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fallback in case the picker was not built yet.
                if (pvCustomTime == null) {
                    initCustomTimePicker2();
                }

                // Marks the coming pick as the normal bill's, which the single-date picker checks.
                isSpecial = NORMAL;
                pvCustomTime.show();
            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCharge(1, 0);
            }
        });
        ConstraintLayout conAddBill = footView.findViewById(R.id.con_add_bill);
        conAddBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores fast repeated taps, which would otherwise add several rows at once.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // At 9 rows a tap adds the tenth; at 10 rows it only shows a toast.
                if (datas.size() < 10) {
                    // Starts with empty id lists so a later house pick can add to them without a
                    // null list, and an empty name so the send check rejects the row until a scope
                    // is picked.
                    CostSetParams.CostSetSpecialParams special = new CostSetParams.CostSetSpecialParams();
                    special.setIsSpecial(1);
                    special.setSelectName("");
                    special.setHouseIdList(new ArrayList<>());
                    special.setFloorIdList(new ArrayList<>());
                    datas.add(special);
                    // Refreshes the whole list so the new row appears above the footer.
                    chargeAdapter.setNewData(datas);
                } else {
                    ToastUtils.showShortToast(SetChargeActivity.this, "最多添加10条特殊账单！");
                }

            }
        });

    }


    private CostSetParams params;

    @SuppressLint("SimpleDateFormat")
    @OnClick({R.id.iv_back, R.id.tv_send_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_send_bill:
                // A fresh request per send, so ids from an earlier attempt do not carry over.
                params = new CostSetParams();

                // Only the id for the header's pick level is sent; the other levels stay unset.
                switch (mTypeNormal) {

                    case 1:
                        params.setCommunityId(mCommunitId);
                        break;
                    case 2:
                        params.setTowerId(mTowerId);
                        break;
                    case 3:
                        params.setUnitId(mUnitId);
                        break;
                    case 4:
                        // The header's own copy, so a special row's pick does not change it.
                        params.setFloorIdList(floorIdsNormal);
                        break;
                    case 5:
                        params.setHouseIdList(houseIdsNormal);
                        break;
                    // With no header pick mTypeNormal is still 0, so the community id is sent,
                    // which is 0 until a pick sets it.
                    default:
                        params.setCommunityId(mCommunitId);
                        break;
                }
                String money = et_money.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShortToast(this, "请输入账单金额");
                    return;
                }
                // BigDecimal keeps the amount exact; input that is not a number, such as a lone
                // ".", is rejected here.
                BigDecimal decimal;
                try {
                    decimal = new BigDecimal(money);
                } catch (NumberFormatException e) {
                    ToastUtils.showShortToast(this, "请输入账单金额");
                    return;
                }
                params.setAmount(decimal);

                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    ToastUtils.showShortToast(this, "请输入账单时间");
                    return;
                }
                params.setStartTime(startTime);

                params.setEndTime(endTime);

                // The first row lacking an amount or a scope name stops the send with a toast.
                for (int i = 0; i < datas.size(); i++) {
                    CostSetParams.CostSetSpecialParams special = datas.get(i);
                    BigDecimal amount = special.getAmount();
                    String selectName = special.getSelectName();
                    if (amount == null || TextUtils.isEmpty(selectName)) {
                        ToastUtils.showShortToast(this, "请输入完整账单!");
                        return;
                    }

                }
                params.setCostSetSpecialList(datas);

                refreshDialog = dialogUtil.refreshDialog(false);
                refreshDialog.show();

                // Fallback: the dialog is closed after 30 000 ms even when no reply arrives.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 30000);

                // The token comes from the base activity's user.
                presenter.costSet(user.getToken(), params);
                break;
        }
    }

    @Override
    public void costSet(BaseResponse response) {
        // The fallback timer may already have closed the dialog.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();

        }
        // Status 200 means the charge was accepted; any other status shows the server's message.
        if (response.getStatus() == 200) {
            resetData();
            ToastUtils.showShortToast(this, "发送成功");
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * Clears the visible form and the special rows; startTime, endTime, mTypeNormal and the
     * header's ids keep their values, so the next send reuses them.
     */
    private void resetData() {
        selectName = "";
        et_time.setText("");
        et_money.getText().clear();
        tvSelect.setText("请选择");
        params = new CostSetParams();
        datas.clear();
        params.setCostSetSpecialList(datas);
        chargeAdapter.setNewData(datas);
    }

    /**
     * Builds a single-date picker that writes the chosen day into the header's time field, unless
     * isSpecial is SPECIAL, in which case nothing is written.
     */
    private void initCustomTimePicker() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Pads month and day to two digits, so month 3 becomes "-03" and day 12 stays "-12".
            date = year + (month < 10 ? String.format("-0%s", month) : String.format("-%s", month))
                    + (day < 10 ? String.format("-0%s", day) : String.format("-%s", day));
            // Parsing the date string back sets the calendar to the start of today, so the wheels
            // open on today with no time part.
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {//选中事件回调
                String time = DateUtil.date2String(date, "yyyy-MM-dd");

                String[] s = time.split("-");
                Log.e("date =>", Arrays.toString(s));
                List<CostSetParams.CostSetSpecialParams> data = chargeAdapter.getData();
                Log.e("mPosition =>", mPosition + "  -- " + data.toString());
                if (isSpecial == SPECIAL) {


                } else {
                    et_time.setText(time);


                }


            }
        })
                .setOutSideCancelable(false)
                .setDate(calendar)
                .setLayoutRes(R.layout.time_select_pop2, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSure = v.findViewById(R.id.tv_sure);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the wheels' current date to onTimeSelect;
                                // dismiss then closes the picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();

                            }
                        });

                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.e("date==>", DateUtil.date2String(date, "yyyy-MM-dd"));
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(false)
                .setTextXOffset(20, 20, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setItemVisibleCount(4)//设置显示行数
                .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                .isDialog(false)//是否显示为对话框样式
                .build();

    }

    /**
     * Year and month parts of the last confirmed date.
     */
    private String mselectYear, mselectMonth;
    /**
     * 1 targets the start label and 2 the end label; it starts at 1 so the start date is edited
     * first.
     */
    private int selectType = 1;
    /**
     * Assigned in customLayout from the picker's own layout, and read by both listeners.
     */
    private TextView tv_start_time;
    private TextView tv_end_time;

    /**
     * Builds a date-range picker: one set of wheels edits whichever of two labels is active,
     * scrolling updates that label live, and confirming writes the range to startTime, endTime and
     * the header's time field.
     */
    private void initCustomTimePicker2() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            date = year + (month < 10 ? String.format("-0%s", month) : String.format("-%s", month))
                    + (day < 10 ? String.format("-0%s", day) : String.format("-%s", day));
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {//选中事件回调
                String time = DateUtil.date2String(date, "yyyy-MM-dd");
                String[] s = time.split("-");
                Log.e("date =>", Arrays.toString(s));
                // "yyyy-MM-dd" splits into three parts, so s[0] is the year and s[1] the month.
                mselectYear = s[0];
                mselectMonth = s[1];

                if (selectType == 1) {
                    tv_start_time.setText(time);

                }
                if (selectType == 2) {
                    tv_end_time.setText(time);
                }
                // Both ends are read from the labels, so confirming after editing only one end
                // still sends the other's shown date.
                startTime = tv_start_time.getText().toString();
                endTime = tv_end_time.getText().toString();

                // Shows the range as start, the separator 至, then end.
                et_time.setText(startTime + " 至 " + endTime);


            }
        })
                .setOutSideCancelable(false)
                .setDate(calendar)
                .setLayoutRes(R.layout.time_select_pop, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSure = v.findViewById(R.id.tv_sure);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tv_start_time = v.findViewById(R.id.tv_start_time);
                        tv_end_time = v.findViewById(R.id.tv_end_time);
                        View start_view = v.findViewById(R.id.start_view);
                        View end_view = v.findViewById(R.id.end_view);
                        // Both labels open on today, so the range is never empty after the first
                        // confirm.
                        tv_start_time.setText(date);
                        tv_end_time.setText(date);
                        // Tapping a label makes it the wheels' target and highlights it and its
                        // underline in blue while greying the other.
                        tv_start_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectType = 1;

                                tv_start_time.setTextColor(ResourceManager.getColResource(R.color.col_3366ff));
                                start_view.setBackgroundColor(ResourceManager.getColResource(R.color.col_3366ff));
                                tv_end_time.setTextColor(ResourceManager.getColResource(R.color.col_333));
                                end_view.setBackgroundColor(ResourceManager.getColResource(R.color.col_ccc));
                            }
                        });
                        tv_end_time.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectType = 2;
                                tv_start_time.setTextColor(ResourceManager.getColResource(R.color.col_333));
                                start_view.setBackgroundColor(ResourceManager.getColResource(R.color.col_ccc));
                                tv_end_time.setTextColor(ResourceManager.getColResource(R.color.col_3366ff));
                                end_view.setBackgroundColor(ResourceManager.getColResource(R.color.col_3366ff));
                            }
                        });
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();

                            }
                        });

                    }
                })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // Keeps the active label in step with the wheels before the user confirms.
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
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(3.0f)
                .setOutSideCancelable(false)
                .setTextXOffset(20, 20, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setItemVisibleCount(4)//设置显示行数
                .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                .isDialog(false)//是否显示为对话框样式
                .build();

    }
}
