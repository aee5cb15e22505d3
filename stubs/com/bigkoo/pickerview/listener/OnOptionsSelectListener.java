// Stands in for Android-PickerView's OnOptionsSelectListener (com.contrarywind:Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the chosen positions of the picker's wheels (the second and third are 0 for a one-wheel picker). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
