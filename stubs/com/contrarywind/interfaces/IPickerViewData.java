// Stands in for Android-PickerView's IPickerViewData (com.contrarywind:wheelview), which no registry serves.
package com.contrarywind.interfaces;

/** An item that a wheel shows by its own text. */
public interface IPickerViewData {
    String getPickerViewText();
}
