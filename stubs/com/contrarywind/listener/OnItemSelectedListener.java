// Stands in for Android-PickerView's OnItemSelectedListener (com.contrarywind:wheelview), which no registry serves.
package com.contrarywind.listener;

/** Hears which item a wheel stopped on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
