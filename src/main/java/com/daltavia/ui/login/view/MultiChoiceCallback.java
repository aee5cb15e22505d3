/*
 * Handles the multiple-select dialog opened by BaseInfoBlockListView$15. On confirm it collects
 * the options whose flags are set, reports them through the captured OptionListCallback, shows
 * their texts joined by the captured separator, and then dismisses the dialog.
 */
package com.daltavia.ui.login.view;

import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.me.bean.Option;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceCallback implements CustomDialog.DialogActionListener {
    public final BaseInfoBlockListView$15 outer;
    /**
     * The same Boolean list instance built by BaseInfoBlockListView$15, with one flag per option
     * in option order.
     */
    public final List selections;

    public MultiChoiceCallback(final BaseInfoBlockListView$15 outer, final List selections) {
        this.outer = outer;
        this.selections = selections;
    }

    @Override
    public void onConfirm(CustomDialog dialog) {
        AppMethodBeat.i(288980);
        List<Option> selectedOptions = new ArrayList<>();
        // Selected options keep the order of the option list, not the order they had in the old
        // label.
        for (int i = 0; i < selections.size(); i++) {
            if ((Boolean) selections.get(i)) {
                selectedOptions.add((Option) outer.options.get(i));
            }
        }
        StringBuffer showMsg = new StringBuffer();
        // The separator goes only between items. Options [A,B,C] with flags [true,false,true] and
        // separator "," produce "A,C". No selection produces "".
        for (int j = 0; j < selectedOptions.size(); j++) {
            showMsg.append(selectedOptions.get(j).getText());
            if (j != selectedOptions.size() - 1) {
                showMsg.append(outer.split);
            }
        }
        outer.callback.onOptionsSelected(selectedOptions);
        outer.holder.valueView.setText(showMsg);
        outer.holder.valueView.setTextColor(ContextCompat.getColor(outer.listView.context, R.color.mi_text_yellow_color));
        // The dialog is dismissed only after the callback and the label update have run.
        dialog.dismiss();
        AppMethodBeat.o(288980);
    }

    @Override
    public void onCancel(final CustomDialog dialog) {

    }
}
