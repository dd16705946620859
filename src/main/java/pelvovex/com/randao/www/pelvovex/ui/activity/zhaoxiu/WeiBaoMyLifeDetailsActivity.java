/*
 * Shows the detail fields of one record, loaded by the id that the launching intent passes under
 * key "id". initView reads that id and sets the title. initData then asks WeibaoMyLifePresenter
 * for details with the user token and that id, so initView must run first or the request goes out
 * with the field's default of 0. The presenter answers through mainTainLifeDetails, which copies
 * the response fields into the bound text views or shows the server message.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu;

import android.app.Activity;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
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
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainMyLifeResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.WeiBaoMyLifeResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu.WeibaoMyLifePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu.WeibaoMyLifeView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class WeiBaoMyLifeDetailsActivity extends MyBaseActivity<WeibaoMyLifePresenter> implements WeibaoMyLifeView{

    @BindView(R.id.activity_wei_bao_my_life_details)
    ConstraintLayout activityWeiBaoMyLifeDetails;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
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
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_xq)
    ImageView ivXq;
    @BindView(R.id.tv_xq_name)
    TextView tvXqName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.tv_dt_name)
    TextView tvDtName;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.l3)
    LinearLayout l3;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.t7)
    TextView t7;
    @BindView(R.id.tenement)
    TextView tenement;
    @BindView(R.id.t8)
    TextView t8;
    @BindView(R.id.tv_link_tel)
    TextView tvLinkTel;
    @BindView(R.id.con_task2)
    ConstraintLayout conTask2;
    @BindView(R.id.barrier)
    Barrier barrier;
    @BindView(R.id.con_task)
    ConstraintLayout conTask;
    /**
     * Record id from the intent; -1 when the launcher sent no int "id" extra, and that value is
     * passed to the presenter unchanged.
     */
    private int id;
    /**
     * Latest detail response; mainTainLifeDetails assigns it before reading any of its fields.
     */
    private WeiBaoMyLifeResponse weiBaoMyLifeResponse = new WeiBaoMyLifeResponse();
    @Override
    protected WeibaoMyLifePresenter createPresenter() {
        return new WeibaoMyLifePresenter(this);
    }

    @Override
    public void initData() {
        presenter.mainTainLifeDetails(user.getToken(),id);
    }

    @Override
    public void initView() {
        // -1 is the fallback when no int extra named "id" is present.
        id = getIntent().getIntExtra("id",-1);
        tvTitle.setText("电梯信息");
    }

    /**
     * The binding class attaches a click listener to the back button that routes clicks here.
     */
    @OnClick({R.id.iv_back})
    public void onClickedView(View view) {
        if (view.getId() == R.id.iv_back) {
            finishActivity();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wei_bao_my_life_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_wei_bao_my_life_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Left empty because this screen only requests details.
     */
    @Override
    public void mainTainMyLife(BaseResponse<MainTainMyLifeResponse> response) {

    }

    @Override
    public void mainTainLifeDetails(BaseResponse<WeiBaoMyLifeResponse> response) {
        // Any status other than 200 leaves every text view as laid out and shows the server
        // message instead.
        if (response.getStatus() == 200){
            weiBaoMyLifeResponse = response.getObj();
            // Labels are prefixed in code; string concatenation prints "null" after the label if a
            // getter returns null.
            tvNum.setText("电梯编号: "+weiBaoMyLifeResponse.getLiftNumber());
            tvCode.setText("注册代码: "+weiBaoMyLifeResponse.getRegisterCode());
            tvXqName.setText(weiBaoMyLifeResponse.getCommunityName());
            // Builds the address line from two parts; for example, tower 3 and unit 2 display as
            // "3幢 2单元".
            tvAddress.setText(weiBaoMyLifeResponse.getTowerNumber()+"幢 "+weiBaoMyLifeResponse.getUnitName()+"单元");
            tvDtName.setText(weiBaoMyLifeResponse.getLiftName());
            tvType.setText(weiBaoMyLifeResponse.getMaintenanceType());
            tvTime.setText(weiBaoMyLifeResponse.getNextMaintainTime());
            tenement.setText(weiBaoMyLifeResponse.getTenement());
            tvLinkTel.setText(weiBaoMyLifeResponse.getTenementContact());
        }else {
            ToastUtils.showShortToast(this,response.getMsg());
        }
    }
}
