/*
 * Wraps a NetEase chat room message with a return-gift flag and an optional custom message. The
 * class is open so that subclasses can extend it.
 */
package com.daltavia.ui.live.video.bean

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.custom.CustomMsg
import app.core.common.model.bean.BaseBean

open class ChatRoomMessageBean(
    var chatRoomMsg: ChatRoomMessage?,
    var showReturnGift: Boolean = false
) : BaseBean() {
    var customMsg: CustomMsg? = null
    /**
     * Reads the runtime class, so a subclass reports its own name here.
     */
    private val TAG = this::class.java.simpleName

    companion object {
        /**
         * Only calls the constructor inside a trace bracket; customMsg stays null until set.
         */
        fun create(message: ChatRoomMessage?, showReturnGift: Boolean = false): ChatRoomMessageBean {
            AppMethodBeat.i(283497)
            val bean = ChatRoomMessageBean(message, showReturnGift)
            AppMethodBeat.o(283497)
            return bean
        }
    }
}
