/*
 * Reads the app's own version name from the package manager; if the package lookup fails, it
 * returns an empty string.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * usage: 应用信息
 */
public class AppUtils {

    /**
     * 当前应用的 versionName（manifest 中的 android:versionName）
     */
    public static String getAppVersionName(Context context) {
        try {
            // Flags 0 is enough because only the basic package info is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
