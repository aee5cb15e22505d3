// Stands in for Android-PickerView's OptionsPickerBuilder (com.contrarywind:Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Collects the look and behaviour of an options picker, then builds it. */
public class OptionsPickerBuilder {
    /**
     * Holds the settings in public fields that this stub's OptionsPickerView reads in its
     * constructor; of them it uses only the context, listeners, layout, visible count, cancelable
     * flag, dialog flag and selected position.
     */
    public final Context context;
    public final OnOptionsSelectListener selectListener;
    /**
     * The texts, title colour, text size, line spacing, centre label and divider colour are stored
     * but never applied, unlike the library, which shows them on the picker.
     */
    public String submitText;
    public String cancelText;
    public String titleText;
    public int titleBgColor;
    public int contentTextSize = 18;
    public int selectOption;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 11;
    public boolean centerLabel = true;
    public boolean outSideCancelable = true;
    public int dividerColor;
    public int layoutRes;
    public CustomListener customListener;
    public boolean dialog;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    /** The wheel's position shown first. */
    public OptionsPickerBuilder setSelectOptions(int option) {
        selectOption = option;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        return this;
    }

    public OptionsPickerBuilder setItemVisibleCount(int count) {
        itemsVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    /** The picker's own layout [res], holding its wheel; [listener] wires it once inflated. */
    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    /** Whether the picker shows as a dialog of its own. */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
