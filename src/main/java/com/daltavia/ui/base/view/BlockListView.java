/*
 * Builds a vertical settings-style block: a header inflated from a layout, followed by rows that
 * the add methods inflate, append and return as BlockItemHolder objects. A row whose content is
 * empty or "保密" shows the placeholder "请选择". Selectable rows open a CustomDialog,
 * PickerViewDialog, PickerViewDialog2 or EducationChoiceDialog, prefilled from the row's current
 * text. Confirming hands the choice to the caller's callback and writes the new text back into the
 * same row, so the row text also serves as the stored selection the next time the dialog opens.
 * Several fields (holder, items, mPickerViewDialog, the mSelect date state, isAtional, isChange)
 * are shared between methods, so some calls must come before others.
 */
package com.daltavia.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obrovan.yueai.R;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.config.ModuleConfiguration;
import com.daltavia.ui.login.dialog.EducationChoiceDialog;
import com.daltavia.ui.me.bean.ItemSelectedData;
import com.daltavia.ui.me.bean.Option;
import com.daltavia.ui.me.view.PickerViewDialog;
import com.daltavia.ui.me.view.PickerViewDialog2;

import app.picker.model.PickerItem;
import app.core.base.sensors.SensorsTracker;
import app.media.file.TextUtils2;
import app.util.AgeVerifier;
import app.core.util.Logger2;
import app.util.PrefUtils;
import app.media.file.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 一个 Block 有标题 ，副标题， 和⼀个⽆限 item 以及上边 线，和 下边 线。 item 包括⻆标题、内 容、线和箭头 .
 */
public class BlockListView extends LinearLayout {
    static final String TAG = BlockListView.class.getSimpleName();
    /**
     * Header views are looked up once in initView and handed out by the getters below, so callers
     * restyle the header through them rather than through this class.
     */
    private TextView mHeaderTextTitle, mHeaderSecondTitle, mHeaderTextRight, mHeaderTextRight2;
    private LinearLayout mHeaderLayout;
    private RelativeLayout mHeaderLayoutTop;

    private LinearLayout mHeaderLine;
    private ImageView mHeaderImgArrow;
    /**
     * Shown or removed from layout by setLeftImgVisible; nothing else here touches it.
     */
    private ImageView lefImg;

    /**
     * Found inside the header layout and only returned by getRecyclerView; this class sets no
     * adapter on it.
     */
    private RecyclerView recycler;
    /**
     * Every row made by addItem(title, content) or addItemForNewUI is appended here in creation
     * order; the list is used only to switch earlier rows' divider containers back to visible when
     * a new row arrives.
     */
    private List<BlockItemHolder> mItemHolders = new ArrayList<>();
    /**
     * Set by both constructors and used for inflation, color lookups and every dialog this view
     * opens.
     */
    Context context;
    /**
     * Written only by addAgeItem; showAgeItem reads it and returns early while it is null, so
     * showAgeItem works only after addAgeItem has run.
     */
    BlockItemHolder holder;
    /**
     * Replaced on every addThreeStageItem call, and initBirthdayList plus both notify methods act
     * on this field, so the most recently created date dialog serves every date row's click.
     */
    private PickerViewDialog mPickerViewDialog;
    /**
     * Labels ending in 年, 月 and 日 that are handed to setSelectData as the wheels' starting values;
     * initBirthdayList resets them and the wheel listeners overwrite them while the user scrolls.
     */
    private String mSelectYear;
    private String mSelectMonth;
    private String mSelectDay;
    //得到当前选中的年列表位置
    private int mSelectYearPosition = -1;
    //得到当前选中的月列表位置
    private int mSelectMonthPosition = -1;
    /**
     * Set by addNicknameItemForAb so that updateNickname can rewrite that row later.
     */
    private BlockItemHolder nicknameHolder;
    /**
     * Loaded in addThreeStageItem; initBirthdayList takes its age list's first entry as the
     * minimum age and its last entry as the maximum.
     */
    public ConfigurationModel mConfiguration;
    /**
     * Read only when the six-argument option addItem runs, so setAtional must be called before
     * that addItem to have any effect.
     */
    private boolean isAtional;

    /**
     * Set together with heightText by changeHeightDefaultText and read only by the defaultText
     * addItem, and only for a row titled "身高".
     */
    boolean isChange = false;
    String heightText;
    /**
     * Points at the dialog of whichever bottom range row was clicked last; that row's selection
     * listener dismisses the dialog through this field.
     */
    PickerViewDialog bottomPickerDialog = null;

    // 一个blockItem里的控件
    public class BlockItemHolder {
        public RelativeLayout rootLayout;
        public TextView titleView;
        public View dividerView;
        public TextView contentView;
        public TextView editView;
        public ImageView arrowView;
        public LinearLayout containerLayout;
        public TextView subtitleView;

        /**
         * Both row layouts are read through this constructor, so any id missing from a layout
         * leaves the matching field null.
         */
        public BlockItemHolder(RelativeLayout root) {
            rootLayout = root;
            titleView = rootLayout.findViewById(R.id.title);
            contentView = rootLayout.findViewById(R.id.text_right);
            subtitleView = rootLayout.findViewById(R.id.mi_remind_content);
            dividerView = rootLayout.findViewById(R.id.divider_view);
            editView = rootLayout.findViewById(R.id.et);
            arrowView = rootLayout.findViewById(R.id.mi_block_arrow);
            // The view_line container; addItem hides it on the newest row and shows it again once
            // another row is added below.
            containerLayout = rootLayout.findViewById(R.id.view_line);
        }
    }

