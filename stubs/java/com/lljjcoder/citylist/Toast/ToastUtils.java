// Replacement for citypickerview's ToastUtils (com.lljjcoder.citylist.Toast), written for this project from its callers.
package com.lljjcoder.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast. */
public class ToastUtils {
    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
