/*
 * When the wheel is confirmed, this takes the entry at the dialog's SELECT_INDEX from the
 * listener's option list and turns it into text. It passes the index and text to the listener's
 * callback if one is set. It then shows the text in the row's value view.
 */
package com.daltavia.ui.login.view;

import com.daltavia.ui.base.view.CustomDialog;
import com.daltavia.ui.me.bean.Option;

import java.util.List;

/** The confirm of BaseInfoBlockListView$7's wheel: the chosen entry goes to the row and to the row's callback. */
public class BaseInfoBlockListView$7$DialogCallback implements CustomDialog.DialogActionListener {

    public final BaseInfoBlockListView$7 this$1;

    public BaseInfoBlockListView$7$DialogCallback(BaseInfoBlockListView$7 listener) {
        this.this$1 = listener;
    }

    @Override
    public void onConfirm(CustomDialog dialog) {
        List options = this.this$1.val$options;
        // With no list, or an index outside the list, the pick is dropped and nothing changes.
        if (options == null || dialog.SELECT_INDEX < 0 || dialog.SELECT_INDEX >= options.size()) {
            return;
        }
        Object entry = options.get(dialog.SELECT_INDEX);
        String value = entry instanceof Option ? ((Option) entry).getText() : String.valueOf(entry);
        if (this.this$1.val$callback != null) {
            this.this$1.val$callback.onIndexValueSelected(dialog.SELECT_INDEX, value);
        }
        this.this$1.this$0.holder.valueView.setText(value);
    }
}
