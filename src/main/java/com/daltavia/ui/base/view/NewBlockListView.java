/*
 * Builds a form-style block on Android: a header inflated from a layout, then rows added one under
 * another, each showing a title and a value. Every addItem variant first creates a plain row
 * through addItem(title, content). When it gets a listener, it makes the row clickable so a tap
 * opens a CustomDialog in one mode: text edit, single wheel, two-level or three-level wheel,
 * range, or multi-select. The dialog is positioned from the row's current text, and on confirm the
 * new text is written back to the row and the listener is told. Shared state ties the rows
 * together: mItemHolders controls divider visibility, and isAtional is read when a row is added.
 * isChange and heightText are read when a row is tapped, and mIsOpenLimit is read when a member in
 * the recycler list is clicked, so those setters can be called at any time before the tap.
 */
package com.daltavia.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.daltavia.ui.me.bean.Option;
import com.daltavia.ui.me.bean.V2Member;

import app.media.file.DateUtils;
import app.media.file.TextUtils2;
import app.core.util.Logger2;
import app.util.PageRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public class NewBlockListView extends LinearLayout {

    /**
     * Log tag for the option-list logging in the wheel-select addItem variants.
     */
    private static final String TAG = NewBlockListView.class.getSimpleName();
    private TextView mHeaderTextRight;
    private TextView mHeaderTextRight2;
    private TextView mHeaderTextTitle;

    private ImageView mHeaderImgArrow;
    private RelativeLayout mHeaderLayoutTop;
    private TextView mHeaderSecondTitle;
    private LinearLayout mHeaderLayout;

    /**
     * One holder per row, kept in insertion order, so each new row can update the dividers of all
     * earlier rows.
     */
    private List<ItemHolder> mItemHolders = new ArrayList<>();

    Context context;

    private RecyclerView recycler;

    /**
     * When true, the single-wheel addItem variant inserts a "全国" Option with value 0 at index 0 of
     * the caller's options list. It must be set before that addItem call, and every later index
     * into that list includes the extra entry.
     */
    private boolean isAtional;


    // Optional override for the height picker's default value
    boolean isChange = false;
    /**
     * Read only by the five-argument addItem, and only for a row titled "身高" while isChange is
     * true, when the row's current text matches no option or matches the first one.
     */
    String heightText;

    public TextView getHeaderSecondTitle() {
        return mHeaderSecondTitle;
    }

    public void setTitle(String title) {
        mHeaderTextTitle.setText(title);
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    public interface OptionSelectListener {
        void onOptionSelected(Option option);
    }

    public interface TextSelectListener {
        void onTextSelected(String text);
    }

    public interface ListSelectListener {
        void onListSelected(List<Option> selectedList);
    }

    public interface InputValidator {
        boolean validate(String text);
    }

    /**
     * Wraps one inflated row layout; the layout must contain the title, tv_content, ed_content,
     * img_arrow and layout_divider ids that the constructor looks up.
     */
    public class ItemHolder {
        public RelativeLayout root;
        public TextView titleView;
        public TextView contentView;

        public TextView editText;

        public ImageView arrowView;
        public LinearLayout dividerLayout;

        public ItemHolder(RelativeLayout v) {
            root = v;
            titleView = (TextView) v.findViewById(R.id.title);
            contentView = (TextView) v.findViewById(R.id.tv_content);
            editText = (EditText) v.findViewById(R.id.ed_content);
            arrowView = (ImageView) v.findViewById(R.id.img_arrow);
            dividerLayout = (LinearLayout) v.findViewById(R.id.layout_divider);
        }
    }

    /**
     * Returns a detached header view holding the given title; it is not added to this block, so
     * the caller must place it.
     */
    public View inflateAlertHeader(String title) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xa_layout_block_list_alert_header, null);
        TextView titleView = (TextView) layout.findViewById(R.id.title);
        titleView.setText(title);
        return layout;
    }

    /**
     * Code-only constructor: with no attributes, the header title keeps whatever text the inflated
     * layout gives it.
     */
    public NewBlockListView(Context context) {
        super(context);

        this.context = context;

        initView(null);
    }

    public NewBlockListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView(attrs);
    }

    /**
     * Inflates the block layout with no parent and then adds it with MATCH_PARENT width and
     * WRAP_CONTENT height. The header and recycler references are captured before the early
     * return, so they are set in both constructors.
     */
    private void initView(AttributeSet attrs) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xa_layout_block_list_custom, null);
        mHeaderLayout = layout.findViewById(R.id.header_layout);
        mHeaderLayoutTop = layout.findViewById(R.id.layout_header_top);
        mHeaderTextTitle = layout.findViewById(R.id.title);
        mHeaderSecondTitle = layout.findViewById(R.id.second_title);
        mHeaderTextRight2 = layout.findViewById(R.id.header_text_right_2);
        mHeaderImgArrow = layout.findViewById(R.id.header_img_arrow);

        recycler = layout.findViewById(R.id.recycler);
        addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (attrs == null) {
            return;
        }
        // A one-element attribute array, so the blockTitle value is read back at index 0 of the
        // TypedArray.
        int[] attrsArr = {
                R.attr.blockTitle
        };

        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArr);
        String title = typedArray.getString(0);
        mHeaderTextTitle.setText(title);
        // The TypedArray is released once the title is read; the typedArray must not be used after
        // this.
        typedArray.recycle();
    }

    /**
     * Base row builder that every other add method calls. It inflates a row, sets its title and
     * value, hides its arrow and divider, appends it to the block and returns the holder for
     * further wiring.
     */
    public ItemHolder addItem(String title, String content) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.xa_layout_block_list_item, null);
        ItemHolder holder = new ItemHolder(layout);

        holder.titleView.setText(title);
        // An empty value or "保密" is shown as "请选择". For example, a content of "保密" ends up
        // displayed as "请选择".
        if (TextUtils2.isEmptyText(content) || "保密".equals(content)) {
            content = "请选择";
        }
        holder.contentView.setText(content);
        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_gray_color));
        // After the replacement above, content can only match "请选择" here, so the placeholder gets
        // the light dark color and any real value gets the yellow color.
        holder.contentView.setTextColor(ContextCompat.getColor(context, TextUtils2.isEmptyText(content) || content.equals("保密") || content.equals("请选择") ? R.color.mi_text_light_dark_color : R.color.mi_text_yellow_color));
        holder.dividerLayout.setPadding(0, 0, 0, 0);
        holder.dividerLayout.setVisibility(INVISIBLE);
        holder.arrowView.setVisibility(INVISIBLE);
        // Make sure only view the last divider
        for (ItemHolder previousHolder : mItemHolders) {
            // The new row's divider stays invisible while every earlier row's divider is shown, so
            // dividers appear between rows and never below the last one.
            previousHolder.dividerLayout.setVisibility(VISIBLE);
        }
        mItemHolders.add(holder);
        addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        return holder;
    }

    /**
     * Free-text row: tapping opens an EDIT dialog. A null validator leaves the row static and
     * non-clickable.
     */
    public void addItem(String title, String content, InputValidator validator) {
        ItemHolder holder = addItem(title, content);
        if (validator == null) {
            return;
        }
        holder.arrowView.setVisibility(VISIBLE);
        holder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.EDIT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                // The row changes only when validator.validate accepts the text. A
                                // rejected entry leaves the old text and color in place, and the
                                // validator alone decides how to react.
                                String text = dialog.editTextContent.getText().toString();
                                if (validator.validate(text)) {
                                    holder.contentView.setText(text);
                                    holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                                }
                            }

                            @Override
                            public void onCancel(CustomDialog dialog) {

                            }
                        });
                // If the dialog has no view, the header and prefill steps are skipped.
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + holder.titleView.getText());
                // Prefills the editor with the row's current text, including the placeholder "请选择"
                // if nothing was chosen yet, and puts the cursor at its end.
                dialog.editTextContent.setText(holder.contentView.getText());
                dialog.editTextContent.setSelection(holder.contentView.getText().length());
            }
        });
    }

    /**
     * Inline input row: with a TextWatcher, the edit field replaces the title, value and arrow, so
     * the row is typed into directly instead of opening a dialog. The hint and watcher are set
     * after the initial text, so the initial setText does not reach the watcher.
     */
    public void addItem(String title, String content, final String hintText, TextWatcher textWatcher) {
        ItemHolder holder = addItem(title, content);
        if (textWatcher == null) {
            return;
        }
        // Only non-empty content is copied, trimmed, into the edit field; otherwise the field
        // stays empty and shows hintText.
        if (!TextUtils2.isEmptyText(content)) {
            holder.editText.setText(content.trim());
        }

        holder.editText.setHint(hintText);
        holder.editText.addTextChangedListener(textWatcher);
        holder.editText.setVisibility(VISIBLE);
        holder.contentView.setVisibility(GONE);
        holder.arrowView.setVisibility(GONE);
        holder.titleView.setVisibility(GONE);
    }


    /**
     * Single-wheel row. The wheel shows each option's text, and confirming passes the chosen
     * Option to the listener and shows its text in the row.
     */
    public void addItem(String title, String content, List<Option> options, final OptionSelectListener listener) {
        Logger2.d(TAG, "addItem,options:" + options);
        ItemHolder holder = addItem(title, content);
        if (listener == null) {
            return;
        }

        final List<String> selectItems = new ArrayList<>();
        // Mutates the caller's list, so calling this twice with the same list while isAtional is
        // true inserts "全国" twice.
        if (isAtional) {
            options.add(0, new Option(0, "全国"));
        }
        for (Option option : options) {
            selectItems.add(option.getText());
        }

        holder.arrowView.setVisibility(VISIBLE);
        holder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                // The wheel index is checked against options, which already
                                // includes any inserted "全国" entry; out-of-range indices are
                                // ignored.
                                if (dialog.SELECT_INDEX < 0 || dialog.SELECT_INDEX >= options.size()) {
                                    return;
                                }
                                Option option = options.get(dialog.SELECT_INDEX);
                                listener.onOptionSelected(option);
                                holder.contentView.setText(option.getText());
                                holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                            }

                            @Override
                            public void onCancel(CustomDialog dialog) {

                            }
                        });
                if (dialog.getDialogView() == null) {
                    return;
                }

                String currentText = "" + holder.contentView.getText();

                dialog.textHeader.setText("修改" + title);
                // The wheel opens on the option whose text equals the row text, or on index 0 when
                // nothing matches, for example while the row shows "请选择".
                dialog.setWheeSelectItems(selectItems, getSelectedOptionIndex(options, currentText));
            }
        });
    }

    /**
     * Three-wheel row combining a year, a category and a sub-item. The row text has the form
     * year-category-sub, and the sub part is dropped when it is empty or "不限". The map's keys are
     * the categories in insertion order, and each key maps to its sub-item Options.
     */
    public void addThreeStageItem(String title, String currentText, int age, List<String> selectTempList, final LinkedHashMap<String, List<Option>> map, final TextSelectListener listener) {
        final ItemHolder holder = addItem(title, currentText);
        if (listener == null) {
            return;
        }

        holder.arrowView.setVisibility(VISIBLE);
        holder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "" + holder.contentView.getText();
                // Splits on "-". For example, "1995-A-b" gives "A" as the category and "b" as the
                // sub-item, and "1995-A" gives "A" for both. Text without "-", such as "请选择",
                // gives empty strings for both.
                String[] reverseText = text.split("-");
                // The year wheel always starts from age, converted by DateUtils.ageToYear, or from
                // "1995" when age is 0 or less. The year already in the row text is not used.
                final String SELECT_YEAR_STRING = age > 0 ? String.valueOf(DateUtils.ageToYear(age)) : "1995";

                final String SELECT_JOB_STRING = reverseText.length > 1 ? reverseText[1] : "";
                final String SELECT_JOB_STRING_2 = reverseText.length > 1 ? reverseText[reverseText.length - 1] : "";

                final List<String> selectList = new ArrayList<>();
                final List<String> selectList2 = new ArrayList<>();
                final List<Option> selectList3 = new ArrayList<>();

                selectList.addAll(selectTempList);

                // Look up the selected job category by its name
                String selectedJob = "";
                // First pass: lists every category key in map order and, if one equals the parsed
                // category exactly, loads its sub-items.
                for (String key : map.keySet()) {
                    selectList2.add(key);
                    if (SELECT_JOB_STRING.equals(key)) {
                        List<Option> value = map.get(key);
                        if (value != null) {
                            selectList3.clear();
                            selectList3.addAll(value);
                        }
                        selectedJob = key;
                    }
                }

                // Otherwise find the category that contains the selected sub item
                if (TextUtils2.isEmptyText(selectedJob)) {
                    // Second pass, used when no key matched: the key list is cleared because the
                    // first pass already filled it; without the clear every key would appear
                    // twice. The category becomes the first key whose sub-items contain an Option
                    // whose text equals the parsed sub-item. Once one key is chosen, the per-key
                    // emptiness check stops later keys from replacing it.
                    selectList2.clear();
                    for (String key : map.keySet()) {
                        selectList2.add(key);
                        List<Option> value = map.get(key);
                        if (value != null) {
                            if (TextUtils2.isEmptyText(selectedJob)) {
                                for (Option item : value) {
                                    if (SELECT_JOB_STRING_2.equals(item.getText())) {
                                        selectList3.clear();
                                        selectList3.addAll(value);
                                        selectedJob = key;
                                    }
                                }
                            }
                        }
                    }
                }

                // default
                if (selectList3.size() == 0) {
                    selectList3.clear();
                    // Fallback when neither pass found sub-items: the second key is used, or the
                    // first if there is only one. For example, with keys [X, Y, Z] the dialog
                    // opens on Y.
                    selectedJob = selectList2.get(selectList2.size() > 1 ? 1 : 0);
                    selectList3.addAll(map.get(selectedJob));
                }

                final List<String> senondItems = new ArrayList<>();
                for (Option item : selectList3) {
                    senondItems.add(item.getText());
                }

                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_THREE_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                // Each wheel index is range-checked in turn, and any out-of-range
                                // index ends the confirm without updating the row or calling the
                                // listener.
                                if (selectList.size() <= 0 || dialog.SELECT_INDEX < 0 || dialog.SELECT_INDEX >= selectList.size()) {
                                    return;
                                }
                                String birthText = selectList.get(dialog.SELECT_INDEX);
                                if (selectList2.size() <= 0 || dialog.SELECT_INDEX2 < 0 || dialog.SELECT_INDEX2 >= selectList2.size()) {
                                    return;
                                }
                                String jobText = selectList2.get(dialog.SELECT_INDEX2);
                                // The sub-item comes from dialog.twoLevelList, the list the dialog
                                // holds at confirm time, rather than selectList3. The dialog was
                                // given the whole map, so the chosen category's list may differ
                                // from the one built on open.
                                List<Option> options = dialog.twoLevelList;
                                if (options.size() <= 0 || dialog.SELECT_INDEX3 < 0 || dialog.SELECT_INDEX3 >= options.size()) {
                                    return;
                                }
                                Option option = options.get(dialog.SELECT_INDEX3);
                                // For example, year "1990", category "A" and sub-item "不限" give
                                // "1990-A". The same pieces with sub-item "b" give "1990-A-b",
                                // which the split above can parse again on the next tap.
                                String finalText = birthText + "-" + jobText +
                                        (TextUtils2.isEmptyText(option.getText()) || option.getText().equals("不限") ? "" : ("-" + option.getText()));
                                listener.onTextSelected(finalText);
                                holder.contentView.setText(finalText);
                                holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                            }

                            @Override
                            public void onCancel(CustomDialog dialog) {

                            }
                        });
                if (dialog.getDialogView() == null) {
                    return;
                }

                dialog.textHeader.setText("修改" + title);
                dialog.setOneLevelWheeSelectItems(selectList2, selectList2.indexOf(selectedJob), map);
                dialog.setWheeSelectItems3(senondItems, getSelectedOptionIndex(selectList3, SELECT_JOB_STRING_2));
                dialog.setWheeSelectItems(selectList, selectList.indexOf(SELECT_YEAR_STRING));
            }
        });
    }

    /**
     * Two-wheel row for a category and its sub-item, using the same lookup as addThreeStageItem.
     * Here the row text is split on a space instead of "-", and there is no year wheel.
     */
    public void addTwinStageItem(String title, String currentText, final LinkedHashMap<String, List<Option>> map, final OptionSelectListener listener) {
        final ItemHolder holder = addItem(title, currentText);

        if (listener == null) {
            return;
        }
        holder.arrowView.setVisibility(VISIBLE);
        holder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "" + holder.contentView.getText();
                // For example, "A b" gives "A" and "b", while a single word such as "请选择" fills
                // both parts with that word.
                String[] reverseText = text.split(" ");
                final String SELECT_JOB_STRING = reverseText[0];
                final String SELECT_JOB_STRING_2 = reverseText[reverseText.length - 1];

                final List<String> selectList2 = new ArrayList<>();
                final List<Option> selectList3 = new ArrayList<>();

                // Look up the selected job category by its name
                String selectedJob = "";
                for (String key : map.keySet()) {
                    selectList2.add(key);
                    if (SELECT_JOB_STRING.equals(key)) {
                        List<Option> value = map.get(key);
                        if (value != null) {
                            selectList3.clear();
                            selectList3.addAll(value);
                        }
                        selectedJob = key;
                    }
                }

                // Otherwise find the category that contains the selected sub item
                if (TextUtils2.isEmptyText(selectedJob)) {
                    selectList2.clear();
                    for (String key : map.keySet()) {
                        selectList2.add(key);
                        List<Option> value = map.get(key);
                        if (value != null) {
                            if (TextUtils2.isEmptyText(selectedJob)) {
                                for (Option item : value) {
                                    if (SELECT_JOB_STRING_2.equals(item.getText())) {
                                        selectList3.clear();
                                        selectList3.addAll(value);
                                        selectedJob = key;
                                    }
                                }
                            }
                        }
                    }
                }

                // default
                if (selectList3.size() == 0) {
                    selectList3.clear();
                    // Same fallback as the three-wheel row: the second category when there is more
                    // than one, otherwise the first.
                    selectedJob = selectList2.get(selectList2.size() > 1 ? 1 : 0);
                    selectList3.addAll(map.get(selectedJob));
                }

                final List<String> senondItems = new ArrayList<>();
                for (Option item : selectList3) {
                    senondItems.add(item.getText());
                }

                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_RANGE_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                if (selectList2.size() <= 0 || dialog.SELECT_INDEX2 < 0 || dialog.SELECT_INDEX2 >= selectList2.size()) {
                                    return;
                                }
                                String jobText = selectList2.get(dialog.SELECT_INDEX2);
                                List<Option> options = dialog.twoLevelList;
                                if (options.size() <= 0 || dialog.SELECT_INDEX3 < 0 || dialog.SELECT_INDEX3 >= options.size()) {
                                    return;
                                }
                                Option option = options.get(dialog.SELECT_INDEX3);
                                // The row shows "category sub", or just the category for an empty
                                // or "不限" sub-item. The listener receives only the sub-item
                                // Option, not the category name.
                                String finalText = jobText +
                                        (TextUtils2.isEmptyText(option.getText()) || option.getText().equals("不限") ? "" : (" " + option.getText()));
                                listener.onOptionSelected(option);
                                holder.contentView.setText(finalText);
                                holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                            }

                            @Override
                            public void onCancel(CustomDialog dialog) {

                            }
                        });
                if (dialog.getDialogView() == null) {
                    return;
                }

                dialog.textHeader.setText("修改" + title);
                dialog.setOneLevelWheeSelectItems(selectList2, selectList2.indexOf(selectedJob), map);
                dialog.setWheeSelectItems3(senondItems, getSelectedOptionIndex(selectList3, SELECT_JOB_STRING_2));
            }
        });
    }


    /**
     * Returns the index of the first option whose text equals the trimmed text, for example 1 for
     * " B " in [A, B, C]. A null text or no match also returns 0, so callers cannot tell "first
     * option" from "not found".
     */
    final int getSelectedOptionIndex(List<Option> options, String text) {
        int result = 0;
        for (int i = 0; i < options.size(); i++) {
            Option option = options.get(i);
            if (text != null && text.trim().equals(option.getText())) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Range row built from two wheels. The unit suffix and default are chosen from the first left
     * option: a two-character text such as "18" selects "岁" and "25", and anything else selects
     * "cm" and "160". leftOptions must be non-empty, because its first element is read.
     */
    public void addItem2(String title, String defaultText, final List<Option> leftOptions, final List<Option> rightOptions,
                         final OptionSelectListener listener) {
        final ItemHolder holder = addItem(title, defaultText);
        if (listener == null) {
            return;
        }

        String units = "cm";
        String selectText = "160";
        if (leftOptions.get(0).getText().length() == 2) {
            units = "岁";
            selectText = "25";
        }

        final List<String> leftSelectItems = new ArrayList<>();
        for (Option option : leftOptions) {
            // The wheel labels carry the unit, for example "18岁", but the lookups below compare
            // against the raw option text, so the row text and the defaults must not include the
            // unit.
            leftSelectItems.add(option.getText() + units);
        }
        final List<String> rightSelectItems = new ArrayList<>();
        for (Option option : rightOptions) {
            rightSelectItems.add(option.getText() + units);
        }

        final String defaultText0 = selectText;
        final String defaultText1 = selectText;

        holder.arrowView.setVisibility(VISIBLE);
        holder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_RANGE_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                if (dialog.SELECT_INDEX2 < 0 || dialog.SELECT_INDEX2 >= leftOptions.size()) {
                                    return;
                                }
                                if (dialog.SELECT_INDEX3 < 0 || dialog.SELECT_INDEX3 >= rightOptions.size()) {
                                    return;
                                }
                                Option leftOption = leftOptions.get(dialog.SELECT_INDEX2);
                                Option rightOption = rightOptions.get(dialog.SELECT_INDEX3);
                                Option finalOption = null;
                                // The two values are ordered so the smaller is first. For example,
                                // choosing 30 on the left and 20 on the right builds Option(20,
                                // "30") and shows "20-30", whatever order the wheels were set in.
                                if (leftOption.getValue() < rightOption.getValue()) {
                                    finalOption = new Option(leftOption.getValue(), rightOption.getValue() + "");
                                } else {
                                    finalOption = new Option(rightOption.getValue(), leftOption.getValue() + "");
                                }
                                listener.onOptionSelected(finalOption);
                                holder.contentView.setText(finalOption.getValue() + "-" + finalOption.getText());
                                holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                            }

                            @Override
                            public void onCancel(CustomDialog dialog) {

                            }
                        });
                if (dialog.getDialogView() == null) {
                    return;
                }

                dialog.textHeader.setText("修改" + title + "范围");
                String contentString = "" + holder.contentView.getText();
                // A text whose default-charset byte length equals its char length holds only
                // single-byte characters, such as "160-175"; unit-suffixed or placeholder text
                // like "请选择" fails this and falls back to the defaults. A single-byte text with no
                // "-" uses its one value for both wheels.
                if (contentString.getBytes().length == contentString.length()) {
                    String[] temp = contentString.split("-");
                    // For "20-30", the left wheel opens on the option "20" and the right on "30".
                    // Without a "-", temp has one element, so both wheels use it.
                    dialog.setWheeSelectItems2(leftSelectItems, getSelectedOptionIndex(leftOptions, temp[0]));
                    dialog.setWheeSelectItems3(rightSelectItems, getSelectedOptionIndex(rightOptions, temp[temp.length - 1]));
                } else {
                    dialog.setWheeSelectItems2(leftSelectItems, getSelectedOptionIndex(leftOptions, defaultText0));
                    dialog.setWheeSelectItems3(rightSelectItems, getSelectedOptionIndex(rightOptions, defaultText1));
                }


            }
        });
    }

    /**
     * Single-wheel row with a fallback default. Unlike the other single-wheel variant, it ignores
     * isAtional.
     */
    public void addItem(String title, String content, String defaultText, List<Option> options, final OptionSelectListener listener) {
        Logger2.d(TAG, "addItem,options:" + options);
        ItemHolder holder = addItem(title, content);
        if (listener == null) {
            return;
        }

        final List<String> selectItems = new ArrayList<>();
        for (Option option : options) {
            selectItems.add(option.getText());
        }

        holder.arrowView.setVisibility(VISIBLE);
        holder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                if (dialog.SELECT_INDEX < 0 || dialog.SELECT_INDEX >= options.size()) {
                                    return;
                                }
                                Option option = options.get(dialog.SELECT_INDEX);
                                listener.onOptionSelected(option);
                                holder.contentView.setText(option.getText());
                                holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                            }

                            @Override
                            public void onCancel(CustomDialog dialog) {

                            }
                        });
                String currentText = "" + holder.contentView.getText();

                // An index of 0 means either no match or a match on the first option, and both
                // fall through to the default lookup. For a row titled "身高" with isChange set,
                // heightText replaces defaultText as the value looked up.
                int index = getSelectedOptionIndex(options, currentText);
                if (index == 0) {
                    index = getSelectedOptionIndex(options, "身高".equals(title) && isChange ? heightText : defaultText);
                }
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + title);
                dialog.setWheeSelectItems(selectItems, index);
            }
        });
    }

    /**
     * Multi-select row. The first parameter, content, is used as the row title and in the dialog
     * header, and the second, title, as the row value. splitStr both splits the current value to
     * pre-check items and joins the chosen items back together.
     */
    public void addItem(String content, String title, final String splitStr, final List<Option> itemOptions, final ListSelectListener listener) {
        Logger2.d(TAG, "addItem,options:" + itemOptions);
        ItemHolder holder = addItem(content, title);
        if (listener == null) {
            return;
        }

        holder.arrowView.setVisibility(VISIBLE);
        holder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "" + holder.contentView.getText();
                // String.split treats splitStr as a regular expression, so a separator with regex
                // meaning, such as "|", does not split as a literal.
                String[] currentTextArr = text.split(splitStr);

                final List<Boolean> checks = new ArrayList<>();
                String[] items = new String[itemOptions.size()];
                for (int i = 0; i < itemOptions.size(); i++) {
                    items[i] = itemOptions.get(i).getText();
                    // Each option starts unchecked and is checked when its text equals any part of
                    // the current value. For example, with "、" as splitStr, "A、C" checks A and C.
                    checks.add(false);

                    for (int j = 0; j < currentTextArr.length; j++) {
                        String currentText = currentTextArr[j];
                        if (items[i].equals(currentText)) {
                            checks.set(i, true);
                            break;
                        }
                    }
                }

                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.MULTIPLE_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                final List<Option> options = new ArrayList<>();
                                // Builds the result from the same checks list that was passed to
                                // setMultiChoiceItems, so the selection reflects whatever that
                                // list holds at confirm time. The options keep itemOptions order,
                                // not the order they were ticked.
                                for (int i = 0; i < checks.size(); i++) {
                                    if (checks.get(i)) {
                                        options.add(itemOptions.get(i));
                                    }
                                }
                                StringBuffer textBuffer = new StringBuffer();
                                for (int i = 0; i < options.size(); i++) {
                                    textBuffer.append(options.get(i).getText());
                                    if (i != options.size() - 1) {
                                        textBuffer.append(splitStr);
                                    }
                                }
                                // The chosen list can be empty, in which case the row shows an
                                // empty string and keeps the yellow color rather than the
                                // placeholder.
                                listener.onListSelected(options);
                                holder.contentView.setText(textBuffer);
                                holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(CustomDialog dialog) {

                            }
                        });
                if (dialog.getDialogView() == null) {
                    return;
                }

                dialog.setMultiChoiceItems(Arrays.asList(items), checks);
                dialog.textHeader.setText("修改" + content);
            }
        });
    }

    /**
     * Only changes what the next tap on a "身高" row falls back to; rows that are already showing
     * text are not refreshed.
     */
    public void changeHeightDefaultText(boolean change, String text) {
        isChange = change;
        heightText = text;
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public ImageView getHeaderImgArrow() {
        return mHeaderImgArrow;
    }

    public TextView getHeaderTextRight2() {
        return mHeaderTextRight2;
    }

    public RelativeLayout getHeaderTopLayout() {
        return mHeaderLayoutTop;
    }

    public TextView getHeaderTextTitle() {
        return mHeaderTextTitle;
    }

    /**
     * Only affects single-wheel addItem calls made after this setter.
     */
    public void setAtional(boolean ational) {
        isAtional = ational;
    }

    /**
     * Read at click time in addRecyclerList, so changing it later still changes what a member tap
     * does.
     */
    private boolean mIsOpenLimit;


    public void setIsOpenLimit(boolean isOpenLimit) {
        this.mIsOpenLimit = isOpenLimit;
    }

    /**
     * Fills and shows the recycler with members. A null or empty list returns before the adapter
     * and layout manager are set, so the recycler stays as it was.
     */
    public void addRecyclerList(List<V2Member> memberList) {
        if (memberList == null || memberList.size() == 0) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        FriendsAdapter adapter = new FriendsAdapter(context, memberList, false);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        recycler.setVisibility(VISIBLE);

        adapter.setListener(new FriendsAdapter.FriendActionListener() {
            @Override
            public void onInviteClick(V2Member v2Member) {

            }

            @Override
            public void onItemClick(V2Member v2Member) {
                // A member tap opens the member detail page unless mIsOpenLimit is true, in which
                // case the tap does nothing.
                if (!mIsOpenLimit) {
                    PageRouter.openMemberDetail(context, v2Member.id, "member_detail", null, v2Member, null);
                }
            }
        });
    }
}
