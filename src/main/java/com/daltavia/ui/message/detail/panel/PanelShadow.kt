package com.daltavia.ui.message.detail.panel

import androidx.lifecycle.LifecycleOwner
import app.lib.module.message.detail.MessageCallback
import app.main.ui.message.center.MessageType
import common.core.feature.message.registry.ShadowRegistry
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow

/**
 * The input panel's part: a text sent from the input box goes out as a text message; once the
 * server has it, the box is emptied and the message the server answers joins the chat's list.
 */
class PanelShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host), MessageCallback {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        host.mBinding?.layoutInput?.addOnClickLisnter(host, this)
    }

    override fun onTextMessage(content: String) {
        if (content.isBlank()) return
        host.getMessagePresenter()?.sendMessage(MessageType.TEXT, null, content, null, null, null) { sent, message ->
            if (!sent) return@sendMessage
            host.mBinding?.layoutInput?.editText?.setText("")
            message?.let { ShadowRegistry.post("message", it.newMsg()) }
        }
    }
}
