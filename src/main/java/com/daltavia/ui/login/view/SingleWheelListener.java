/*
 * Applies a confirmed single-wheel pick. The dialog's SELECT_INDEX chooses an Option from the
 * options of the SingleWheelClickListener that opened the dialog. That Option goes to the
 * callback, and its text replaces the row's value. An out-of-range index ends confirm with nothing
 * changed, and cancel is empty.
 */
package com.daltavia.ui.login.view;

import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.me.bean.Option;

public class SingleWheelListener implements CustomDialog.DialogActionListener {

    public final SingleWheelClickListener parent;

    public SingleWheelListener(SingleWheelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(CustomDialog customDialog) {
        AppMethodBeat.i(288998);
        if (customDialog.SELECT_INDEX < 0 || customDialog.SELECT_INDEX >= parent.options.size()) {
            AppMethodBeat.o(288998);
            return;
        }

        Option option = (Option) parent.options.get(customDialog.SELECT_INDEX);
        parent.callback.onOptionSelected(option);
        // The row shows the option's text rather than its value, and its colour switches to the
        // picked colour.
        parent.holder.valueView.setText(option.getText());
        parent.holder.valueView.setTextColor(ContextCompat.getColor(parent.blockListView.context,
                R.color.mi_text_yellow_color));

        AppMethodBeat.o(288998);
    }

    @Override
    public void onCancel(CustomDialog customDialog) {
    }

}
