/*
 * Holds the echo sent back by an outstanding user in teen mode. echo_type labels the echo, and
 * Data carries both sides of the exchange: the ids, nicknames, chosen photos, display names and
 * tag lists of the original user and the replier, plus message ids, content and timing fields.
 */
package com.daltavia.core.common.bean.im

import app.core.common.model.bean.BaseBean
import java.io.Serializable

// 优秀用户回应消息
class EchoBean : BaseBean(), Serializable {
    var data: EchoBean.Data? = null
    var echo_type: String? = null

    /**
     * Declared inner, so every Data instance keeps a reference to its enclosing EchoBean and
     * cannot be created without one.
     */
    inner class Data : BaseBean(), Serializable{
        var reply_user_id: String? = null    // 回复人的 id
        var user_id: String? = null          // 优秀用户 id
        var chat_id: String? = null          // IM 聊天的 chat_id
        var nickname: String? = null         // 昵称
        var reply_nickname: String? = null   // 回复人昵称
        var content: String? = null          // 消息
        var msg_id: String? = null           // 消息的唯一标识
        var created_at: Long = 0             // 发送时间
        var msg_dead_time: Long = 0          // 消息失效时间
        /**
         * Nullable so an unknown state stays distinct from false.
         */
        var is_avatar_open: Boolean? = null  // 用户是否已打开对方信息
        var remaining_time: Int = 0          // 剩余可反馈时间
        var reply_msg_id: String? = null              // 回复消息id
        var reply_content: String? = null             // 回复内容
        var reply_sign_picture: String? = null        // 用户自选照片
        var reply_sign_name: String? = null           // 显示名称
        var tag_list: List<String>? = null            // 被回复消息用户的标签列表
        var reply_tag_list: List<String>? = null      // 回复消息用户的标签列表
        var sign_picture: String? = null              // 用户自选照片
        var sign_name: String? = null                 // 显示名称
        var msg_tag: String? = null                   // 消息标签
        /**
         * Starts at 0, as do the two Long time fields and remaining_time.
         */
        var msg_tag_type = 0                              // 消息标签类型
    }
}
