/*
 * Wraps RelationInviteDialog in a DialogFragment. It converts a MessageMember and a
 * BestFriendBean, set as public properties before the dialog is shown, into the Member and
 * BosomFriendBean shapes that the dialog takes. onCreate runs the router injection first, and
 * onCreateDialog then reads the properties. Countdown lengths reported by the inner dialog's
 * callback go to the parent fragment when that fragment implements CountdownListener, and are
 * otherwise ignored.
 */
package com.daltavia.ui.live.business.relationship

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.obrovan.core.liveroom.repo.bean.BestFriendBean
import com.obrovan.core.liveroom.ui.chat.bean.MessageMember
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.view.RelationInviteDialog
import shared.app.base.common.ui.listener.CountdownListener
import app.core.module.router.ArouterHelper

class RelationShipInviteDialog : DialogFragment() {
    /**
     * These plain properties are read only inside onCreateDialog, so any values set after the
     * dialog has been created have no effect on it.
     */
    var isLive: Boolean = false
    var targetMember: MessageMember? = null
    var bosom: BestFriendBean? = null
    var isSelf: Boolean = false
    var msgId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ArouterHelper.inject(this, RelationShipInviteDialog::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return RelationInviteDialog(
            requireContext(), isLive, isSelf, Member().apply {
                member_id = targetMember?.id
                avatar_url = targetMember?.avatar_url
            }, BosomFriendBean().apply {
                // When bosom or a field is null, status, category and pay_member_config fall back
                // to 0 and countdown_length falls back to 60. For example, a null bosom gives a
                // 60-length countdown. Every other field passes null straight through.
                status = bosom?.status ?: 0
                friend_level = bosom?.friend_level
                friend_level_name = bosom?.friend_level_name
                category_name = bosom?.category_name
                gift_pic_url = bosom?.gift_pic_url
                countdown_length = bosom?.countdown_length ?: 60
                category = bosom?.category ?: 0
                this.expired_at = bosom?.expired_at
                gift_id = bosom?.gift_id
                gift_name = bosom?.gift_name
                gift_price = bosom?.gift_price
                gift_rose_amount = bosom?.gift_rose_amount
                this.gift_rose = bosom?.gift_rose
                // The target is always a fresh V2Member, even when bosom or its target is null, in
                // which case its id, avatar and nickname are all null.
                this.target = V2Member().apply {
                    member_id = bosom?.target?.id
                    avatar_url = bosom?.target?.avatar_url
                    nickname = bosom?.target?.nickname
                }
                is_invitation_or_receive = bosom?.is_invitation_or_receive
                room_type = bosom?.room_type
                room_id = bosom?.room_id
                font_color = bosom?.font_color
                room_type = bosom?.room_type
                pay_member_config = bosom?.pay_member_config ?: 0
            }, msgId
        ) {
            (parentFragment as? CountdownListener)?.countdownLength(it)
        }
    }
}
