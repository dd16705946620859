/*
 * Builds RefreshDialog loading dialogs for the context given at construction; callers show and
 * dismiss them.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.content.Context;

import pelvovex.com.randao.www.pelvovex.ui.view.RefreshDialog;

/**
 * usage: 创建常用弹窗
 */
public class DialogUtil {
    private Context context;

    public DialogUtil(Context context) {
        this.context = context;
    }

    /**
     * 新的加载弹窗，cancelable 决定返回键和点外部能否关闭
     */
    public RefreshDialog refreshDialog(boolean cancelable) {
        // A new dialog is created on every call; none is kept here.
        RefreshDialog dialog = new RefreshDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
