/*
 * Shows the details of one bill and lets the user change its status. initView reads the bill id
 * from the starting intent and asks the presenter for the details. repBillDetail fills the views
 * and sets the title, the t7 label and the two action buttons from the bill's status. A click on
 * tv_jf or tv_yjn shows a blocking dialog and asks the presenter to set status 1 or 2.
 * billUpdateStatus closes that dialog and, on success, posts a FreshBill event on EventBus and
 * closes the screen.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.app.Activity;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.event.FreshBill;
import pelvovex.com.randao.www.pelvovex.service.entity.SelectVo;
import pelvovex.com.randao.www.pelvovex.service.entity.bill.BillDetails;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.OwnerBillRes;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.BillManngerPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.BillManngerView;
import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;

public class DbBillDetailsActivity extends MyBaseActivity<BillManngerPresenter> implements BillManngerView {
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
    @BindView(R.id.tv_area_name)  //小区名称
            TextView tvAreaName;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.tv_louhao) //楼号
            TextView tvLouhao;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.tv_room_num)//房间号
            TextView tvRoomNum;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.tv_count)
            TextView tvCount;
    @BindView(R.id.tv_mingxi) //明细
            TextView tvMingxi;
    @BindView(R.id.tv_huzhu)  //户主
            TextView tvHuzhu;
    @BindView(R.id.tv_huzhu_name) //户主名字
            TextView tvHuzhuName;
    @BindView(R.id.t5)
    TextView t5;
    @BindView(R.id.tv_date)   //添加日期
            TextView tvDate;
    @BindView(R.id.t6)
    TextView t6;
    @BindView(R.id.tv_bill_date)  //账单日期
            TextView tvBillDate;
    @BindView(R.id.t7)
    TextView t7;
    @BindView(R.id.tv_bill_money)
    TextView tvBillMoney;  //缴费金额
    @BindView(R.id.con_body)
    ConstraintLayout conBody;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.tv_yjn)
    TextView tvYjn;
    private long billId;
    /**
     * Holds the dialog from the latest button click. It is closed by billUpdateStatus or by a 4000
     * ms timer, whichever runs first.
     */
    private RefreshDialog refreshDialog;
    private int status;//0待缴，1已缴，2欠费

    @Override
    protected BillManngerPresenter createPresenter() {
        return new BillManngerPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_db_bill_details;
    }

    @Override
    protected int getRootId() {
        return R.id.db_bill_detail;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        // getLongExtra returns 0 when the intent has no "id" long extra, so the detail request is
        // then sent with id 0.
        billId = getIntent().getLongExtra("id", 0);
        presenter.repBillDetail(user.getToken(), billId);
    }

    @Override
    public void initData() {

    }

    @Override
    public void repBillList(BaseResponse<OwnerBillRes> result) {

    }

    /**
     * Holds the last bill body from a status-200 detail response; nothing else writes to it.
     */
    private BillDetails costBillMyDetailVo;

    @Override
    public void repBillDetail(BaseResponse<BillDetails> result) {
        if (result == null) {
            return;
        }
        // Only status 200 fills the screen; any other status shows the server message as a toast
        // and leaves the views unchanged.
        if (result.getStatus() == 200) {
            costBillMyDetailVo = result.getObj();
            status = costBillMyDetailVo.getStatus();

            // The status decides the title, the t7 label and the buttons: 1 hides both buttons, 0
            // shows both, and 2 shows only tvJf with new text. Any other value leaves the title
            // and buttons as the layout set them.
            if (status == 1) { //已缴
                tvTitle.setText("已缴账单详情");
                t7.setText("已缴纳费用");
                tvJf.setVisibility(View.GONE);
                tvYjn.setVisibility(View.GONE);
            } else if (status == 0) {  //待缴
                tvTitle.setText("待缴费账单详情");
                t7.setText("待缴纳费用");
                tvJf.setVisibility(View.VISIBLE);
                tvYjn.setVisibility(View.VISIBLE);
                tvJf.setText("设为缴费");
                tvYjn.setText("设为欠费");
            } else if (status == 2) { //欠费
                tvTitle.setText("欠费账单详情");
                t7.setText("欠费账单");
                // In this state tvJf still goes through onViewClicked, which sends status 1.
                tvJf.setText("矫正");
                tvJf.setVisibility(View.VISIBLE);
                tvYjn.setVisibility(View.GONE);
            }
            tvHuzhuName.setText(costBillMyDetailVo.getNickname());
            tvAreaName.setText(costBillMyDetailVo.getCommunityName());
            tvLouhao.setText(costBillMyDetailVo.getTowerNumber());
            // Appending "" turns the count into a string, so it is shown as text.
            tvCount.setText(costBillMyDetailVo.getCount()+"");
            tvDate.setText(costBillMyDetailVo.getAddTime());
            // The bill-date view is filled from getRemark().
            tvBillDate.setText(costBillMyDetailVo.getRemark());
            // toString is called on getAmount(), so the body must carry an amount. The yuan sign
            // goes before it.
            tvBillMoney.setText("￥" + costBillMyDetailVo.getAmount().toString());
            // The room is shown as the unit, a space, then floor-dash-house. For example, unit
            // "A", floor 3 and house 5 give "A 3-5".
            tvRoomNum.setText(costBillMyDetailVo.getUnitName() +" "+ costBillMyDetailVo.getFloorNumber() + "-" + costBillMyDetailVo.getHouseNumber());
        } else {
            ToastUtils.showShortToast(this, result.getMsg());
        }
    }

    @Override
    public void repHouseSelectList(BaseResponse<List<SelectVo>> result) {

    }

    @Override
    public void billUpdateStatus(BaseResponse result) {
        // The dialog is closed before the null check, so it closes even when the response is null.
        if (refreshDialog != null && refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (result == null) {
            return;
        }
        if (result.getStatus() == 200) {
            ToastUtils.showShortToast(getActivity(), "设置成功");
            // Other subscribers to FreshBill can reload their bill lists. This screen then closes.
            EventBus.getDefault().post(new FreshBill());
            finishActivity();
        } else {
            ToastUtils.showShortToast(this, result.getMsg());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_jf, R.id.tv_yjn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_jf:
                // The dialog cannot be cancelled by back or by an outside touch. The 4000 ms
                // Handler task below closes it if no response has done so yet.
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The task reads the refreshDialog field when it fires, so after a second
                        // click it checks the newer dialog.
                        if(refreshDialog.isShowing()){
                            refreshDialog.dismiss();
                        }
                    }
                },4000);
                // tvJf always requests status 1, whether the bill is pending or overdue.
                presenter.billUpdateStatus(user.getToken(), billId, 1);
                break;
            case R.id.tv_yjn:
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 4000);
                // tvYjn requests status 2. It is visible only when the bill is pending.
                presenter.billUpdateStatus(user.getToken(), billId, 2);
                break;
        }
    }

}
