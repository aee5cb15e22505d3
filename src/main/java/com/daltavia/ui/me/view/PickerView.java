package com.daltavia.ui.me.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of a picker: a wheel over a list of items that remembers the position last chosen
 * and tells its listener when the chosen item changes.
 */
public class PickerView<T> extends WheelView {

    public interface OneSelectListener<T> {
        void onItemSelected(T what, int whichOne);
    }

    private final List<T> data = new ArrayList<>();
    private OneSelectListener<T> oneSelectListener;
    private int oldSelect = -1;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(false);
        setOnItemSelectedListener(this::setSetSelcet);
    }

    /** Shows [items] from the first one on; the old choice is forgotten. */
    public void setData(List<T> items) {
        data.clear();
        if (items != null) data.addAll(items);
        setAdapter(new ArrayWheelAdapter<>(data));
        oldSelect = -1;
    }

    public List<T> getData() {
        return data;
    }

    public void setOneSelectListener(OneSelectListener<T> listener) {
        oneSelectListener = listener;
    }

    /** Records [index] as the position chosen last, so choosing it again is no change. */
    public void setOldSetSelcet(int index) {
        oldSelect = index;
    }

    /** Moves the wheel to [index]; when that differs from the last choice, the listener hears of it. */
    public void setSetSelcet(int index) {
        if (data.isEmpty()) return;
        int position = Math.max(0, Math.min(data.size() - 1, index));
        setCurrentItem(position);
        if (position != oldSelect) {
            oldSelect = position;
            if (oneSelectListener != null) oneSelectListener.onItemSelected(data.get(position), position);
        }
    }

    /** The item the wheel stands on, or null when it has none. */
    public T getSelected() {
        if (data.isEmpty()) return null;
        return data.get(Math.max(0, Math.min(data.size() - 1, getCurrentItem())));
    }
}
