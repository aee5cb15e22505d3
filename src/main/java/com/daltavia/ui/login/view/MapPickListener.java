/*
 * Applies a single-wheel pick from a dialog to the row owned by a MapPickClickListener. The
 * dialog's SELECT_INDEX chooses one map from the parent's options, and each entry of that map is
 * passed to the parent's callback as a key and value pair and written to the row's value view.
 * Confirm returns early on an out-of-range index, and cancel does nothing.
 */
package com.daltavia.ui.login.view;

import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.ui.base.view.CustomDialog;

import java.util.Map;

public class MapPickListener implements CustomDialog.DialogActionListener {

    public final MapPickClickListener parent;

    public MapPickListener(MapPickClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(CustomDialog customDialog) {
        AppMethodBeat.i(289000);
        if (customDialog.SELECT_INDEX < 0 || customDialog.SELECT_INDEX >= parent.options.size()) {
            AppMethodBeat.o(289000);
            return;
        }

        // Each option is a map. If it holds several entries, the callback fires once per entry and
        // the view keeps the value of the last entry iterated.
        for (Map.Entry<Integer, String> entry : ((Map<Integer, String>) parent.options.get(customDialog.SELECT_INDEX)).entrySet()) {
            parent.callback.onIndexValueSelected(entry.getKey(), entry.getValue());
            parent.blockListView.holder.valueView.setText(entry.getValue());
        }


        // The text colour follows parent.userNewUi. It is set after the loop, so an empty map
        // still recolours the row.
        parent.blockListView.holder.valueView.setTextColor(ContextCompat.getColor(parent.blockListView.context,
                parent.userNewUi ? R.color.commont_black_30 : R.color.mi_text_yellow_color));

        AppMethodBeat.o(289000);
    }

    @Override
    public void onCancel(CustomDialog customDialog) {
    }

}
