/*
 * Opens a two-wheel range dialog for one info row when the row is clicked, and preselects both
 * wheels from the row's current "from-to" text. It first records an analytics event when both
 * sensor strings are non-empty. It then builds a CustomDialog in WHEEL_RANGE_SELECT mode with a
 * RangePickListener, which reads this object's options, options2, callback, holder and
 * blockListView on confirm. Every return path repeats the AppMethodBeat and instrumentation exit
 * calls, so each enter call is matched.
 */
package com.daltavia.ui.login.view;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;

import app.core.base.sensors.SensorsTracker;
import app.media.file.TextUtils2;

import java.util.List;

@NBSInstrumented
public class RangeClickListener implements View.OnClickListener {

    public final BaseInfoBlockListView blockListView;
    public final String sensorTitle;
    public final String sensorContent;
    /**
     * options is searched for the first wheel's start index and items gives that wheel's labels.
     * options2 and items2 do the same for the second wheel, and RangePickListener indexes them
     * with SELECT_INDEX2 and SELECT_INDEX3.
     */
    public final List options;
    public final List options2;
    public final BaseInfoBlockListView.OptionCallback callback;
    public final BaseInfoBlockListView.ItemHolder holder;
    public final String title;
    public final List items;
    public final List items2;
    /**
     * Text searched for in both option lists when the row does not hold a usable range.
     */
    public final String finalJumpName;


    public RangeClickListener(BaseInfoBlockListView blockListView, String sensorTitle, String sensorContent,
                              List options, List options2, BaseInfoBlockListView.OptionCallback callback,
                              BaseInfoBlockListView.ItemHolder holder, String title, List items, List items2,
                              String finalJumpName) {
        this.blockListView = blockListView;
        this.sensorTitle = sensorTitle;
        this.sensorContent = sensorContent;
        this.options = options;
        this.options2 = options2;
        this.callback = callback;
        this.holder = holder;
        this.title = title;
        this.items = items;
        this.items2 = items2;
        this.finalJumpName = finalJumpName;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(288997);
        // The event is recorded only when both strings are non-empty, so rows without sensor
        // strings open the dialog without tracking.
        if (!TextUtils2.isEmptyText(sensorTitle) && !TextUtils2.isEmptyText(sensorContent)) {
            SensorsTracker.instance.trackEvent(sensorTitle, sensorContent);
        }
        CustomDialog dialog = new CustomDialog(blockListView.context, CustomDialog.DialogMode.WHEEL_RANGE_SELECT,
                new RangePickListener(this));
        // Without a dialog view there is nothing to set up, so the method closes the tracing and
        // click-tracking calls and returns.
        if (dialog.getDialogView() == null) {
            AppMethodBeat.o(288997);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        dialog.textHeader.setText("修改" + title + "范围");
        // Concatenating with an empty string turns the view's CharSequence into a String that can
        // be split.
        String range = "" + holder.valueView.getText();
        // Plain ASCII text holds a "from-to" range, anything else falls back to the default name
        if (range.getBytes().length == range.length() && range.split("-").length > 1) {
            // An ASCII text that does not split into two parts on "-" takes the default name
            // below.
            final String[] strings = range.split("-");
            // For "160-175", strings[0] "160" is searched in options for the first wheel and
            // strings[1] "175" in options2 for the second. Any parts after the second are ignored.
            dialog.setWheeSelectItems2(items, BaseInfoBlockListView.findOptionIndex(blockListView, options, strings[0]));
            dialog.setWheeSelectItems3(items2, BaseInfoBlockListView.findOptionIndex(blockListView, options2, strings[1]));
        } else {
            // Both wheels search for the same default name, each in its own option list.
            dialog.setWheeSelectItems2(items, BaseInfoBlockListView.findOptionIndex(blockListView, options, finalJumpName));
            dialog.setWheeSelectItems3(items2, BaseInfoBlockListView.findOptionIndex(blockListView, options2, finalJumpName));

        }

        AppMethodBeat.o(288997);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
