/*
 * Click handler that hands the member from a message's gift consume record to the adapter's
 * listener so a return gift can be sent.
 */
package com.daltavia.ui.live.base.view.adapter

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.live.custom.CustomMsg
import app.core.message.model.chat.ChatBubbleMessage

class GiftReturnClickListener(
    private val adapter: LiveMessageAdapter,
    private val msg: ChatBubbleMessage<CustomMsg>?,
    debounceTime: Long?
) : NoDoubleClickListener(debounceTime) {

    override fun onNoDoubleClick(view: View?) {
        AppMethodBeat.i(271259)
        // Does nothing when the message, its payload, the gift record or the member is null, or
        // when the adapter has no listener.
        if ((msg?.payload as CustomMsg?)?.giftConsumeRecord?.member != null) {
            adapter.listener?.onReturnGiftBtnClick((msg?.payload as CustomMsg?)?.giftConsumeRecord?.member)
        }
        AppMethodBeat.o(271259)
    }

}
