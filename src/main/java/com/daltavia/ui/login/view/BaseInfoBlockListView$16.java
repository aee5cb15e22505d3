/*
 * Opens a two-column range picker on tap, optionally logging a tracking event first. The
 * PickerViewDialog is stored on the list view in rangePickerDialog and is built only when that
 * field is null. Its data, initial selection and PickerSelectCallback therefore come from the
 * first handler that creates it. PickerSelectCallback maps the chosen positions back through
 * options and options2 and writes an ordered "low-high" range into the holder.
 */
package com.daltavia.ui.login.view;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.view.PickerViewDialog;

import app.core.base.sensors.SensorsTracker;
import app.media.file.TextUtils2;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class BaseInfoBlockListView$16 implements View.OnClickListener {

    public final BaseInfoBlockListView listView;

    /**
     * Both the title and content must be non-empty for the tap to be tracked.
     */
    public final String sensorTitle;

    public final String sensorContent;

    /**
     * Column data for the picker. PickerSelectCallback indexes options and options2 with the
     * positions picked in these columns, so each pair must line up position by position.
     */
    public final ArrayList items;

    public final ArrayList items2;

    /**
     * Initial selections for the two columns, applied only when the dialog is first created.
     */
    public final String selectData1;

    public final String selectData2;

    public final List options;

    public final List options2;

    public final BaseInfoBlockListView.OptionCallback callback;

    public final BaseInfoBlockListView.ItemHolder holder;

    public BaseInfoBlockListView$16(BaseInfoBlockListView baseInfoBlockListView, final String sensorTitle, final String sensorContent, final ArrayList items, final ArrayList items2, final String selectData1, final String selectData2, final List list, final List list2, final BaseInfoBlockListView.OptionCallback optionCallback, final BaseInfoBlockListView.ItemHolder itemHolder) {
        this.listView = baseInfoBlockListView;
        this.sensorTitle = sensorTitle;
        this.sensorContent = sensorContent;
        this.items = items;
        this.items2 = items2;
        this.selectData1 = selectData1;
        this.selectData2 = selectData2;
        this.options = list;
        this.options2 = list2;
        this.callback = optionCallback;
        this.holder = itemHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(288983);
        if (!TextUtils2.isEmptyText(this.sensorTitle) && !TextUtils2.isEmptyText(this.sensorContent)) {
            SensorsTracker.trackerInstance.trackEvent(this.sensorTitle, this.sensorContent);
        }
        // Later taps reuse the cached dialog as it is, so the items and selections passed to this
        // instance are ignored once a dialog exists.
        if (this.listView.rangePickerDialog == null) {
            this.listView.rangePickerDialog = new PickerViewDialog(this.listView.context);
            this.listView.rangePickerDialog.setIsAddNotSelect(false);
            this.listView.rangePickerDialog.setData(this.items, this.items2);
            this.listView.rangePickerDialog.setSelectData(this.selectData1, this.selectData2);
            this.listView.rangePickerDialog.setSelectedItemListener(new PickerSelectCallback(this));
        }
        // The dialog is shown on every tap, whether it was just created or reused.
        this.listView.rangePickerDialog.show();
        AppMethodBeat.o(288983);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
