/*
 * Shows lift-opening counts for the signed-in user: a header with totals by method (total, QR,
 * face, IC) and a paged list of houses under it, filtered by a start and end date chosen in a
 * custom time picker. The user's type decides which presenter calls are made, and the results come
 * back through the LifeTimesView callbacks. Those callbacks fill the header and either replace or
 * append list rows, depending on the shared pageNum. totalPage, taken from each list response,
 * limits load-more. startTime and endTime stay empty until the picker confirms a date; after that,
 * initData runs both requests again.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
import pelvovex.com.randao.www.pelvovex.ui.adapter.huzhu.LiftTimesAdapter;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.DateUtil;
import pelvovex.com.randao.www.pelvovex.util.ResourceManager;

public class LiftTimesActivity extends MyBaseActivity<LiftTimesPresenter> implements LifeTimesView {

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

	/**
	 * Both start empty and are set only when the picker is confirmed; every count request sends
	 * them as the date range.
	 */
	private String startTime = "";
	private String endTime = "";

	/**
	 * Page cursor shared by refresh, load-more, initData and the list callbacks, which read it to
	 * choose between replacing and appending rows.
	 */
	private int pageNum = 1;
	private int pageSize = 10;
	/**
	 * Recomputed from every list response; load-more sends a request only while pageNum is at most
	 * this value.
	 */
	private int totalPage = 1;
	private int PAID_STATUS = 0;

	private String mselectYear = "";
	private String mselectMonth = "";

	/**
	 * 1 means picker changes go to the start field, 2 to the end field; tapping either field
	 * switches it.
	 */
	private int selectType = 1;
	private TextView tv_start_time,tv_end_time;

	private LiftTimesAdapter liftTimesAdapter;
	private TextView mTvPilotNo;
	private View mViewPilotNo;
	private TextView mTvYqNo;
	private View mViewYqNo;
	private TextView mTvFaceNo;
	private View mViewFaceNo;
	private TextView mTvIcNo;
	private View mViewIcNo;
	private View addHeaderView;
	private int userType;
	private boolean isHuZHu,isYeZhu;
    TextView t4;
	@Override
	protected LiftTimesPresenter createPresenter() {
		return new LiftTimesPresenter(this);
	}

	@Override
	protected Activity getActivity() {
		return this;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_lift_times;
	}

	@Override
	protected int getRootId() {
		return R.id.lift_times;
	}

	@Override
	protected boolean isBlack(){
		return true ;
	}
	@Override
	public void initView() {

		// Types 2 and 4 set isHuZHu and types 1 and 3 set isYeZhu; the flags pick which presenter
		// calls run and whether the IC column is shown.
		userType = user.getType();
		isHuZHu = userType==2||userType==4;
		isYeZhu = userType==1||userType==3;
		liftTimesAdapter = new LiftTimesAdapter(null);
		rvLiftTimes.setLayoutManager(new LinearLayoutManager(this));
		rvLiftTimes.setAdapter(liftTimesAdapter);
		addHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.lift_times_head, rvLiftTimes, false);
		// The header is a list row added to the adapter, so initHeadView must run after this to
		// find the count views inside it.
		liftTimesAdapter.addHeaderView(addHeaderView);
		initHeadView();

		smart.setEnableRefresh(true);
		smart.setEnableLoadmore(true);
		smart.setDisableContentWhenRefresh(true);
		// Keeps load-more from firing while the list does not fill the screen.
		smart.setEnableLoadmoreWhenContentNotFull(false);

		smart.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				pageNum = 1;
				if (isHuZHu){
					presenter.liftCountTotal(user.getToken(), startTime, endTime);
					pageNum = 1;
					presenter.liftCountHouse(user.getToken(), pageNum, pageSize, startTime, endTime);//默认启动开门总户数
				}
				if (isYeZhu){
					presenter.proLiftCountTotal(user.getToken(), startTime, endTime);
					pageNum = 1;
					presenter.ProLiftCount(user.getToken(),pageNum , pageSize,startTime,endTime);//默认启动开门总户数
				}
				// The spinner closes as soon as the requests go out, not when their responses
				// arrive.
				refreshLayout.finishRefresh();
			}
		});

		smart.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {
				// pageNum is raised before the check, so once it passes totalPage no request is
				// sent, but the load-more indicator is still closed.
				pageNum++;
				if (pageNum<=totalPage){
					if (isHuZHu){
						presenter.liftCountHouse(user.getToken(), pageNum, pageSize, startTime, endTime);
					}
					if (isYeZhu){
						presenter.ProLiftCount(user.getToken(),pageNum ,pageSize,startTime,endTime);
					}
				}
				refreshLayout.finishLoadmore();
			}
		});

		liftTimesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The adapter rows are read as HouseCountVo.RowsBean, and the row's id is passed
				// on as a long under "houseId".
				List<HouseCountVo.RowsBean> rowsBeans = adapter.getData();
				HouseCountVo.RowsBean rowsBean = rowsBeans.get(position);
				long id = rowsBean.getId();
				Intent intent = new Intent(LiftTimesActivity.this,LiftTimesDetailActivity.class);
				intent.putExtra("houseId", id);
				startActivity(intent);
			}
		});


		initCustomTimePicker();
	}

    private void initHeadView() {
        mViewPilotNo = addHeaderView.findViewById(R.id.view_pilotNo);
        mTvPilotNo = (TextView) addHeaderView.findViewById(R.id.tv_pilotNo);
        mViewYqNo = addHeaderView.findViewById(R.id.view_yqNo);
        mTvYqNo = (TextView) addHeaderView.findViewById(R.id.tv_yqNo);
        mViewFaceNo = addHeaderView.findViewById(R.id.view_faceNo);
        mTvFaceNo = (TextView) addHeaderView.findViewById(R.id.tv_faceNo);
        mViewIcNo = addHeaderView.findViewById(R.id.view_icNo);
        mTvIcNo = (TextView) addHeaderView.findViewById(R.id.tv_icNo);
		t4 = (TextView)addHeaderView.findViewById(R.id.tv4);
		// The IC count and its label are shown only for isHuZHu users and removed from the layout
		// for isYeZhu users.
		if (isHuZHu){
			mTvIcNo.setVisibility(View.VISIBLE);
			mViewIcNo.setVisibility(View.VISIBLE);
			t4.setVisibility(View.VISIBLE);
		}
		if (isYeZhu){
			mTvIcNo.setVisibility(View.GONE);
			mViewIcNo.setVisibility(View.GONE);
			t4.setVisibility(View.GONE);
		}
    }

    /**
     * Restarts at page 1 and requests the totals and the first house page for the current range.
     * This also runs after each picker confirmation, so a new date range always reloads from the
     * top.
     */
    @Override
	public void initData() {

			if (isHuZHu){
				presenter.liftCountTotal(user.getToken(), startTime, endTime);
				pageNum = 1;
				presenter.liftCountHouse(user.getToken(), pageNum, pageSize, startTime, endTime);//默认启动开门总户数
			}
			if (isYeZhu){
				presenter.proLiftCountTotal(user.getToken(), startTime, endTime);
				pageNum = 1;
				presenter.ProLiftCount(user.getToken(),pageNum , pageSize,startTime,endTime);//默认启动开门
			}


	}

	private TimePickerView pvCustomTime;
	private String date;
	/**
	 * Builds the picker once. It shows only year, month and day wheels, starts on today, and uses
	 * a custom layout with start and end fields that the wheels write into.
	 */
	private void initCustomTimePicker() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		try {
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH) + 1;
			int day = calendar.get(Calendar.DATE);
			// Zero-pads month and day into yyyy-MM-dd. Month 3 becomes "-03" and day 12 stays
			// "-12", so the string parses with sdf.
			date = year + (month >= 10 ? String.format("-%s", month) : String.format("-0%s", month))  + (day>=10?String.format("-%s",day):String.format("-0%s", day));
			// Parsing back puts the calendar at midnight today, which becomes the picker's initial
			// date.
			calendar.setTime(sdf.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {//选中事件回调
				String s = DateUtil.date2String(date, "yyyy-MM-dd");
				String[] split = s.split("-");
				Log.e("date =>", Arrays.toString(split));
				mselectYear = split[0];
				mselectMonth = split[1];
				// Only the field chosen through selectType gets the confirmed date; the other
				// keeps its earlier text.
				if (selectType==1){
					tv_start_time.setText(s);
				}
				if (selectType==2){
					tv_end_time.setText(s);
				}
				// The range is always read from both fields, so one confirmation can send a start
				// edited earlier together with a new end.
				startTime =tv_start_time.getText().toString();
				endTime =tv_end_time.getText().toString() ;

				initData();
			}
		})
				.setOutSideCancelable(false)
				.setDate(calendar)
				.setLayoutRes(R.layout.time_select_pop, new CustomListener() {
					@Override
					public void customLayout(View v) {
						final TextView tvSure = v.findViewById(R.id.tv_sure);
						final TextView tvCancel = v.findViewById(R.id.tv_cancel);
						tv_start_time = (TextView) v.findViewById(R.id.tv_start_time);
						tv_end_time = (TextView) v.findViewById(R.id.tv_end_time);
						final View start_view = v.findViewById(R.id.start_view);
						final View end_view = v.findViewById(R.id.end_view);
						// Both fields start at today's date, so a first confirmation with no field
						// tapped sends a one-day range.
						tv_start_time.setText(date);
						tv_end_time.setText(date);
						tv_start_time.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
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
						//设置
						tvSure.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// returnData passes the wheels' current date to the
								// OnTimeSelectListener above, which then triggers a reload.
								pvCustomTime.returnData();
								pvCustomTime.dismiss();
							}
						});
						tvCancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								//取消
								pvCustomTime.dismiss();
							}
						});
					}
				})
				.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
					@Override
					public void onTimeSelectChanged(Date date) {
						// Updates the active field live while the wheels scroll; no request is
						// made until confirmation.
						String s = DateUtil.date2String(date, "yyyy-MM-dd");
						if (selectType==1){
							tv_start_time.setText(s);
						}
						if (selectType==2){
							tv_end_time.setText(s);
						}

						Log.e("date==>", s);
					}
				})
				.setContentTextSize(18)
				.setType(new boolean[]{true, true, true, false, false, false})
				.setLabel("年", "月", "日", "时", "分", "秒")
				.setLineSpacingMultiplier(3.0f)
				.setOutSideCancelable(false)
				.setTextXOffset(20,20,0, 40, 0, -40)
				.isCenterLabel(false)
				.setItemVisibleCount(4)
				.setBgColor(Color.parseColor("#ffffff"))
				.isDialog(false)
				.build();
	}

	@Override
	public void liftCountTotal(BaseResponse<HouseLiftCountVo> houseLiftCountVoBaseResponse) {
		// A null response or a status other than 200 leaves the header counts as they were.
		if (houseLiftCountVoBaseResponse==null)return;
		if (houseLiftCountVoBaseResponse.getStatus() == 200) {
			HouseLiftCountVo obj = houseLiftCountVoBaseResponse.getObj();
			int faceCount = obj.getFaceCount();
			int icCount = obj.getIcCount();
			int qrCount = obj.getQrCount();
			int totalCount = obj.getTotalCount();
			mTvPilotNo.setText(String.valueOf(totalCount));
			mTvYqNo.setText(String.valueOf(qrCount));
			mTvFaceNo.setText(String.valueOf(faceCount));
			// The IC count is written even when its view is hidden for isYeZhu users.
			mTvIcNo.setText(String.valueOf(icCount));
		}
	}


	@Override
	public void liftCountMember(BaseResponse<List<LiftCountMemberVo>> listBaseResponse) {


	}

	@Override
	public void liftCountHouse(BaseResponse<HouseCountVo> houseCountVoBaseResponse) {
		if (houseCountVoBaseResponse==null)return;
		if (houseCountVoBaseResponse.getStatus() == 200) {
			HouseCountVo houseCountVo = houseCountVoBaseResponse.getObj();
			int total = houseCountVo.getTotal();
			// total / pageSize is integer division before BigDecimal sees it. For total 25 and
			// pageSize 10: 25/10 = 2, scaled to 2.00, intValue 2, ceil 2, plus 1 gives totalPage
			// 3.
			BigDecimal decimal = new BigDecimal(total/pageSize).setScale(2, RoundingMode.HALF_UP);
			int i = decimal.intValue();
			totalPage = (int) Math.ceil(i)+1;

			List<HouseCountVo.RowsBean> rows = houseCountVo.getRows();
			// The page number at the time the response is handled decides the result: page 1
			// replaces the list, and any later page appends.
			if (pageNum == 1) {
				liftTimesAdapter.setNewData(rows);
			} else {
				liftTimesAdapter.addData(rows);
			}
		}

	}

	@Override
	public void proLiftCountTotal(BaseResponse<HouseLiftCountVo> houseLiftCountVoBaseResponse) {
		// Fills the same header views as liftCountTotal, for isYeZhu users.
		if (houseLiftCountVoBaseResponse==null)return;
		if (houseLiftCountVoBaseResponse.getStatus() == 200) {
			HouseLiftCountVo obj = houseLiftCountVoBaseResponse.getObj();
			int faceCount = obj.getFaceCount();
			int icCount = obj.getIcCount();
			int qrCount = obj.getQrCount();
			int totalCount = obj.getTotalCount();
			mTvPilotNo.setText(String.valueOf(totalCount));
			mTvYqNo.setText(String.valueOf(qrCount));
			mTvFaceNo.setText(String.valueOf(faceCount));
			mTvIcNo.setText(String.valueOf(icCount));
		}
	}

	@Override
	public void ProLiftCount(BaseResponse<HouseCountVo> houseCountVoBaseResponse) {
		if (houseCountVoBaseResponse==null)return;
		if (houseCountVoBaseResponse.getStatus() == 200) {
			HouseCountVo houseCountVo = houseCountVoBaseResponse.getObj();
			int total = houseCountVo.getTotal();
			// Same page count as in liftCountHouse: total 25 with pageSize 10 gives totalPage 3.
			BigDecimal decimal = new BigDecimal(total/pageSize).setScale(2, RoundingMode.HALF_UP);
			int i = decimal.intValue();
			totalPage = (int) Math.ceil(i)+1;

			List<HouseCountVo.RowsBean> rows = houseCountVo.getRows();
			if (pageNum == 1) {
				liftTimesAdapter.setNewData(rows);
			} else {
				liftTimesAdapter.addData(rows);
			}
		}
	}

	@OnClick({R.id.iv_back, R.id.tv_select})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finishActivity();
				break;
			case R.id.tv_select:
				// The picker is normally built in initView already; this rebuilds it only if the
				// field is still null.
				if (pvCustomTime==null){
					initCustomTimePicker();
				}
				pvCustomTime.show();
				break;
		}
	}
}
