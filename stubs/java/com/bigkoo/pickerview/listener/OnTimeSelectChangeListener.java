// Replacement for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), written for this project from its callers.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Receives the date each time the user moves one of the picker's wheels. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
