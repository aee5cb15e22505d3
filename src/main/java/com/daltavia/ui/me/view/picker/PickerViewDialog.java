package com.daltavia.ui.me.view.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltavia.ui.me.view.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom picker of up to five wheels: pickerView1 and pickerView (the first two columns, filled by
 * setData and notifyTwo), pickerView2 (a key column) and two more columns that notifyThree fills.
 * Confirming reports the items of the first three columns in use, in their order, and closes it.
 */
public class PickerViewDialog<T> extends Dialog {

    public interface SelectedItemListener<T> {
        void onSelected(T t1, T t2, T t3);
    }

    public interface OneSelectListener<T> {
        void onItemSelected(T what, int whichOne);
    }

    /** The items of the main column (pickerView). */
    public List<T> list = new ArrayList<>();

    private final PickerView<T> pickerView1;
    private final PickerView<T> pickerView;
    private final PickerView<T> pickerView2;
    private final PickerView<T> threeStart;
    private final PickerView<T> threeEnd;
    private final TextView bottomView;
    private SelectedItemListener<T> selectedItemListener;
    private OneSelectListener<T> oneSelectListener;

    public PickerViewDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button(context, "确定");
        confirm.setOnClickListener(v -> confirm());
        View gap = new View(context);
        header.addView(cancel);
        header.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        header.addView(confirm);
        root.addView(header);

        LinearLayout wheels = new LinearLayout(context);
        pickerView1 = column(context, wheels);
        pickerView = column(context, wheels);
        pickerView2 = column(context, wheels);
        threeStart = column(context, wheels);
        threeEnd = column(context, wheels);
        pickerView.setOneSelectListener((what, which) -> {
            if (oneSelectListener != null) oneSelectListener.onItemSelected(what, which);
        });
        root.addView(wheels);

        bottomView = new TextView(context);
        bottomView.setGravity(Gravity.CENTER);
        bottomView.setVisibility(View.GONE);
        root.addView(bottomView);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private PickerView<T> column(Context context, LinearLayout parent) {
        PickerView<T> view = new PickerView<>(context);
        view.setVisibility(View.GONE);
        parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    private static <T> void fill(PickerView<T> view, List<T> items) {
        view.setData(items);
        view.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * New data for every column: a list of lists fills pickerView1 and pickerView (one list: the
     * main column only), any other list is the main column itself. The other columns, the listeners
     * of the columns and the dialog's one-select listener are cleared.
     */
    @SuppressWarnings("unchecked")
    public void setData(Object owner, List<?> data) {
        List<T> first = null;
        List<T> main = null;
        boolean columns = data != null && !data.isEmpty();
        if (data != null) {
            for (Object item : data) {
                if (!(item instanceof List)) columns = false;
            }
        }
        if (columns && data.size() >= 2) {
            first = (List<T>) data.get(0);
            main = (List<T>) data.get(1);
        } else if (columns) {
            main = (List<T>) data.get(0);
        } else {
            main = (List<T>) data;
        }
        oneSelectListener = null;
        pickerView1.setOneSelectListener(null);
        pickerView2.setOneSelectListener(null);
        fill(pickerView1, first);
        fill(pickerView, main);
        fill(pickerView2, null);
        fill(threeStart, null);
        fill(threeEnd, null);
        list = pickerView.getData();
        setTopView();
    }

    /** Refills the main column with [items], standing on [index]. */
    public void notifyTwo(List<T> items, int index) {
        fill(pickerView, items);
        list = pickerView.getData();
        pickerView.setCurrentItem(Math.max(index, 0));
        pickerView.setOldSetSelcet(Math.max(index, 0));
    }

    /** Fills the last two columns (a start and an end, as of a range) with [items]. */
    public void notifyThree(List<T> items) {
        fill(threeStart, items);
        fill(threeEnd, items);
    }

    /** Puts the first column in use on [position]. */
    public void setCurrentItem(int position) {
        List<PickerView<T>> used = used();
        if (!used.isEmpty()) used.get(0).setSetSelcet(position);
    }

    /** Puts the first column in use on [position] and the next one on [second]. */
    public void setCurrentItem(int position, int second) {
        setCurrentItem(position);
        List<PickerView<T>> used = used();
        if (used.size() > 1) used.get(1).setSetSelcet(second);
    }

    /** Shows the main column's chosen item under the wheels. */
    public void setBottomView() {
        T selected = pickerView.getSelected();
        bottomView.setText(selected == null ? "" : selected.toString());
        bottomView.setVisibility(View.VISIBLE);
    }

    /** Shows the wheels alone. */
    public void setTopView() {
        bottomView.setVisibility(View.GONE);
    }

    public void setSelectedItemListener(SelectedItemListener<T> listener) {
        selectedItemListener = listener;
    }

    /** Hears each new choice in the main column. */
    public void setOneSelectListener(OneSelectListener<T> listener) {
        oneSelectListener = listener;
    }

    public PickerView<T> getPickerView1() {
        return pickerView1;
    }

    public PickerView<T> getPickerView() {
        return pickerView;
    }

    public PickerView<T> getPickerView2() {
        return pickerView2;
    }

    private List<PickerView<T>> used() {
        List<PickerView<T>> used = new ArrayList<>();
        for (PickerView<T> view : new PickerView[]{pickerView1, pickerView, pickerView2, threeStart, threeEnd}) {
            if (view.getVisibility() == View.VISIBLE && !view.getData().isEmpty()) used.add(view);
        }
        return used;
    }

    private void confirm() {
        List<PickerView<T>> used = used();
        T t1 = used.size() > 0 ? used.get(0).getSelected() : null;
        T t2 = used.size() > 1 ? used.get(1).getSelected() : null;
        T t3 = used.size() > 2 ? used.get(2).getSelected() : null;
        if (selectedItemListener != null) selectedItemListener.onSelected(t1, t2, t3);
        dismiss();
    }
}
