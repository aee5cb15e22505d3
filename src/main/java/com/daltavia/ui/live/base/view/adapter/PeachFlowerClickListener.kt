/*
 * Click handler that opens a peach page from a chat message and picks one of two configured URLs.
 * It is built on NoDoubleClickListener, which receives debounceTime. currentMember is read when
 * the click happens, so the latest element held by the Ref is used.
 */
package com.daltavia.ui.live.base.view.adapter

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.me.bean.CurrentMember
import app.core.message.model.chat.ChatBubbleMessage
import kotlin.jvm.internal.Ref

class PeachFlowerClickListener(
    private val adapter: LiveMessageAdapter,
    private val currentMember: Ref.ObjectRef<CurrentMember>,
    private val msg: ChatBubbleMessage<*>,
    debounceTime: Long?
) : NoDoubleClickListener(debounceTime) {

    override fun onNoDoubleClick(view: View?) {
        AppMethodBeat.i(271267)
        // group_friend_url is used only when the member_id differs from the message's target_id
        // and the id differs from roomTag. If either one matches, sige_url is used. A null config
        // gives null.
        val recipientId = if (currentMember.element.member_id != (msg.payload as CustomMsg?)?.target_id
            && currentMember.element.id != adapter.roomTag
        ) {
            adapter.config?.peach_config?.group_friend_url
        } else {
            adapter.config?.peach_config?.sige_url
        }
        // FreeSignInClickAction is passed as the callback for openPeachUrl.
        adapter.openPeachUrl(currentMember.element.id, recipientId, FreeSignInClickAction)
        AppMethodBeat.o(271267)
    }

}
