// Stands in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * A one-wheel options picker: the builder's layout (or a bare wheel) in a container, shown as a
 * dialog of its own when the builder says so. The wheel is the first WheelView of the layout.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder params;
    private final FrameLayout container;
    private final WheelView wheel;
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder params) {
        this.params = params;
        container = new FrameLayout(params.context);
        View content = null;
        if (params.layoutRes != 0) {
            content = LayoutInflater.from(params.context).inflate(params.layoutRes, container, true);
        }
        WheelView found = content == null ? null : findWheel(container);
        if (found == null) {
            found = new WheelView(params.context);
            container.addView(found);
        }
        wheel = found;
        wheel.setItemsVisibleCount(params.itemsVisibleCount);
        if (params.customListener != null) {
            params.customListener.customLayout(container.getChildAt(0));
        }
        if (params.dialog) {
            dialog = new Dialog(params.context);
            dialog.setCancelable(params.outSideCancelable);
            dialog.setContentView(container);
        }
    }

    private static WheelView findWheel(View view) {
        if (view instanceof WheelView) return (WheelView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WheelView wheel = findWheel(group.getChildAt(i));
                if (wheel != null) return wheel;
            }
        }
        return null;
    }

    /** The options of the wheel; the builder's selected position shows first. */
    public void setPicker(List<T> items) {
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        if (items != null && params.selectOption >= 0 && params.selectOption < items.size()) {
            wheel.setCurrentItem(params.selectOption);
        }
    }

    /** Tells the select listener the wheel's current position. */
    public void returnData() {
        if (params.selectListener != null) {
            params.selectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, container);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        if (dialog != null) dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
