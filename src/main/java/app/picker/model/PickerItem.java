package app.picker.model;

/** An item of a picker column: what the wheel shows for it. */
public interface PickerItem {
    String getPickerViewText();
}
