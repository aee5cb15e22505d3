/*
 * When a row is clicked, opens a single-wheel dialog and preselects the wheel from the row's
 * current text. The dialog gets a SingleWheelListener holding a reference back to this object, so
 * confirm can update the same row. items gives the wheel labels, and options is searched for the
 * start index and later indexed by the dialog's SELECT_INDEX. Every return path repeats the exit
 * calls to match the enter calls.
 */
package com.daltavia.ui.login.view;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;

import java.util.List;

@NBSInstrumented
public class SingleWheelClickListener implements View.OnClickListener {

    public final BaseInfoBlockListView blockListView;
    public final List options;
    public final BaseInfoBlockListView.OptionCallback callback;
    public final BaseInfoBlockListView.ItemHolder holder;
    public final String title;
    public final String defaultText;
    public final List items;

    public SingleWheelClickListener(BaseInfoBlockListView blockListView, List options, BaseInfoBlockListView.OptionCallback callback,
                                    BaseInfoBlockListView.ItemHolder holder, String title, String defaultText, List items) {
        this.blockListView = blockListView;
        this.options = options;
        this.callback = callback;
        this.holder = holder;
        this.title = title;
        this.defaultText = defaultText;
        this.items = items;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(288999);
        CustomDialog dialog = new CustomDialog(blockListView.context, CustomDialog.DialogMode.WHEEL_SELECT,
                new SingleWheelListener(this));
        String value = "" + holder.valueView.getText();
        // A result of 0 triggers a second search with fallback text. A row whose text matches the
        // first option also takes this path.
        int wheelIndex = BaseInfoBlockListView.findOptionIndex(blockListView, options, value);
        if (wheelIndex == 0) {
            // For the title "身高" while blockListView.isChange is set, the fallback is
            // blockListView.heightText; otherwise it is defaultText.
            wheelIndex = BaseInfoBlockListView.findOptionIndex(
                    blockListView,
                    options,
                    "身高".equals(title) && blockListView.isChange ? blockListView.heightText : defaultText
            );
        }
        // The index lookup runs before this check, so both searches happen even when no dialog
        // view exists.
        if (dialog.getDialogView() == null) {
            AppMethodBeat.o(288999);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The header is the row title with a fixed prefix.
        dialog.textHeader.setText("修改" + title);
        dialog.setWheeSelectItems(items, wheelIndex);

        AppMethodBeat.o(288999);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
