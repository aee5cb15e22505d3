/*
 * Event model for one read receipt: which user read, when, and in which chat. All three fields are
 * nullable strings.
 */
package com.daltavia.ui.message.bean.v2

import com.daltavia.event.EventBaseModel

/**
 * @Description 单条会话回执状态
 */
class EventPushReadReceipt : EventBaseModel() {

    /**
     * 已读用户 id
     */
    var read_user_id: String? = null

    /**
     * 消息已读时间
     */
    var read_at: String? = null

    var chat_id: String? = null

}
