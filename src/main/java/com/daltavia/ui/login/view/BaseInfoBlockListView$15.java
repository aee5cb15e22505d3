/*
 * Opens a multiple-select CustomDialog for a row whose label holds several option texts joined by
 * a separator. It rebuilds which options are checked by splitting the label and matching each
 * piece against the option texts. The boolean list it builds is given to the dialog and to
 * MultiChoiceCallback, which later joins the chosen options' texts with the same separator to
 * rebuild the label.
 */
package com.daltavia.ui.login.view;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.me.bean.Option;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@NBSInstrumented
public class BaseInfoBlockListView$15 implements View.OnClickListener {

    public final BaseInfoBlockListView listView;

    public final BaseInfoBlockListView.ItemHolder holder;

    /**
     * The separator is used both to split the current label here and to join the chosen texts in
     * MultiChoiceCallback. String.split reads it as a regular expression.
     */
    public final String split;

    public final List options;

    public final BaseInfoBlockListView.OptionListCallback callback;

    public final String title;

    public BaseInfoBlockListView$15(BaseInfoBlockListView baseInfoBlockListView, final BaseInfoBlockListView.ItemHolder itemHolder, final String split, final List list, final BaseInfoBlockListView.OptionListCallback optionListCallback, final String title) {
        this.listView = baseInfoBlockListView;
        this.holder = itemHolder;
        this.split = split;
        this.options = list;
        this.callback = optionListCallback;
        this.title = title;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(288981);
        // Example: label "A,B" with separator "," gives ["A","B"]. An empty label gives [""],
        // which matches only an option whose text is empty.
        String[] split = String.valueOf(this.holder.valueView.getText()).split(this.split);
        final List<Boolean> selected = new ArrayList<>();
        // Parallel to options: index i holds option i's text, and selected.get(i) holds whether
        // that text appears in the label.
        String[] selectedOptions = new String[this.options.size()];
        int i = 0;
        while (i < this.options.size()) {
            selectedOptions[i] = ((Option) this.options.get(i)).getText();
            selected.add(false);
            int j = 0;
            // Stops at the first matching piece. Duplicate pieces in the label still mark one
            // option once. With options [A,C,B] and pieces [A,B] the flags become
            // [true,false,true].
            while (true) {
                if (j < split.length) {
                    if (selectedOptions[i].equals(split[j])) {
                        selected.set(i, true);
                        break;
                    }
                    j++;
                } else {
                    break;
                }
            }
            i++;
        }
        // MultiChoiceCallback keeps this same selected list instance and reads it on confirm to
        // decide which options were chosen.
        final CustomDialog customDialog = new CustomDialog(this.listView.context, CustomDialog.DialogMode.MULTIPLE_SELECT, new MultiChoiceCallback(this, selected));
        // Without a dialog view the items and header are not set. The instrumentation exit calls
        // still run.
        if (customDialog.getDialogView() == null) {
            AppMethodBeat.o(288981);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The items are the option texts in option order, so checkbox i corresponds to
        // options.get(i).
        customDialog.setMultiChoiceItems(Arrays.asList(selectedOptions), selected);
        customDialog.textHeader.setText("修改" + this.title);
        AppMethodBeat.o(288981);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
