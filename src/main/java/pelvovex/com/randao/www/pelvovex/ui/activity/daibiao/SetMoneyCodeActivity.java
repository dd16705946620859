/*
 * Lets the user set an Alipay and a WeChat payment QR code, one tab each. initData loads both URLs
 * into moneyQr. setTab and showCode switch tabs and show either the current code with a change
 * label or an upload button. onActivityResult turns a captured or picked image into a compressed
 * file and sends it to uploadImg. upload writes the returned URL into the tab recorded in
 * uploadFor, then saves both URLs with repSetMoneyQr, and a successful save redraws the current
 * tab. moneyQr is the one piece of state all these steps share.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.daibiao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.io.File;
import java.io.IOException;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BaseResponse;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.service.entity.MoneyQrCodeVo;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.SetMoneyCodePresenter;
import pelvovex.com.randao.www.pelvovex.service.presenter.daibiao.SetMoneyCodeView;
import pelvovex.com.randao.www.pelvovex.ui.view.StatusBarHeightView;
import pelvovex.com.randao.www.pelvovex.util.ImageUtil;

/**
 * 收款码设置: 支付宝/微信两栏, 拍照或相册选图上传后保存, 另一个码保持不变
 */
public class SetMoneyCodeActivity extends MyBaseActivity<SetMoneyCodePresenter> implements SetMoneyCodeView {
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
    @BindView(R.id.view)
    View viewCodeBg;
    @BindView(R.id.iv_up_code)
    ImageView ivUpCode;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.my_set_icon_photo)
    TextView mySetIconPhoto;
    @BindView(R.id.my_set_icon_album)
    TextView mySetIconAlbum;
    @BindView(R.id.my_set_icon_cancel)
    TextView mySetIconCancel;
    @BindView(R.id.my_set_icon_select_show)
    LinearLayout mySetIconSelectShow;
    @BindView(R.id.my_set_icon_select)
    RelativeLayout mySetIconSelect;

    /**
     * Request codes for onActivityResult: PHOTO reads the camera's bitmap extra, and ALBUM decodes
     * the picked image's content URI.
     */
    private static final int PHOTO = 1;
    private static final int ALBUM = 2;
    //文件上传类型: 图片
    private static final int UPLOAD_TYPE = 1;
    //0支付宝   1微信
    private int type = 0;
    //上传的图片属于哪一栏
    private int uploadFor = 0;
    /**
     * Created up front so showCode can run from initView, before repGetMoneyQr replies, without a
     * null moneyQr.
     */
    private MoneyQrCodeVo moneyQr = new MoneyQrCodeVo();

    @Override
    protected SetMoneyCodePresenter createPresenter() {
        return new SetMoneyCodePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_money_code;
    }

    @Override
    protected int getRootId() {
        return R.id.set_money_code;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // Selects the Alipay tab first, before repGetMoneyQr has filled moneyQr. showCode runs
        // again when that reply arrives.
        setTab(0);
    }

    @Override
    public void initData() {
        presenter.repGetMoneyQr(user.getToken());
    }

    @OnClick({R.id.iv_back, R.id.tv_zfb, R.id.ll_wx_name, R.id.iv_up_code, R.id.tv_change,
            R.id.my_set_icon_photo, R.id.my_set_icon_album, R.id.my_set_icon_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_zfb:
                setTab(0);
                break;
            case R.id.ll_wx_name:
                setTab(1);
                break;
            case R.id.iv_up_code:
            case R.id.tv_change:
                // Both the upload icon and the change label open the same camera/album sheet.
                mySetIconSelect.setVisibility(View.VISIBLE);
                break;
            case R.id.my_set_icon_photo:
                mySetIconSelect.setVisibility(View.GONE);
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PHOTO);
                break;
            case R.id.my_set_icon_album:
                mySetIconSelect.setVisibility(View.GONE);
                // The result carries a content URI, which onActivityResult decodes into a bitmap.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM);
                break;
            case R.id.my_set_icon_cancel:
                mySetIconSelect.setVisibility(View.GONE);
                break;
        }
    }

    private void setTab(int t) {
        // type decides which URL showCode reads. Through uploadFor, it also decides which URL an
        // upload replaces.
        type = t;
        // The active tab's label uses col_222 and the inactive one col_ccc. Only the active tab's
        // underline view is visible.
        tvZfb.setTextColor(getResources().getColor(t == 0 ? R.color.col_222 : R.color.col_ccc));
        llWxName.setTextColor(getResources().getColor(t == 1 ? R.color.col_222 : R.color.col_ccc));
        zfbView.setVisibility(t == 0 ? View.VISIBLE : View.GONE);
        wxView.setVisibility(t == 1 ? View.VISIBLE : View.GONE);
        showCode();
    }

    //当前栏有码时显示码和"更换", 没有时显示上传
    private void showCode() {
        // type 0 reads the Alipay URL, and any other value reads the WeChat URL.
        String url = type == 0 ? moneyQr.getAlipayQr() : moneyQr.getWxQr();
        boolean has = !TextUtils.isEmpty(url);
        // INVISIBLE, unlike GONE, keeps the code image's space in the layout while the upload
        // button is shown.
        ivCode.setVisibility(has ? View.VISIBLE : View.INVISIBLE);
        ivUpCode.setVisibility(has ? View.GONE : View.VISIBLE);
        tvChange.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            Glide.with(this).load(url).into(ivCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or pick, or an empty result, does nothing.
        if (resultCode != RESULT_OK || data == null) return;
        Bitmap bitmap = null;
        if (requestCode == PHOTO) {
            // The camera intent has no output URI, so the result holds only the small bitmap under
            // the "data" extra.
            bitmap = data.getParcelableExtra("data");
        } else if (requestCode == ALBUM && data.getData() != null) {
            try {
                // An IOException leaves bitmap null, and the read-failure toast below reports it.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The bitmap goes through compressBitmap and then compressSameBitmap to become a file. A
        // null bitmap skips both steps and counts as a failure.
        File file = bitmap == null ? null : ImageUtil.compressSameBitmap(ImageUtil.compressBitmap(bitmap));
        if (file == null) {
            ToastUtils.showShortToast(this, "图片读取失败");
            return;
        }
        // The tab is recorded now, so switching tabs while the upload is in flight still updates
        // the tab the image was chosen on.
        uploadFor = type;
        presenter.uploadImg(user.getToken(), UPLOAD_TYPE, file);
    }

    @Override
    public void repGetMoneyQr(BaseResponse<MoneyQrCodeVo> model) {
        // A 200 with a null body changes nothing and shows no message. Only a non-200 status is
        // reported.
        if (model.getStatus() == 200 && model.getObj() != null) {
            moneyQr = model.getObj();
            showCode();
        } else if (model.getStatus() != 200) {
            ToastUtils.showShortToast(this, model.getMsg());
        }
    }

    @Override
    public void upload(BaseResponse baseResponse) {
        // A missing body is treated like an error status, because there would be no URL to save.
        if (baseResponse.getStatus() != 200 || baseResponse.getObj() == null) {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
            return;
        }
        // The uploaded image replaces the code of the tab it was picked for; the other code's URL
        // is sent unchanged.
        String url = String.valueOf(baseResponse.getObj());
        // uploadFor 0 means Alipay and any other value means WeChat, the same encoding as type.
        if (uploadFor == 0) {
            moneyQr.setAlipayQr(url);
        } else {
            moneyQr.setWxQr(url);
        }
        presenter.repSetMoneyQr(user.getToken(), moneyQr.getAlipayQr(), moneyQr.getWxQr());
    }

    @Override
    public void repSetMoneyQr(BaseResponse baseResponse) {
        // The server's message is shown on success and on failure alike, but only success redraws
        // the tab.
        ToastUtils.showShortToast(this, baseResponse.getMsg());
        if (baseResponse.getStatus() == 200) {
            showCode();
        }
    }
}
