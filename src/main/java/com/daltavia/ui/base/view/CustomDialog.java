package com.daltavia.ui.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daltavia.ui.me.bean.Option;
import com.daltavia.view.common.CustomDialogContentView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The app's general dialog: a header, then by mode a text, an edit box, one to three wheels or a
 * list of check boxes, and the confirm/cancel buttons. The selections are read from the public
 * fields (SELECT_INDEX for the first wheel, SELECT_INDEX2 and SELECT_INDEX3 for the second and
 * third, item1Selected/item2Selected for a range) in the listener's onConfirm; the dialog closes
 * itself after either button.
 */
public class CustomDialog extends Dialog {

    public enum DialogMode {
        NO_BUTTON,
        EDIT,
        WHEEL_SELECT,
        WHEEL_RANGE_SELECT,
        WHEEL_THREE_SELECT,
        MULTI_SELECT,
        MULTIPLE_SELECT
    }

    /** The button layouts, named as modes (so a null mode stays one constructor). */
    public static final class ButtonMode {
        public static final DialogMode NO_BUTTON = DialogMode.NO_BUTTON;

        private ButtonMode() {
        }
    }

    /** The buttons' callbacks; a listener implements the pair it needs. */
    public interface DialogActionListener {
        default void onConfirm(CustomDialog dialog) {
        }

        default void onCancel(CustomDialog dialog) {
        }

        default void onPositive(CustomDialog dialog) {
        }

        default void onNegative(CustomDialog dialog) {
        }

        default void onPositiveClick(CustomDialog dialog) {
        }

        default void onNegativeClick(CustomDialog dialog) {
        }
    }

    public int SELECT_INDEX;
    public int SELECT_INDEX2;
    public int SELECT_INDEX3;
    public int item1Selected;
    public int item2Selected;
    /** The second-level options under the first-level item chosen on the one-level wheel. */
    public List<Option> twoLevelList = new ArrayList<>();
    /** The ticks of the check boxes shown by the one-argument setMultiChoiceItems, by index. */
    public List<Boolean> multiSelected = new ArrayList<>();

    public final TextView textHeader;
    public final TextView textHeader2;
    public final TextView textContent;
    public final TextView midTv;
    public final EditText edittextHeader;
    public final EditText editTextContent;
    public final View layoutTopBottomLine;
    public final View bottomLine;
    public final LinearLayout layoutBtnGroup;
    public final Button btnNegative;
    public final Button btnPositive;
    public final Button btnPositiveBig;
    /** The title and action rows of a button-less dialog (NO_BUTTON mode). */
    public final CustomDialogContentView viewContent;

    private final DialogMode mode;
    private final DialogActionListener listener;
    private final LinearLayout root;
    private final LinearLayout wheels;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private final LinearLayout choices;

    public CustomDialog(Context context, DialogMode mode, DialogActionListener listener) {
        super(context);
        this.mode = mode;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);

        textHeader = text(context, 17);
        textHeader2 = text(context, 13);
        textHeader2.setVisibility(View.GONE);
        edittextHeader = new EditText(context);
        edittextHeader.setVisibility(View.GONE);
        layoutTopBottomLine = line(context);
        textContent = text(context, 15);
        midTv = text(context, 15);
        midTv.setVisibility(View.GONE);
        editTextContent = new EditText(context);
        editTextContent.setVisibility(mode == DialogMode.EDIT ? View.VISIBLE : View.GONE);

        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = wheel(context);
        wheel2 = wheel(context);
        wheel3 = wheel(context);
        wheels.addView(wheel2, weight());
        wheels.addView(wheel1, weight());
        wheels.addView(wheel3, weight());
        wheels.setVisibility(View.GONE);

        choices = new LinearLayout(context);
        choices.setOrientation(LinearLayout.VERTICAL);
        ScrollView choicesScroll = new ScrollView(context);
        choicesScroll.addView(choices);
        choicesScroll.setVisibility(mode == DialogMode.MULTIPLE_SELECT ? View.VISIBLE : View.GONE);

