/*
 * Exercises the pickers behind BaseInfoBlockListView's rows on a bare FragmentActivity. The range
 * tests build the row's click listener directly with identical two-item column lists and open the
 * range picker through it. They then feed chosen positions into a PickerSelectCallback that wraps
 * that listener. The map test wires MapPickClickListener into a wheel CustomDialog through
 * MapPickListener and confirms with the dialog's own button. The last two tests open the education
 * row's wheel and check that the education sheet is not restored after the activity is recreated.
 */
package com.daltavia.ui.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.login.dialog.EducationChoiceDialog;
import com.daltavia.ui.me.bean.ItemSelectedData;
import com.daltavia.ui.me.bean.Option;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The base info rows' pickers: the two-column range picker and the wheel of value-to-text options. */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoPickersTest {

    @Test
    public void rangePickerOpensOnTapAndKeepsTheRangeInOrder() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseInfoBlockListView list = new BaseInfoBlockListView(host);
        // addItem returns the row's holder: its root is clicked to open the picker, and its
        // valueView is where a confirmed pick is written.
        BaseInfoBlockListView.ItemHolder row = list.addItem("年龄范围", "");
        List<Option> options = Arrays.asList(new Option(20, "20"), new Option(30, "30"));
        Option[] picked = new Option[1];
        // Both columns get the same labels and options, the initial labels are "20" and "30", the
        // callback records the reported option in picked[0], and row is the holder to update.
        BaseInfoBlockListView$16 tap = new BaseInfoBlockListView$16(list, "", "",
                new ArrayList<>(Arrays.asList("20", "30")), new ArrayList<>(Arrays.asList("20", "30")), "20", "30",
                options, options, option -> picked[0] = option, row);
        tap.onClick(row.root);
        assertTrue(list.rangePickerDialog.isShowing());

        ItemSelectedData start = new ItemSelectedData();
        start.setPosition(1);
        ItemSelectedData end = new ItemSelectedData();
        end.setPosition(0);
        // Start at position 1 ("30") and end at position 0 ("20") still show "20-30" on the row,
        // and the reported option has value 20, so the pair is put in ascending order.
        new PickerSelectCallback(tap).onItemsSelected(start, end, new ItemSelectedData());
        assertEquals("20-30", row.valueView.getText().toString());
        assertEquals(20, picked[0].getValue());
    }

    @Test
    public void aRangePickOutsideTheOptionsLeavesTheRowAsItWas() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseInfoBlockListView list = new BaseInfoBlockListView(host);
        BaseInfoBlockListView.ItemHolder row = list.addItem("年龄范围", "不限");
        List<Option> options = Arrays.asList(new Option(20, "20"), new Option(30, "30"));
        Option[] picked = new Option[1];
        BaseInfoBlockListView$16 tap = new BaseInfoBlockListView$16(list, "", "",
                new ArrayList<>(Arrays.asList("20", "30")), new ArrayList<>(Arrays.asList("20", "30")), "20", "30",
                options, options, option -> picked[0] = option, row);
        tap.onClick(row.root);

        // start keeps its default position while end points at index 2, past the two options; the
        // dialog closes, the row keeps "不限", and the callback is never called.
        ItemSelectedData start = new ItemSelectedData();
        ItemSelectedData end = new ItemSelectedData();
        end.setPosition(2);
        new PickerSelectCallback(tap).onItemsSelected(start, end, new ItemSelectedData());
        assertFalse(list.rangePickerDialog.isShowing());
        assertEquals("不限", row.valueView.getText().toString());
        assertNull(picked[0]);
    }

    @Test
    public void mapWheelConfirmReportsThePickedValueAndShowsItsText() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseInfoBlockListView list = new BaseInfoBlockListView(host);
        // The assertion reads list.holder, so the row under test is stored there before the wheel
        // is built.
        list.holder = list.addItem("年龄", "请选择");
        // Each option maps one key to its text; choosing list position 1 ("19岁") must report its
        // key 2, which is what pickedKey checks.
        List<Map<Integer, String>> options = Arrays.asList(Collections.singletonMap(1, "18岁"), Collections.singletonMap(2, "19岁"));
        int[] pickedKey = {0};
        MapPickClickListener row = new MapPickClickListener(list, options, (index, value) -> pickedKey[0] = index, "年龄",
                Arrays.asList("18岁", "19岁"), () -> "19岁", true);
        CustomDialog wheel = new CustomDialog(host, CustomDialog.DialogMode.WHEEL_SELECT, new MapPickListener(row));
        // Preselects position 1 so the confirm reports the second option without scrolling the
        // wheel.
        wheel.setWheeSelectItems(row.items, 1);
        // confirmButton throws a NullPointerException here if the dialog has no visible "确定"
        // button.
        confirmButton(wheel.getDialogView()).performClick();
        assertEquals(2, pickedKey[0]);
        assertEquals("19岁", list.holder.valueView.getText().toString());
    }

    @Test
    public void tappingTheEducationRowShowsItsWheel() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseInfoBlockListView list = new BaseInfoBlockListView(host);
        list.addEducationItemForAb(null, "", Arrays.asList(new Option(1, "大专"), new Option(2, "本科")), option -> { });
        // The education row is the last child added, so it is the one clicked, and
        // ShadowDialog.getLatestDialog returns the wheel that click opened.
        list.getChildAt(list.getChildCount() - 1).performClick();
        CustomDialog wheel = (CustomDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(wheel.isShowing());
        assertEquals("修改学历", wheel.textHeader.getText().toString());
    }

    @Test
    public void anEducationSheetShownWhileThePageIsRecreatedCloses() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        EducationChoiceDialog.newInstance(Arrays.asList(new Option(1, "大专"), new Option(2, "本科")), "本科", (dialog, option) -> { })
                .show(controller.get().getSupportFragmentManager(), "education");
        // Commits the queued show transaction so the sheet exists before recreation.
        ShadowLooper.idleMainLooper();

        FragmentActivity page = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("education"));
    }

    /**
     * Searches the view tree depth-first and returns the first visible Button whose text is "确定",
     * or null when no such button is found.
     */
    private static Button confirmButton(View view) {
        if (view instanceof Button && "确定".contentEquals(((Button) view).getText()) && view.getVisibility() == View.VISIBLE) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = confirmButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
