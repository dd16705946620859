/*
 * Sets the alpha of the whole activity window, which dims it behind popups; the caller must set it
 * back to 1f.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * usage: 屏幕相关
 */
public class ScreenUtils {

    /**
     * 设置窗口透明度（弹窗时变暗，关闭时恢复 1f）
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // The changed attributes only take effect once they are set back on the window.
        activity.getWindow().setAttributes(lp);
    }
}
