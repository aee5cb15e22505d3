/*
 * Turns the two wheel indexes of a confirmed range dialog into one ordered Option and writes it
 * back to the row of the RangeClickListener that opened the dialog. SELECT_INDEX2 indexes
 * parent.options and SELECT_INDEX3 indexes parent.options2. If either index is out of range,
 * confirm ends with no change, and cancel does nothing.
 */
package com.daltavia.ui.login.view;

import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.me.bean.Option;

public class RangePickListener implements CustomDialog.DialogActionListener {

    public final RangeClickListener parent;

    public RangePickListener(RangeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(CustomDialog customDialog) {
        AppMethodBeat.i(288996);
        if (customDialog.SELECT_INDEX2 < 0 || customDialog.SELECT_INDEX2 >= parent.options.size()) {
            AppMethodBeat.o(288996);
            return;
        }
        if (customDialog.SELECT_INDEX3 < 0 || customDialog.SELECT_INDEX3 >= parent.options2.size()) {
            AppMethodBeat.o(288996);
            return;
        }

        Option from = (Option) parent.options.get(customDialog.SELECT_INDEX2);
        Option to = (Option) parent.options2.get(customDialog.SELECT_INDEX3);
        Option selectedRange;

        // Puts the smaller value first. Picking 180 then 160 yields Option(160, "180"), shown as
        // "160-180". Equal values take the else branch and give the same pair. The upper end is
        // carried as the Option's text.
        if (from.getValue() < to.getValue()) {
            selectedRange = new Option(from.getValue(), "" + to.getValue());
        } else {
            selectedRange = new Option(to.getValue(), "" + from.getValue());
        }

        parent.callback.onOptionSelected(selectedRange);
        // The row text uses the same "from-to" form that RangeClickListener splits on "-" to
        // preselect both wheels on the next click.
        this.parent.holder.valueView.setText(selectedRange.getValue() + "-" + selectedRange.getText());
        this.parent.holder.valueView.setTextColor(ContextCompat.getColor(parent.blockListView.context,
                R.color.mi_text_yellow_color));

        AppMethodBeat.o(288996);
    }

    @Override
    public void onCancel(CustomDialog customDialog) {
    }

}
