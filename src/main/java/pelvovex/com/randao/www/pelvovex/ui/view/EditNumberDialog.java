/*
 * A two-button dialog with a title and a text field, built from the edit_number_dialog layout. Its
 * views are looked up only in onCreate, so the setters and getEdit must run after the dialog has
 * been created, for example after show(); before that the fields are null. setCancel routes the
 * cancel button to onClick, which dismisses. setCancelOkClick overwrites that listener, so the
 * later of the two calls wins.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelvovex.com.randao.www.pelvovex.R;

public class EditNumberDialog extends Dialog implements View.OnClickListener {

    RelativeLayout show;
    TextView title;
    TextView cancel;//取消
    TextView ok;//确定
    Context context;
    EditText edit;

    private View.OnClickListener btnOnClick;

    public EditNumberDialog(@NonNull Context context) {
        super(context);
    }
    public void setBtnOkClick(View.OnClickListener btnOnClick) {
        this.btnOnClick=btnOnClick;
        // Only this listener runs on OK; the dialog stays open unless the listener dismisses it.
        ok.setOnClickListener(this.btnOnClick);
    }
    private View.OnClickListener cancelOnClick;
    public void setCancelOkClick(View.OnClickListener cancelOnClick){
        this.cancelOnClick=cancelOnClick;
        cancel.setOnClickListener(this.cancelOnClick);
    }

    public EditNumberDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected EditNumberDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_number_dialog);
        init();
    }

    void init(){
        title=findViewById(R.id.edit_dialog_show_name);
        cancel=findViewById(R.id.edit_dialog_show_cancel);
        ok=findViewById(R.id.edit_dialog_show_call);
        show=findViewById(R.id.edit_dialog_show);
        edit=findViewById(R.id.edit_dialog_show_edit);

    }

    /**
     * Callers read the typed text through this field; it is null before onCreate has run.
     */
    public EditText getEdit() {
        return edit;
    }

    /**
     * Passing null throws a NullPointerException on unboxing.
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
        if (isTouchCancel){
            // Removes any click listener from the root container.
            show.setOnClickListener(null);
        }
    }


    @Override
    public void onClick(View v) {
        // Dismisses only while the dialog is showing.
        if (isShowing()) {
            dismiss();
        }
    }
}
