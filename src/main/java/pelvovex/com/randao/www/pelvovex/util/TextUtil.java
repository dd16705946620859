/*
 * Converts dp to pixels and rounds to the nearest pixel.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.content.Context;

/**
 * usage: 尺寸换算
 */
public class TextUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds; 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
        return (int) (dpValue * scale + 0.5f);
    }
}
