/*
 * Receives the result of the EducationChoiceDialogMap opened by BaseInfoBlockListView$12 as an
 * index-to-text map. It closes the dialog, reports each entry through the captured
 * IndexValueCallback, and writes the text into the row's label.
 */
package com.daltavia.ui.login.view;

import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.login.dialog.EducationChoiceDialogMap;

import java.util.Map;

public class EducationMapChoiceCallback implements EducationChoiceDialogMap.EducationChoiceMapCallback {
    public final BaseInfoBlockListView$12 outer;

    public EducationMapChoiceCallback(final BaseInfoBlockListView$12 outer) {
        this.outer = outer;
    }

    @Override
    public void onChoiceSelected(final EducationChoiceDialogMap dialog, Map<Integer, String> optionMap) {
        AppMethodBeat.i(288976);
        if (dialog != null) {
            dialog.dismiss();
        }
        // Each entry is reported, but the label is overwritten each time, so with several entries
        // it ends up showing the last one iterated. An empty map reports nothing and leaves the
        // text unchanged.
        for (Map.Entry<Integer, String> next : optionMap.entrySet()) {
            outer.callback.onIndexValueSelected(next.getKey().intValue(), next.getValue());
            outer.holder.valueView.setText(next.getValue());
        }
        // The colour is applied even when the map was empty.
        outer.holder.valueView.setTextColor(ContextCompat.getColor(outer.listView.context, R.color.commont_black_30));
        AppMethodBeat.o(288976);
    }
}
