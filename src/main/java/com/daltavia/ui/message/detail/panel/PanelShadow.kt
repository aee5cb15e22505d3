package com.daltavia.ui.message.detail.panel

import androidx.lifecycle.LifecycleOwner
import app.core.feature.live.lovevideo.constant.mode.RoomMode as RoomModes
import app.core.feature.message.utils.MessageUtils
import app.modules.feature.live.love.room.LoveRoomLauncher as PrivateRoomLauncher
import app.lib.module.message.detail.MessageCallback
import app.main.ui.message.center.MessageType
import common.core.feature.message.registry.ShadowRegistry
import com.daltavia.ui.message.detail.BaseMessageUI
import com.daltavia.ui.message.detail.BaseShadow
import com.daltavia.ui.message.view.MsgChooseVideosDialog

/**
 * The input panel's part: a text sent from the input box goes out as a text message; once the
 * server has it, the box is emptied and the message the server answers joins the chat's list. The
 * call button offers a video or a voice call, which opens the private room with the other member.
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

    override fun onChooseCall() {
        val page = host
        val memberId = MessageUtils.targetMemberId(page)
        MsgChooseVideosDialog().apply {
            onClick1v1Video = { PrivateRoomLauncher.openLoveVideoRoom(page, memberId, RoomModes.videoMode()) }
            onClick1v1Audio = { PrivateRoomLauncher.openLoveVideoRoom(page, memberId, RoomModes.audioMode()) }
        }.show(page.supportFragmentManager, "choose_call")
    }
}
