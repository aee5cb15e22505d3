/*
 * Builds a vertical form of profile rows under a header: initView inflates the header first, and
 * each add method appends one row through addItem or addItemForNewUI and then wires a click that
 * opens a picker. The picker is a CustomDialog (wheel, edit or multi-choice), one of the two
 * bottom picker dialogs, or an age or nickname bottom-sheet fragment. On confirm the row text is
 * updated and the choice goes out through one of the nested callback interfaces. Several fields
 * are shared across rows: holder (the latest age row), items (wheel texts from addAgeItemMap),
 * bottomPickerDialog and nicknameHolder. So showAgeItem, showAgeItemMap and showNewAgeChoiceDialog
 * do nothing useful until an age row has been added.
 */
package com.daltavia.ui.login.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.interfaces.NoDoubleClickListener;
import com.daltavia.model.config.ModuleConfiguration;
import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.login.dialog.AgeBottomFragment;
import com.daltavia.ui.login.dialog.NicknameBottomFragment;
import com.daltavia.ui.me.bean.Option;
import com.daltavia.ui.me.view.PickerView;
import com.daltavia.ui.me.view.picker.PickerViewDialog;
import com.daltavia.ui.me.view.PickerViewDialog2;

import app.picker.model.PickerItem;
import app.core.base.sensors.SensorsTracker;
import app.media.file.ActivityUtils;
import app.media.file.NumberUtils;
import app.media.file.TextUtils2;
import app.core.util.Logger2;
import app.util.PrefUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The header is the first child view, and every row added later sits below it in call order. Rows
 * are never removed here, so calling an add method twice adds two rows.
 */
public class BaseInfoBlockListView extends LinearLayout {
    static final String TAG = BaseInfoBlockListView.class.getSimpleName();
    /**
     * Every row added by addItem or addItemForNewUI, in add order. It exists so each new row can
     * turn on the separator line of all earlier rows.
     */
    private List<ItemHolder> mItemHolders = new ArrayList<>();
    /**
     * When true, addItem2's confirm shows "保密" instead of the picked range if the range text
     * equals heightText. Both are set together by changeHeightDefaultText.
     */
    boolean isChange = false;
    /**
     * The age row last created by addAgeItem or addAgeItemMap; each call overwrites it.
     * showAgeItem, showAgeItemMap, applySelectedIndex and showNewAgeChoiceDialog write into this
     * row, not into the row that was clicked.
     */
    ItemHolder holder;
    /**
     * Range text that addItem2 compares against the confirmed selection while isChange is true.
     */
    String heightText;
    /**
     * Used for every inflate, color lookup and dialog in this class. addNicknameItemForAb casts it
     * to AppCompatActivity, so nickname rows need an activity context.
     */
    Context context;
    /**
     * Created lazily on the first click of any bottom-picker row and then shared by
     * addItem2Bottom, addThreeStageItem, addTwinStageItem and the single-column addItem. Each
     * click resets its data and listeners, so the row clicked last owns it.
     */
    PickerViewDialog bottomPickerDialog = null;
    // The two-column range picker of BaseInfoBlockListView$16 (the other picker dialog class).
    com.daltavia.ui.me.view.PickerViewDialog rangePickerDialog = null;
    /**
     * Built with its region data and listeners only on the first click in addItemCitySelect. Later
     * clicks only show it again, so they keep the state of that first build.
     */
    private PickerViewDialog2 citySelectPickerDialog = null;
    private ImageView mHeaderImgArrow;
    private LinearLayout mHeaderLayout;
    private RelativeLayout mHeaderLayoutTop;
    private LinearLayout mHeaderLine;
    private TextView mHeaderSecondTitle;
    private TextView mHeaderTextRight;
    private TextView mHeaderTextRight2;
    private TextView mHeaderTextTitle;
    private ImageView lefImg;

    // 为 true 时在选项首位添加“全国”
    private boolean isAtional;
    private boolean uiSwitch;
    /**
     * Row created by addNicknameItemForAb. It stays null until then, which updateNickname checks
     * and showNicknameEditDialog does not.
     */
    private ItemHolder nicknameHolder;
    /**
     * Taken from the inflated header layout and exposed through getRecyclerView; nothing in this
     * class fills it.
     */
    private RecyclerView recycler;

