/*
 * Shows the details of one job for the signed-in user, picking a repair record or a maintenance
 * record by the user's type. initView reads the job id from the launching intent, sets the title,
 * and loads an HTML page for that id into the web view along with the user's token. initData asks
 * the presenter for the matching details, and the presenter answers through getRepairDetails or
 * mainTianDetails, which copy the response into the bound views. Only user types 6 and 5 are
 * handled; any other type gets no title, no page and no request.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.zhaoxiu;

import android.app.Activity;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.LayoutInflater;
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
import pelvovex.com.randao.www.pelvovex.config.Constant;
import pelvovex.com.randao.www.pelvovex.service.entity.VersionResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.MainTainWorkListResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairDetailsResponse;
import pelvovex.com.randao.www.pelvovex.service.entity.zhaoxiu.RepairWorkListResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu.ZhaoxiuPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.zhaoxiu.ZhaoxiuView;
import pelvovex.com.randao.www.pelvovex.ui.view.OptionWebView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;

public class ZhaoXiuDetailsActivity extends MyBaseActivity<ZhaoxiuPresenter> implements ZhaoxiuView {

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
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.barrier)
    Barrier barrier;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.con_task)
    ConstraintLayout conTask;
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
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.t6)
    TextView t6;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.t7)
    TextView t7;
    @BindView(R.id.t8)
    TextView t8;
    @BindView(R.id.tv_link_tel)
    TextView tvLinkTel;
    @BindView(R.id.tenement)
    TextView tenement;
    @BindView(R.id.con_task2)
    ConstraintLayout conTask2;
    @BindView(R.id.web_html)
    OptionWebView optionWebView;
    /**
     * Job id taken from the intent extra "id"; it is -1 when the extra is absent, and that value
     * is still passed on to the page URL and the presenter unchanged.
     */
    private int id;
    /**
     * Each holds the last successful detail response of its kind; the matching callback replaces
     * it with the response object, so these empty defaults stand only until the first status-200
     * reply.
     */
    private RepairDetailsResponse repairDetailsResponse = new RepairDetailsResponse();
    private MainTainDetailsResponse mainTainDetailsResponse = new MainTainDetailsResponse();

    @Override
    public void getMainTainWorkList(BaseResponse<MainTainWorkListResponse> mainTainWorkListResponse) {

    }

    @Override
    public void getRepairWorkList(BaseResponse<RepairWorkListResponse> mainTainWorkListResponse) {

    }

    @Override
    public void mainTianDetails(BaseResponse<MainTainDetailsResponse> mainTainDetailsResponse) {
        // Only status 200 fills the views; any other status leaves whatever text was shown before
        // and displays the server's message as a short toast.
        if (mainTainDetailsResponse.getStatus() == 200) {
            MainTainDetailsResponse response = mainTainDetailsResponse.getObj();
            this.mainTainDetailsResponse = response;
            tvNum.setText("电梯编号: " + this.mainTainDetailsResponse.getLiftNumber());
            tvCode.setText("注册代码: " + this.mainTainDetailsResponse.getRegisterCode());
            tvXqName.setText(this.mainTainDetailsResponse.getCommunityName());
            // Joins the tower number and the unit name, each with its fixed suffix; for example,
            // tower 3 and unit 2 give "3幢 2单元".
            tvAddress.setText(this.mainTainDetailsResponse.getTowerNumber() + "幢 " + this.mainTainDetailsResponse.getUnitName() + "单元");
            tvDtName.setText(this.mainTainDetailsResponse.getLiftName());
            tvType.setText(this.mainTainDetailsResponse.getMaintenanceType());

            // Province, city and district are joined with no separator between them.
            tvAddress2.setText(this.mainTainDetailsResponse.getProvince() + this.mainTainDetailsResponse.getCity() + this.mainTainDetailsResponse.getDistrict());
            // Shows the maintenance remark in the same view where the repair callback shows the
            // fault remark.
            tvBeizhu.setText(this.mainTainDetailsResponse.getMaintainRemark());
            tenement.setText(this.mainTainDetailsResponse.getTenement());
            tvLinkTel.setText(this.mainTainDetailsResponse.getTenementContact());
        } else {
            ToastUtils.showShortToast(this, mainTainDetailsResponse.getMsg());
        }
    }

    @Override
    public void getRepairDetails(BaseResponse<RepairDetailsResponse> repairDetailsResponse) {
        // Same status-200 rule as the maintenance callback; this path also rebuilds the contact
        // rows in l3, which the maintenance path never touches.
        if (repairDetailsResponse.getStatus() == 200) {
            RepairDetailsResponse response = repairDetailsResponse.getObj();
            this.repairDetailsResponse = response;
            tvNum.setText("电梯编号: " + this.repairDetailsResponse.getLiftNumber());
            tvCode.setText("注册代码: " + this.repairDetailsResponse.getRegisterCode());
            tvXqName.setText(this.repairDetailsResponse.getCommunityName());
            tvAddress.setText(this.repairDetailsResponse.getTowerNumber() + "幢 " + this.repairDetailsResponse.getUnitName() + "单元");
            tvDtName.setText(this.repairDetailsResponse.getLiftName());
            tvType.setText(this.repairDetailsResponse.getMaintenanceType());
            // Clears earlier rows first, so that a repeated response does not stack duplicate
            // contact rows.
            l3.removeAllViews();
            // Adds one row per entry in the maintainer list, with that person's name and phone; an
            // empty list leaves l3 with no rows.
            for (int i = 0; i < this.repairDetailsResponse.getMaintainManList().size(); i++) {
                RepairDetailsResponse.MaintainManListBean bean = this.repairDetailsResponse.getMaintainManList().get(i);
                // Each row is inflated without a parent and only joins the screen through the
                // addView call below.
                View view = LayoutInflater.from(this).inflate(R.layout.adapter_zhao_xiu_item_lin, null);
                TextView name = view.findViewById(R.id.adapter_zhao_xiu_item_lin_name);
                TextView phone = view.findViewById(R.id.adapter_zhao_xiu_item_lin_phone);
                name.setText(bean.getName());
                phone.setText(bean.getTel());
                l3.addView(view);
            }
            tvAddress2.setText(this.repairDetailsResponse.getProvince() + this.repairDetailsResponse.getCity() + this.repairDetailsResponse.getDistrict());
            tvBeizhu.setText(this.repairDetailsResponse.getFaultRemark());
            tenement.setText(this.repairDetailsResponse.getTenement());
            tvLinkTel.setText(this.repairDetailsResponse.getTenementContact());
        } else {
            ToastUtils.showShortToast(this, repairDetailsResponse.getMsg());
        }
    }

    @Override
    public void mainTainMyList(BaseResponse<MainTainWorkListResponse> mainTainWorkListResponse) {

    }

    @Override
    public void repairMyList(BaseResponse<RepairWorkListResponse> repairWorkListResponse) {

    }

    @Override
    public void repairUpdateStatus(BaseResponse baseResponse) {

    }

    @Override
    public void mainTainUpdateStatus(BaseResponse baseResponse) {

    }

    @Override
    protected ZhaoxiuPresenter createPresenter() {
        return new ZhaoxiuPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return ZhaoXiuDetailsActivity.this;
    }

    @Override
    public void initView() {
        // Must run before initData reads id; if it had not run, id would still be its default of
        // 0.
        this.id = getIntent().getIntExtra("id", -1);
        // Type 6 gets the repair title and page, type 5 the maintenance title and page, and the
        // same mapping picks the request in initData.
        if (user.getType() == 6) {
            tvTitle.setText("招修信息");
            // The page receives the user's token and the job id as query parameters.
            String url = Constant.BASE_URL + "h5/repair.html?token=" + user.getToken() + "&id=" + id;
            // the token is left out of the log
            Log.e("url==>", Constant.BASE_URL + "h5/repair.html?id=" + id);
            optionWebView.loadUrl(url);
        } else if (user.getType() == 5) {
            tvTitle.setText("维保信息");
            String url = Constant.BASE_URL + "h5/maintance.html?token=" + user.getToken() + "&id=" + id;
            // the token is left out of the log
            Log.e("url==>", Constant.BASE_URL + "h5/maintance.html?id=" + id);
            optionWebView.loadUrl(url);
        }

    }

    @Override
    public void initData() {
        // Sends the token and the id set in initView; the reply arrives in getRepairDetails for
        // type 6 or mainTianDetails for type 5.
        if (user.getType() == 6) {
            presenter.getRepairDetails(user.getToken(), id);
        } else if (user.getType() == 5) {
            presenter.mainTianDetails(user.getToken(), id);
        }
    }

    @OnClick({R.id.iv_back})
    public void onClickedView(View view) {
        // Only the back button is wired to this handler, and it closes the screen through the base
        // class's finishActivity.
        switch (view.getId()) {
            case R.id.iv_back: {
                finishActivity();
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhao_xiu_details;
    }

    @Override
    protected int getRootId() {
        return R.id.zhaoxiu_detail;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void version(BaseResponse<VersionResponse> versionResponse) {

    }
}
