/*
 * Contact screen for the platform. It shows the service phone number from Constant.SERVICE_PHONE
 * and opens the dialer with that number when either the call button or the number text is tapped.
 * A long press on the code image hands it to ImageUtil for saving. No presenter is used.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.yezhu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citylist.Toast.ToastUtils;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.base.BasePresenter;
import pelvovex.com.randao.www.pelvovex.base.MyBaseActivity;
import pelvovex.com.randao.www.pelvovex.config.Constant;
import pelvovex.com.randao.www.pelvovex.util.ImageUtil;

public class YeZhuLinkPlatformActivity extends MyBaseActivity {


    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ye_zhu_link_platform;
    }

    @Override
    protected int getRootId() {
        return R.id.yezhu_link_plat;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.con_code)
    ConstraintLayout conCode;

    /**
     * Read once when the activity is created. Both the label set in initView and the number
     * dialled by call use this value.
     */
    private String phone = Constant.SERVICE_PHONE;


    @Override
    public void initView() {
        // Returning true from onLongClick marks the press as handled, so ivCode does not also
        // receive an ordinary click.
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                Bitmap logoBitmap = ImageUtil.createBitmap2(ivCode);
                ImageUtil.compressSameBitmap(logoBitmap);//将生成的二维码保存至手机SD卡
                ToastUtils.showShortToast(YeZhuLinkPlatformActivity.this, "已保存至手机SD卡");//显示二维码保存成功的提示信息
                return true;
            }
        });
        // The number shown here is the same one call dials, so changing SERVICE_PHONE changes
        // both.
        t2.setText("平台客服电话: " + phone);
    }

    @OnClick({R.id.iv_back, R.id.tv_call, R.id.t2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            // tv_call falls through to the t2 case, so both views dial the same number.
            case R.id.tv_call:
            case R.id.t2:
                call(phone);
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call. No call
     * permission is needed, and the user still confirms the call.
     */
    private void call(String phone) {
        // With no number set, the tap does nothing instead of opening a dialer with an empty
        // "tel:" address.
        if (TextUtils.isEmpty(phone))
            return;
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setData(Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
