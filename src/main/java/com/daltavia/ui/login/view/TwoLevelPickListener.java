/*
 * Resolves a confirmed two-wheel dialog opened by TwoLevelClickListener. SELECT_INDEX2 picks a key
 * from firstLevel and SELECT_INDEX3 picks an Option from the dialog's twoLevelList. An empty list
 * or an out-of-range index ends confirm without change, and cancel does nothing.
 */
package com.daltavia.ui.login.view;

import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.me.bean.Option;

import app.media.file.TextUtils2;

import java.util.List;

public class TwoLevelPickListener implements CustomDialog.DialogActionListener {

    public final TwoLevelClickListener parent;
    public final List firstLevel;

    public TwoLevelPickListener(TwoLevelClickListener parent, List firstLevel) {
        this.parent = parent;
        this.firstLevel = firstLevel;
    }

    @Override
    public void onConfirm(CustomDialog customDialog) {
        AppMethodBeat.i(288992);
        if (this.firstLevel.size() <= 0 || customDialog.SELECT_INDEX2 < 0 || customDialog.SELECT_INDEX2 >= this.firstLevel.size()) {
            AppMethodBeat.o(288992);
            return;
        }
        String firstName = (String) this.firstLevel.get(customDialog.SELECT_INDEX2);
        List<Option> currentProfessions = customDialog.twoLevelList;
        if (currentProfessions.size() <= 0 || customDialog.SELECT_INDEX3 < 0
                || customDialog.SELECT_INDEX3 >= currentProfessions.size()) {
            AppMethodBeat.o(288992);
            return;
        }
        Option profession = currentProfessions.get(customDialog.SELECT_INDEX3);
        StringBuilder sb = new StringBuilder();
        sb.append(firstName);
        // A key "A" with child "B" gives "A B", and with "不限" or empty text gives "A". The single
        // space matches the split in TwoLevelClickListener.
        sb.append(!TextUtils2.isEmptyText(profession.getText()) && !profession.getText().equals("不限") ?
                " " + profession.getText() : "");
        String fullProfession = sb.toString();

        // Only the child Option is reported. The key appears only in the displayed text.
        parent.callback.onOptionSelected(profession);
        this.parent.holder.valueView.setText(fullProfession);
        this.parent.holder.valueView.setTextColor(ContextCompat.getColor(parent.blockListView.context,
                R.color.mi_text_yellow_color));

        AppMethodBeat.o(288992);
    }

    @Override
    public void onCancel(CustomDialog customDialog) {
    }

}
