/*
 * Handles a plain, non-debounced tap by opening an EducationChoiceDialogMap over the given
 * options, with the row's current label passed in. EducationMapChoiceCallback receives the result
 * as an index-to-text map, forwards each entry to the stored IndexValueCallback and writes the
 * text into the same holder. As in the list variant, showing the dialog and tracking its exposure
 * happen only when the view's context is a FragmentActivity.
 */
package com.daltavia.ui.login.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.ui.login.dialog.BaseBottomDialogFragment;
import com.daltavia.ui.login.dialog.EducationChoiceDialogMap;

import app.core.base.sensors.SensorsTracker;
import app.media.file.TextUtils2;

import java.util.List;

@NBSInstrumented
public class BaseInfoBlockListView$12 implements View.OnClickListener {

    public final BaseInfoBlockListView listView;

    public final BaseInfoBlockListView.ItemHolder holder;

    public final List options;

    /**
     * Receives an index and text pair for each entry of the map the dialog returns.
     */
    public final BaseInfoBlockListView.IndexValueCallback callback;

    public BaseInfoBlockListView$12(BaseInfoBlockListView baseInfoBlockListView, final BaseInfoBlockListView.ItemHolder itemHolder, final List list, final BaseInfoBlockListView.IndexValueCallback indexValueCallback) {
        this.listView = baseInfoBlockListView;
        this.holder = itemHolder;
        this.options = list;
        this.callback = indexValueCallback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(288977);
        String selectOptionText = this.holder.valueView.getText().toString();
        // A blank label becomes "" so the dialog always gets a string as its current selection.
        if (TextUtils2.isEmptyText(selectOptionText)) {
            selectOptionText = "";
        }
        BaseBottomDialogFragment comp = EducationChoiceDialogMap.newInstance(this.options, selectOptionText, new EducationMapChoiceCallback(this));
        // The support fragment manager comes from this FragmentActivity. Any other context skips
        // both showing and tracking.
        if (this.listView.getContext() instanceof FragmentActivity) {
            comp.show(((FragmentActivity) this.listView.getContext()).getSupportFragmentManager(), "");
            SensorsTracker tracker = SensorsTracker.trackerInstance;
            tracker.track("common_popup_expose", SensorsModel.Companion.build().common_popup_position("bottom").common_popup_type("学历弹窗").title(tracker.getPageTitle()));
        }
        AppMethodBeat.o(288977);
        NBSActionInstrumentation.onClickEventExit();
        // The exit and click-tracking calls close the enter call made at the top of the method,
        // and they run whether or not the dialog was shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
