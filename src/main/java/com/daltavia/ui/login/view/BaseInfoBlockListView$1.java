/*
 * Opens a text-edit CustomDialog when a row is tapped. The dialog's header and field are filled
 * from the row's holder views. The three captured objects go to EditDialogCallback, which
 * validates the confirmed text and writes it back into the same holder.
 */
package com.daltavia.ui.login.view;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;

@NBSInstrumented
public class BaseInfoBlockListView$1 implements View.OnClickListener {

    public final BaseInfoBlockListView listView;

    /**
     * Asked by EditDialogCallback whether the confirmed text may replace the row's value label.
     */
    public final BaseInfoBlockListView.NicknameValidator callback;

    public final BaseInfoBlockListView.ItemHolder holder;

    public BaseInfoBlockListView$1(BaseInfoBlockListView baseInfoBlockListView, final BaseInfoBlockListView.NicknameValidator nicknameValidator, final BaseInfoBlockListView.ItemHolder itemHolder) {
        this.listView = baseInfoBlockListView;
        this.callback = nicknameValidator;
        this.holder = itemHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(288972);
        final CustomDialog customDialog = new CustomDialog(this.listView.context, CustomDialog.DialogMode.EDIT, new EditDialogCallback(this));
        // A dialog without a view gets no header or text, but the exit and tracking calls still
        // run before returning, so every enter call is matched by an exit.
        if (customDialog.getDialogView() == null) {
            AppMethodBeat.o(288972);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        customDialog.textHeader.setText("修改" + this.holder.titleView.getText());
        // The "请选择" placeholder counts as no value, so the edit field starts empty instead of
        // showing the placeholder.
        customDialog.editTextContent.setText(this.holder.valueView.getText().equals("请选择") ? "" : this.holder.valueView.getText());
        // The cursor goes after the prefilled text, for example position 4 for a four-character
        // value, or position 0 in the placeholder case.
        customDialog.editTextContent.setSelection(this.holder.valueView.getText().equals("请选择") ? 0
                : this.holder.valueView.getText().length());
        AppMethodBeat.o(288972);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
