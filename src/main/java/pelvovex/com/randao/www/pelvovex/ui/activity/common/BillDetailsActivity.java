/*
 * Shows one bill's details and lets the user act on it. The bill id comes from the launching
 * Intent in initView, and onResume asks the presenter for the detail every time the screen comes
 * back to the front. The result arrives in ownerBillDetail, which fills the labels, sets which pay
 * buttons show and keeps the house id for later navigation. Taps go through onViewClicked: three
 * of them open other screens, and the one on tv_yjn asks the presenter to report the bill as paid,
 * with the answer coming back in billPaid.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.CostBillMyDetailVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.bill.BillDetailsPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.bill.BillDetailsView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;

/**
 * 详情
 */
public class BillDetailsActivity extends MyBaseActivity<BillDetailsPresenter> implements BillDetailsView {
    @BindView(R.id.status_view)//系统状态栏一致空视图
            StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.tv_louhao)
    TextView tvLouhao;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.tv_room_num)
    TextView tvRoomNum;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.t5)
    TextView t5;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.t6)
    TextView t6;
    @BindView(R.id.tv_bill_date)
    TextView tvBillDate;
    @BindView(R.id.t7)
    TextView t7;
    @BindView(R.id.tv_bill_money)
    TextView tvBillMoney;
    @BindView(R.id.con_body)
    ConstraintLayout conBody;
    @BindView(R.id.tv_jf_record)
    TextView tvJfRecord;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.tv_yjn)
    TextView tvYjn;
    @BindView(R.id.huzhu_bill_detail)
    ConstraintLayout huzhuBillDetail;
    /**
     * Bill id read from the "id" extra. It stays 0 when the extra is absent, and that 0 is then
     * sent in every detail and paid request.
     */
    private long id = 0;
    /**
     * Filled only by a successful detail response. Until then it holds the long default 0, which
     * is what the tv_count and tv_mingxi taps pass on.
     */
    private long houseId;
    /**
     * Starts as an empty instance so the payment-record tap can read a house id before any
     * response arrives. It is replaced by the server object on each successful detail call.
     */
    private CostBillMyDetailVo costBillMyDetailVo = new CostBillMyDetailVo();

    @Override
    protected BillDetailsPresenter createPresenter() {
        return new BillDetailsPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first start, so the screen is reloaded after returning
        // from the payment or detail screens.
        presenter.ownerBillDetail(user.getToken(), id);
    }

    @Override
    public void initView() {
        id = getIntent().getLongExtra("id", 0);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.iv_back, R.id.tv_count, R.id.tv_jf_record, R.id.tv_jf, R.id.tv_yjn,R.id.tv_mingxi})
    public void onViewClicked(View view) {
        // Taps that NoDoubleClickUtils reports as repeats are dropped before any navigation or
        // request.
        if (NoDoubleClickUtils.isDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_count:
            // Both the count and the breakdown label open the same detail screen with the same
            // bill and house ids.
            case R.id.tv_mingxi:
                Intent in = new Intent(this, ChengTiDetailsActivity.class);
                in.putExtra("billId", id);
                in.putExtra("houseId",houseId);
                startActivity(in);
                break;
            case R.id.tv_jf_record:
                Intent intent = new Intent(this, PayMentRecordActivity.class);
                // Reads the house id from the current detail object, unlike the cases above, which
                // use the cached houseId field.
                intent.putExtra("houseId", costBillMyDetailVo.getHouseId());
                startActivity(intent);
                break;
            case R.id.tv_jf:
                Intent in2 = new Intent(this, PayMentActivity.class);
                in2.putExtra("id", id);
                startActivity(in2);
                break;
            case R.id.tv_yjn:
                presenter.billPaid(user.getToken(), id);
                break;
        }
    }

    @Override
    public void ownerBillDetail(BaseResponse<CostBillMyDetailVo> response) {
        if (response.getStatus() == 200) {
            costBillMyDetailVo = response.getObj();
            houseId = costBillMyDetailVo.getHouseId();
            // Status 1 hides all three action buttons and status 0 shows them. Any other status
            // leaves the title, label and button visibility as they were.
            if (costBillMyDetailVo.getStatus() == 1) {
                tvTitle.setText("缴费账单详情");
                t7.setText("缴纳费用");
                tvJfRecord.setVisibility(View.GONE);
                tvJf.setVisibility(View.GONE);
                tvYjn.setVisibility(View.GONE);
            } else if (costBillMyDetailVo.getStatus() == 0) {
                tvTitle.setText("待缴费账单详情");
                t7.setText("待缴纳费用");
                tvJfRecord.setVisibility(View.VISIBLE);
                tvJf.setVisibility(View.VISIBLE);
                tvYjn.setVisibility(View.VISIBLE);
            }
            tvAreaName.setText(costBillMyDetailVo.getCommunityName());
            tvLouhao.setText(costBillMyDetailVo.getTowerNumber());//楼号名
            // Concatenating with "" turns the count into a String, so the CharSequence overload of
            // setText is used.
            tvCount.setText(costBillMyDetailVo.getCount() + "");//总数
            tvDate.setText(costBillMyDetailVo.getAddTime());//新账单生成
            tvBillDate.setText(costBillMyDetailVo.getRemark());//账单日期
            tvBillMoney.setText("￥" + costBillMyDetailVo.getAmount().toString());
            // Builds "unit floor-house". For example, unit "A", floor 3 and house 5 give "A 3-5".
            tvRoomNum.setText(costBillMyDetailVo.getUnitName() + " " + costBillMyDetailVo.getFloorNumber() + "-" + costBillMyDetailVo.getHouseNumber());
            //1已缴费，0未缴费
            if (costBillMyDetailVo.getIsPayment() == 1) {
                tvYjn.setVisibility(View.INVISIBLE);
            } else {
                tvYjn.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void billPaid(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "缴纳信息已发送");
            // After a successful paid report the button is hidden locally. The detail is not
            // refetched until the next onResume.
            tvYjn.setVisibility(View.INVISIBLE);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return BillDetailsActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hu_zhu_bill_details;
    }

    @Override
    protected int getRootId() {
        return R.id.huzhu_bill_detail;
    }
}
