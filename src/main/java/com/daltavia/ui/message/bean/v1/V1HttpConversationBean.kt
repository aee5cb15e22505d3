/*
 * Holds one conversation as sent by the server: type, timestamps, both members' conversation data,
 * display style, tags, relation and risk hints. The class is also a ChatConversation and a
 * MsgAttachment, so the same object can serve as a conversation record and as a message
 * attachment. newConversation wraps it in an adapter, and toJson and toString both turn all of its
 * fields into JSON through Gson.
 */
package com.daltavia.ui.message.bean.v1

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.daltavia.ui.me.bean.LiveStatus
import com.daltavia.ui.me.bean.RelationshipStatus

import app.core.common.model.bean.BaseBean
import common.lib.im.chat.bean.ChatConversation
import app.common.feature.message.bean.Conversation
import common.modules.app.message.bean.ConversationType
import com.google.gson.Gson

import java.io.Serializable
import java.util.ArrayList

/**
 * @Description  会话的基类
 */
open class V1HttpConversationBean : BaseBean(), ChatConversation, Serializable, MsgAttachment {

    var conversation_type: ConversationType? = null

    var like_status: Boolean = false

    /**
     * 创建时间
     */
    var create_time: String? = null

    /**
     * 最近更新时间
     */
    var updated_at: String? = null

    /**
     * Defaults to the text "0" rather than null, so reading id is non-null even before any value
     * is filled in.
     */
    var id: String = "0"

    /**
     * 消息发送方的距离
     */
    var distance: String? = null

    var target_conversation: MemberConversation? = null

    var member_conversation: MemberConversation? = null

    /**
     * 此会话展示哪种样式
     */
    var show_style: Int = 0

    var show_special_msg_header: String? = null

    var show_special_msg: String? = null

    var member_relation: RelationshipStatus? = null
    var rec_topic: ArrayList<String>? = null
    var live_status: LiveStatus? = null
    var chat_source: Int? = null
    var high_risk_tips: String? = null
    var modal_msg: String? = null
    var last_msg: String? = null

    /**
     * 展示的tag
     */
    var tags: ArrayList<String>? = null

    /**
     * 有效轮数
     */
    var valid_rounds: Int = 0

    /**
     * h5配置链接
     */
    var h5_url: String? = null

    override fun newConversation(): Conversation {
        // Each call builds a new adapter object around this bean instead of returning the bean
        // itself.
        return V1ConversationBeanAdapter(this)
    }

    override fun toJson(pretty: Boolean): String {
        // A new Gson instance is created on every call and serializes the whole object, nested
        // MemberConversation values included; the result does not depend on the pretty argument.
        return Gson().toJson(this)

    }

    override fun toString(): String {
        // Printing or logging this bean therefore produces the full JSON text from toJson.
        return this.toJson(false)
    }
}
