/*
 * Handles a click on a chat bubble message through NoDoubleClickListener, which receives
 * debounceTime.
 */
package com.daltavia.ui.live.base.view.adapter

import android.view.View
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.interfaces.NoDoubleClickListener
import app.core.base.sensors.SensorsTracker
import app.core.message.model.chat.ChatBubbleMessage
import com.daltavia.model.live.custom.CustomMsg

class ChatMsgClickListener(
    private val adapter: LiveMessageAdapter,
    private val msg: ChatBubbleMessage<CustomMsg>,
    debounceTime: Long?
) : NoDoubleClickListener(debounceTime) {

    override fun onNoDoubleClick(view: View?) {
        AppMethodBeat.i(271245)
        // Asks the adapter to show the badge polish for this message; the analytics event below is
        // sent only after that call returns.
        adapter.showBadgePolish(msg)
        //神策
        SensorsTracker.trackEvent(
            "AppClickEvent",
            SensorsModel.build()
                .mutual_click_type("点击")
                .element_content("铭牌签到擦亮")
        );
        AppMethodBeat.o(271245)
    }

}
