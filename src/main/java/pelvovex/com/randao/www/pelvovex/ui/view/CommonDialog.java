/*
 * A two-button dialog with a title, built from the common_dialog layout. The view fields are found
 * only in onCreate, so setCancel, setShowCancel, setBtnOkClick and setCancelOkClick must be called
 * after the dialog has been created, for example after show(), or they dereference null fields.
 * setCancel points the cancel button at onClick, which dismisses. setCancelOkClick replaces that
 * listener, so whichever of the two runs last decides what cancel does.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelvovex.com.randao.www.pelvovex.R;

public class CommonDialog extends Dialog implements View.OnClickListener {

    RelativeLayout show;
    TextView title;
    TextView cancel;//取消
    TextView ok;//确定
    Context context;

    private View.OnClickListener btnOnClick;

    public CommonDialog(@NonNull Context context) {
        super(context);
    }
    /**
     * The OK button runs only this listener, so the listener must dismiss the dialog itself if
     * that is wanted.
     */
    public void setBtnOkClick(View.OnClickListener btnOnClick) {
        this.btnOnClick=btnOnClick;
        ok.setOnClickListener(this.btnOnClick);
    }
    private View.OnClickListener cancelOnClick;
    public void setCancelOkClick(View.OnClickListener cancelOnClick){
        this.cancelOnClick=cancelOnClick;
        cancel.setOnClickListener(this.cancelOnClick);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog);
        init();
    }

    void init(){
        title=findViewById(R.id.common_dialog_show_name);
        cancel=findViewById(R.id.common_dialog_show_cancel);
        ok=findViewById(R.id.common_dialog_show_call);
        show=findViewById(R.id.common_dialog_show);

    }


    /**
     * A null argument throws a NullPointerException when unboxed.
     */
    public void setShowCancel(Boolean show){
        if (show){
            cancel.setVisibility(View.VISIBLE);
        }else{
            cancel.setVisibility(View.GONE);
        }
    }

    public void setCancel(String titleStr,String okStr,String cancels,boolean isTouchCancel){
        title.setText(titleStr);
        cancel.setOnClickListener(this);
        cancel.setText(cancels);
        ok.setText(okStr);
        // Clears any click listener on the root container.
        if (isTouchCancel){
            show.setOnClickListener(null);
        }
    }


    @Override
    public void onClick(View v) {
        // Skips dismiss when the dialog is not on screen.
        if (isShowing()) {
            dismiss();
        }
    }
}