    /**
     * Code-created instances pass null attributes, so initView skips the blockTitle lookup and the
     * header title stays as the layout defines it.
     */
    public BlockListView(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    /**
     * Receives the checked options in the order they appear in the option list, not in the order
     * they were ticked.
     */
    public interface MultiSelectCallback {
        void onOptionsSelected(List<Option> option);
    }

    /**
     * Range rows pass a synthesized Option whose value is the lower bound and whose text is the
     * upper bound; the city row passes one carrying id, province and city texts.
     */
    public interface OptionSelectCallback {
        void onOptionSelected(Option option);
    }

    /**
     * Overwritten by every addAgeItem call with the age labels; showAgeItem shows these labels on
     * its wheel.
     */
    List<String> items;

    /**
     * 添加⼀个item
     *
     * @param title
     * @param content
     */
    public BlockItemHolder addItem(String title, String content) {
        // Inflated without a parent, so the XML root's layout params are dropped; addView below
        // supplies full width and wrap-content height instead.
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.mi_block_item, null);
        BlockItemHolder holder = new BlockItemHolder(root);
        holder.titleView.setText(title);
        // An empty or "保密" value turns into the placeholder "请选择", which other methods later test
        // for to tell "no selection yet" from a real value.
        holder.contentView.setText(TextUtils2.isEmptyText(content) || "保密".equals(content) ? "请选择" : content);
        holder.containerLayout.setPadding(0, 0, 0, 0);
        // The new row hides its divider container while every earlier row's is made visible, so
        // only the last row lacks it: after three rows, rows one and two show it and row three
        // does not.
        holder.containerLayout.setVisibility(View.INVISIBLE);
        // The arrow stays hidden here; selectable variants turn it on only after their callback
        // null check, so a row built with a null callback is a plain, unclickable row.
        holder.arrowView.setVisibility(View.INVISIBLE);
        for (BlockItemHolder mItemHolder : mItemHolders) {
            mItemHolder.containerLayout.setVisibility(View.VISIBLE);
        }
        mItemHolders.add(holder);
        addView(root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        return holder;
    }

    /**
     * 添加一个范围选择的item
     *
     * @param title
     * @param content
     */
    public void addItem2(String title, String content, List<Option> options, List<Option> options2, final OptionSelectCallback callback) {
        // Delegates with empty tracking strings, which makes the click handler skip the tracking
        // call.
        addItem2(title, content, "", "", options, options2, callback);
    }

    /**
     * 添加一个范围选择的item ，可传神策
     *
     * @param title        左侧Title
     * @param content      Title后的文字
     * @param sensorTitle  神策Title
     * @param sensorContent 神策上报内容
     * @param options      第一个选择弹框的option
     * @param options2     第二个选择弹框的option
     * @param callback     选择弹框内容回掉
     */
    public void addItem2(String title, String content, final String sensorTitle, final String sensorContent, List<Option> options, List<Option> options2, final OptionSelectCallback callback) {
        // A null callback leaves just the plain row from addItem, with no arrow and no click
        // handling.
        final BlockItemHolder holder = addItem(title, content);
        if (callback == null) {
            return;
        }

        //配置单位
        String unit;
        String finalJumpName;
        // Options must be non-empty. The unit comes from the first option's text length: "25" has
        // two characters, giving "岁" and a default wheel value of "25"; "160" has three, giving
        // "cm" and a default of "160".
        if (options.get(0).getText().length() == 2) {
            unit = "岁";
            finalJumpName = "25"; //默认中间年龄
        } else {
            unit = "cm";
            finalJumpName = "160"; //默认中间身高
        }

        //设置数据源
        final List<String> items = new ArrayList<>();
        // Wheel labels carry the unit suffix, but index lookups below match against the option
        // texts without it.
        for (Option option : options) {
            items.add(option.getText() + unit);
        }

        final List<String> items2 = new ArrayList<>();
        for (Option option : options2) {
            items2.add(option.getText() + unit);
        }

        holder.arrowView.setVisibility(View.VISIBLE);
        holder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // 神策上报
                if (!TextUtils2.isEmptyText(sensorTitle) && !TextUtils2.isEmptyText(sensorContent)) {
                    SensorsTracker.trackerInstance.trackClickEvent(sensorTitle, sensorContent);
                }

                // Range mode shows two wheels, filled afterwards from items and items2 through
                // setWheeSelectItems2 and setWheeSelectItems3.
                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_RANGE_SELECT,
                        new CustomDialog.DialogActionListener() {
                    @Override
                    public void onConfirm(CustomDialog instance) {
                        // Either wheel index outside its option list ends the confirm without
                        // calling back or changing the row.
                        if (instance.SELECT_INDEX2 < 0 || instance.SELECT_INDEX2 >= options.size()) {
                            return;
                        } else if (instance.SELECT_INDEX3 < 0 || instance.SELECT_INDEX3 >= options2.size()) {
                            return;
                        }
                        Option option = options.get(instance.SELECT_INDEX2);
                        Option option2 = options2.get(instance.SELECT_INDEX3);
                        Option selectedOption;
                        // The pair is ordered so the smaller value is the Option's value and the
                        // larger becomes its text: picking 30 then 20 yields Option(20, "30")
                        // either way.
                        if (option.getValue() < option2.getValue()) {
                            selectedOption = new Option(option.getValue(), "" + option2.getValue());
                        } else {
                            selectedOption = new Option(option2.getValue(), "" + option.getValue());
                        }
                        callback.onOptionSelected(selectedOption);
                        // The row shows "low-high", for example "20-30", which the next click
                        // splits to preselect both wheels.
                        holder.contentView.setText(selectedOption.getValue() + "-" + selectedOption.getText());
                        holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                    }

                    @Override
                    public void onCancel(CustomDialog instance) {

                    }
                });
                // When the dialog has no view, the header and wheels are never touched and nothing
                // further happens.
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + title + "范围");
                String text = holder.contentView.getText() + "";
                // Byte count equals character count only when every character encodes to a single
                // byte, so "20-30" passes while the placeholder "请选择" fails and falls to the
                // default values.
                if (text.getBytes().length == text.length()) {
                    // Text that passes the ASCII check is expected to hold a "-". Without one, its
                    // single value is used for both wheels.
                    String[] rangeParts = text.split("-");
                    // For "20-30", the first wheel starts at the option whose text is "20" and the
                    // second at the option whose text is "30"; a text without a dash gives one
                    // part, used for both wheels.
                    dialog.setWheeSelectItems2(items, getSelectedOptionIndex(options, rangeParts[0]));
                    dialog.setWheeSelectItems3(items2, getSelectedOptionIndex(options2, rangeParts[rangeParts.length - 1]));
                } else {
                    // If the default value is not among the option texts, getSelectedOptionIndex
                    // falls back to index 0.
                    dialog.setWheeSelectItems2(items, getSelectedOptionIndex(options, finalJumpName));
                    dialog.setWheeSelectItems3(items2, getSelectedOptionIndex(options2, finalJumpName));
                }
            }
        });
    }

    /**
     * 添加一个底部弹框选择范围的item ，可传神策
     *
     * @param title         左侧Title
     * @param content       Title后的文字
     * @param sensorTitle   神策Title
     * @param sensorContent 神策上报内容
     * @param options       第一列的option
     * @param options2      第二列的option
     * @param selectData1   第一列默认选中的值
     * @param selectData2   第二列默认选中的值
     * @param callback      选择弹框内容回掉
     */
    public void addItem2Bottom(String title, String content, final String sensorTitle, final String sensorContent, final List<Option> options, final List<Option> options2,
                               final String selectData1, final String selectData2, final OptionSelectCallback callback) {
        // A null callback leaves a plain row, exactly as in addItem2.
        final BlockItemHolder holder = addItem(title, content);
        if (callback == null) {
            return;
        }

        //配置单位
        String unit;
        // Same unit rule as addItem2: a two-character first option text means "岁", anything else
        // "cm"; options must be non-empty.
        if (options.get(0).getText().length() == 2) {
            unit = "岁";
        } else {
            unit = "cm";
        }

        //设置数据源
        final ArrayList<String> items = new ArrayList<>();
        for (Option option : options) {
            items.add(option.getText() + unit);
        }

        final ArrayList<String> items2 = new ArrayList<>();
        // A one-element array lets the click listener keep this row's dialog across clicks; it is
        // built on the first click and reused afterwards, so setData and setSelectData run only
        // once per row.
        final PickerViewDialog[] itemPickerDialog = new PickerViewDialog[1];
        for (Option option : options2) {
            items2.add(option.getText() + unit);
        }

        holder.arrowView.setVisibility(View.VISIBLE);
        holder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // 神策上报
                if (!TextUtils2.isEmptyText(sensorTitle) && !TextUtils2.isEmptyText(sensorContent)) {
                    SensorsTracker.trackerInstance.trackClickEvent(sensorTitle, sensorContent);
                }

                if (itemPickerDialog[0] == null) {
                    bottomPickerDialog = new PickerViewDialog(context);
                    itemPickerDialog[0] = bottomPickerDialog;
                    bottomPickerDialog.setIsAddNotSelect(false);
                    bottomPickerDialog.setData(items, items2);
                    bottomPickerDialog.setSelectData(selectData1, selectData2);
                    bottomPickerDialog.setSelectedItemListener(new PickerViewDialog.SelectedItemListener() {
                        @Override
                        public void onItemsSelected(@NonNull ItemSelectedData oneSelectedItem, @NonNull ItemSelectedData twoSelectedItem, @NonNull ItemSelectedData threeSelectItem) {
                            Logger2.d(TAG, "selectItem oneItem->" + oneSelectedItem.getContent() + ",pos->"
                                    + options.get(oneSelectedItem.getPosition()).getText() + ",twoItem->" + twoSelectedItem.getContent()
                                    + ",pos2->" + options2.get(twoSelectedItem.getPosition()).getText());
                            // The dialog is dismissed before validation, so an out-of-range pick
                            // closes it without any callback.
                            bottomPickerDialog.dismiss();
                            if (oneSelectedItem.getPosition() < 0 || oneSelectedItem.getPosition() >= options.size()
                                    || twoSelectedItem.getPosition() < 0 || twoSelectedItem.getPosition() >= options2.size()) {
                                return;
                            }
                            // Values are ordered the same way as in addItem2, smaller as value and
                            // larger as text.
                            int value = options.get(oneSelectedItem.getPosition()).getValue();
                            int value2 = options2.get(twoSelectedItem.getPosition()).getValue();
                            Option selectedOption;
                            if (value < value2) {
                                selectedOption = new Option(value, "" + value2);
                            } else {
                                selectedOption = new Option(value2, "" + value);
                            }
                            callback.onOptionSelected(selectedOption);
                            holder.contentView.setText(selectedOption.getValue() + "-" + selectedOption.getText());
                            holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                        }
                    });
                }
                // The shared field is repointed at this row's dialog before showing it, so the
                // listener's dismiss call reaches the dialog on screen.
                bottomPickerDialog = itemPickerDialog[0];
                bottomPickerDialog.show();
            }
        });
    }

    /**
     * Returns the first index whose option text equals the trimmed text; a null text or no match
     * returns 0. Options "18", "19", "20" with text " 20 " give 2, while text "99" gives 0, the
     * same as a real match on the first option.
     */
    final int getSelectedOptionIndex(List<Option> options, String text) {
        int select = 0;
        for (int i = 0; i < options.size(); i++) {
            if (text != null && text.trim().equals(options.get(i).getText())) {
                select = i;
                break;
            }
        }
        return select;
    }

    /**
     * Inflates the header layout and adds it as this view's first child, so every row added later
     * sits beneath it; attributes are read only when the XML constructor supplies them.
     */
    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.mi_block_list_layout, null);
        mHeaderLayout = view.findViewById(R.id.mi_block_header_layout);
        mHeaderLayoutTop = view.findViewById(R.id.block_header_layout_top);
        mHeaderTextTitle = view.findViewById(R.id.title);
        mHeaderSecondTitle = view.findViewById(R.id.title2);
        mHeaderLine = view.findViewById(R.id.block_line);
        mHeaderTextRight = view.findViewById(R.id.text_right);
        mHeaderTextRight2 = view.findViewById(R.id.text_right_2);
        mHeaderImgArrow = view.findViewById(R.id.mi_block_arrow);
        lefImg = view.findViewById(R.id.img);
        recycler = view.findViewById(R.id.recycler);

        // Added before any row exists, which keeps the header at child index 0.
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (attrs == null) {
            return;
        }
        // Only the blockTitle attribute is read, at index 0 of the requested array.
        int[] attrArray = new int[]{R.attr.blockTitle};
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrArray);
        String title = typedArray.getString(0);
        mHeaderTextTitle.setText(title);
        // The TypedArray is recycled once the title is copied out, as Android requires.
        typedArray.recycle();
    }


    /**
     * Used when the view is inflated from XML, so the blockTitle attribute can set the header
     * title.
     */
    public BlockListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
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

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        mHeaderTextTitle.setText(title);
    }

    /**
     * 添加⼀个可编辑的item ，需要传⼊ NicknameValidator
     *
     * @param title
     * @param content
     * @param callback
     */
    public void addItem(String title, String content, final NicknameValidator callback) {
        // A null validator leaves a plain row with no edit dialog.
        final BlockItemHolder holder = addItem(title, content);
        if (callback == null) {
            return;
        }
        holder.arrowView.setVisibility(View.VISIBLE);
        holder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.EDIT,
                        new CustomDialog.DialogActionListener() {
                    @Override
                    public void onConfirm(CustomDialog instance) {
                        String inputText = instance.editTextContent.getText().toString();
                        // The row changes only when the validator accepts the text; a rejected
                        // input leaves the old text, and the validator itself decides how to
                        // report the rejection.
                        if (callback.validate(inputText)) {
                            holder.contentView.setText(inputText);
                            holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                        }
                    }
                    @Override
                    public void onCancel(CustomDialog instance) {
                    }
                });
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + holder.titleView.getText());
                // The edit field starts empty while the row shows the placeholder, otherwise with
                // the current value.
                dialog.editTextContent.setText(holder.contentView.getText().equals("请选择") ? "" : holder.contentView.getText());
                // The cursor goes to the end of the prefilled text, or to position 0 when the
                // field started empty.
                dialog.editTextContent.setSelection(holder.contentView.getText().equals("请选择") ? 0 : holder.contentView.getText().length());
            }
        });
    }

    /**
     * 添加年龄item
     *
     * @param userNewUi   是否使用新样式
     * @param title
     * @param content
     * @param options
     * @param callback
     * @param ageListener 提供默认选中的年龄
     */
    public void addAgeItem(boolean userNewUi, final String title, String content, final List<Option> options, final OptionSelectCallback callback, final DefaultAgeProvider ageListener) {
        Logger2.d(TAG, "addItem,options:" + options);
        // The row is also stored in the shared holder field, which showAgeItem later reads.
        holder = userNewUi ? addItemForNewUI(title, content) : addItem(title, content);
        if (callback == null) {
            return;
        }
        // Replaces the shared items field, so a later showAgeItem shows this call's labels.
        items = new ArrayList<>();
        for (Option option : options) {
            items.add(option.getText());
        }
        holder.arrowView.setVisibility(View.VISIBLE);
        holder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used only when the row holds no value; a provider returning null or empty text
                // keeps "26".
                String defaultAge = "26";
                if (ageListener != null) {
                    String age = ageListener.getDefaultAge();
                    if (!TextUtils2.isEmptyText(age)) {
                        defaultAge = age;
                    }
                }
                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                        new CustomDialog.DialogActionListener() {
                    @Override
                    public void onConfirm(CustomDialog instance) {
                        if (instance.SELECT_INDEX < 0 || instance.SELECT_INDEX >= options.size()) {
                            return;
                        }
                        Option option = options.get(instance.SELECT_INDEX);
                        callback.onOptionSelected(option);
                        holder.contentView.setText(option.getText());
                        // Confirmed text uses the dark color for the new style and the yellow
                        // color otherwise.
                        holder.contentView.setTextColor(ContextCompat.getColor(context, userNewUi ? R.color.commont_black_30 : R.color.mi_text_yellow_color));
                    }

                    @Override
                    public void onCancel(CustomDialog instance) {
                    }
                });
                // The row's own value wins unless it is empty or the placeholder; with "请选择"
                // showing and no provider, the wheel is placed on "26".
                String text = !TextUtils2.isEmptyText(holder.contentView.getText()) && !"请选择".equals(holder.contentView.getText().toString())
                        ? holder.contentView.getText().toString() : defaultAge;
                // A default age missing from the option texts places the wheel at index 0.
                int select = getSelectedOptionIndex(options, text);
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + title);
                dialog.setWheeSelectItems(items, select);
            }
        });
    }

    /**
     * 显示年龄
     *
     * @param title
     * @param content
     * @param optionData
     * @param callback
     */
    public void showAgeItem(boolean isNewUI, final String title, final String hint, String content, final List<Option> optionData, final OptionSelectCallback callback) {
        // Opens the age wheel straight away instead of waiting for a click; empty option data or
        // no row from addAgeItem makes it return without showing anything.
        if (optionData == null || optionData.size() == 0) {
            return;
        }
        if (holder == null || holder.contentView == null) {
            return;
        }
        // Confirm indexes optionData while the wheel labels come from the items field, so both
        // must list the same ages in the same order.
        CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT, new CustomDialog.DialogActionListener() {
            @Override
            public void onConfirm(CustomDialog instance) {
                if (instance.SELECT_INDEX < 0 || instance.SELECT_INDEX >= optionData.size()) {
                    return;
                }
                Option item = optionData.get(instance.SELECT_INDEX);
                callback.onOptionSelected(item);
                holder.contentView.setText(item.getText());
                holder.contentView.setTextColor(ContextCompat.getColor(context, isNewUI ? R.color.commont_black_30 : R.color.mi_text_yellow_color));
            }

            @Override
            public void onCancel(CustomDialog instance) {
            }
        });
        // The row's current value takes precedence over the content argument unless the row shows
        // the placeholder.
        if (!TextUtils2.isEmptyText(holder.contentView.getText()) && !"请选择".equals(holder.contentView.getText().toString())) {
            content = holder.contentView.getText().toString();
        }
        int select = getSelectedOptionIndex(optionData, content);
        if (dialog.getDialogView() == null) {
            return;
        }
        dialog.textHeader.setText("修改" + title);
        // Wheel labels come from the items field that addAgeItem filled.
        dialog.setWheeSelectItems(items, select);
    }

    /**
     * 添加多列表选择
     *
     * @param title
     * @param content
     * @param split
     * @param options
     * @param callback
     */
    public void addItem(String title, String content, final String split, final List<Option> options, final MultiSelectCallback callback) {
        // Starts as a plain row; the click builds the checked flags from the row's current text
        // each time.
        Logger2.d(TAG, "addItem,options:" + options);
        final BlockItemHolder holder = addItem(title, content);
        if (callback == null) {
            return;
        }
        holder.arrowView.setVisibility(View.VISIBLE);
        holder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentText = holder.contentView.getText() + "";//原文字
                // String.split treats split as a regular expression. The placeholder yields a
                // single token that matches no option, so nothing starts checked.
                String[] texts = currentText.split(split);
                List<Boolean> checked = new ArrayList<>();
                final String[] items = new String[options.size()];
                // checked has one flag per option, at the same index, set when the option text
                // equals any token of the current row text.
                for (int i = 0; i < options.size(); i++) {
                    items[i] = options.get(i).getText();
                    checked.add(false);
                    for (int j = 0; j < texts.length; j++) {
                        if (items[i].equals(texts[j])) {
                            checked.set(i, true);
                            break;
                        }
                    }
                }
                final CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.MULTIPLE_SELECT, new CustomDialog.DialogActionListener() {
                    @Override
                    public void onConfirm(CustomDialog instance) {
                        List<Option> selectedOption = new ArrayList<>();
                        // onConfirm reads only the checked list handed to setMultiChoiceItems and
                        // collects options whose flag is true, in option order.
                        for (int i = 0; i < checked.size(); i++) {
                            if (checked.get(i)) {
                                selectedOption.add(options.get(i));
                            }
                        }

                        // Texts are joined with the split string: ticking "A" and "C" with split
                        // "、" produces "A、C", which the next click splits back apart.
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < selectedOption.size(); i++) {
                            buffer.append(selectedOption.get(i).getText());
                            if (i != selectedOption.size() - 1) {
                                buffer.append(split);
                            }
                        }
                        callback.onOptionsSelected(selectedOption);
                        // The row shows the joined text even when nothing is checked, which leaves
                        // it empty.
                        holder.contentView.setText(buffer);
                        holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                        // This mode dismisses the dialog itself after a confirm.
                        instance.dismiss();
                    }

                    @Override
                    public void onCancel(CustomDialog instance) {

                    }
                });
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.setMultiChoiceItems(Arrays.asList(items), checked);
                dialog.textHeader.setText("修改" + title);
            }
        });
    }

    /**
     * 添加两级列表选择
     *
     * @param title
     * @param content
     * @param rightTextId
     * @param profession
     * @param callback
     */
    public void addTwinStageItem(final String title, String content, final String rightTextId, final LinkedHashMap<String, List<Option>> profession, final OptionSelectCallback callback) {
        // Each click rebuilds the two columns from profession and the row text, which holds
        // "group" or "group option" separated by a space.
        final BlockItemHolder holder = addItem(title, content);
        if (callback == null) {
            return;
        }

        holder.arrowView.setVisibility(View.VISIBLE);
        holder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentText = holder.contentView.getText() + "";//原文字
                // The first token is taken as the group name and the last as the option text; a
                // one-word text supplies both.
                String[] texts = currentText.split(" ");
                final String firstLevelText = texts[0];
                final String secondLevelText = texts[texts.length - 1];
                final List<String> firstLevelNames = new ArrayList<>();
                final List<Option> secondOrThirdLevelOptions = new ArrayList<>();
                final List<String> thirdLevelNamesItems = new ArrayList<>();
                String rememberKey = "";
                // First pass: every group name is collected and, when one equals the first token,
                // that group's options and name are remembered.
                for (String levelKey : profession.keySet()) {
                    firstLevelNames.add(levelKey);
                    if (firstLevelText.equals(levelKey)) {
                        List<Option> options = profession.get(levelKey);
                        if (options != null) {
                            secondOrThirdLevelOptions.clear();
                            secondOrThirdLevelOptions.addAll(options);
                        }
                        rememberKey = levelKey;
                    }
                }

                // 一级分组名未匹配时，按二级选项查找所在分组
                if (TextUtils2.isEmptyText(rememberKey)) {
                    // The names are collected again, so the second pass rebuilds the same list
                    // without duplicates.
                    firstLevelNames.clear();
                    for (String levelKey : profession.keySet()) {
                        firstLevelNames.add(levelKey);
                        List<Option> options = profession.get(levelKey);
                        if (options != null && TextUtils2.isEmptyText(rememberKey)) {
                            for (Option option : options) {
                                // An option matches when its text equals the last token and, if
                                // rightTextId is given, its value printed as text equals
                                // rightTextId; the first matching group wins.
                                if ((TextUtils2.isEmptyText(rightTextId) || (option.getValue() + "").equals(rightTextId)) && secondLevelText.equals(option.getText())) {
                                    secondOrThirdLevelOptions.clear();
                                    secondOrThirdLevelOptions.addAll(options);
                                    rememberKey = levelKey;
                                    break;
                                }
                            }
                        }
                    }
                }

                // 如果依然找不到选中条目
                if (secondOrThirdLevelOptions.size() == 0) {
                    secondOrThirdLevelOptions.clear();
                    // With no match, the second group is chosen when there are at least two,
                    // otherwise the first; the placeholder text always ends up here.
                    rememberKey = firstLevelNames.get(firstLevelNames.size() > 1 ? 1 : 0);
                    secondOrThirdLevelOptions.addAll(profession.get(rememberKey));
                }

                // 三级列表的数据源
                for (Option option : secondOrThirdLevelOptions) {
                    thirdLevelNamesItems.add(option.getText());
                }

                // Range mode is reused for two related columns: group names first, that group's
                // options second.
                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_RANGE_SELECT, new CustomDialog.DialogActionListener() {
                    @Override
                    public void onConfirm(CustomDialog instance) {
                        // 取第二级的实际数据源
                        if (firstLevelNames.size() > 0 && instance.SELECT_INDEX2 >= 0 && instance.SELECT_INDEX2 < firstLevelNames.size()) {
                            // 取第二级分组名称
                            String firstLevelName = firstLevelNames.get(instance.SELECT_INDEX2);
                            // 取第三级的实际数据源
                            List<Option> thirdLevelOptions = instance.twoLevelList;
                            // The second column's options come from the dialog's own twoLevelList,
                            // which reflects the group selected in the dialog rather than the one
                            // chosen before opening it.
                            if (thirdLevelOptions.size() > 0 && instance.SELECT_INDEX3 >= 0 && instance.SELECT_INDEX3 < thirdLevelOptions.size()) {
                                // 取第三级实际选项
                                Option selectedOption = thirdLevelOptions.get(instance.SELECT_INDEX3);
                                // 拼接需要显示的文本
                                String displayText = firstLevelName + (TextUtils2.isEmptyText(selectedOption.getText()) || selectedOption.getText().equals("不限") ? "" : " " + selectedOption.getText());
                                // An empty or "不限" option text shows only the group name, so group
                                // "G" with "不限" displays "G" and with "X" displays "G X".
                                callback.onOptionSelected(selectedOption);
                                holder.contentView.setText(displayText);
                                holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                            }
                        }
                    }

                    @Override
                    public void onCancel(CustomDialog instance) {

                    }
                });
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + title);
                // The whole map is handed over with the names; indexOf places the first column on
                // the remembered group.
                dialog.setOneLevelWheeSelectItems(firstLevelNames, firstLevelNames.indexOf(rememberKey), profession);
                // The second column starts on the option matching the last token, or at index 0
                // when none matches.
                dialog.setWheeSelectItems3(thirdLevelNamesItems, getSelectedOptionIndex(secondOrThirdLevelOptions, secondLevelText));
            }
        });
    }

    /**
     * 三阶段选择框
     *
     * @param title
     * @param rightText            都是出生年月日选项：  出生日期类型 年月日
     * @param y
     * @param rightTextId
     * @param callback
     */
    public void addThreeStageItem(String title, String rightText, int y, List<String> rightTextId, final LinkedHashMap<String, List<Option>> map, DateSelectCallback callback) {
        // This item builds its dialog and reads the configuration before the null-callback check.
        // The click shows the list built from the item's current text each time.
        final BlockItemHolder holder = addItem(title, rightText);
        // The dialog and configuration fields are overwritten on each call, so they belong to the
        // latest date row.
        mPickerViewDialog = new PickerViewDialog(context);
        mConfiguration = PrefUtils.getConfigurationModel(context);

        // A null callback leaves a plain row, although the dialog and configuration have already
        // been loaded.
        if (callback == null) {
            return;
        }
        holder.arrowView.setVisibility(View.VISIBLE);
        holder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's current text is passed in, so a date confirmed earlier preselects the
                // wheels on the next click.
                initBirthdayList(holder.contentView.getText() + "", holder, callback);
            }
        });
    }

    /**
     * Year range comes from the configured ages: with ages from 18 to 60 and current year Y, years
     * run from Y-60 to Y-18. The row text, written as "yyyy-MM-dd" by the confirm listener,
     * preselects the wheels; otherwise the last year and January are used.
     */
    private void initBirthdayList(final String rightTextId, final BlockItemHolder holder, final DateSelectCallback callback) {
        int minAge = mConfiguration.getAges().get(0);
        int maxAge = mConfiguration.getAges().get(mConfiguration.getAges().size() - 1);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDate = calendar.get(Calendar.DATE);
        int startYear = currentYear - maxAge;
        int endYear = currentYear - minAge;
        int dayMaxNum;
        // Defaults used when the row text holds no parsable date: the last allowed year, first
        // month and first day.
        mSelectYear = endYear + "年";
        mSelectMonth = "01月";
        mSelectDay = "01日";
        // Day 0 of a 1-based month number lands on the last day of the previous month, so
        // set(year, 1, 0) is January 31 and the maximum is 31.
        calendar.set(endYear, 1, 0);
        dayMaxNum = calendar.getActualMaximum(Calendar.DATE);
        ArrayList<String> years = new ArrayList<>();
        ArrayList<String> months = new ArrayList<>();
        ArrayList<String> days = new ArrayList<>();
        final ArrayList<String> days1 = new ArrayList<>();
        final ArrayList<String> months1 = new ArrayList<>();
        // Years run in ascending order, so a wheel position equals the year minus startYear.
        for (int i = startYear; i <= endYear; i++) {
            years.add(i + "年");
        }
        int startMonth = 1;
        int endMonth = 12;
        // The text is split on "-"; only three or more parts are treated as year, month and day.
        if (rightTextId.contains("-")) {
            String[] selectDate = rightTextId.split("-");
            if (selectDate != null && selectDate.length >= 3) {

                // The parsed year is kept only when AgeVerifier.isAdult accepts the text;
                // otherwise the year before the last allowed one is preselected.
                int year = AgeVerifier.isAdult(rightTextId) ? NumberUtils.toInt(selectDate[0]) : endYear - 1;

                mSelectYear = year + "年";
                mSelectMonth = selectDate[1] + "月";
                mSelectDay = selectDate[2] + "日";

                // set(year, m, 0) lands on the last day of month m, so for m = 2 the day count is
                // 28 or 29 depending on the year.
                calendar.set(year, NumberUtils.toInt(selectDate[1]), 0);
                dayMaxNum = calendar.getActualMaximum(Calendar.DATE);

                // In the last allowed year the months stop at the current month, and if the saved
                // month is the current month the days stop at today's date.
                if ((endYear + "年").equals(mSelectYear)) {
                    if (currentMonth < endMonth) {
                        endMonth = currentMonth;
                    }
                    if (NumberUtils.toInt(selectDate[1]) == currentMonth) {
                        dayMaxNum = currentDate;
                    }
                }

                //得到当前选中的年列表位置
                mSelectYearPosition = year - startYear;
                //得到当前选中的月列表位置
                mSelectMonthPosition = NumberUtils.toInt(selectDate[1]) - 1;
            } else {
                // Reached when a dash is present but fewer than three parts exist; behaves like
                // the no-date branch.
                mSelectYearPosition = endYear - startYear;
                mSelectMonthPosition = 0;

                if (currentMonth < endMonth) {
                    endMonth = currentMonth;
                }
                calendar.set(endYear, startMonth, 0);
                dayMaxNum = calendar.getActualMaximum(Calendar.DATE);
            }
        } else {
            // No dash, such as the placeholder: the last year and January are preselected, months
            // stop at the current month.
            mSelectYearPosition = endYear - startYear;
            mSelectMonthPosition = 0;

            if (currentMonth < endMonth) {
                endMonth = currentMonth;
            }
            // startMonth is 1, so this yields January's 31 days.
            calendar.set(endYear, startMonth, 0);
            dayMaxNum = calendar.getActualMaximum(Calendar.DATE);
        }

        // Month labels are zero-padded to two digits: 3 becomes "03月", 11 stays "11月".
        for (int i = startMonth; i <= endMonth; i++) {
            if (i <= 9) {
                months.add(0 + "" + i + "月");
            } else {
                months.add(i + "月");
            }
        }

        // Day labels use the same two-digit padding with the 日 suffix.
        for (int i = 1; i <= dayMaxNum; i++) {
            if (i <= 9) {
                days.add(0 + "" + i + "日");
            } else {
                days.add(i + "日");
            }
        }

        mPickerViewDialog.setIsAddNotSelect(false);
        mPickerViewDialog.setData(years, months, days);
        // Copies made final so the anonymous listeners can use them.
        final int finalEndYear = endYear;
        final int finalCurrentMonth = currentMonth;
        final int finalCurrentdDate = currentDate;
        final int finalStartYear = startYear;
        mPickerViewDialog.setThreeSelectListener(new PickerViewDialog.ThreeSelectListener() {
            @Override
            public void onTwoSelected(@Nullable String selectItem, int position) {
                // Changing the month keeps the selected year position and recomputes only the day
                // column.
                mSelectMonth = selectItem;
                mSelectMonthPosition = position;
                int dayPosition = -1;
                // Only in the last allowed year and the current month is the day column cut at
                // today's date; otherwise it gets the full month.
                if ((finalEndYear + "年").equals(mSelectYear)) {
                    if (mSelectMonthPosition + 1 == finalCurrentMonth) {
                        dayPosition = finalCurrentdDate;
                    }
                }

                notifyDaysList(days, days1, mSelectYearPosition, mSelectMonthPosition, finalStartYear, dayPosition);
            }

            @Override
            public void onOneSelected(String selectItem, int position) {
                // Changing the year rebuilds both months and days for the newly selected year.
                mSelectYear = selectItem;
                mSelectYearPosition = position;

                int monthPosition = -1;
                int dayPosition = -1;
                if ((finalEndYear + "年").equals(mSelectYear)) {
                    // In the last allowed year months stop at the current month, and if that month
                    // is January the days also stop at today's date.
                    monthPosition = finalCurrentMonth;
                    if (finalCurrentMonth == 1) {
                        dayPosition = finalCurrentdDate;
                    }
                }
                // The month resets to the first one after a year change. The day limit is worked
                // out for that first month.
                mSelectMonthPosition = 0;
                // monthPosition of -1 means a full 12-month list; the value is a count of months,
                // not an index.
                notifyMonthsList(months, months1, monthPosition);
                notifyDaysList(days, days1, mSelectYearPosition, mSelectMonthPosition, finalStartYear, dayPosition);
            }

            @Override
            public void onThreeSelected(@Nullable String selectItem, int position) {
                Logger2.d(TAG, "setThreeSelectListener :: threeSelect -> " + selectItem + "  " + position);
                // Only stored here; the final date is built from wheel positions in the confirm
                // listener.
                mSelectDay = selectItem;
            }
        });

        mPickerViewDialog.setSelectedItemListener(new PickerViewDialog.SelectedItemListener() {
            @Override
            public void onItemsSelected(@NonNull ItemSelectedData oneSelectedItem, @NonNull ItemSelectedData twoSelectedItem, @NonNull ItemSelectedData threeSelectItem) {
                String selectMonth;
                String selectDay;

                // Month and day come from wheel positions plus one, padded to two digits.
                if (twoSelectedItem.getPosition() + 1 <= 9) {
                    selectMonth = "0" + (twoSelectedItem.getPosition() + 1);
                } else {
                    selectMonth = (twoSelectedItem.getPosition() + 1) + "";
                }
                if (threeSelectItem.getPosition() + 1 <= 9) {
                    selectDay = "0" + (threeSelectItem.getPosition() + 1);
                } else {
                    selectDay = (threeSelectItem.getPosition() + 1) + "";
                }
                // Positions 30, 2 and 8 with startYear S give "(S+30)-03-09", the form
                // initBirthdayList parses on the next click.
                String selectDate = (oneSelectedItem.getPosition() + finalStartYear) + "-" + selectMonth + "-" + selectDay;
                callback.onDateSelected(selectDate);
                holder.contentView.setText(selectDate);
                holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                mPickerViewDialog.dismiss();
            }
        });
        // Starting labels are set before show; the tips text is set after show.
        mPickerViewDialog.setSelectData(mSelectYear, mSelectMonth, mSelectDay);
        mPickerViewDialog.show();
        mPickerViewDialog.setTipsText("* 对外仅显示年龄");
    }

    /**
     * 刷新日数据
     *
     * @param days             ui用list
     * @param days1            临时用list
     * @param selectYearIndex  当前选中的年的position
     * @param selectMonthIndex 当前选中的月的position
     * @param startYear        起始年
     * @param position         当前选中的日期
     */
    private void notifyDaysList(ArrayList<String> days, ArrayList<String> days1, int selectYearIndex, int selectMonthIndex, int startYear, int position) {
        // Rebuilds the day column for a year position and month position, capped at position when
        // that is a valid day. Example: February of a leap year with position -1 gives 29 days;
        // with position 15 gives days 1 to 15.
        int totalday;
        int selectDay = position;

        Calendar calendar = Calendar.getInstance();
        // Month index plus one with day 0 lands on the last day of the selected month.
        calendar.set(selectYearIndex + startYear, (selectMonthIndex + 1), 0);
        totalday = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Any value that is not a day within the month falls back to the full month length.
        if (selectDay == -1 || selectDay <= 0 || selectDay > totalday) {
            selectDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        days.clear();
        for (int i = 1; i <= selectDay; i++) {
            if (i <= 9) {
                days.add(0 + "" + i + "日");
            } else {
                days.add(i + "日");
            }
        }
        // The copy in days1 is what the dialog receives for column 2, the day column.
        days1.clear();
        days1.addAll(days);
        mPickerViewDialog.notifyItem(2, days1);
    }

    /**
     * 刷新月数据
     *
     * @param months
     * @param months1
     */
    private void notifyMonthsList(ArrayList<String> months, ArrayList<String> months1, int position) {
        // Rebuilds the month column from 1 up to position; -1 or any value below 1 means all 12
        // months.
        int startMonth = 1;
        int selectMonth = position;

        if (selectMonth == -1 || selectMonth <= 0) {
            selectMonth = 12;
        }
        months.clear();
        for (int i = startMonth; i <= selectMonth; i++) {
            if (i <= 9) {
                months.add(0 + "" + i + "月");
            } else {
                months.add(i + "月");
            }
        }
        months1.clear();
        months1.addAll(months);
        // Column 1 of the dialog is the month column.
        mPickerViewDialog.notifyItem(1, months1);
    }

    /**
     * Returning true accepts the text and writes it into the row; false leaves the row unchanged.
     */
    public interface NicknameValidator {
        boolean validate(String text);
    }

    /**
     * Receives the date as "yyyy-MM-dd" with two-digit month and day.
     */
    public interface DateSelectCallback {
        void onDateSelected(String date);
    }

    /**
     * Consulted on each click of an age row whose value is empty or the placeholder; null or empty
     * text keeps the built-in "26".
     */
    public interface DefaultAgeProvider {
        String getDefaultAge();
    }

    /**
     * 添加⼀个添加昵称的item
     *
     * @param nickName
     * @param callback
     */
    public void addNicknameItemForAb(String nickName, final NicknameValidator callback) {
        // The row is kept in nicknameHolder so updateNickname can change it later.
        nicknameHolder = addItemForNewUI("昵称", nickName);
        if (callback == null) {
            return;
        }

        nicknameHolder.arrowView.setVisibility(View.VISIBLE);
        nicknameHolder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.EDIT,
                        new CustomDialog.DialogActionListener() {
                    @Override
                    public void onConfirm(CustomDialog instance) {
                        String inputText = instance.editTextContent.getText().toString();
                        if (callback.validate(inputText)) {
                            nicknameHolder.contentView.setText(inputText);
                            nicknameHolder.contentView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_30));
                        }
                    }
                    @Override
                    public void onCancel(CustomDialog instance) {
                    }
                });
                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + nicknameHolder.titleView.getText());
                dialog.editTextContent.setText(nicknameHolder.contentView.getText().equals("请选择") ? "" : nicknameHolder.contentView.getText());
                dialog.editTextContent.setSelection(nicknameHolder.contentView.getText().equals("请选择") ? 0 : nicknameHolder.contentView.getText().length());
            }
        });
    }

    /**
     * 学历AB实验 ，修改抽屉样式
     */

    public void addEducationItemForAb(String education, final String positionId, final List<Option> options, final OptionSelectCallback callback) {
        // A null callback leaves a plain new-style row; positionId is not read here.
        final BlockItemHolder holder = addItemForNewUI("学历", education);
        if (callback == null) {
            return;
        }

        final List<String> items = new ArrayList<>();
        for (Option option : options) {
            items.add(option.getText());
        }

        holder.arrowView.setVisibility(View.VISIBLE);
        holder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                String currentEducation = holder.contentView.getText().toString();
                String education = TextUtils2.isEmptyText(currentEducation) ? "" : currentEducation;
                // The current row text is handed to the dialog as the existing choice; the
                // callback dismisses the dialog before reporting.
                DialogFragment dialog = EducationChoiceDialog.newInstance(options, education, new EducationChoiceDialog.EducationChoiceCallback() {
                    @Override
                    public void onChoiceSelected(EducationChoiceDialog dialog, Option option) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        callback.onOptionSelected(option);
                        holder.contentView.setText(option.getText());
                        holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_30));
                    }
                });
                // The dialog and its exposure event happen only when the view's context is a
                // FragmentActivity; in any other context the click does nothing beyond this check.
                if (getContext() instanceof FragmentActivity) {
                    dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "");
                    SensorsTracker.trackerInstance.trackEvent("common_popup_expose",
                            SensorsModel.Companion.build().common_popup_position("bottom").common_popup_type("学历弹窗")
                                    .title(SensorsTracker.trackerInstance.getCurrentPageTitle())
                    );
                }
            }
        });
    }

    /**
     * 添加⼀个新样式的item
     *
     * @param title
     * @param content
     */
    public BlockItemHolder addItemForNewUI(String title, String content) {
        // Same bookkeeping as addItem, but with the new-style layout, explicit colors and a
        // visible divider container on every row including the last.
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.mi_block_item_new_ui, null);
        BlockItemHolder holder = new BlockItemHolder(root);
        holder.titleView.setText(title);
        holder.contentView.setText(TextUtils2.isEmptyText(content) || "保密".equals(content) ? "请选择" : content);
        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_30));
        // Placeholder-like content (empty, "保密" or "请选择") is grey, any real value dark.
        holder.contentView.setTextColor(ContextCompat.getColor(context, TextUtils2.isEmptyText(content) || content.equals("保密") || content.equals("请选择") ? R.color.common_989898 : R.color.commont_black_30));
        holder.containerLayout.setPadding(0, 0, 0, 0);
        holder.containerLayout.setVisibility(View.VISIBLE);
        holder.arrowView.setVisibility(View.INVISIBLE);
        for (BlockItemHolder mItemHolder : mItemHolders) {
            mItemHolder.containerLayout.setVisibility(View.VISIBLE);
        }
        mItemHolders.add(holder);
        addView(root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        return holder;
    }

    /**
     * 是否显示左侧图
     *
     * @param visible
     */
    public void setLeftImgVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden image frees its space.
        lefImg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing until addNicknameItemForAb has created the nickname row.
     */
    public void updateNickname(String content) {
        if (nicknameHolder != null && nicknameHolder.contentView != null) {
            nicknameHolder.contentView.setText(content);
            nicknameHolder.contentView.setTextColor(ContextCompat.getColor(context, R.color.commont_black_30));
        }
    }

    /**
     * item直接下拉编辑
     * @param title
     * @param content
     * @param et_hint
     * @param watcher
     *      watcher  内容编辑监听
     */
    public void addItem(String title, String content, String et_hint, final TextWatcher watcher) {
        // Turns the row into an inline edit field; without a watcher it stays a plain display row.
        final BlockItemHolder holder = addItem(title, content);
        if (watcher == null) {
            return;
        }
        // Only non-empty content is copied, trimmed, into the edit field; otherwise the hint
        // shows.
        if (!TextUtils2.isEmptyText(content)) {
            holder.editView.setText(content.trim());
        }
        holder.editView.setHint(et_hint);
        holder.editView.addTextChangedListener(watcher);
        holder.editView.setVisibility(View.VISIBLE);
        // Content, arrow and title are removed from layout, leaving only the edit field visible.
        holder.contentView.setVisibility(View.GONE);
        holder.arrowView.setVisibility(View.GONE);
        holder.titleView.setVisibility(View.GONE);
    }

    /**
     * item直接下拉编辑
     * @param title
     * @param content
     * @param options
     *      options          数据源
     * @param callback      选中的回调
     */
    public void addItem(String title, String content, final List<Option> options, OptionSelectCallback callback) {
        // Delegates with empty tracking strings, so no click event is tracked.
        addItem(title, content, options, callback, "", "");
    }

    /**
     * item直接下拉编辑
     * @param title
     * @param content
     * @param options
     *      options          数据源
     * @param callback      选中的回调
     * @param sensorTitle   上报的title
     * @param sensorContent   上报的content
     */
    public void addItem(String title, String content, final List<Option> options, final OptionSelectCallback callback,
                        final String sensorTitle, final String sensorContent) {
        Logger2.d(TAG, "addItem,options:" + options);
        final BlockItemHolder holder = addItem(title, content);
        if (callback == null) {
            return;
        }
        //设置数据源
        final List<String> items = new ArrayList<>();
        // Inserts into the caller's own list, so the callback and wheel indices include the added
        // "全国" entry at position 0.
        if (isAtional) {
            options.add(0, new Option(0, "全国"));
        }
        for (Option option : options) {
            items.add(option.getText());
        }
        holder.arrowView.setVisibility(View.VISIBLE);
        holder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 神策上报
                if (!TextUtils2.isEmptyText(sensorTitle) && !TextUtils2.isEmptyText(sensorContent)) {
                    SensorsTracker.trackerInstance.trackClickEvent(sensorTitle, sensorContent);
                }
                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                        new CustomDialog.DialogActionListener() {
                    @Override
                    public void onConfirm(CustomDialog instance) {
                        if (instance.SELECT_INDEX < 0 || instance.SELECT_INDEX >= options.size()) {
                            return;
                        }
                        Option item2 = options.get(instance.SELECT_INDEX);
                        callback.onOptionSelected(item2);
                        holder.contentView.setText(item2.getText());
                        holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                    }

                    @Override
                    public void onCancel(CustomDialog instance) {
                    }
                });
                if (dialog.getDialogView() == null) {
                    return;
                }
                // The wheel starts on the option matching the row text, or index 0 for the
                // placeholder or any unmatched text.
                String text = holder.contentView.getText() + "";
                int select = getSelectedOptionIndex(options, text);
                dialog.textHeader.setText("修改" + title);
                dialog.setWheeSelectItems(items, select);
            }
        });
    }

    /**
     * item直接下拉编辑
     * @param title
     * @param content
     * @param defaultText
     *      defaultText          默认选中 的值
     * @param options          数据源
     * @param callback  选中的回调
     */
    public void addItem(String title, String content, final String defaultText,
                        final List<Option> options, final OptionSelectCallback callback) {
        Logger2.d(TAG, "addItem,options:" + options);
        // Like the previous overload but without tracking, and with defaultText used when the row
        // value is not an option.
        final BlockItemHolder holder = addItem(title, content);
        if (callback == null) {
            return;
        }

        final List<String> items = new ArrayList<>();
        for (Option option : options) {
            items.add(option.getText());
        }

        holder.arrowView.setVisibility(View.VISIBLE);
        //item 的点击监听
        holder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomDialog dialog = new CustomDialog(context, CustomDialog.DialogMode.WHEEL_SELECT,
                        new CustomDialog.DialogActionListener() {
                    @Override
                    public void onConfirm(CustomDialog instance) {
                        if (instance.SELECT_INDEX < 0 || instance.SELECT_INDEX >= options.size()) {
                            return;
                        }
                        Option option = options.get(instance.SELECT_INDEX);
                        callback.onOptionSelected(option);
                        holder.contentView.setText(option.getText());
                        holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.mi_text_yellow_color));
                    }

                    @Override
                    public void onCancel(CustomDialog instance) {
                    }
                });

                String text = holder.contentView.getText() + "";
                int select = getSelectedOptionIndex(options, text);
                // Depends on getSelectedOptionIndex returning 0 when nothing matches. A real match
                // on the first option is kept.
                if (select == 0 && (options.isEmpty() || !text.trim().equals(options.get(0).getText()))) {
                    // When the row value is not an option, the default is used instead; a "身高" row
                    // uses heightText once changeHeightDefaultText(true, ...) has been called.
                    select = getSelectedOptionIndex(options, "身高".equals(title) && isChange ? heightText : defaultText);
                }

                if (dialog.getDialogView() == null) {
                    return;
                }
                dialog.textHeader.setText("修改" + title);
                dialog.setWheeSelectItems(items, select);
            }
        });
    }

    /**
     * 设置是否展示全国
     *
     * @param isAtional
     */
    public void setAtional(boolean isAtional) {
        // Affects only rows added afterwards through the six-argument option addItem.
        this.isAtional = isAtional;
    }

    /**
     * Both values are read at click time, so changing them affects rows that already exist.
     */
    public void changeHeightDefaultText(boolean isChange, String heightText) {
        this.isChange = isChange;
        this.heightText = heightText;
    }

    /**
     * One dialog is shared by every city row of this view; the first click builds it and later
     * clicks only show it.
     */
    private PickerViewDialog2 citySelectPickerDialog = null;

    /**
     * 添加⼀个城市选择
     *
     * @param title
     * @param content
     * @param selectProvince
     * @param selectCity
     * @param callback
     */
    public void addItemCitySelect(final String title, String content, final String selectProvince, final String selectCity,
                                  final OptionSelectCallback callback, final String sensorTitle, final String sensorContent) {
        // There is no callback check here, so the row is always clickable.
        final BlockItemHolder holder = addItem(title, content);
        holder.arrowView.setVisibility(View.VISIBLE);
        holder.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 神策上报
                if (!TextUtils2.isEmptyText(sensorTitle) && !TextUtils2.isEmptyText(sensorContent)) {
                    SensorsTracker.trackerInstance.trackClickEvent(sensorTitle, sensorContent);
                }
                // Setup runs once, so province data, the extra entry and the preselection are
                // taken from the first clicked row's arguments.
                if (citySelectPickerDialog == null) {
                    citySelectPickerDialog = new PickerViewDialog2<>(context);
                    ModuleConfiguration configuration = PrefUtils.getModuleConfiguration(context);
                    ModuleConfiguration.Me me = null;
                    if (configuration != null) {
                        me = configuration.getMe();
                    }

                    //省份
                    ArrayList<ModuleConfiguration.Me.Region> mCityList = null;
                    //城市
                    ArrayList<ModuleConfiguration.Me.Childen> cityList = null;
                    if (me != null) {
                        mCityList = me.getRegion();
                    }
                    // A final "不选" province with id "-2" and one child with an empty name is
                    // appended to the configuration's list unless the last entry is already "不选".
                    if (mCityList != null && !mCityList.isEmpty()) {
                        String endCity = mCityList.get(mCityList.size() - 1).getName();
                        if (!"不选".equals(endCity)) {
                            // 添加最后一项 不选
                            ModuleConfiguration.Me.Region region = new ModuleConfiguration.Me.Region();
                            region.setId("-2");
                            region.setName("不选");
                            ModuleConfiguration.Me.Childen childe = new ModuleConfiguration.Me.Childen();
                            childe.setId("-2");
                            childe.setName("");
                            region.setChilden(new ArrayList<ModuleConfiguration.Me.Childen>() {
                                {
                                    add(childe);
                                }
                            });
                            mCityList.add(region);

                        }
                    }

                    // Data is set only when the first province has children, and the second column
                    // starts with those children.
                    if (mCityList != null && mCityList.size() > 0 && mCityList.get(0).getChilden() != null && mCityList.get(0).getChilden().size() > 0) {
                        cityList = mCityList.get(0).getChilden();
                        citySelectPickerDialog.setData(mCityList, cityList);
                    }

                    //默认需要显示的文字
                    if (!TextUtils2.isEmptyText(selectProvince) && !TextUtils2.isEmptyText(selectCity)) {
                        // Preselection happens only when both the province and the city names are
                        // found in the list.
                        ModuleConfiguration.Me.Region region = null;
                        if (null != mCityList) {
                            for (int i = 0; i < mCityList.size(); i++) {
                                if (selectProvince.equals(mCityList.get(i).getName())) {
                                    region = mCityList.get(i);
                                    break;
                                }
                            }
                        }
                        ModuleConfiguration.Me.Childen city = null;
                        if (null != region && null != region.getChilden()) {
                            ArrayList<ModuleConfiguration.Me.Childen> cityList2 = region.getChilden();
                            for (int i = 0; i < cityList2.size(); i++) {
                                if (selectCity.equals(cityList2.get(i).getName())) {
                                    city = cityList2.get(i);
                                    break;
                                }
                            }
                        }

                        if (null != region && null != city) {
                            // The second column is switched to the found province's cities before
                            // selecting, so the city exists in the shown list.
                            citySelectPickerDialog.notifyTwo(region.getChilden());
                            citySelectPickerDialog.setSelectData(region, city);
                        }
                    }


                    // Scrolling the province column reloads the city column with that province's
                    // children.
                    citySelectPickerDialog.setOneSelectListener(new PickerViewDialog2.OneSelectListener() {
                        @Override
                        public void onItemSelected(Object oneSelectItem, int index) {
                            selectRegion((ModuleConfiguration.Me.Region) oneSelectItem, index);
                        }

                        private void selectRegion(ModuleConfiguration.Me.Region item, int position) {
                            citySelectPickerDialog.notifyTwo(item.getChilden());
                        }
                    });

                    citySelectPickerDialog.setSelectedItemListener(new PickerViewDialog2.SelectedItemListener() {

                        @Override
                        public void onSelected(Object oneSelectItem, Object twoSelectedItem, Object threeSelectItem) {
                            selectAll((ModuleConfiguration.Me.Region) oneSelectItem, (ModuleConfiguration.Me.Childen) twoSelectedItem, (PickerItem) threeSelectItem);
                        }

                        private void selectAll(ModuleConfiguration.Me.Region item1, ModuleConfiguration.Me.Childen item2, PickerItem item3) {
                            // Nothing happens while either item is missing or the city does not
                            // belong to the province.
                            if (item1 == null || item2 == null) {
                                return;
                            }
                            if (!item1.getChilden().contains(item2)) {
                                return;
                            }
                            citySelectPickerDialog.dismiss();
                            String id = item1.getId();
                            String name = item1.getName();
                            String childenName = item2.getName();
                            // The Option carries the province id in text, the province name in
                            // text2 and the city name in text3; its value is always 0.
                            Option option = new Option(0, id);
                            option.setText(id);
                            option.setText2(name);
                            option.setText3(childenName);
                            // The "不选" entry's child has an empty name, so the row shows just
                            // "不选"; otherwise it shows "province city".
                            if (TextUtils2.isEmptyText(childenName)) {
                                holder.contentView.setText(name);
                            } else {
                                holder.contentView.setText(name + " " + childenName);
                            }
                            callback.onOptionSelected(option);
                        }
                    });
                }
                // 每次点击都重新调用 show方法
                citySelectPickerDialog.show();
            }
        });
    }
}
