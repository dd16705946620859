/*
 * Shows a bottom-anchored, full-window comment input made of an EditText, a send button and a
 * cancel area. The send button's look and enabled state follow whether the text is empty.
 * showReveal displays the popup and requests the soft keyboard shortly after, and the dismiss
 * listener hides it again on every close. Sending trims the text and rejects blank input with a
 * toast. Otherwise it passes the text to the callback and then dismisses.
 */
package pelvovex.com.randao.www.pelvovex.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import pelvovex.com.randao.www.pelvovex.R;
import pelvovex.com.randao.www.pelvovex.util.KeyboardUtils;

/**
 * 动态-评论弹窗
 */
public class DymicCommPopup extends PopupWindow implements View.OnClickListener {
    private Context context;
    /**
     * Must be non-null; comm_btn's click path calls it without a check.
     */
    private LiveCommentSendClick sendClick;
    private View contentView;
    private EditText popup_dymic_comm_et;
    private ConstraintLayout emojy_cl;
    private TextView comm_btn;
    private ConstraintLayout emojy_sel_cl;
    private ConstraintLayout dymic_item_popup_cancel_cl;

    /**
     * 构造
     *
     * @param context   上下文
     * @param sendClick 发送
     */
    public DymicCommPopup(Context context, LiveCommentSendClick sendClick) {
        super(context);
        this.context = context;
        this.sendClick = sendClick;
        foundPopup();
    }

    private void foundPopup() {
        contentView = View.inflate(context, R.layout.popup_dymic_comm, null);

        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        popup_dymic_comm_et = contentView.findViewById(R.id.popup_dymic_comm_et);
        emojy_cl = contentView.findViewById(R.id.emojy_cl);
        comm_btn = contentView.findViewById(R.id.comm_btn);
        emojy_sel_cl = contentView.findViewById(R.id.emojy_sel_cl);
        setContentView(contentView);

        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // Focusable lets the EditText receive keyboard input inside the popup. ADJUST_RESIZE below
        // lets the window shrink above the keyboard.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dymic_item_popup_cancel_cl.setOnClickListener(this);
        comm_btn.setOnClickListener(this);
        // The EditText click is used to swap the emoji panel for the keyboard; see onClick.
        popup_dymic_comm_et.setOnClickListener(this);
        popup_dymic_comm_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the raw length, not the trimmed one, so an input of two spaces enables
                // the button, and the send path then shows the toast for it. Until the first edit
                // the button keeps whatever state the layout gives it.
                if (popup_dymic_comm_et.getText().length() == 0) {
                    comm_btn.setBackground(context.getResources().getDrawable(R.drawable.dymic_item_video_comm_btn_nor_bg));
                    comm_btn.setTextColor(context.getResources().getColor(R.color.col_bc));
                    comm_btn.setEnabled(false);
                } else {
                    comm_btn.setBackground(context.getResources().getDrawable(R.drawable.shape_e21313_17));
                    comm_btn.setTextColor(context.getResources().getColor(R.color.white));
                    comm_btn.setEnabled(true);
                }
            }
        });


        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every way the popup closes (cancel area, successful send, outside tap
                // or Back), so each route hides the keyboard.
                KeyboardUtils.hideKeyboard(popup_dymic_comm_et);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            case R.id.popup_dymic_comm_et:
                // Acts only when emojy_sel_cl is visible: it hides the panel and brings up the
                // keyboard. If the panel is already hidden, the tap is left to the EditText's
                // normal handling.
                if (emojy_sel_cl.getVisibility() == View.VISIBLE) {
                    emojy_sel_cl.setVisibility(View.GONE);

                    KeyboardUtils.showKeyboard(popup_dymic_comm_et);
                }
                break;

            case R.id.comm_btn:
                // Trimmed before the check: the input "  hi " sends "hi". Input of only spaces
                // gives length 0 and shows the toast without sending or dismissing.
                String sendStr = popup_dymic_comm_et.getText().toString().trim();
                if (sendStr.length() <= 0) {
                    Toast.makeText(context, "还没有填写任何内容哦！", Toast.LENGTH_SHORT).show();
                } else {
                    // The callback runs before dismiss, so the popup is still showing while the
                    // receiver handles the text. This path always passes false for image.
                    sendClick.onSendClick(v, false, sendStr);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the hint shown while the field is empty, not its text, so it leaves the send button
     * state unchanged.
     */
    public void setCommDefText(String text) {
        popup_dymic_comm_et.setHint(text);
    }

    //显示弹出
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // Queued before showAtLocation but run 200 ms later. By then the popup is showing and
            // the EditText sits in a window that can take focus.
            popup_dymic_comm_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyboardUtils.showKeyboard(popup_dymic_comm_et);
                }
            }, 200);

            showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    //发送评论回调
    public interface LiveCommentSendClick {
        /**
         * comm is the trimmed, non-empty text from the input field.
         */
        void onSendClick(View view, boolean image, String comm);
    }

}
