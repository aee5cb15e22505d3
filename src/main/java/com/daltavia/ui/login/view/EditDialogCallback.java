/*
 * Handles the text-edit dialog opened by BaseInfoBlockListView$1. On confirm, the entered text
 * replaces the row's label, and is highlighted, only when the captured NicknameValidator accepts
 * it.
 */
package com.daltavia.ui.login.view;

import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;

public class EditDialogCallback implements CustomDialog.DialogActionListener {
    public final BaseInfoBlockListView$1 outer;

    public EditDialogCallback(final BaseInfoBlockListView$1 outer) {
        this.outer = outer;
    }

    @Override
    public void onConfirm(CustomDialog dialog) {
        AppMethodBeat.i(288971);
        final String confirmedText = dialog.editTextContent.getText().toString();
        // A rejected value leaves the label and its colour unchanged, so the row still shows its
        // previous value.
        if (outer.callback.validate(confirmedText)) {
            outer.holder.valueView.setText(confirmedText);
            outer.holder.valueView.setTextColor(ContextCompat.getColor(outer.listView.context, R.color.mi_text_yellow_color));
        }
        AppMethodBeat.o(288971);
    }

    /**
     * Cancelling changes nothing in the row.
     */
    @Override
    public void onCancel(CustomDialog dialog) {

    }
}
