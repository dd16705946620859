/*
 * Shows a QR code for the entry passed in as the "id" intent extra and lets the user refresh it,
 * save it to the gallery or share it to WeChat. initView reads the id, and initData sends the
 * user's token and that id to QRCodePresenter. The presenter's answer arrives in qrCode, which
 * decodes the image into the bitmap field and fills the address line. The share and download
 * buttons then reuse that same bitmap.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import android.app.Activity;
import android.graphics.Bitmap;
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
import pelvovex.com.randao.www.pelvovex.service.entity.QRCode.QRCodeResponse;
import pelvovex.com.randao.www.pelvovex.service.presenter.QRCode.QRCodePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.QRCode.QRCodeView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.ImageUtil;
import pelvovex.com.randao.www.pelvovex.util.ShareUtils2;
import pelvovex.com.randao.www.pelvovex.util.Tools;
import pelvovex.com.randao.www.pelvovex.util.WechatShareManager;

/**
 * 显示二维码
 */
public class QRCodeActivity extends MyBaseActivity<QRCodePresenter> implements QRCodeView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_yezhu_address)
    TextView tvYezhuAddress;
    @BindView(R.id.iv_dt)
    ImageView ivDt;
    @BindView(R.id.con_address)
    ConstraintLayout conAddress;
    @BindView(R.id.tv_fresh)
    TextView tvFresh;
    @BindView(R.id.tv_down_load)
    TextView tvDownLoad;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_share_wx)
    ImageView ivShareWx;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;

    /**
     * Set from the "id" extra in initView, or -1 when the extra is absent; until initView runs it
     * is null, and a request made then passes null.
     */
    private Integer id;
    /**
     * Decoded image from the last successful response, so sharing and saving use the picture on
     * screen.
     */
    private Bitmap bitmap;
    private WechatShareManager mShareManager;

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected QRCodePresenter createPresenter() {
        return new QRCodePresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ye_zhu_q_r_code;
    }

    @Override
    protected int getRootId() {
        return R.id.yezhu_qr_code;
    }

    @OnClick({R.id.iv_back, R.id.iv_share_wx, R.id.tv_down_load, R.id.tv_fresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // 关闭
                finishActivity();
                break;
            case R.id.iv_share_wx:
                // 分享
                if (bitmap ==null){
                    bitmap = Tools.createBitmap2(ivCode);
                }
                ShareUtils2.sharePictureToWechatFriend(getActivity(), ImageUtil.compressBitmap(bitmap));
                break;
            case R.id.tv_down_load:
                // 下载
                ImageUtil.saveBmp2Gallery(this, bitmap, "pelvovex" + System.currentTimeMillis()+".png");
                break;
            case R.id.tv_fresh:
                // 刷新二维码
                presenter.qrCode(user.getToken(), id);
                break;
        }
    }

    @Override
    public void initData() {
        presenter.qrCode(user.getToken(), id);
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", -1);
        getIntent().getStringExtra("name");
    }

    @Override
    public void qrCode(BaseResponse<QRCodeResponse> response) {
        // Only status 200 counts as success; any other status shows the server message as a toast
        // and leaves the old image in place.
        if (response.getStatus() == 200) {
            QRCodeResponse obj = response.getObj();
            bitmap = ImageUtil.base64ToBitmap(obj.getQrCode());
            ivCode.setImageBitmap(bitmap);
            String community = obj.getCommunityName();
            String tower = obj.getTowerNumber();
            String unit = obj.getUnitName();
            // Two spaces follow the community name and none sits between tower and unit: community
            // "A", tower "3", unit "B" gives "A  3B".
            tvYezhuAddress.setText(String.format("%s  %s%s", community, tower, unit));
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }


}
