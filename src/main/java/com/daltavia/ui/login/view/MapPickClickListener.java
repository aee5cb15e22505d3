package com.daltavia.ui.login.view;

import android.view.View;

import com.daltavia.ui.base.view.CustomDialog;

import app.media.file.TextUtils2;

import java.util.List;
import java.util.Map;

/**
 * Opens the wheel of a row whose options are maps from a value to its text (as addAgeItemMap's
 * row does); the wheel starts at the row's text, or at the provider's text while the row shows
 * nothing or the placeholder. MapPickListener takes the pick.
 */
public class MapPickClickListener implements View.OnClickListener {

    public final BaseInfoBlockListView blockListView;
    public final List<Map<Integer, String>> options;
    public final BaseInfoBlockListView.IndexValueCallback callback;
    public final String title;
    public final List<String> items;
    public final BaseInfoBlockListView.TextProvider textProvider;
    public final boolean userNewUi;

    public MapPickClickListener(BaseInfoBlockListView blockListView, List<Map<Integer, String>> options,
                                BaseInfoBlockListView.IndexValueCallback callback, String title, List<String> items,
                                BaseInfoBlockListView.TextProvider textProvider, boolean userNewUi) {
        this.blockListView = blockListView;
        this.options = options;
        this.callback = callback;
        this.title = title;
        this.items = items;
        this.textProvider = textProvider;
        this.userNewUi = userNewUi;
    }

    @Override
    public void onClick(View v) {
        CustomDialog dialog = new CustomDialog(blockListView.context, CustomDialog.DialogMode.WHEEL_SELECT,
                new MapPickListener(this));
        String text = blockListView.holder.valueView.getText().toString();
        if (TextUtils2.isEmptyText(text) || "请选择".equals(text)) {
            text = textProvider.getText2();
        }
        int index = blockListView.getSelectedOptionIndexMap(options, text);
        if (dialog.getDialogView() == null) {
            return;
        }
        dialog.textHeader.setText("修改" + title);
        dialog.setWheeSelectItems(items, index);
    }
}