        bottomLine = line(context);
        layoutBtnGroup = new LinearLayout(context);
        layoutBtnGroup.setOrientation(LinearLayout.HORIZONTAL);
        btnNegative = new Button(context);
        btnNegative.setText("取消");
        btnPositive = new Button(context);
        btnPositive.setText("确定");
        layoutBtnGroup.addView(btnNegative, weight());
        layoutBtnGroup.addView(btnPositive, weight());
        btnPositiveBig = new Button(context);
        btnPositiveBig.setText("确定");
        btnPositiveBig.setVisibility(View.GONE);
        viewContent = new CustomDialogContentView(context);
        viewContent.setVisibility(mode == DialogMode.NO_BUTTON ? View.VISIBLE : View.GONE);
        if (mode == DialogMode.NO_BUTTON) {
            layoutBtnGroup.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);
        }

        root.addView(viewContent);
        root.addView(textHeader);
        root.addView(textHeader2);
        root.addView(edittextHeader);
        root.addView(layoutTopBottomLine);
        root.addView(textContent);
        root.addView(midTv);
        root.addView(editTextContent);
        root.addView(wheels);
        root.addView(choicesScroll);
        root.addView(bottomLine);
        root.addView(layoutBtnGroup);
        root.addView(btnPositiveBig);

        btnPositive.setOnClickListener(v -> confirm());
        btnPositiveBig.setOnClickListener(v -> confirm());
        btnNegative.setOnClickListener(v -> cancelAction());
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The dialog shows itself: most callers fill it after making it and never call show().
        show();
    }

    public View getDialogView() {
        return root;
    }

    public DialogMode getMode() {
        return mode;
    }

    /** The first wheel; SELECT_INDEX follows it. */
    public void setWheeSelectItems(List<String> items, int index) {
        SELECT_INDEX = fill(wheel1, items, index);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> SELECT_INDEX = newVal);
    }

    /** The second wheel (a range's lower end); SELECT_INDEX2 follows it. */
    public void setWheeSelectItems2(List<String> items, int index) {
        SELECT_INDEX2 = fill(wheel2, items, index);
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> SELECT_INDEX2 = newVal);
    }

    /** The third wheel (a range's upper end, or the second level); SELECT_INDEX3 follows it. */
    public void setWheeSelectItems3(List<String> items, int index) {
        SELECT_INDEX3 = fill(wheel3, items, index);
        wheel3.setOnValueChangedListener((picker, oldVal, newVal) -> SELECT_INDEX3 = newVal);
    }

    /**
     * A first level on the second wheel whose choice fills the third wheel: [levels] maps each
     * first-level name to its list of Option. twoLevelList is the list shown on the third wheel.
     */
    public void setOneLevelWheeSelectItems(List<String> items, int index, LinkedHashMap levels) {
        SELECT_INDEX2 = fill(wheel2, items, index);
        showSecondLevel(items, levels, SELECT_INDEX2, -1);
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            SELECT_INDEX2 = newVal;
            showSecondLevel(items, levels, newVal, 0);
        });
    }

    /** Two wheels, as a range from [list1] to [list2]; item1Selected/item2Selected follow them. */
    public void setMultiChoiceItems(List<String> list1, List<String> list2, int index1, int index2) {
        item1Selected = fill(wheel2, list1, index1);
        item2Selected = fill(wheel3, list2, index2);
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> item1Selected = newVal);
        wheel3.setOnValueChangedListener((picker, oldVal, newVal) -> item2Selected = newVal);
    }

    /** Check boxes for [options]; ticking one updates [selected] at its index. */
    public void setMultiChoiceItems(List<String> options, List<Boolean> selected) {
        choices.removeAllViews();
        ((View) choices.getParent()).setVisibility(View.VISIBLE);
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            CheckBox box = new CheckBox(getContext());
            box.setText(options.get(i));
            box.setChecked(selected != null && i < selected.size() && Boolean.TRUE.equals(selected.get(i)));
            box.setOnCheckedChangeListener((button, checked) -> {
                if (selected != null && index < selected.size()) {
                    selected.set(index, checked);
                }
            });
            choices.addView(box);
        }
    }

    /** Check boxes for [options] (texts or Option), none ticked. */
    public void setMultiChoiceItems(List<?> options) {
        List<String> texts = new ArrayList<>();
        List<Boolean> selected = new ArrayList<>();
        if (options != null) {
            for (Object option : options) {
                texts.add(option instanceof Option ? ((Option) option).getText() : String.valueOf(option));
                selected.add(false);
            }
        }
        multiSelected = selected;
        setMultiChoiceItems(texts, selected);
    }

    private void showSecondLevel(List<String> items, LinkedHashMap levels, int index, int selected) {
        List<Option> second = new ArrayList<>();
        if (levels != null && index >= 0 && index < items.size()) {
            Object value = levels.get(items.get(index));
            if (value instanceof List) {
                for (Object option : (List<?>) value) {
                    if (option instanceof Option) {
                        second.add((Option) option);
                    }
                }
            }
        }
        twoLevelList = second;
        List<String> texts = new ArrayList<>();
        for (Option option : second) {
            texts.add(option.getText());
        }
        SELECT_INDEX3 = fill(wheel3, texts, selected);
        wheel3.setOnValueChangedListener((picker, oldVal, newVal) -> SELECT_INDEX3 = newVal);
    }

    /** Shows [items] on [picker] at [index] (the first item when out of range); -1 for none. */
    private int fill(NumberPicker picker, List<String> items, int index) {
        wheels.setVisibility(View.VISIBLE);
        picker.setVisibility(View.VISIBLE);
        if (items == null || items.isEmpty()) {
            picker.setDisplayedValues(null);
            picker.setMinValue(0);
            picker.setMaxValue(0);
            return -1;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(items.size() - 1);
        picker.setDisplayedValues(items.toArray(new String[0]));
        int value = index >= 0 && index < items.size() ? index : 0;
        picker.setValue(value);
        return value;
    }

    private void confirm() {
        if (listener != null) {
            listener.onConfirm(this);
            listener.onPositive(this);
            listener.onPositiveClick(this);
        }
        dismiss();
    }

    private void cancelAction() {
        if (listener != null) {
            listener.onCancel(this);
            listener.onNegative(this);
            listener.onNegativeClick(this);
        }
        dismiss();
    }

    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private View line(Context context) {
        View view = new View(context);
        view.setBackgroundColor(0xFFEEEEEE);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    private NumberPicker wheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setVisibility(View.GONE);
        return picker;
    }

    private LinearLayout.LayoutParams weight() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
