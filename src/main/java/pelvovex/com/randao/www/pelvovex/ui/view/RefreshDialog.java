/*
 * Builds a dialog whose only content is a ProgressBar created in code, with no title bar and a
 * see-through window background.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Small loading dialog: a spinning progress wheel on a transparent window, shown while a request
 * runs.
 */
public class RefreshDialog extends Dialog {

    public RefreshDialog(@NonNull Context context) {
        super(context);
        // The framework requires window features before content is added, so this call must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        Window window = getWindow();
        // getWindow may return null, so the background is only set when a window exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
