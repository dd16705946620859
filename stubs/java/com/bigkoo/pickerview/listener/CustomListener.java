// Replacement for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), written for this project from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the picker's custom layout (TimePickerBuilder.setLayoutRes) once it is inflated. */
public interface CustomListener {
    void customLayout(View v);
}
