/*
 * Fetches a pair of QR image URLs for the record id passed in the intent and shows one of them in
 * ivCode, chosen by the tab the user picked. initView reads the id, initData sends it with the
 * user's token to the presenter, and the presenter answers through billGetMoneyQr. The click
 * handler and the callback share the type field and the stored response, so whichever comes last
 * (a tab click or the network reply) decides the image. An empty URL falls back to the bundled
 * code_test picture, and the download button saves whatever ivCode currently draws.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.squareup.picasso.Picasso;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.huzhu.GetMoneyQrResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.pay.PayMentPresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.pay.PayMentView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.ImageUtil;

public class PayMentActivity extends MyBaseActivity<PayMentPresenter> implements PayMentView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.zfb_view)
    View zfbView;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_wx_name)
    TextView llWxName;
    @BindView(R.id.wx_view)
    View wxView;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_down_load)
    TextView tvDownLoad;
    //0支付宝   1微信
    private int type = 0;
    /**
     * Record id from the intent extra "id". It stays -1 when the extra is absent, and that -1 is
     * what initData then sends.
     */
    private long id;
    /**
     * Starts as an empty response rather than null, so tab clicks made before the reply can call
     * its getters and fall through to the placeholder image. billGetMoneyQr replaces it only on a
     * 200 status.
     */
    private GetMoneyQrResponse getMoneyQrResponse = new GetMoneyQrResponse();

    @Override
    protected PayMentPresenter createPresenter() {
        return new PayMentPresenter(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initData() {
        // Relies on initView having already filled id. The reply arrives in billGetMoneyQr.
        presenter.billGetMoneyQr(user.getToken(), id);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_ment;
    }

    @Override
    protected int getRootId() {
        return R.id.pay_ment;
    }

    @Override
    public void initView() {
        id = getIntent().getLongExtra("id", -1);
    }

    @OnClick({R.id.iv_back, R.id.ll_zfb, R.id.ll_wx, R.id.tv_down_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.ll_zfb:
                // type is set before the image is chosen, so a billGetMoneyQr reply arriving later
                // still shows this tab's code.
                type = 0;
                // The selected tab label gets col_222 and the other gets col_ccc. The two
                // underline views swap visibility the same way.
                tvZfb.setTextColor(getResources().getColor(R.color.col_222));
                llWxName.setTextColor(getResources().getColor(R.color.col_ccc));
                zfbView.setVisibility(View.VISIBLE);
                wxView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(getMoneyQrResponse.getAlipayQr())){
                    Picasso.with(this).load(getMoneyQrResponse.getAlipayQr()).into(ivCode);
                }else {
                    ivCode.setImageResource(R.mipmap.code_test);
                }
                break;
            case R.id.ll_wx:
                type = 1;
                tvZfb.setTextColor(getResources().getColor(R.color.col_ccc));
                llWxName.setTextColor(getResources().getColor(R.color.col_222));
                zfbView.setVisibility(View.GONE);
                wxView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(getMoneyQrResponse.getWxQr())){
                    Picasso.with(this).load(getMoneyQrResponse.getWxQr()).into(ivCode);
                }else {
                    ivCode.setImageResource(R.mipmap.code_test);
                }
                break;
            case R.id.tv_down_load:
                // Captures the pixels ivCode shows right now. If a Picasso load has not finished
                // or the URL was empty, the saved picture is the previous or placeholder image.
                Bitmap bitmap = ImageUtil.loadBitmapFromView(ivCode);
                // The file name is the current epoch milliseconds followed by pay.jpg, e.g.
                // 123pay.jpg, so saves made in different milliseconds get distinct names.
                ImageUtil.saveBmp2Gallery(this, bitmap, System.currentTimeMillis() + "pay.jpg");
                break;
        }
    }

    @Override
    public void billGetMoneyQr(BaseResponse<GetMoneyQrResponse> response) {
        // Any status other than 200 keeps the previous response and only toasts the server
        // message.
        if (response.getStatus() == 200) {
            getMoneyQrResponse = response.getObj();
            // Picks the URL for the current tab. If that tab's URL is empty, the placeholder is
            // shown even when the other tab has a URL.
            if (type == 0 && !TextUtils.isEmpty(getMoneyQrResponse.getAlipayQr())){
                Picasso.with(this).load(getMoneyQrResponse.getAlipayQr()).into(ivCode);
            }else if (type == 1 && !TextUtils.isEmpty(getMoneyQrResponse.getWxQr())){
                Picasso.with(this).load(getMoneyQrResponse.getWxQr()).into(ivCode);
            } else {
                ivCode.setImageResource(R.mipmap.code_test);
            }

        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }
}
