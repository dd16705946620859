// Stand-in for AndroidAutoSize (me.jessyan.autosize): screen-density adaptation, not rebuilt here; layouts keep their plain dp.
package me.jessyan.autosize;

import android.content.Context;

/** Starting the adaptation; densities are left as they are, so this does nothing. */
public class AutoSize {
    public static void initCompatMultiProcess(Context context) {
    }
}
