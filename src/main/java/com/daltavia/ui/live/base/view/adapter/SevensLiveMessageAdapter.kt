/*
 * Extends LiveMessageAdapter to choose the avatar and nickname of each chat bubble. A value in the
 * message's extra map takes priority over the sender's own field. Both overrides check in the same
 * order: a null message gives "", then the extra key, then the sender, and otherwise "".
 */
package com.daltavia.ui.live.base.view.adapter

import android.content.Context
import com.daltavia.model.live.custom.CustomMsg
import app.core.message.model.chat.ChatBubbleMessage
import core.modules.callback.MessageCallback

/**
 * 直播间的消息区列表适配器。
 */
class SevensLiveMessageAdapter(
        context: Context?,
        msgs: List<Any>,
        isSender: Boolean,
        defaultCount: Int,
        messageCallback: MessageCallback<String>?
) : LiveMessageAdapter(context!!, msgs, isSender, defaultCount, messageCallback) {

    /**
     * 获取发送者的头像链接
     */
    override fun getAvatarUrl(message: ChatBubbleMessage<CustomMsg>?): String? {
        return if (message == null) {
            ""
        } else if (message.extra != null && message.extra!!.containsKey("avatar")) {
            // With as?, a non-string value under "avatar" yields null instead of falling back to
            // the sender.
            message.extra!!["avatar"] as? String
        } else if (message.sender != null) {
            message.sender?.avatar
        } else {
            ""
        }
    }

    /**
     * 获取发送者姓名
     */
    override fun getNickname(message: ChatBubbleMessage<CustomMsg>?): String? {
        return if (message == null) {
            ""
        } else if (message.extra != null && message.extra!!.containsKey("nickname")) {
            // With as String?, a non-string value under "nickname" throws ClassCastException.
            message.extra!!["nickname"] as String?
        } else if (message.sender != null) {
            message.sender?.nickname
        } else {
            ""
        }
    }
}
