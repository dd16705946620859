/*
 * Shows a dialog whose content is the layout resource passed in, centred on a transparent window
 * with the ShareAnimation transitions and stretched to the display width. All window setup happens
 * in onCreate, so it takes effect when the dialog is first created. Touching outside cancels it,
 * and a view with id cancel, when the layout has one, dismisses it on click.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import pelvovex.com.randao.www.pelvovex.R;

public class AllDialog  extends Dialog {

    /**
     * Kept to reach the window service in onCreate.
     */
    private Context context;
    private int layout;
    public AllDialog(Context context, int layout) {
        super(context, R.style.MyDialog);
        this.context=context;
        this.layout=layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(layout);
        this.setCanceledOnTouchOutside(true);
        Window win = this.getWindow();
        win.setGravity(Gravity.CENTER);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setWindowAnimations(R.style.ShareAnimation);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The dialog spans the whole display width.
        lp.width = wm.getDefaultDisplay().getWidth();
        getWindow().setAttributes(lp);
        // The check lets layouts without a cancel view be used as well.
        if (this.findViewById(R.id.cancel)!=null){
            this.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

    }
}
