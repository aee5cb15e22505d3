/*
 * Opens a single-choice wheel CustomDialog on tap, after an optional tracking event. The wheel
 * shows items, and the starting position comes from BaseInfoBlockListView.findOptionIndex applied
 * to options and the row's current label. WheelSelectCallback later maps the wheel's index back
 * into options, reports that Option through the stored callback and writes its text into the
 * holder.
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
public class BaseInfoBlockListView$2 implements View.OnClickListener {

    public final BaseInfoBlockListView listView;

    public final String sensorTitle;

    public final String sensorContent;

    public final List options;

    public final BaseInfoBlockListView.OptionCallback callback;

    public final BaseInfoBlockListView.ItemHolder holder;

    public final String title;

    /**
     * The texts shown on the wheel. WheelSelectCallback reads the chosen index against options, so
     * both lists must share positions.
     */
    public final List items;

    public BaseInfoBlockListView$2(BaseInfoBlockListView baseInfoBlockListView, final String sensorTitle, final String sensorContent, final List options, final BaseInfoBlockListView.OptionCallback optionCallback, final BaseInfoBlockListView.ItemHolder itemHolder, final String title, final List list) {
        this.listView = baseInfoBlockListView;
        this.sensorTitle = sensorTitle;
        this.sensorContent = sensorContent;
        this.options = options;
        this.callback = optionCallback;
        this.holder = itemHolder;
        this.title = title;
        this.items = list;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(288991);
        // The event is sent only when both tracking strings are non-empty. Otherwise the dialog
        // still opens without tracking.
        if (!TextUtils2.isEmptyText(this.sensorTitle) && !TextUtils2.isEmptyText(this.sensorContent)) {
            SensorsTracker.trackerInstance.trackEvent(this.sensorTitle, this.sensorContent);
        }
        // The header and wheel items are set only after the dialog view is confirmed to exist.
        final CustomDialog customDialog = new CustomDialog(this.listView.context, CustomDialog.DialogMode.WHEEL_SELECT, new WheelSelectCallback(this));
        if (customDialog.getDialogView() == null) {
            AppMethodBeat.o(288991);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Concatenating with "" turns the label's CharSequence into a String, and a null text
        // becomes "null".
        String selectedText = "" + this.holder.valueView.getText();
        customDialog.textHeader.setText("修改" + this.title);
        // The index returned by findOptionIndex becomes the wheel's initial position for the
        // current label.
        customDialog.setWheeSelectItems(this.items, BaseInfoBlockListView.findOptionIndex(this.listView, this.options, selectedText));
        AppMethodBeat.o(288991);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
