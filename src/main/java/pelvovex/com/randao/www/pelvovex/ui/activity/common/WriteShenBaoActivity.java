/*
 * Screen where the user enters a phone number and a note and submits them through
 * TroublePresenter, together with a lift id passed in by the launching intent. initView reads the
 * id, and the submit click checks both inputs before calling the presenter. The result comes back
 * in faultDeclareCreate, which closes the screen on status 200 and otherwise shows the response's
 * message.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.DeclareListVo;
import pelvovex.com.randao.www.pelvovex.service.entity.LiftListVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.TroublePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.TroubleView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.EditUtils;

public class WriteShenBaoActivity extends MyBaseActivity<TroublePresenter> implements TroubleView {


    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.con_fk)
    ConstraintLayout conFk;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Read from the intent extra "liftId" in initView. It stays 0 if the extra is absent and is
     * sent unchanged with the declaration.
     */
    private long liftId;

    @Override
    protected TroublePresenter createPresenter() {
        // Passing this lets the presenter deliver results to the TroubleView callbacks below.
        return new TroublePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ye_zhu_write_shen_bao;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.yezhu_shenbao_write;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        liftId = getIntent().getLongExtra("liftId", 0);
        new EditUtils().setEdit(etBeizhu, tvLimit, "200");

    }


    /**
     * Bound by ButterKnife to both the back arrow and the submit button; the view id selects the
     * branch.
     */
    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_submit:
                // The checks run in order: an empty phone stops submission before the note is
                // read, so each tap shows at most one toast. Whitespace-only input passes
                // TextUtils.isEmpty and is submitted as is.
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(this, "请填写手机号");
                } else {
                    String beizhu = etBeizhu.getText().toString();
                    if (TextUtils.isEmpty(beizhu)) {
                        ToastUtils.showShortToast(this, "请填写申报内容");
                    } else {
                        // Sends the token of the base activity's user with the declaration. The
                        // screen stays open until the response arrives in faultDeclareCreate.
                        presenter.faultDeclareCreate(user.getToken(), liftId, phone, beizhu);
                    }
                }
                break;
        }
    }

    @Override
    public void liftList(BaseResponse<LiftListVo> data) {

    }

    @Override
    public void faultDeclareCreate(BaseResponse json) {
        // Only status 200 counts as success. Any other status keeps the form filled in so the user
        // can retry, and shows the message from the response.
        if (json.getStatus() == 200) {
            ToastUtils.showShortToast(this, "申报成功");
            finishActivity();
        } else {
            ToastUtils.showShortToast(this, json.getMsg());
        }

    }

    @Override
    public void faultDeclareList(BaseResponse<DeclareListVo> declareListVoBaseResponse) {

    }
}
