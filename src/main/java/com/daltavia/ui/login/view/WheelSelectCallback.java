/*
 * Handles the wheel dialog opened by BaseInfoBlockListView$2. On confirm it takes the dialog's
 * SELECT_INDEX, looks up that Option, reports it through the captured OptionCallback and shows its
 * text in the row's label.
 */
package com.daltavia.ui.login.view;

import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.me.bean.Option;

public class WheelSelectCallback implements CustomDialog.DialogActionListener {
    public final BaseInfoBlockListView$2 outer;

    public WheelSelectCallback(final BaseInfoBlockListView$2 outer) {
        this.outer = outer;
    }

    @Override
    public void onConfirm(final CustomDialog dialog) {
        AppMethodBeat.i(288990);
        // An index outside options is ignored. For example, -1 or options.size() leaves the row
        // unchanged and fires no callback.
        if (dialog.SELECT_INDEX < 0 || dialog.SELECT_INDEX >= outer.options.size()) {
            AppMethodBeat.o(288990);
            return;
        }
        // The index is read against options, not against the items shown on the wheel, so the two
        // lists must share positions.
        Option option = (Option) outer.options.get(dialog.SELECT_INDEX);
        outer.callback.onOptionSelected(option);
        outer.holder.valueView.setText(option.getText());
        outer.holder.valueView.setTextColor(ContextCompat.getColor(outer.listView.context, R.color.mi_text_yellow_color));
        AppMethodBeat.o(288990);
    }

    @Override
    public void onCancel(final CustomDialog dialog) {

    }
}
