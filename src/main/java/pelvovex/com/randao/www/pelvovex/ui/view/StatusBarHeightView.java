/*
 * Measures to the width the parent allows and to the height of the platform's status_bar_height
 * dimension.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Blank strip as tall as the system status bar, placed at the top of screens drawn under a
 * transparent status bar.
 */
public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context) {
        super(context);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // The system dimension is looked up by name; if it is missing the id is 0 and the view
        // stays 0 px tall.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = getResources().getDimensionPixelSize(resId);
        }
        // heightMeasureSpec is ignored, so a layout_height set in XML has no effect.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
