/*
 * Drives the picker dialog through its setters and column views, then confirms it by tapping the
 * view whose text is 确定. The three items the listener receives are collected into a list. Each
 * test sets up the columns, moves the wheels, and then either confirms or listens.
 */
package com.daltavia.ui.me.view.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The base-info picker: confirming reports the chosen items of the columns in use, in order. */
@RunWith(RobolectricTestRunner.class)
public class PickerViewDialogTest {
    /**
     * Filled by the selection listener in confirm: three entries per confirm, with null for a
     * column not in use.
     */
    private final List<Object> reported = new ArrayList<>();

    private PickerViewDialog<Object> newDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PickerViewDialog<Object> dialog = new PickerViewDialog<>(activity);
        return dialog;
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the string; it
     * returns null when nothing matches, and the caller's click then throws.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void confirm(PickerViewDialog<Object> dialog) {
        // The listener is set before show, so it is in place when the confirm button is clicked.
        dialog.setSelectedItemListener((t1, t2, t3) -> reported.addAll(Arrays.asList(t1, t2, t3)));
        dialog.show();
        // Finds the confirm button by its text in the window's decor view, so no view id is
        // needed.
        find(dialog.getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void twoListsFillTheFirstTwoColumns() {
        PickerViewDialog<Object> dialog = newDialog();
        List<Object> columns = new ArrayList<>();
        columns.add(new ArrayList<Object>(Arrays.asList("北京", "上海")));
        columns.add(new ArrayList<Object>(Arrays.asList("朝阳", "海淀", "徐汇")));
        dialog.setData(this, columns);
        // Replaces the second column's list; the confirm below reports 徐汇, which is index 1 of
        // this new list.
        dialog.notifyTwo(new ArrayList<Object>(Arrays.asList("黄浦", "徐汇")), 1);
        // The first reported item, 上海, is index 1 of the first list.
        dialog.getPickerView1().setSetSelcet(1);

        confirm(dialog);
        assertEquals(Arrays.asList("上海", "徐汇", null), reported);
        // dialog.list holds the list passed to notifyTwo.
        assertEquals(Arrays.asList("黄浦", "徐汇"), dialog.list);
        // Confirming also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aHiddenMainColumnIsSkippedAndTheRangeColumnsFollowTheKey() {
        PickerViewDialog<Object> dialog = newDialog();
        List<Object> columns = new ArrayList<>();
        columns.add(new ArrayList<Object>(Arrays.asList("月收入")));
        dialog.setData(this, columns);
        // With the main column hidden, the report is expected to start with pickerView2's only
        // entry, 月收入.
        dialog.getPickerView().setVisibility(View.GONE);
        dialog.getPickerView2().setVisibility(View.VISIBLE);
        dialog.getPickerView2().setData(Arrays.asList("月收入"));
        dialog.notifyThree(Arrays.asList("3000", "5000", "8000"));
        // Of the list [3000, 5000, 8000], index 1, 5000, is expected in second place and index 0,
        // 3000, in third.
        dialog.setCurrentItem(0, 1);

        confirm(dialog);
        assertEquals(Arrays.asList("月收入", "5000", "3000"), reported);
    }

    @Test
    public void theMainColumnTellsOnlyOfANewChoice() {
        PickerViewDialog<Object> dialog = newDialog();
        dialog.setData(this, Arrays.asList("A", "B", "C"));
        List<String> heard = new ArrayList<>();
        // Each report joins the selected text and its index, as in C:2.
        dialog.setOneSelectListener((what, which) -> heard.add(what + ":" + which));
        dialog.getPickerView().setSetSelcet(2);
        dialog.getPickerView().setOldSetSelcet(1);
        dialog.getPickerView().setSetSelcet(1);
        dialog.getPickerView().setSetSelcet(9);
        // The four calls are expected to give two reports, both naming index 2, and none naming
        // index 1 or 9.
        assertEquals(Arrays.asList("C:2", "C:2"), heard);
    }
}
