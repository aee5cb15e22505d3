/*
 * Receives the two positions chosen in the range picker opened by BaseInfoBlockListView$16. It
 * looks up the matching options from options and options2, puts their integer values in ascending
 * order, reports the pair as a single Option through the captured OptionCallback, and shows it as
 * "low-high" in the row's label.
 */
package com.daltavia.ui.login.view;

import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.me.bean.ItemSelectedData;
import com.daltavia.ui.me.bean.Option;
import com.daltavia.ui.me.view.PickerViewDialog;

import app.core.util.Logger2;

public class PickerSelectCallback implements PickerViewDialog.SelectedItemListener {
    public final BaseInfoBlockListView$16 outer;

    public PickerSelectCallback(final BaseInfoBlockListView$16 outer) {
        this.outer = outer;
    }

    @Override
    public void onItemsSelected(ItemSelectedData startItem, ItemSelectedData endItem, ItemSelectedData otherItem) {
        AppMethodBeat.i(288982);
        // The dialog closes first, so it is dismissed even when the positions are rejected below.
        outer.listView.rangePickerDialog.dismiss();
        // A position outside either list ends the handler with no callback and no label change.
        if (startItem.getPosition() < 0 || startItem.getPosition() >= outer.options.size()
            || endItem.getPosition() < 0 || endItem.getPosition() >= outer.options2.size()) {
            AppMethodBeat.o(288982);
            return;
        }
        // The log indexes both lists, so it comes after the bounds check.
        Logger2.debug(BaseInfoBlockListView.TAG, "selectItem oneItem->" + startItem.getContent()
            + ",pos->" + ((Option) outer.options.get(startItem.getPosition())).getText()
            + ",twoItem->" + endItem.getContent() + ",pos2->" + ((Option) outer.options2.get(endItem.getPosition())).getText());
        // The values come from the Option lists, not from the picker's displayed content.
        int startValue = ((Option) outer.options.get(startItem.getPosition())).getValue();
        int endValue = ((Option) outer.options2.get(endItem.getPosition())).getValue();
        // The smaller value is stored as the option's value, the larger one as its text
        if (startValue < endValue) {
            Option selectedOption = new Option(startValue, "" + endValue);
            outer.callback.onOptionSelected(selectedOption);
            outer.holder.valueView.setText(selectedOption.getValue() + "-" + selectedOption.getText());
            outer.holder.valueView.setTextColor(ContextCompat.getColor(outer.listView.context, R.color.mi_text_yellow_color));
            AppMethodBeat.o(288982);
            return;
        }
        // Reached when startValue is not smaller, including equal values. Start 30 and end 25 give
        // Option(25, "30") and the label "25-30", while 30 and 30 give "30-30".
        Option selectedOption2 = new Option(endValue, "" + startValue);
        outer.callback.onOptionSelected(selectedOption2);
        outer.holder.valueView.setText(selectedOption2.getValue() + "-" + selectedOption2.getText());
        outer.holder.valueView.setTextColor(ContextCompat.getColor(outer.listView.context, R.color.mi_text_yellow_color));
        AppMethodBeat.o(288982);
    }

}
