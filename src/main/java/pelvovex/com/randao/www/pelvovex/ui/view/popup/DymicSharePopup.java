/*
 * Shows a bottom-anchored, full-window share sheet and reports which share icon was tapped as an
 * integer code to the callback. Construction inflates popup_share, sets up the window and
 * registers click listeners, and showReveal displays it. Tapping con_share_goods or tv_cancel
 * dismisses. Channel taps do not dismiss; the callback receives the popup so it can close it.
 */
package pelvovex.com.randao.www.pelvovex.ui.view.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import pelvovex.com.randao.www.pelvovex.R;

/**
 * 分享对话框
 */
public class DymicSharePopup extends PopupWindow implements View.OnClickListener {
    /**
     * Held as an Activity and used both as the inflation context and for the failure toast.
     */
    private Activity activity;

    private View contentView;
    /**
     * Must be non-null; every channel tap calls it without a check.
     */
    private LiveCommentSendClick sendClick;
    private ConstraintLayout conShareGoods;
    private TextView tv1;
    private ImageView ivShareWx;
    private ImageView ivShareWxQuan;
    private ImageView ivShareQq;
    private ImageView ivShareLianjie;
    private TextView tvCancel;
    private ConstraintLayout conShare;
    private View line;
    private static String dataId;
    private static String shareType;


    public DymicSharePopup(Activity activity, LiveCommentSendClick sendClick) {
        super(activity);
        this.activity = activity;
        this.sendClick = sendClick;
        foundPopup();
    }

    @SuppressLint("InflateParams")
    private void foundPopup() {
        contentView = View.inflate(activity, R.layout.popup_share, null);

        conShareGoods = contentView.findViewById(R.id.con_share_goods);
        conShare = contentView.findViewById(R.id.con_share);
        tv1 = contentView.findViewById(R.id.tv1);
        line = contentView.findViewById(R.id.line);
        ivShareWx = contentView.findViewById(R.id.iv_share_wx);
        ivShareWxQuan = contentView.findViewById(R.id.iv_share_wx_quan);
        ivShareQq = contentView.findViewById(R.id.iv_share_qq);
        ivShareLianjie = contentView.findViewById(R.id.iv_share_lianjie);
        tvCancel = contentView.findViewById(R.id.tv_cancel);

        setContentView(contentView);

        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);

        setFocusable(true);
        setOutsideTouchable(true);

        // The non-null background lets outside taps and Back dismiss the popup on older Android
        // versions.
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        conShareGoods.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivShareWx.setOnClickListener(this);
        ivShareQq.setOnClickListener(this);
        ivShareWxQuan.setOnClickListener(this);
        ivShareLianjie.setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

    }

    @Override
    public void onClick(View v) {
        // con_share_goods falls through to the tv_cancel case, so both only dismiss.
        switch (v.getId()) {
            case R.id.con_share_goods:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.iv_share_lianjie:
                // The codes are fixed: iv_share_wx gives 1, iv_share_wx_quan 2, iv_share_qq 3 and
                // iv_share_lianjie 4. A receiver switching on shareType must use these values.
                sendClick.onSendClick(this, 4);
                break;
            case R.id.iv_share_qq:
                sendClick.onSendClick(this, 3);
                break;
            case R.id.iv_share_wx:
                sendClick.onSendClick(this, 1);
                break;
            case R.id.iv_share_wx_quan:
                sendClick.onSendClick(this, 2);
                break;


            default:
                break;
        }
    }

    //显示弹出
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(activity, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // Bottom gravity with zero offsets, the same as the other bottom popups here.
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    //分享渠道点击回调
    public interface LiveCommentSendClick {
        /**
         * shareType is one of 1 to 4 as mapped in onClick, and the popup is still showing when
         * this runs.
         */
        void onSendClick(DymicSharePopup dymicSharePopup, int shareType);
    }

}
