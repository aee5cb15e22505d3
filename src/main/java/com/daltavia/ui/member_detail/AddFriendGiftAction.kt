/*
 * Decides how an add-friend request is paid for, given the user's balance. When the balance
 * reaches the configured threshold, it hands the member to the fragment's gift path. Otherwise it
 * builds a hint dialog whose callback, like the direct path here, calls addFriend with the
 * configured rose gift. The shared Ref boxes let the dialog callback read the dialog and the three
 * strings when it is clicked, not when the action is made.
 */
package com.daltavia.ui.member_detail

import android.content.Context
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.view.common.CustomHintDialog
import lib.core.ui.live.video.friend.CryptoUtil
import kotlin.jvm.internal.Ref

/**
 * 加好友检查送花是否足够
 *
 */
class AddFriendGiftAction(
    val fragment: MemberDetailInnerFragment,
    val dialogRef: Ref.ObjectRef<CustomHintDialog>,
    val member: V2Member,
    val firstStringRef: Ref.ObjectRef<String?>,
    val secondStringRef: Ref.ObjectRef<String?>,
    val thirdStringRef: Ref.ObjectRef<String?>
) :
    (Context, Float) -> Unit {

    private fun checkAddFriendCost(context: Context, userBalance: Float) {
        AppMethodBeat.i(292029)
        // A missing or unparsable add_friend_wealth falls back to 0f. For example, "50" gives 50f,
        // so a balance of 30 takes the dialog path while a balance of 50 or more goes to
        // followBySendGift.
        val add_friend_wealth =
            fragment.v3Configuration?.apply_friend_gift?.add_friend_wealth?.toFloatOrNull()
                ?: 0.0f
        if (userBalance < add_friend_wealth) {
            // When the fragment has no context, nothing happens on this branch: no dialog and no
            // request.
            fragment.context?.let { safetyContext ->
                fragment.addFriendManage ?: fragment.run {
                    addFriendManage = CryptoUtil()
                }
                AddFriendDialogCallback(
                    safetyContext,
                    this,
                    context
                ).also {
                    // The dialog is stored in the shared box before any button can be pressed,
                    // because the callback reads its checkBox from there.
                    dialogRef.element = CustomHintDialog(
                        safetyContext,
                        it
                    )
                    // The message uses the caller's context, while the dialog itself uses the
                    // fragment's context; the price defaults to 0 when the rose gift is not
                    // configured.
                    val content = context.getString(
                        R.string.spend_roses_hint_dialog_content,
                        fragment.v3Configuration?.apply_friend_gift?.apply_friend_rose?.price ?: 0
                    )
                    // A false result skips the dialog and sends the request at once; a true result
                    // shows the dialog, leaving the request to the positive button.
                    if (!dialogRef.element.showSpendRosesDialog(
                            content,
                            true,
                            "add_friend_no_show_spend_gift_dialog"
                        )
                    ) {
                        fragment.addFriendManage?.addFriend(
                            safetyContext,
                            fragment.v3Configuration?.apply_friend_gift?.apply_friend_rose,
                            member.toLiveMember(),
                            firstStringRef.element,
                            member,
                            secondStringRef.element,
                            fragment.AddFriendCallback(),
                            null,
                            0,
                            thirdStringRef.element
                        )
                    } else {
                        dialogRef.element?.apply {
                            show()
                        }
                    }
                }
            }
        } else {
            // The balance covers the threshold, so no dialog is built here.
            fragment.followBySendGift(member)
        }
        AppMethodBeat.o(292029)
    }

    override fun invoke(p1: Context, p2: Float) {
        AppMethodBeat.i(292030)
        checkAddFriendCost(p1, p2)
        AppMethodBeat.o(292030)
    }
}
