// Replacement for Android-PickerView 4.1.x (com.bigkoo.pickerview / com.contrarywind), written for this project from its callers.
package com.contrarywind.listener;

/** Told the index a WheelView settled on after the user scrolled or tapped it. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
