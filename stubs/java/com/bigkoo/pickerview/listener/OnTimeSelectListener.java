// Replacement for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), written for this project from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the date picked on a TimePickerView (from TimePickerView.returnData). */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
