package com.daltavia.ui.message.detail.panel

import androidx.lifecycle.LifecycleOwner
import app.lib.module.message.detail.MessageCallback
import app.main.ui.message.center.MessageType
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow

/** The input panel's part: a text sent from the input box goes out as a text message. */
class PanelShadow(host: BaseMessageUI) : BaseShadow<BaseMessageUI>(host), MessageCallback {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        host.mBinding?.layoutInput?.addOnClickLisnter(host, this)
    }

    override fun onTextMessage(content: String) {
        if (content.isNotBlank()) host.getMessagePresenter()?.send(MessageType.TEXT, null, content)
    }
}
