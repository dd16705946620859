/*
 * Shows a centered, full-screen, dialog-style popup with a title and a free-text field, and hands
 * the typed text back on confirm. initPopup inflates zhaoxiu_pop, sets the title and routes clicks
 * from tv_cancel, tv_sure and con_item to onClick. Confirm calls ComitClick with this popup and
 * the field's current text but does not dismiss. Cancel and con_item both dismiss. showReveal
 * displays the popup in the middle of the window.
 */
package pelvovex.com.randao.www.pelvovex.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import pelvovex.com.randao.www.pelvovex.R;

public class ZhaoXiuPopup extends PopupWindow implements View.OnClickListener {

    private View contentView;
    private TextView mTvTitle;
    private ConstraintLayout mConFk;
    private EditText mEtBeizhu;
    private TextView mTvLimit;
    private View mLine1;
    private TextView mTvCancel;
    private TextView mTvSure;
    private View mLine2;
    private ConstraintLayout con_item;
    private String content = "";

    private String titleStr = "";

    private Context context;
    private CancelClick cancelClick;
    private ComitClick comitClick;


    /**
     * titleStr goes straight into the title view. initPopup runs last, so the callbacks and the
     * title are already set when it reads them.
     */
    public ZhaoXiuPopup(Context context, String titleStr, CancelClick cancelClick, ComitClick comitClick) {
        super(context);
        this.context = context;
        this.cancelClick = cancelClick;
        this.comitClick = comitClick;
        this.titleStr = titleStr;
        initPopup();

    }

    private void initPopup() {
        contentView = View.inflate(context, R.layout.zhaoxiu_pop, null);
        mTvTitle = contentView.findViewById(R.id.tv_title);
        mConFk = contentView.findViewById(R.id.con_fk);
        mEtBeizhu = contentView.findViewById(R.id.et_beizhu);
        mTvLimit = contentView.findViewById(R.id.tv_limit);
        mLine1 = contentView.findViewById(R.id.line1);
        mTvCancel = contentView.findViewById(R.id.tv_cancel);
        mTvSure = contentView.findViewById(R.id.tv_sure);
        mLine2 = contentView.findViewById(R.id.line2);
        con_item = contentView.findViewById(R.id.con_item);

        mTvCancel.setOnClickListener(this);
        mTvTitle.setText(titleStr);
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Focus is needed so the EditText can receive typing and the soft keyboard. ADJUST_RESIZE
        // below resizes the window to make room for the keyboard.
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the popup on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //添加pop窗口关闭事件

        mTvSure.setOnClickListener(this);
        con_item.setOnClickListener(this);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Sends the text as typed, which may be empty. This branch leaves the popup open,
                // so the listener must check the text and close the popup itself.
                comitClick.onComitClick(this,mEtBeizhu.getText().toString());
                break;
            // A tap on con_item closes the popup, the same as the cancel text.
            case R.id.con_item:
                dismiss();
                break;
        }
    }


    /**
     * Centers the popup with zero offsets. The toast shows only if contentView is null.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }

    }


    public interface CancelClick {
        void onCancelClick(ZhaoXiuPopup popup);
    }

    /**
     * Receives the popup along with the text, so the listener can call dismiss once it accepts the
     * content.
     */
    public interface ComitClick {
        void onComitClick(ZhaoXiuPopup popup,String content);
    }

}
