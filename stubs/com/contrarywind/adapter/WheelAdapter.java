// Stands in for Android-PickerView's WheelAdapter (com.contrarywind:wheelview), which no registry serves.
package com.contrarywind.adapter;

/** The items of a wheel. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
