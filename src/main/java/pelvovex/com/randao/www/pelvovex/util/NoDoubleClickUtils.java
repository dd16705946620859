/*
 * Throttles clicks for all callers through one static timestamp; synchronized so concurrent calls
 * see a consistent value.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.os.SystemClock;

/**
 * usage: 防止重复点击
 */
public class NoDoubleClickUtils {
    private static final int SPACE_TIME = 500;
    /**
     * Starting at -500 makes the first call always pass, since elapsedRealtime is never negative.
     */
    private static long lastClickTime = -SPACE_TIME;

    /**
     * 距上一次有效点击不足 500 ms 时返回 true（本次点击应忽略）
     */
    public static synchronized boolean isDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // With the last accepted click at 1000 and a new one at 1300, this returns true and leaves
        // the timestamp alone, so a click at 1600 passes. Rejected clicks never extend the wait.
        if (time - lastClickTime < SPACE_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
