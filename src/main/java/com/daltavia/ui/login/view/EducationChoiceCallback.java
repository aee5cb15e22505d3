/*
 * Receives the pick from the EducationChoiceDialog opened by BaseInfoBlockListView$11. It closes
 * the dialog, reports the chosen Option through the captured OptionCallback, and then shows that
 * option's text in the row's label.
 */
package com.daltavia.ui.login.view;

import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.login.dialog.EducationChoiceDialog;
import com.daltavia.ui.me.bean.Option;

public class EducationChoiceCallback implements EducationChoiceDialog.EducationChoiceCallback {
    public final BaseInfoBlockListView$11 outer;

    public EducationChoiceCallback(final BaseInfoBlockListView$11 outer) {
        this.outer = outer;
    }

    @Override
    public void onChoiceSelected(EducationChoiceDialog dialog, Option option) {
        AppMethodBeat.i(288974);
        // A null dialog is tolerated. The selection is still reported and displayed.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        // The callback runs before the label is updated, so it sees the label's previous text.
        outer.callback.onOptionSelected(option);
        outer.holder.valueView.setText(option.getText());
        outer.holder.valueView.setTextColor(ContextCompat.getColor(outer.listView.context, R.color.commont_black_30));
        AppMethodBeat.o(288974);
    }
}
