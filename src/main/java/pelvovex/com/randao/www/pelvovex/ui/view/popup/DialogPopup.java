/*
 * Shows a centered, full-window rating popup with five star images. Tapping star n sets score to
 * n, fills stars 1..n with the selected image and the rest with the normal one, and writes a
 * matching status label. Tapping tv_submit hands the current score to the ComitClick callback
 * without dismissing, while pop_back and the cancel area dismiss. The constructor's title is
 * written into til_tv during setup. The score field keeps its value between submits for the life
 * of the instance.
 */
package pelvovex.com.randao.www.pelvovex.ui.view.popup;

import android.annotation.SuppressLint;
import android.content.Context;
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
 * 评分弹窗
 */
public class DialogPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;
    private CancelClick cancelClick;
    private String titleStr;
    private ConstraintLayout dymic_item_popup_cancel_cl;
    private ConstraintLayout con_dialog;
    private TextView til_tv;
    private ImageView pop_back;
    private String cancelStr;
    private String comitStr;
    /**
     * Receives the score on submit; it must be non-null because onClick calls it without a check.
     */
    private ComitClick comitClick;
    private TextView tv_submit;
    private TextView tv_status;
    private ImageView iv_star1;
    private ImageView iv_star2;
    private ImageView iv_star3;
    private ImageView iv_star4;
    private ImageView iv_star5;
    /**
     * Stays 0 until a star is tapped, so submitting right after opening reports 0. After a tap it
     * holds 1 to 5, the number of the last star tapped.
     */
    private int score = 0;//星的数量


    public DialogPopup(Context context, String titleStr, CancelClick cancelClick, ComitClick comitClick) {
        super(context);
        this.context = context;
        this.cancelClick = cancelClick;
        this.comitClick = comitClick;
        this.titleStr = titleStr;
        // initPopup reads titleStr, so the fields above must be assigned before it runs.
        initPopup();
    }

    @SuppressLint("InflateParams")
    private void initPopup() {
        contentView = View.inflate(context, R.layout.popup_dialog, null);
        til_tv = contentView.findViewById(R.id.til_tv);
        tv_submit = contentView.findViewById(R.id.tv_submit);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        con_dialog = contentView.findViewById(R.id.con_dialog);

        pop_back = contentView.findViewById(R.id.pop_back);

        tv_status = contentView.findViewById(R.id.tv_status);

        iv_star1 = contentView.findViewById(R.id.iv_star1);
        iv_star2 = contentView.findViewById(R.id.iv_star2);
        iv_star3 = contentView.findViewById(R.id.iv_star3);
        iv_star4 = contentView.findViewById(R.id.iv_star4);
        iv_star5 = contentView.findViewById(R.id.iv_star5);

        // All five stars share onClick and are told apart by id. Each star case rewrites every
        // star image, so the display never depends on earlier taps.
        iv_star1.setOnClickListener(this);
        iv_star2.setOnClickListener(this);
        iv_star3.setOnClickListener(this);
        iv_star4.setOnClickListener(this);
        iv_star5.setOnClickListener(this);

        pop_back.setOnClickListener(this);

        til_tv.setText(titleStr);

        setContentView(contentView);

        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);

        setFocusable(true);
        setOutsideTouchable(true);

        // The non-null background lets outside taps and Back dismiss the popup on older Android
        // versions, together with the focusable and outside-touchable flags above.
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        til_tv.setText(titleStr);
        tv_submit.setOnClickListener(this);
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        // con_dialog has no case in onClick, so its taps reach default and do nothing. Because it
        // has a listener it is clickable, so it consumes those taps itself.
        con_dialog.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


    }


    @Override
    public void onClick(View v) {
        // pop_back and the cancel area dismiss. tv_submit does not, so the receiver decides
        // whether to call dismiss on the popup it is given.
        switch (v.getId()) {
            case R.id.pop_back:
                dismiss();
                break;
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.tv_submit:
                comitClick.onComitClick(this, score);
                break;
            // Every star case follows one pattern: score equals the star number, stars up to that
            // number get ic_score_sel and later ones get ic_score_nor. Example: tapping iv_star3
            // sets score to 3, shows stars 1 to 3 as selected and stars 4 and 5 as normal.
            case R.id.iv_star1:
                score = 1;
                iv_star1.setImageResource(R.mipmap.ic_score_sel);
                iv_star2.setImageResource(R.mipmap.ic_score_nor);
                iv_star3.setImageResource(R.mipmap.ic_score_nor);
                iv_star4.setImageResource(R.mipmap.ic_score_nor);
                iv_star5.setImageResource(R.mipmap.ic_score_nor);
                // Each score writes its own label into tv_status, running from the lowest rating
                // at 1 to the highest at 5.
                tv_status.setText("非常差");

                break;
            case R.id.iv_star2:
                score = 2;
                iv_star1.setImageResource(R.mipmap.ic_score_sel);
                iv_star2.setImageResource(R.mipmap.ic_score_sel);
                iv_star3.setImageResource(R.mipmap.ic_score_nor);
                iv_star4.setImageResource(R.mipmap.ic_score_nor);
                iv_star5.setImageResource(R.mipmap.ic_score_nor);
                tv_status.setText("差");
                break;
            case R.id.iv_star3:
                score = 3;
                iv_star1.setImageResource(R.mipmap.ic_score_sel);
                iv_star2.setImageResource(R.mipmap.ic_score_sel);
                iv_star3.setImageResource(R.mipmap.ic_score_sel);
                iv_star4.setImageResource(R.mipmap.ic_score_nor);
                iv_star5.setImageResource(R.mipmap.ic_score_nor);
                tv_status.setText("一般");
                break;
            case R.id.iv_star4:
                score = 4;
                iv_star1.setImageResource(R.mipmap.ic_score_sel);
                iv_star2.setImageResource(R.mipmap.ic_score_sel);
                iv_star3.setImageResource(R.mipmap.ic_score_sel);
                iv_star4.setImageResource(R.mipmap.ic_score_sel);
                iv_star5.setImageResource(R.mipmap.ic_score_nor);
                tv_status.setText("满意");
                break;
            case R.id.iv_star5:
                score = 5;
                iv_star1.setImageResource(R.mipmap.ic_score_sel);
                iv_star2.setImageResource(R.mipmap.ic_score_sel);
                iv_star3.setImageResource(R.mipmap.ic_score_sel);
                iv_star4.setImageResource(R.mipmap.ic_score_sel);
                iv_star5.setImageResource(R.mipmap.ic_score_sel);
                tv_status.setText("非常满意");
                break;
            default:
                break;
        }
    }

    //显示弹出
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // Uses Gravity.CENTER, unlike the bottom-anchored popups in this package.
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    //点击确定
    public interface ComitClick {
        /**
         * level is the score field at tap time, 0 to 5.
         */
        void onComitClick(DialogPopup cancelPopup, int level);
    }

    //点击关闭
    public interface CancelClick {
        void onCancelClick(DialogPopup dialogPopup);
    }

}
