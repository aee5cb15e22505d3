/*
 * Handles the two buttons of the spend-roses dialog that AddFriendGiftAction builds when the
 * balance is short. The positive button saves the dialog's checkbox under the same key the action
 * passes to showSpendRosesDialog. It then sends the friend request with the same arguments as the
 * action's direct path. The negative button only records trace entry and exit.
 */
package com.daltavia.ui.member_detail

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.view.common.CustomHintDialog
import app.util.PrefUtils

class AddFriendDialogCallback(private val context: Context, private val action: AddFriendGiftAction, context1: Context) : CustomHintDialog.CustomHintDialogCallback {

    override fun onNegativeBtnClick(dialog: CustomHintDialog) {
        AppMethodBeat.i(292027)
        AppMethodBeat.o(292027)
    }

    override fun onPositiveBtnClick(dialog: CustomHintDialog) {
        AppMethodBeat.i(292028)
        // The checkbox is read at click time, so action.dialogRef.element must already hold the
        // dialog; the action assigns it before showing it.
        PrefUtils.saveBooleanCommit(
            context,
            "add_friend_no_show_spend_gift_dialog",
            action.dialogRef.element.checkBox.isChecked
        )
        action.fragment.addFriendManage?.addFriend(
            context,
            action.fragment.v3Configuration?.apply_friend_gift?.apply_friend_rose,
            action.member.toLiveMember(),
            action.firstStringRef.element,
            action.member,
            action.secondStringRef.element,
            action.fragment.AddFriendCallback(),
            null,
            0,
            action.thirdStringRef.element
        )
        AppMethodBeat.o(292028)
    }
}
