/*
 * Lets the layout draw behind the status bar, sets the bar's color, and asks for dark icons where
 * the platform supports it.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * usage: 状态栏颜色与文字颜色
 */
public class StatusBarUtil {

    /**
     * 内容延伸到状态栏下（页面用 StatusBarHeightView 占位），状态栏设为 colorId；
     * dark 为 true 时状态栏文字/图标为深色（6.0 及以上）
     */
    public static void setStatusBarMode(Activity activity, boolean dark, int colorId) {
        // Below 5.0 the status bar color cannot be set, so nothing changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only with the translucent flag cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
        // LAYOUT_FULLSCREEN puts content under the status bar, and LAYOUT_STABLE keeps the insets
        // steady.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces all existing system UI flags on the decor view.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
