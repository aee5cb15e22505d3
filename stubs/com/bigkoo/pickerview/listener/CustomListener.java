// Stands in for Android-PickerView's CustomListener (com.contrarywind:Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the picker's own layout once it is inflated, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
