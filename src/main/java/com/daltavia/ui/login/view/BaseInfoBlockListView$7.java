/*
 * Click handler that opens a wheel-select dialog for one field of the enclosing
 * BaseInfoBlockListView, with the entry matching the field's current value preselected. It keeps
 * the values captured at construction. It works out a starting text from the field's visible
 * value, the TextProvider or a fixed default, and turns it into an index with the outer view's
 * getSelectedOptionIndex. The dialog is built with a BaseInfoBlockListView$7$DialogCallback
 * wrapping this handler.
 */
package com.daltavia.ui.login.view;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;

import app.media.file.TextUtils2;

import java.util.List;

@NBSInstrumented
public class BaseInfoBlockListView$7 implements View.OnClickListener {

    public final BaseInfoBlockListView this$0;
    public final BaseInfoBlockListView.IndexValueCallback val$callback;
    public final BaseInfoBlockListView.TextProvider val$ageListener;
    public final List val$options;
    public final boolean val$userNewUi;
    public final String val$title;

    /**
     * The parameter order differs from the field order, so callers pass the text provider before
     * the option list and the index callback after it.
     */
    public BaseInfoBlockListView$7(BaseInfoBlockListView listView, BaseInfoBlockListView.TextProvider textProvider, List list, BaseInfoBlockListView.IndexValueCallback callback, boolean userNewUi, String title) {
        this.this$0 = listView;
        this.val$ageListener = textProvider;
        this.val$options = list;
        this.val$callback = callback;
        this.val$userNewUi = userNewUi;
        this.val$title = title;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Every exit path closes the tracing in the same order: AppMethodBeat.o, the NBS exit,
        // then Sensors click tracking.
        NBSActionInstrumentation.onClickEventEnter(view);
        // Fixed fallback used when neither the provider nor the visible value gives any text.
        String val = "26";
        AppMethodBeat.i(289001);
        // Precedence of the starting text: the visible value first, then the provider's second
        // text, then the default. Each later step overwrites the earlier one.
        if (this.val$ageListener != null) {
            String text2 = this.val$ageListener.getText2();
            if (!TextUtils2.isEmptyText(text2)) {
                val = text2;
            }
        }

        CustomDialog dialog = new CustomDialog(this.this$0.context, CustomDialog.DialogMode.WHEEL_SELECT, new BaseInfoBlockListView$7$DialogCallback(this));
        // The visible text counts only when it is non-empty and differs from the fixed prompt
        // string, so an unset field falls back to the provider or the default.
        if (!TextUtils2.isEmptyText(this.this$0.holder.valueView.getText()) && !"请选择".equals(this.this$0.holder.valueView.getText().toString())) {
            val = this.this$0.holder.valueView.getText().toString();
        }

        int selectedIndex = this.this$0.getSelectedOptionIndex(this.val$options, val);
        // Without a dialog view there is no header or wheel to fill, so the handler ends its
        // tracing and returns without populating the dialog.
        if (dialog.getDialogView() == null) {
            AppMethodBeat.o(289001);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The header is the fixed prefix plus the captured title, and the wheel opens at the
        // computed index.
        dialog.textHeader.setText("修改" + this.val$title);
        dialog.setWheeSelectItems(this.this$0.items, selectedIndex);
        AppMethodBeat.o(289001);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