    /**
     * Code-only construction: initView gets null, so no blockTitle attribute is read and the
     * header title stays as the layout defines it.
     */
    public BaseInfoBlockListView(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    /**
     * XML construction: initView reads the blockTitle attribute from attrs into the header title.
     */
    public BaseInfoBlockListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    /**
     * Plain row that opens a text-edit dialog. With a null validator it stays a read-only row with
     * the arrow hidden and no click handler.
     */
    public void addItem(String title, String value, final BaseInfoBlockListView.NicknameValidator validator) {
        final ItemHolder viewHolder = addItem(title, value);
        if (validator == null) {
            return;
        }
        viewHolder.arrowImage.setVisibility(View.VISIBLE);
        viewHolder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on every click. If it has no view, the method returns
                // before the header text is set.
                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.EDIT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onCancel(CustomDialog dialog) {
                            }

                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                // The edited text replaces the row value only when the validator
                                // accepts it; otherwise the old value stays and nothing is
                                // reported.
                                String edit = dialog.editTextContent.getText().toString();
                                if (validator.validate(edit)) {
                                    viewHolder.valueView.setText(edit);
                                }
                            }
                        });
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + viewHolder.titleView.getText());
            }


        });
    }

    /**
     * 添加item
     */
    public void addAgeItem(String value, final BaseInfoBlockListView.IndexCallback callback) {
        // The returned row also becomes the shared holder field, which is where
        // showNewAgeChoiceDialog later writes the picked age.
        holder = addItemForNewUI("年龄", value);
        if (callback == null) return;
        holder.arrowImage.setVisibility(View.VISIBLE);
        // Unlike most rows, clicks here go through NoDoubleClickListener with a 500L argument
        // rather than a plain OnClickListener.
        holder.root.setOnClickListener(new NoDoubleClickListener(500L) {
            @Override
            public void onNoDoubleClick(View v) {
                showNewAgeChoiceDialog(callback);
            }


        });
    }

    /**
     * 添加Item
     *
     * @param value
     * @param options
     * @param callback
     * @param textProvider
     */
    public void addAgeItemMap(boolean ab, String title, String value, List<Map<Integer, String>> options, BaseInfoBlockListView.IndexValueCallback
            callback, BaseInfoBlockListView.TextProvider textProvider) {
        Logger2.d(TAG, "addItem,options:" + options);
        // ab selects the new-UI row layout with its grey placeholder color; otherwise the older
        // block_item_layout row is used. Either way the row becomes holder.
        holder = ab ? addItemForNewUI(title, value) : addItem(title, value);
        if (callback == null) return;
        // The wheel texts go into the shared items field, which showAgeItemMap also reads.
        items = new ArrayList<>();
        // Every entry of every map is flattened into items in list order. Wheel positions
        // therefore match options indices only when each map holds one entry. For example, maps
        // {1:"18"} and {2:"19"} give items "18","19" at positions 0 and 1.
        for (Map<Integer, String> map : options) {
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                items.add(entry.getValue());
            }
        }
        holder.arrowImage.setVisibility(View.VISIBLE);
        holder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onCancel(CustomDialog dialog) {
                            }

                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                // SELECT_INDEX is checked against options, not items, before a map
                                // is looked up, so an out-of-range wheel position changes nothing.
                                if (dialog.SELECT_INDEX >= 0 && dialog.SELECT_INDEX < options.size()) {
                                    Map<Integer, String> map = options.get(dialog.SELECT_INDEX);
                                    // Each entry of the chosen map is reported in turn, and the
                                    // row keeps the value of the last entry processed.
                                    for (Map.Entry<Integer, String> entry : map.entrySet()) {
                                        callback.onIndexValueSelected(entry.getKey(), entry.getValue());
                                        holder.valueView.setText(entry.getValue());
                                    }
                                    String age = holder.valueView.getText().toString();
                                    // The value is recolored after every confirm: the "请选择"
                                    // placeholder gets the muted color, any real value the normal
                                    // color, each chosen by ab to match the row style.
                                    if (TextUtils.equals(age, "请选择")) {
                                        holder.valueView.setTextColor(ContextCompat.getColor(context,
                                                ab ? R.color.common_989898 : R.color.commont_black_50));
                                    } else {
                                        holder.valueView.setTextColor(ContextCompat.getColor(context, ab ? R.color.commont_black_30 : R.color.commont_black_100));
                                    }
                                }
                            }
                        });
                // The wheel starts on the row's current value. When the value is empty or the
                // "请选择" placeholder, textProvider.getText2() is used instead, so textProvider must
                // not be null once a callback is given. Example: row "请选择" and getText2()
                // returning "25" start on the map whose value is "25".
                int index = getSelectedOptionIndexMap(options, TextUtils2.isEmptyText(holder.valueView.getText()) ?
                        textProvider.getText2() : "请选择".equals(holder.valueView.getText().toString()) ?
                        textProvider.getText2() : holder.valueView.getText().toString());
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + title);
                // Wheel texts come from the shared items field. A later addAgeItemMap call
                // replaces that list for this row's dialog too.
                dialog.setWheeSelectItems(items, index);
            }
        });
    }

    /**
     * 学历
     *
     * @param value
     * @param options
     * @param callback
     */
    public void addEducationItemForAb(String value, String defaultValue, final List<Option> options, final OptionCallback callback) {

        // Education row in the new UI style. A null callback leaves it as a read-only row.
        final ItemHolder item = addItemForNewUI("学历", value);
        if (null == callback) {
            return;
        }
        List<String> optionsShow = new ArrayList<>();
        for (Option option : options) {
            optionsShow.add(option.getText());
        }
        item.arrowImage.setVisibility(View.VISIBLE);
        item.root.setOnClickListener(new NoDoubleClickListener(500L) {

            @Override
            public void onNoDoubleClick(View v) {
                final CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onCancel(CustomDialog dialog) {
                            }

                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                if (dialog.SELECT_INDEX < 0 || dialog.SELECT_INDEX >= options.size()) {
                                    return;
                                }
                                Option option = options.get(dialog.SELECT_INDEX);
                                callback.onOptionSelected(option);
                                String education = option.getText();
                                item.valueView.setText(education);
                                if (TextUtils.equals(education, "请选择")) {
                                    item.valueView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_50));
                                } else {
                                    item.valueView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_100));
                                }
                            }
                        });
                // An empty or placeholder value searches for "", which matches only an option with
                // empty text; otherwise getSelectedOptionIndex falls back to position 0. Example:
                // row "请选择" starts the wheel on the first option.
                int index = getSelectedOptionIndex(options, TextUtils2.isEmptyText(item.valueView.getText()) ?
                        "" : "请选择".equals(item.valueView.getText().toString()) ?
                        "" : item.valueView.getText().toString());
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改学历");
                // Wheel texts are rebuilt from options on every click, so they follow any change
                // to that list since the row was added.
                List<String> texts = new ArrayList<>();
                for (Option option : options) {
                    texts.add(option.getText());
                }
                dialog.setWheeSelectItems(texts, index);
            }


        });
    }

    /**
     * 学历
     *
     * @param value
     * @param options
     * @param callback
     */
    public void addEducationItemForAbMap(String value, String defaultValue, final List<Map<Integer, String>> options, final IndexValueCallback
            callback) {

        // Map variant of the education row: each map's key is reported as the index and its value
        // as the text.
        final ItemHolder item = addItemForNewUI("学历", value);
        if (null == callback) {
            return;
        }
        List<String> optionsShow = new ArrayList<>();
        for (Map<Integer, String> map : options) {
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                optionsShow.add(entry.getValue());
            }
        }
        item.arrowImage.setVisibility(View.VISIBLE);
        item.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onCancel(CustomDialog dialog) {
                            }

                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                // A wheel position outside options leaves both the row and the
                                // callback untouched.
                                if (dialog.SELECT_INDEX < 0 || dialog.SELECT_INDEX >= options.size()) {
                                    return;
                                }
                                Map<Integer, String> map = options.get(dialog.SELECT_INDEX);
                                for (Map.Entry<Integer, String> entry : map.entrySet()) {
                                    callback.onIndexValueSelected(entry.getKey(), entry.getValue());
                                    item.valueView.setText(entry.getValue());
                                }
                                String education = item.valueView.getText().toString();
                                if (TextUtils.equals(education, "请选择")) {
                                    item.valueView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_50));
                                } else {
                                    item.valueView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_100));
                                }
                            }
                        });
                // An empty or placeholder row searches for "", so the wheel starts on position 0
                // unless some map holds an empty value.
                int index = getSelectedOptionIndexMap(options, TextUtils2.isEmptyText(item.valueView.getText()) ?
                        "" : "请选择".equals(item.valueView.getText().toString()) ?
                        "" : item.valueView.getText().toString());
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改学历");
                List<String> texts = new ArrayList<>();
                for (Map<Integer, String> map : options) {
                    for (Map.Entry<Integer, String> entry : map.entrySet()) {
                        texts.add(entry.getValue());
                    }
                }
                dialog.setWheeSelectItems(texts, index);
            }


        });
    }

    /**
     * Same as the six-argument version with an empty second header and an empty hint.
     */
    public void addItem(String title, String value, List<Option> options, OptionCallback callback) {
        addItem(title, value, options, callback, "", "");
    }

    public void addItem(String title, String value, List<Option> options, OptionCallback callback, String title2, String value2) {
        Logger2.d(TAG, "addItem,options:" + options);
        ItemHolder viewHolder = addItem(title, value);
        if (callback == null) {
            return;
        }
        // The wheel texts are captured once, when the row is added, after any "全国" insertion.
        // Later changes to options change what confirm reports but not what the wheel shows.
        List<String> list = new ArrayList<>();
        // The "全国" option is inserted into the caller's own list at position 0. Both the displayed
        // wheel and the SELECT_INDEX lookup on confirm include it, so they stay aligned.
        if (isAtional)
            options.add(0, new Option(0, "全国"));
        for (Option option : options) {
            list.add(option.getText());
        }
        viewHolder.arrowImage.setVisibility(View.VISIBLE);
        viewHolder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preselection text: "" for an empty row, the row title for the "请选择" placeholder,
                // otherwise the current value. Example: a row showing "本科" starts on the option
                // whose text is "本科"; no match starts on 0.
                int index = getSelectedOptionIndex(options, TextUtils2.isEmptyText(viewHolder.valueView.getText()) ?
                        "" : ("请选择".equals(viewHolder.valueView.getText().toString()) ?
                        (null == title ? "" : title) : viewHolder.valueView.getText().toString()));

                final CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onCancel(CustomDialog dialog) {
                            }

                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                if (dialog.SELECT_INDEX < 0 || dialog.SELECT_INDEX >= options.size()) {
                                    return;
                                }
                                Option option = options.get(dialog.SELECT_INDEX);
                                callback.onOptionSelected(option);
                                viewHolder.valueView.setText(option.getText());
                            }
                        });
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + title);
                // The second header line shows title2, and value2 becomes the hint of the dialog's
                // header edit field.
                dialog.textHeader2.setText(title2);
                dialog.edittextHeader.setHint(value2);
                dialog.setWheeSelectItems(list, index);
            }


        });
    }

    /**
     * Row opening a multi-choice dialog with is_list_to_change shown in parentheses as a second
     * header. On confirm only the option at SELECT_INDEX is reported, wrapped in a one-element
     * list.
     */
    public void addItem(String title, String value, String is_list_to_change, List<Option> options,
                        final OptionListCallback callback) {
        Logger2.d(TAG, "addItem,options:" + options);
        final ItemHolder viewHolder = addItem(title, value);
        if (callback == null) return;
        viewHolder.arrowImage.setVisibility(View.VISIBLE);
        viewHolder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = getSelectedOptionIndex(options, TextUtils2.isEmptyText(viewHolder.valueView.getText()) ?
                        "" : ("请选择".equals(viewHolder.valueView.getText().toString()) ?
                        (null == title ? "" : title) : viewHolder.valueView.getText().toString()));
                final CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onCancel(CustomDialog dialog) {
                            }

                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                if (dialog.SELECT_INDEX < 0 || dialog.SELECT_INDEX >= options.size()) {
                                    return;
                                }
                                Option option = options.get(dialog.SELECT_INDEX);
                                // The callback always receives a fresh one-element list, so
                                // changing it does not touch options.
                                List<Option> list = new ArrayList<>();
                                list.add(option);
                                callback.onOptionsSelected(list);
                                viewHolder.valueView.setText(option.getText());
                            }
                        });
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + title);
                dialog.textHeader2.setText("(" + is_list_to_change + ")");
                dialog.textHeader2.setVisibility(VISIBLE);
                dialog.setMultiChoiceItems(options);
            }


        });
    }

    public void addItem2(String title, String value, List<Option> options, List<Option> options2, OptionCallback callback) {
        addItem2(title, value, "", "", options, options2, callback);
    }

    /**
     * 两列选择（年龄或身高范围）
     *
     * @param title
     * @param value
     * @param title2
     * @param value2
     * @param options1
     * @param options2
     * @param callback
     */
    public void addItem2(String title, String value, String title2, String value2, List<Option> options1, List<Option> options2, OptionCallback callback) {
        // Two-column range row for age or height. options1 must be non-empty because its first
        // entry decides the unit.
        final ItemHolder viewHolder = addItem(title, value);
        if (callback == null) return;
        final String unit;
        final String defaultValue;
        // A two-character first option means ages: unit "岁" and default "25". Anything else is
        // treated as height in "cm" with default "160". Example: "18" selects ages; "140" selects
        // heights.
        if (options1.get(0).getText().length() == 2) {
            unit = "岁";
            defaultValue = "25";
        } else {
            unit = "cm";
            defaultValue = "160";
        }

        // Display lists carry the unit suffix but keep the same indices as options1 and options2,
        // so a picked position indexes both.
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        for (Option option : options1) {
            list1.add(option.getText() + unit);
        }
        for (Option option : options2) {
            list2.add(option.getText() + unit);
        }
        viewHolder.arrowImage.setVisibility(View.VISIBLE);
        viewHolder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start positions for the two columns come from the default value. Example: ages
                // "18" to "60" in steps of one put "25" at index 7 in both columns; no match gives
                // 0.
                int index1 = getSelectedOptionIndex(options1, defaultValue);
                int index2 = getSelectedOptionIndex(options2, defaultValue);
                final CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.MULTI_SELECT,
                        new CustomDialog.DialogActionListener() {
                            @Override
                            public void onCancel(CustomDialog dialog) {
                            }

                            @Override
                            public void onConfirm(CustomDialog dialog) {
                                // item1Selected and item2Selected index options1 and options2
                                // directly, so the dialog must report positions within those
                                // lists.
                                int selected1 = dialog.item1Selected;
                                int selected2 = dialog.item2Selected;
                                Option first = options1.get(selected1);
                                Option second = options2.get(selected2);
                                // Example: picking "25" and "30" yields "25岁-30岁". When both sides
                                // have the same text, as with "25" and "25", the single value
                                // "25岁" is kept instead.
                                String heightString = list1.get(selected1) + "-" + list2.get(selected2);
                                if (first.getText().equals(second.getText())) {
                                    heightString = list1.get(selected1);
                                }
                                // With isChange set, confirming exactly the heightText range
                                // displays "保密" while the callback still receives the real range.
                                if (isChange) {
                                    viewHolder.valueView.setText(TextUtils.equals(heightString, heightText) ? "保密" : heightString);
                                } else {
                                    viewHolder.valueView.setText(heightString);
                                }
                                // The reported option carries the display range as its text and
                                // the raw column values, without units, in text2 and text3.
                                Option option = new Option(0, heightString);
                                option.setText2(first.getText());
                                option.setText3(second.getText());
                                callback.onOptionSelected(option);
                            }
                        });
                if (dialog.getDialogView() == null) {
                    return;
                }

                dialog.textHeader.setText("修改" + title);
                dialog.textHeader2.setText(title2);
                dialog.midTv.setText(value2);
                // Left defaults to 0 and right to index2 unless the current row text names values.
                // Both are found by substring search over the option texts.
                int initItem1Selected = 0;
                if (null != viewHolder.valueView.getText()) {
                    String heightText = viewHolder.valueView.getText().toString();
                    String type = options1.get(0).getText().length() == 2 ? "age" : "height";
                    if (type.equals("age")) {
                        // Ages: the first option contained in the text sets the left column. The
                        // search from the end, stopping above it, sets the right column, using
                        // options1 positions for index2. Example: "25岁-30岁" with ages from "18"
                        // gives left 7 and right 12.
                        for (int i = 0; i < options1.size(); i++) {
                            if (heightText.contains(options1.get(i).getText())) {
                                initItem1Selected = i;
                                break;
                            }
                        }
                        for (int i = options1.size() - 1; i > initItem1Selected; i--) {
                            if (heightText.contains(options1.get(i).getText())) {
                                index2 = i;
                                break;
                            }
                        }
                        // A "+" in the text moves the right column to the last age option.
                        if (heightText.contains("+")) {
                            index2 = options1.size() - 1;
                        }
                    }
                    // Heights: "cm" is removed first, then the same scans run. The right column is
                    // searched in options2 from its end, stopping above the left index. Example:
                    // "160-170" finds "160", then "170".
                    if (type.equals("height")) {
                        heightText = heightText.replace("cm", "");
                        for (int i = 0; i < options1.size(); i++) {
                            if (heightText.contains(options1.get(i).getText())) {
                                initItem1Selected = i;
                                break;
                            }
                        }
                        for (int i = options2.size() - 1; i > initItem1Selected; i--) {
                            if (heightText.contains(options2.get(i).getText())) {
                                index2 = i;
                                break;
                            }
                        }
                        if (heightText.contains("+")) {
                            index2 = options1.size() - 1;
                        }
                    }
                    // A "保密" or "请选择" row cannot be parsed, so the left column falls back to the
                    // default-value position (25 or 160). The right column keeps its earlier
                    // value.
                    if (TextUtils.equals("保密", heightText) || TextUtils.equals("请选择", heightText)) {
                        initItem1Selected = index1;
                    }
                }
                dialog.setMultiChoiceItems(list1, list2, initItem1Selected, index2
                );
            }


        });
    }

    /**
     * 手动设置默认高度字符串以便于对比是否修改
     *
     * @param isChange
     * @param text
     */
    public void changeHeightDefaultText(boolean isChange, String text) {
        // Must be called before the range row is clicked for the "保密" substitution in addItem2 to
        // apply; the flag is read at each confirm.
        this.isChange = isChange;
        heightText = text;
    }

    /**
     * Wheel texts shared between addAgeItemMap and showAgeItemMap. Null until addAgeItemMap runs
     * with a non-null callback.
     */
    List<String> items;

    /**
     * 添加item
     *
     * @param title
     * @param value
     * @return
     */
    public ItemHolder addItem(String title, String value) {
        // The row is inflated without a parent and then added with match-parent width and
        // wrap-content height, which sets its layout params.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.block_item_layout, null);
        ItemHolder viewHolder = new ItemHolder(layout);
        viewHolder.titleView.setText(title);
        // Empty and "保密" values both show as the "请选择" placeholder, so a hidden value is never
        // shown as such when a row is first built.
        viewHolder.valueView.setText(TextUtils2.isEmptyText(value) || "保密".equals(value) ? "请选择" : value);

        // The new row's separator is hidden and its padding cleared. The loop below turns on the
        // separators of all earlier rows, so only the last row has none. Example: after three
        // rows, rows one and two show a line.
        viewHolder.lineLayout.setPadding(0, 0, 0, 0);
        viewHolder.lineLayout.setVisibility(View.INVISIBLE);
        // The arrow stays hidden until the calling add method attaches a picker and shows it.
        viewHolder.arrowImage.setVisibility(View.INVISIBLE);
        for (ItemHolder lastHolder : mItemHolders) {

            lastHolder.lineLayout.setVisibility(View.VISIBLE);
        }
        mItemHolders.add(viewHolder);
        this.addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        return viewHolder;
    }

    /**
     * New-UI row: unlike addItem, its own separator is visible from the start, and its texts use
     * the new-UI colors.
     */
    public ItemHolder addItemForNewUI(String title, String value) {
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.block_item_new_layout, null);
        ItemHolder viewHolder = new ItemHolder(layout);
        viewHolder.titleView.setText(title);
        viewHolder.valueView.setText((TextUtils2.isEmptyText(value) || "保密".equals(value) ? "请选择" : value));
        viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_30));
        // Empty, "保密" and "请选择" values get the muted placeholder color; any other value uses the
        // normal text color.
        viewHolder.valueView.setTextColor(ContextCompat.getColor(context, TextUtils2.isEmptyText(value) ||
                value.equals("保密") ||
                value.equals("请选择") ? R.color.common_989898 : R.color.commont_black_30));

        viewHolder.lineLayout.setPadding(0, 0, 0, 0);
        viewHolder.lineLayout.setVisibility(View.VISIBLE);
        viewHolder.arrowImage.setVisibility(View.INVISIBLE);
        for (ItemHolder lastHolder : mItemHolders) {
            lastHolder.lineLayout.setVisibility(View.VISIBLE);
        }
        mItemHolders.add(viewHolder);
        this.addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        return viewHolder;
    }

    /**
     * 两列底部选择，带默认省份和城市
     *
     * @param title
     * @param value
     * @param title2
     * @param value2
     * @param options1
     * @param options2
     * @param defualtProvince
     * @param defualtCity
     * @param callback
     */
    public void addItem2Bottom(String title, String value, String title2, String value2, List<Option> options1, List<Option> options2,
                               String defualtProvince, String defualtCity, OptionCallback callback) {
        // Two-column bottom-picker row. The unit rule matches addItem2: a two-character first
        // option means "岁", otherwise "cm". options1 must be non-empty.
        final ItemHolder viewHolder = addItem(title, value);
        if (callback == null) return;
        final String unit;
        if (options1.get(0).getText().length() == 2) {
            unit = "岁";
        } else {
            unit = "cm";
        }

        ArrayList<String> list1 = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        for (Option option : options1) {
            list1.add(option.getText() + unit);
        }
        for (Option option : options2) {
            list2.add(option.getText() + unit);
        }
        viewHolder.arrowImage.setVisibility(View.VISIBLE);
        viewHolder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built once and kept in the shared bottomPickerDialog field. Its
                // data and listeners are set again on every click, as addThreeStageItem,
                // addTwinStageItem and the single-column addItem also do.
                if (bottomPickerDialog == null) {
                    bottomPickerDialog = new PickerViewDialog<>(context);
                }
                    // The two column lists are passed as one list of lists in column order,
                    // together with the click listener itself.
                    ArrayList<Object> list = new ArrayList<Object>();
                    list.add(list1);
                    list.add(list2);
                    bottomPickerDialog.setData(this, list);

                    bottomPickerDialog.setSelectedItemListener(new PickerViewDialog.SelectedItemListener<Object>() {

                        @Override
                        public void onSelected(Object t1, Object t2, Object t3) {

                            // Values default to the picked items' text. Only when the picker
                            // returns Option objects are they replaced by the id of the equal
                            // option in options1 or options2.
                            String firstValue = t1.toString();
                            String secondValue = t2.toString();


                            if (t1 instanceof Option) {
                                for (Option option : options1) {
                                    if (t1.equals(option)) {
                                        firstValue = option.getId() + "";
                                        break;
                                    }
                                }
                            }

                            if (t2 instanceof Option) {
                                for (Option option : options2) {
                                    if (t2.equals(option)) {
                                        secondValue = option.getId() + "";
                                        break;
                                    }
                                }
                            }

                            // The row shows both picks joined by a space. The preselection below
                            // splits on that space to read them back on the next click.
                            bottomPickerDialog.dismiss();
                            viewHolder.valueView.setText(t1 + " " + t2);
                            // The option is constructed with firstValue and its text is then set
                            // to secondValue. text2 and text3 keep the displayed column values,
                            // unit included.
                            Option option = new Option(0, firstValue);
                            option.setText(secondValue);
                            option.setText2(t1.toString());
                            option.setText3(t2.toString());
                            callback.onOptionSelected(option);

                        }
                    });

                // indexOf gives -1 when the default is not among the unit-suffixed texts. Such a
                // value becomes 0 when selected1 and selected2 are computed.
                int index1 = list1.indexOf(defualtProvince);
                int index2 = list2.indexOf(defualtCity);

                // A real current value overrides the defaults. "保密" and "请选择" are skipped because
                // they name no column entries.
                if (viewHolder != null && viewHolder.valueView != null
                        && !TextUtils.isEmpty(viewHolder.valueView.getText().toString())) {
                    String cityString = viewHolder.valueView.getText().toString();
                    if (!(TextUtils.equals("保密", cityString) || TextUtils.equals("请选择", cityString))) {
                        try {
                            // Example: "25岁 30岁" splits into two parts and sets both columns. A
                            // value with no space makes the [1] access throw before anything is
                            // assigned, so both defaults stay.
                            String[] proAndCity = viewHolder.valueView.getText().toString().split(" ");
                            index2 = list2.indexOf(proAndCity[1]);
                            index1 = list1.indexOf(proAndCity[0]);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The second column is refilled with list2 and its position before the first
                // column is positioned.
                bottomPickerDialog.notifyTwo(list2, index2);


                // index3 is the position whose text equals the whole row text in the dialog's
                // list; it falls back to 0 when nothing matches. It decides which selection calls
                // each column gets below.
                int index3 = getSelectedOptionIndex(bottomPickerDialog.list, viewHolder.valueView.getText() + "");

                int selected1 = index1 < 0 ? 0 : index1;
                // When index3 differs, only the new selection is set. When it equals the target,
                // the old selection is set to the same index first, then the new one.
                if (index3 != selected1) {

                    bottomPickerDialog.getPickerView1().setSetSelcet(selected1);

                } else {

                    bottomPickerDialog.getPickerView1().setOldSetSelcet(selected1);
                    bottomPickerDialog.getPickerView1().setSetSelcet(selected1);

                }

                int selected2 = index2 < 0 ? 0 : index2;
                if (index3 != selected2) {

                    bottomPickerDialog.getPickerView().setSetSelcet(selected2);

                } else {

                    bottomPickerDialog.getPickerView().setOldSetSelcet(selected2);
                    bottomPickerDialog.getPickerView().setSetSelcet(selected2);

                }
                // The dialog is shown only after both columns are positioned.
                bottomPickerDialog.show();

            }


        });
    }

    /**
     * 使用 PickerViewDialog2 的区域选择
     *
     * @param title
     * @param value
     * @param defualtProvince
     * @param defualtCity
     * @param callback
     */
    public void addItemCitySelect(String title, String value, String defualtProvince, String defualtCity, OptionCallback callback) {
        // City row built on PickerViewDialog2. The arrow is shown whether or not a callback is
        // given.
        final ItemHolder viewHolder = addItem(title, value);
        viewHolder.arrowImage.setVisibility(View.VISIBLE);
        viewHolder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Everything inside this block runs on the first click only. Region data, defaults
                // and listeners are fixed from then on.
                if (citySelectPickerDialog == null) {
                    citySelectPickerDialog = new PickerViewDialog2<>(context);
                    int i = 0;
                    // The region list comes from the stored module configuration. A "不选" region
                    // with id "-2" and one empty-named child is appended unless the last region is
                    // already named "不选", so that entry is added only once per list.
                    ArrayList<ModuleConfiguration.Me.Region> regionList = PrefUtils.getModuleConfiguration(context).getMe().getRegion();
                    if (regionList != null && !regionList.isEmpty()) {
                        if (!"不选".equals(regionList.get(regionList.size() - 1).getName())) {
                            ModuleConfiguration.Me.Region r = new ModuleConfiguration.Me.Region();
                            r.setId("-2");
                            r.setName("不选");

                            ModuleConfiguration.Me.Childen b = new ModuleConfiguration.Me.Childen();
                            b.setId("-2");
                            b.setName("");

                            r.setChilden(new ArrayList<ModuleConfiguration.Me.Childen>() {{
                                add(b);
                            }});
                            regionList.add(r);
                        }
                    }

                    // The dialog gets its data only when the first region has children. Its second
                    // column starts with those children.
                    if (regionList != null && regionList.size() > 0) {
                        if (regionList.get(0).getChilden() != null && regionList.get(0).getChilden().size() > 0) {
                            citySelectPickerDialog.setData(regionList, regionList.get(0).getChilden());
                        }
                    }

                    ModuleConfiguration.Me.Region selectProvince = null;
                    ModuleConfiguration.Me.Childen selectCity = null;
                    // The default province and city are applied only when both are non-empty, the
                    // province is found by name and the city by name within that province.
                    if (regionList != null && !TextUtils2.isEmptyText(defualtProvince) && !TextUtils2.isEmptyText(defualtCity)) {
                        //获取选中的province
                        for (i = 0; i < regionList.size(); i++) {
                            if (defualtProvince.equals(regionList.get(i).getName())) {
                                selectProvince = regionList.get(i);
                                break;
                            }
                        }
                        // 获取选中city
                        if (selectProvince != null && selectProvince.getChilden() != null) {
                            ArrayList<ModuleConfiguration.Me.Childen> cityList = selectProvince.getChilden();
                            for (i = 0; i < cityList.size(); i++) {
                                if (defualtCity.equals(cityList.get(i).getName())) {
                                    selectCity = cityList.get(i);
                                    break;
                                }
                            }
                        }
                        if (selectProvince != null && selectCity != null) {
                            // 设置默认区域
                            citySelectPickerDialog.notifyTwo(selectProvince.getChilden());
                            citySelectPickerDialog.setSelectData(selectProvince, selectCity);
                        }
                    }

                    // Picking a region in the first column refills the second column with that
                    // region's children.
                    citySelectPickerDialog.setOneSelectListener(new PickerViewDialog2.OneSelectListener() {
                        @Override
                        public void onItemSelected(Object what, int whichOne) {
                            notifyChildren((ModuleConfiguration.Me.Region) what, whichOne);
                        }

                        public void notifyChildren(ModuleConfiguration.Me.Region what, int whichOne) {
                            citySelectPickerDialog.notifyTwo(what.getChilden());
                        }
                    });

                    citySelectPickerDialog.setSelectedItemListener(new PickerViewDialog2.SelectedItemListener() {
                        @Override
                        public void onSelected(Object t1, Object t2, Object t3) {
                            handleSelected((ModuleConfiguration.Me.Region) t1, (ModuleConfiguration.Me.Childen) t2, (PickerItem) t3);
                        }

                        public void handleSelected(ModuleConfiguration.Me.Region t1, ModuleConfiguration.Me.Childen t2, PickerItem t3) {
                            // A pick is ignored, and the dialog stays open, when either column is
                            // empty or the city does not belong to the picked region. This covers
                            // a second column still holding another region's children.
                            if (t1 == null || t2 == null) return;
                            if (!t1.getChilden().contains(t2)) return;
                            citySelectPickerDialog.dismiss();
                            String id = t1.getId();
                            String province = t1.getName();
                            String city = t2.getName();
                            // The reported option uses the region id as its text; text2 and text3
                            // hold the province and city names.
                            Option option = new Option(0, id);
                            option.setText(id);
                            option.setText2(province);
                            option.setText3(city);
                            // An empty city name, as with the "不选" entry's child, shows only the
                            // province; otherwise both are joined by a space. Example: picking
                            // "不选" shows "不选".
                            if (TextUtils2.isEmptyText(city)) {
                                viewHolder.valueView.setText(province);
                            } else {
                                viewHolder.valueView.setText(province + " " + city);
                            }
                            callback.onOptionSelected(option);
                        }
                    });
                }
                citySelectPickerDialog.show();

            }


        });
    }

    /**
     * Nickname row in the new UI. The row is stored in nicknameHolder so updateNickname can change
     * it later.
     */
    public void addNicknameItemForAb(String value, final NicknameValidator validator) {
        nicknameHolder = addItemForNewUI("昵称", value);
        if (null == validator) return;
        nicknameHolder.arrowImage.setVisibility(View.VISIBLE);
        nicknameHolder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NicknameBottomFragment fragment = new NicknameBottomFragment();
                Bundle bundle = new Bundle();
                // The fragment receives the current row text under "nickname", including the "请选择"
                // placeholder when no nickname is set.
                bundle.putString("nickname", nicknameHolder.valueView.getText().toString());
                fragment.setArguments(bundle);
                fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "NicknameEditDialog");
                // An accepted edit updates the row and gives it the normal text color; a rejected
                // one leaves the row as it was.
                fragment.setCallBack(edit -> {
                    if (validator.validate(edit)) {
                        nicknameHolder.valueView.setText(edit);
                        nicknameHolder.valueView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_30));
                    }
                });
            }


        });
    }

    /**
     * Does nothing before addNicknameItemForAb has created the nickname row.
     */
    public void updateNickname(String nickname) {
        if (nicknameHolder != null && nicknameHolder.valueView != null) {
            nicknameHolder.valueView.setText(nickname);
            nicknameHolder.valueView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_30));
        }
    }

    /**
     * three item refer this method
     *
     * @param title
     * @param value
     * @param entity
     * @param options1
     * @param options2
     * @param callback
     */

    public void addThreeStageItem(String title, String value, int entity, List<String> options1,
                                  LinkedHashMap<String, List<Option>> options2,
                                  final StringCallback callback) {
        // Row whose bottom picker hides the first column, shows only options1's first entry in the
        // middle column and fills the last column from options2. options1 must be non-empty and
        // its entries should be keys of options2.
        final ItemHolder viewHolder = addItem(title, value);
        if (callback == null) return;
        viewHolder.arrowImage.setVisibility(View.VISIBLE);
        viewHolder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == bottomPickerDialog) {
                    bottomPickerDialog = new PickerViewDialog<>(context);
                }
                ArrayList<Object> list = new ArrayList<>();
                list.add(options1);
                bottomPickerDialog.setData(this, list);
                // The two visibility calls hide the first column and show the middle one. That
                // column's data is a one-element sublist of options1.
                bottomPickerDialog.getPickerView().setVisibility(GONE);
                bottomPickerDialog.getPickerView2().setVisibility(VISIBLE);
                bottomPickerDialog.getPickerView2().setData((List<Object>) (Object) (options1.subList(0, 1)));
                bottomPickerDialog.notifyThree(options2.get(options1.get(0)));

                // Changing the middle column refills the last column with the options2 list under
                // the picked key.
                bottomPickerDialog.getPickerView2().setOneSelectListener(new PickerView.OneSelectListener<String>() {
                    @Override
                    public void onItemSelected(String what, int whichOne) {
                        bottomPickerDialog.notifyThree(options2.get(what));
                    }
                });

                bottomPickerDialog.setSelectedItemListener(new PickerViewDialog.SelectedItemListener<Object>() {
                    @Override
                    public void onSelected(Object s1, Object n2, Object n3) {
                        // The two picks are concatenated with no separator; the same text is shown
                        // and reported. Example: "本科" and an option whose text form is "在读" give
                        // "本科在读".
                        String education = (String) s1 + n2;
                        viewHolder.valueView.setText(education);
                        callback.onStringSelected(education);
                    }
                });
                String current = viewHolder.valueView.getText().toString();
                int defaultPosition = 0;
                // The picker starts on the first options1 entry contained in the current row text,
                // or on 0. entity is passed to setCurrentItem unchanged.
                for (int i = 0; i < options1.size(); i++) {
                    if (current.contains(options1.get(i))) {
                        defaultPosition = i;
                        break;
                    }
                }
                bottomPickerDialog.setCurrentItem(defaultPosition, entity);
                bottomPickerDialog.show();
            }


        });
    }

    /**
     * parameter option is list
     *
     * @param title
     * @param value
     * @param options2
     * @param callback
     */

    public void addTwinStageItem(String title, String value, LinkedHashMap<String, List<Option>> options2,
                                 final OptionCallback callback) {
        // Two-stage range row. Its keys come from options2 in insertion order, which LinkedHashMap
        // preserves. options2 must not be empty because the first key is read on every click.
        final ItemHolder viewHolder = addItem(title, value);
        if (callback == null) return;

        viewHolder.arrowImage.setVisibility(View.VISIBLE);
        viewHolder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == bottomPickerDialog) {
                    bottomPickerDialog = new PickerViewDialog<>(context);
                }
                ArrayList<String> keys = new ArrayList<>(options2.keySet());
                ArrayList<Object> list = new ArrayList<>();
                list.add(keys);
                bottomPickerDialog.setData(this, list);
                bottomPickerDialog.getPickerView().setVisibility(GONE);
                bottomPickerDialog.getPickerView2().setVisibility(VISIBLE);
                // The middle column's old selection is reset to 0 before it gets the one-key data,
                // so the first key counts as current.
                bottomPickerDialog.getPickerView2().setOldSetSelcet(0);
                bottomPickerDialog.getPickerView2().setData((List<Object>) (Object) (keys.subList(0, 1)));
                bottomPickerDialog.notifyThree(options2.get(keys.get(0)));
                bottomPickerDialog.getPickerView2().setOneSelectListener(new PickerView.OneSelectListener<String>() {
                    @Override
                    public void onItemSelected(String what, int whichOne) {
                        bottomPickerDialog.notifyThree(options2.get(what));
                    }
                });
                bottomPickerDialog.setSelectedItemListener(new PickerViewDialog.SelectedItemListener<Object>() {
                    @Override
                    public void onSelected(Object s1, Object n2, Object n3) {
                        // The row shows the key and the start option joined by a space. The
                        // reported option describes the start-to-end range.
                        viewHolder.valueView.setText((String) s1 + " " + n2);
                        // n2 and n3 are cast to Option, so the last two columns must hold Option
                        // items.
                        Option startOption = (Option) n2;
                        String start = startOption.getText() + "至";
                        Option endOption = (Option) n3;
                        String end = endOption.getText();
                        // The range text is start, "至" and end. Example: "20" and "30" give
                        // "20至30". An empty start with end "-1" gives "至-1", which is reported as
                        // "不限".
                        Option rangeOption = new Option(startOption.getId(), start + end);
                        rangeOption.setText(("至-1".equals(start + end)) ? "不限" : start + end);
                        callback.onOptionSelected(rangeOption);
                    }
                });
                String current = viewHolder.valueView.getText().toString();
                int defaultPosition = 0;
                for (int i = 0; i < keys.size(); i++) {
                    if (current.contains(keys.get(i))) {
                        defaultPosition = i;
                        break;
                    }
                }
                // The picker starts on the first key contained in the current row text, or on 0.
                bottomPickerDialog.setCurrentItem(defaultPosition);
                bottomPickerDialog.show();
            }


        });
    }

    /**
     * 底部单列选择
     *
     * @param title
     * @param value
     * @param p
     * @param options
     * @param callback
     */
    public void addItem(String title, String value, String p, List<Option> options, OptionCallback callback) {
        // Single-column bottom-picker row. A non-empty p switches the dialog to its bottom view
        // while the highlighted option's text equals p, and to its top view for any other option.
        Logger2.d(TAG, "addItem,options:" + options);
        ItemHolder viewHolder = addItem(title, value);
        if (callback == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (Option option : options) {
            list.add(option.getText());
        }
        viewHolder.arrowImage.setVisibility(View.VISIBLE);
        viewHolder.root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bottomPickerDialog == null) {

                    bottomPickerDialog = new PickerViewDialog<>(context);

                }
                // The options themselves become the column data, so the listeners receive Option
                // objects.
                bottomPickerDialog.setData(this, options);


                bottomPickerDialog.setOneSelectListener(new PickerViewDialog.OneSelectListener<Option>() {
                    @Override
                    public void onItemSelected(Option what, int whichOne) {
                        if (!TextUtils.isEmpty(p)) {

                            if (what.getText().equals(p)) {

                                bottomPickerDialog.setBottomView();

                            } else {

                                bottomPickerDialog.setTopView();

                            }

                        }
                    }
                });

                // Same preselection text as the wheel rows: "" for empty, the title for the
                // placeholder, else the current value. Negative indices are clamped to 0.
                int index = getSelectedOptionIndex(options, TextUtils2.isEmptyText(viewHolder.valueView.getText()) ?
                        "" : ("请选择".equals(viewHolder.valueView.getText().toString()) ?
                        (null == title ? "" : title) : viewHolder.valueView.getText().toString()));
                int index2 = index < 0 ? 0 : index;
                bottomPickerDialog.setSelectedItemListener(new PickerViewDialog.SelectedItemListener<Option>() {
                    @Override
                    public void onSelected(Option n1, Option n2, Option n3) {
                        viewHolder.valueView.setText(n1.getText());
                        callback.onOptionSelected(n1);
                    }
                });
                // The dialog is shown before the top view and column selection are applied.
                bottomPickerDialog.show();
                if (index == index2) {

                    bottomPickerDialog.setTopView();
                    bottomPickerDialog.getPickerView().setOldSetSelcet(index2);
                    bottomPickerDialog.getPickerView().setSetSelcet(index2);

                } else {

                    bottomPickerDialog.setTopView();
                    bottomPickerDialog.getPickerView().setSetSelcet(index2);

                }

            }


        });

    }

    /**
     * 输入框
     *
     * @param title
     * @param value
     * @param hint
     * @param textWatcher
     */
    public void addItem(String title, String value, String hint, TextWatcher textWatcher) {
        // Input row. With a null watcher it stays a plain read-only row; otherwise the value
        // label, arrow and title are hidden and the edit field takes their place.
        final ItemHolder viewHolder = addItem(title, value);
        if (textWatcher == null) return;
        // The value is trimmed into the field before the watcher is attached, so this first fill
        // does not reach the watcher.
        if (!TextUtils2.isEmptyText(value)) {
            viewHolder.editView.setText(value.trim());
        }
        viewHolder.editView.setHint(hint);
        viewHolder.editView.addTextChangedListener(textWatcher);
        viewHolder.editView.setVisibility(VISIBLE);
        viewHolder.valueView.setVisibility(GONE);
        viewHolder.arrowImage.setVisibility(GONE);
        viewHolder.titleView.setVisibility(GONE);
    }


    /**
     * Sets the header title; initView has already created mHeaderTextTitle, so this can be called
     * right after construction.
     */
    public void setTitle(String title) {

        mHeaderTextTitle.setText(title);

    }

    /**
     * The header is inflated and added before any row, which keeps it as the first child of this
     * layout.
     */
    private void initView(AttributeSet attrs) {
        LinearLayout layout = (LinearLayout)
                LayoutInflater.from(context).inflate(R.layout.head_layout, null);
        mHeaderLayout = layout.findViewById(R.id.header_layout);
        mHeaderLayoutTop = layout.findViewById(R.id.header_layout_top);
        mHeaderTextTitle = layout.findViewById(R.id.title);
        mHeaderSecondTitle = layout.findViewById(R.id.header_text_two_title);
        mHeaderLine = layout.findViewById(R.id.line);
        mHeaderTextRight = layout.findViewById(R.id.header_text_right);
        mHeaderTextRight2 = layout.findViewById(R.id.header_text_right2);
        mHeaderImgArrow = layout.findViewById(R.id.arrow);
        lefImg = layout.findViewById(R.id.leftImg);
        recycler = layout.findViewById(R.id.recycler);
        addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (attrs == null) {
            return;
        }

        // Only the blockTitle attribute is requested, so it sits at position 0 of the returned
        // array. The array is recycled once it has been read.
        int[] attrIds = new int[]{R.attr.blockTitle};
        TypedArray array = context.obtainStyledAttributes(attrs, attrIds);

        mHeaderTextTitle.setText(array.getString(0));
        array.recycle();
    }

    /**
     * The age fragment's result is reported first, then written as a plain number into the shared
     * holder row with the normal color. Example: 28 shows as "28".
     */
    private void applySelectedIndex(BaseInfoBlockListView.IndexCallback callback, int index) {
        callback.onIndexSelected(index);
        holder.valueView.setText(index + "");
        holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_30));
    }

    /**
     * 显示自己的年龄选择
     */
    public void showNewAgeChoiceDialog(BaseInfoBlockListView.IndexCallback callback) {
        // Nothing opens when no age row exists, or when the context is a FragmentActivity that
        // ActivityUtils reports as no longer valid.
        if (holder == null) {
            return;
        }
        if (getContext() instanceof FragmentActivity && !ActivityUtils.isActivityValid(getContext())) {
            return;
        }
        String valueText = holder.valueView.getText() != null ? holder.valueView.getText().toString() : "";
        // The row text becomes the starting age: "28" gives 28, while an empty row or "请选择" gives
        // 0. The result is passed to the fragment as "choiceAge".
        int age = TextUtils2.isEmptyText(valueText) || "请选择".equals(valueText) ? 0 : NumberUtils.parseInt(valueText);
        AgeBottomFragment fragment = new AgeBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("choiceAge", age);
        fragment.setArguments(bundle);
        fragment.setCallback(index -> applySelectedIndex(callback, index));
        // The context is cast to FragmentActivity to reach its fragment manager.
        fragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "AgeBottomFragment");
        // After the fragment is shown, an exposure event is sent with position "bottom", type
        // "年龄弹窗" and the current page as title.
        SensorsTracker sensorsTracker = SensorsTracker.INSTANCE;
        sensorsTracker.trackEvent("common_popup_expose", SensorsModel.Companion.build().common_popup_position("bottom").common_popup_type("年龄弹窗").title(sensorsTracker.getCurrentPage()));
    }

    /**
     * Edit-dialog version of the nickname picker. It expects nicknameHolder to exist.
     */
    private void showNicknameEditDialog(final NicknameValidator validator) {
        CustomDialog nicknameEditDialog = new CustomDialog(context, CustomDialog.DialogMode.EDIT,
                new CustomDialog.DialogActionListener() {
                    @Override
                    public void onCancel(CustomDialog dialog) {
                    }

                    @Override
                    public void onConfirm(CustomDialog dialog) {
                        String edit = dialog.editTextContent.getText().toString();
                        if (validator.validate(edit)) {
                            nicknameHolder.valueView.setText(edit);
                            nicknameHolder.valueView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_30));
                        }
                    }
                });
        if (nicknameEditDialog.getDialogView() == null) {
            return;
        }

        // 修改标题
        nicknameEditDialog.textHeader.setText("修改" + nicknameHolder.titleView.getText());
        // The field starts empty when the row shows the placeholder, otherwise with the current
        // nickname. The cursor goes to the end of it, so a five-character nickname puts the cursor
        // at 5.
        nicknameEditDialog.editTextContent.setText(nicknameHolder.valueView.getText().equals("请选择") ?
                "" : nicknameHolder.valueView.getText());
        nicknameEditDialog.editTextContent.setSelection(nicknameHolder.valueView.getText().equals("请选择") ?
                0 : nicknameHolder.valueView.getText().length());
    }

    /**
     * GONE, not INVISIBLE, so the hidden image no longer takes up header space.
     */
    public void setLeftImgVisible(boolean visible) {
        lefImg.setVisibility(visible ? VISIBLE : GONE);
    }

    public ImageView getHeaderImgArrow() {
        return mHeaderImgArrow;
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public LinearLayout getHeaderLine() {
        return mHeaderLine;
    }

    public TextView getHeaderSecondTitle() {
        return mHeaderSecondTitle;
    }

    public TextView getHeaderTextRight() {
        return mHeaderTextRight;
    }

    public TextView getHeaderTextRight2() {
        return mHeaderTextRight2;
    }

    public TextView getHeaderTextTitle() {
        return mHeaderTextTitle;
    }

    public RelativeLayout getHeaderTopLayout() {
        return mHeaderLayoutTop;
    }

    /**
     * 获取选中位置
     *
     * @param options
     * @param value
     * @return
     */
    /** The index {@link #getSelectedOptionIndex} finds in [view], for the click listeners of its rows. */
    @SuppressWarnings("unchecked")
    static int findOptionIndex(BaseInfoBlockListView view, List options, String value) {
        return view.getSelectedOptionIndex(options, value);
    }

    /**
     * Returns the position of the first option whose text equals the trimmed value. A null value
     * or no match returns 0, the same as a match at position 0. Example: options "高中","本科" with "
     * 本科 " give 1, and "硕士" gives 0.
     */
    final int getSelectedOptionIndex(List<Option> options, String value) {
        int index = 0;
        for (int i = 0; i < options.size(); i++) {
            if (value != null && value.trim().equals(options.get(i).getText())) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * 设置年龄弹窗
     *
     * @param ab
     * @param title
     * @param subTitle
     * @param age
     * @param options
     * @param optionCallback
     */

    public void showAgeItem(boolean ab, String title, String subTitle, String age, final List<Option> options,
                            final OptionCallback optionCallback) {
        if (null == options || options.size() == 0 ||
                null == holder || null == holder.valueView) {
            return;
        }
        final CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                new CustomDialog.DialogActionListener() {
                    @Override
                    public void onCancel(CustomDialog dialog) {
                    }

                    @Override
                    public void onConfirm(CustomDialog dialog) {
                        if (dialog.SELECT_INDEX < 0 || dialog.SELECT_INDEX >= options.size()) {
                            return;
                        }
                        Option option = options.get(dialog.SELECT_INDEX);
                        optionCallback.onOptionSelected(option);
                        holder.valueView.setText(option.getText());
                        // ab picks the new-UI text color; otherwise the value is shown in
                        // mi_text_yellow_color.
                        holder.valueView.setTextColor(ContextCompat.getColor(context, ab ? R.color.commont_black_30 : R.color.mi_text_yellow_color));
                    }
                });

        // An empty or placeholder row starts the wheel on the age argument instead. Example: row
        // "请选择" and age "25" start on the option "25".
        int index = getSelectedOptionIndex(options, TextUtils2.isEmptyText(holder.valueView.getText()) ?
                age : "请选择".equals(holder.valueView.getText().toString()) ?
                age : holder.valueView.getText().toString());
        if (dialog.getDialogView() == null) {
            return;
        }
        dialog.textHeader.setText("修改" + title);
        List<String> texts = new ArrayList<>();
        for (Option option : options) {
            texts.add(option.getText());
        }
        dialog.setWheeSelectItems(texts, index);
    }

    /***
     *
     * @param ab 是否使用新UI样式
     * @param title 弹窗title
     * @param subTitle
     * @param age 弹窗默认展示年龄
     * @param options 年龄选择列表
     * @param callback 回调
     */
    public void showAgeItemMap(boolean ab, String title, String subTitle, String age, final List<Map<Integer, String>> options,
                               final IndexValueCallback callback) {
        // Map variant of showAgeItem. Its wheel texts come from the shared items field, while
        // preselection and confirm use options, so both should come from the same addAgeItemMap
        // data.
        if (null == options || options.size() == 0 || null == holder || null == holder.valueView) {
            return;
        }
        final CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                new CustomDialog.DialogActionListener() {
                    @Override
                    public void onCancel(CustomDialog dialog) {
                    }

                    @Override
                    public void onConfirm(CustomDialog dialog) {
                        if (dialog.SELECT_INDEX < 0 || dialog.SELECT_INDEX >= options.size()) {
                            return;
                        }
                        Map<Integer, String> map = options.get(dialog.SELECT_INDEX);
                        for (Map.Entry<Integer, String> entry : map.entrySet()) {
                            callback.onIndexValueSelected(entry.getKey(), entry.getValue());
                            holder.valueView.setText(entry.getValue());
                        }
                        // The color is set once after the entries are written, following the same
                        // ab rule as showAgeItem.
                        holder.valueView.setTextColor(ContextCompat.getColor(context, ab ? R.color.commont_black_30 : R.color.mi_text_yellow_color));
                    }
                });

        int index = getSelectedOptionIndexMap(options, TextUtils2.isEmptyText(holder.valueView.getText()) ?
                age : "请选择".equals(holder.valueView.getText().toString()) ?
                age : holder.valueView.getText().toString());
        if (dialog.getDialogView() == null) {
            return;
        }
        dialog.textHeader.setText("修改" + title);
        dialog.setWheeSelectItems(items, index);
    }

    /**
     * 获取选中位置
     *
     * @param options
     * @param value
     * @return
     */
    final int getSelectedOptionIndexMap(List<Map<Integer, String>> options, String value) {
        int index = 0;
        for (int i = 0; i < options.size(); i++) {
            Map<Integer, String> map = options.get(i);
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                if (value != null && value.trim().equals(entry.getValue())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Supplies the fallback text that addAgeItemMap uses to preselect the wheel when its row is
     * empty or shows "请选择".
     */
    public static interface TextProvider {
        String getText2();
    }

    /**
     * Gets the picked or built Option. Range and city rows fill text2 and text3 with the separate
     * parts.
     */
    public static interface OptionCallback {
        void onOptionSelected(Option option);
    }

    /**
     * Used by the multi-choice addItem, which currently reports one option per confirm.
     */
    public static interface OptionListCallback {
        void onOptionsSelected(List<Option> options);
    }

    /**
     * Returning false rejects an edit, and the row keeps its previous text.
     */
    public static interface NicknameValidator {
        boolean validate(String nickname);
    }

    /**
     * Receives the age picked in AgeBottomFragment before it is written into the row.
     */
    public static interface IndexCallback {
        void onIndexSelected(int index);
    }

    /**
     * Receives a map entry's key as the index and its value as the text, once per entry of the
     * chosen map.
     */
    public static interface IndexValueCallback {
        void onIndexValueSelected(int index, String value);
    }

    /**
     * Receives the concatenated text of the three-stage picker.
     */
    public static interface StringCallback {
        void onStringSelected(String string);
    }

    /**
     * Read only when addItem(title, value, options, callback) adds its row. It must be set before
     * that call to get the "全国" entry.
     */
    public void setAtional(boolean ational) {
        isAtional = ational;
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    /**
     * Views of one row, looked up in the row layout. Both row layouts must provide these ids.
     */
    public class ItemHolder {
        public RelativeLayout root;
        public TextView titleView;
        public TextView valueView;
        public View divider;
        public TextView editView;
        public ImageView arrowImage;
        public LinearLayout lineLayout;

        public ItemHolder(RelativeLayout layout) {
            root = layout;
            titleView = layout.findViewById(R.id.title);
            // The value label uses the header_text_right id within the row layout; every add
            // method reads and writes the row through it.
            valueView = layout.findViewById(R.id.header_text_right);
            TextView textView = layout.findViewById(2131236480);
            // The edit field is cast to EditText but stored as a TextView, so callers reach it
            // through the TextView API.
            editView = (EditText) layout.findViewById(R.id.edit);
            arrowImage = layout.findViewById(R.id.arrow);
            lineLayout = layout.findViewById(R.id.line_layout);
            divider = layout.findViewById(R.id.divider);
        }
    }
}
