/*
 * Click handler that forwards its message to the adapter's onPeachSignOver and does no other work.
 * It is built on NoDoubleClickListener, which receives debounceTime.
 */
package com.daltavia.ui.live.base.view.adapter

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.interfaces.NoDoubleClickListener
import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.model.live.custom.CustomMsg

class PeachSignOverClickListener(
    private val adapter: LiveMessageAdapter,
    private val msg: ChatBubbleMessage<CustomMsg>,
    debounceTime: Long?
) : NoDoubleClickListener(debounceTime) {

    override fun onNoDoubleClick(view: View?) {
        AppMethodBeat.i(271268)
        adapter.onPeachSignOver(msg)
        AppMethodBeat.o(271268)
    }

}
