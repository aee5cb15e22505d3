/*
 * A debounced click handler that opens an EducationChoiceDialog listing the given options, with
 * the row's current label passed as the current selection. EducationChoiceCallback later reports
 * the pick through the stored OptionCallback and updates the same holder. The dialog is shown, and
 * a popup-exposure event tracked, only when the view's context is a FragmentActivity, because
 * showing it needs that activity's support fragment manager.
 */
package com.daltavia.ui.login.view;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.interfaces.NoDoubleClickListener;
import com.daltavia.ui.login.dialog.EducationChoiceDialog;

import app.core.base.sensors.SensorsTracker;
import app.media.file.TextUtils2;

import java.util.List;

public class BaseInfoBlockListView$11 extends NoDoubleClickListener {

    public final BaseInfoBlockListView listView;

    public final BaseInfoBlockListView.ItemHolder holder;

    public final List options;

    public final BaseInfoBlockListView.OptionCallback callback;

    public BaseInfoBlockListView$11(BaseInfoBlockListView baseInfoBlockListView, final Long clickInterval, final BaseInfoBlockListView.ItemHolder itemHolder, final List list, final BaseInfoBlockListView.OptionCallback optionCallback) {
        // The interval is handed to NoDoubleClickListener, which calls onNoDoubleClick instead of
        // a plain onClick.
        super(clickInterval);
        this.listView = baseInfoBlockListView;
        this.holder = itemHolder;
        this.options = list;
        this.callback = optionCallback;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AppMethodBeat.i(288975);
        String selectOptionText = this.holder.valueView.getText().toString();
        // Empty label text is normalised to "" before it is passed to the dialog as the current
        // selection.
        if (TextUtils2.isEmptyText(selectOptionText)) {
            selectOptionText = "";
        }
        DialogFragment comp = EducationChoiceDialog.newInstance(this.options, selectOptionText, new EducationChoiceCallback(this));
        // With any other kind of context the dialog is built but never shown, and no exposure
        // event is recorded.
        if (this.listView.getContext() instanceof FragmentActivity) {
            comp.show(((FragmentActivity) this.listView.getContext()).getSupportFragmentManager(), "");
            SensorsTracker tracker = SensorsTracker.trackerInstance;
            tracker.track("common_popup_expose", SensorsModel.Companion.build().common_popup_position("bottom").common_popup_type("学历弹窗").title(tracker.getPageTitle()));
        }
        AppMethodBeat.o(288975);
    }
}
