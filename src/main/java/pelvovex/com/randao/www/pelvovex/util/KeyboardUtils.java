/*
 * Shows or hides the soft keyboard for a given view through InputMethodManager.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * usage: 软键盘显示/隐藏
 */
public class KeyboardUtils {

    public static void showKeyboard(View view) {
        // showSoftInput acts only on the view holding focus, so the view is made focusable and
        // focused first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so any view attached to that window will do.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
