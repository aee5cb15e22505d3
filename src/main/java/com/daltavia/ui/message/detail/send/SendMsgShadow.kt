/*
 * Creates the page's MessagePresenter when the page is created and clears it when the page is
 * destroyed. In between, it listens for MessageActionEvents and sends each event's text as a text
 * message.
 */
package com.daltavia.ui.message.detail.send

import androidx.lifecycle.LifecycleOwner
import app.main.ui.message.center.MessageType
import app.ui.chat.conversation.presenter.MessagePresenter
import com.daltavia.ui.message.bean.MessageActionEvent
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import lib.common.core.event.bus.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Gives the chat page its message presenter and sends the texts that list items ask for (a hobby
 * card's chosen answer, the chat assistant's suggestion).
 */
class SendMsgShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        host.mMessagePresenter = MessagePresenter(host)
        EventBusHelper.register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        EventBusHelper.unregister(this)
        // The presenter is cleared only after the event bus has been unregistered.
        host.mMessagePresenter = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceive(event: MessageActionEvent) {
        // Only the "SEND_MESSAGE" and CHAT_ASSISTANT actions are handled here. A null, empty or
        // blank text sends nothing.
        if (event.mAction != "SEND_MESSAGE" && event.mAction != MessageActionEvent.CHAT_ASSISTANT) return
        val text = event.mText
        if (!text.isNullOrBlank()) host.getMessagePresenter()?.send(MessageType.TEXT, null, text)
    }
}
