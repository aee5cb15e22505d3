/*
 * Builds the row text from a confirmed three-wheel dialog. SELECT_INDEX picks from firstLevel,
 * SELECT_INDEX2 picks from secondLevel, and SELECT_INDEX3 picks from the dialog's twoLevelList. An
 * empty list or an out-of-range index ends confirm without touching the row. The joined string
 * goes to the StringCallback and to the row's value view, and cancel does nothing.
 */
package com.daltavia.ui.login.view;

import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.me.bean.Option;

import app.media.file.TextUtils2;

import java.util.List;

public class ThreeLevelPickListener implements CustomDialog.DialogActionListener {

    public final ThreeLevelClickListener parent;
    public final List firstLevel;
    public final List secondLevel;

    public ThreeLevelPickListener(ThreeLevelClickListener parent, List firstLevel, List secondLevel) {
        this.parent = parent;
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
    }

    @Override
    public void onConfirm(CustomDialog customDialog) {
        AppMethodBeat.i(288994);
        if (this.firstLevel.size() <= 0 || customDialog.SELECT_INDEX < 0 || customDialog.SELECT_INDEX >= firstLevel.size()) {
            AppMethodBeat.o(288994);
            return;
        }
        String firstName = (String) this.firstLevel.get(customDialog.SELECT_INDEX);

        if (this.secondLevel.size() <= 0 || customDialog.SELECT_INDEX2 < 0 || customDialog.SELECT_INDEX2 >= secondLevel.size()) {
            AppMethodBeat.o(288994);
            return;
        }
        String secondName = (String) this.secondLevel.get(customDialog.SELECT_INDEX2);
        // The child options are read from the dialog at confirm time, not from the list
        // ThreeLevelClickListener built before opening it.
        List<Option> currentProfessions = customDialog.twoLevelList;
        if (currentProfessions.size() <= 0 || customDialog.SELECT_INDEX3 < 0
                || customDialog.SELECT_INDEX3 >= currentProfessions.size()) {
            AppMethodBeat.o(288994);
            return;
        }
        Option profession = currentProfessions.get(customDialog.SELECT_INDEX3);
        StringBuilder sb = new StringBuilder();
        sb.append(firstName);
        sb.append("-").append(secondName);
        // An empty child text or "不限" drops the third part, so "1990", "A" and "不限" give "1990-A",
        // while a child "B" gives "1990-A-B". The "-" form is what ThreeLevelClickListener parses
        // on the next click.
        sb.append(!TextUtils2.isEmptyText(profession.getText()) && !profession.getText().equals("不限") ?
                "-" + profession.getText() : "");
        String fullProfession = sb.toString();

        // Only the joined string is reported, not the chosen Option.
        parent.callback.onStringSelected(fullProfession);
        parent.holder.valueView.setText(fullProfession);
        parent.holder.valueView.setTextColor(ContextCompat.getColor(parent.blockListView.context,
                R.color.mi_text_yellow_color));

        AppMethodBeat.o(288994);
    }

    @Override
    public void onCancel(CustomDialog customDialog) {
    }

}
