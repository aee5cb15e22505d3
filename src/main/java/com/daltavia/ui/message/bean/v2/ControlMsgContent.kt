/*
 * Holds the contents of a state-control message. UpdateType is compared with the companion string
 * constants to tell which kind of message it is. The other fields carry ids, counters and status
 * values, and each starts at a fixed default.
 */
package com.daltavia.ui.message.bean.v2

import app.core.common.model.bean.BaseBean

/** 状态控制信息内容 */
class ControlMsgContent : BaseBean() {

    companion object {
        const val FINISH_DEFEND = "finish_defend"

        const val SYS_CHAT = "sys_chat"

        // 挚友
        const val BOSOM_FRIEND = "bosom_friend"

        /**
         * Unlike the other values this one is upper case, and the == comparisons below are
         * case-sensitive.
         */
        const val USER_RECALL_MSG = "USER_RECALL_MSG"
    }

    /**
     * 用于区分 私有信息的种类
     */
    var UpdateType: String? = null

    /**
     * 消息 id
     */
    var msg_id: String? = null

    var mode: Int = 0

    var show_style: Int = 0
    var rank: Int = 0
    /**
     * max starts at 10, while the other counters start at 0.
     */
    var max: Int = 10
    var unreadCount: Int = 0
    var room_id: Int = 0
    var is_private: Boolean = false

    var exp_id: Int = 0

    /**
     * 内容状态
     */
    var content_status: Int = 0
    var msg_lock: String? = null
    var validRounds: Int = 0

    /**
     * 守护消息
     */
    fun isGuard(): Boolean? {
        // The return type is nullable, yet the result is never null: a null UpdateType simply
        // compares unequal and gives false.
        return UpdateType == FINISH_DEFEND
    }

    /**
     * 撤回消息
     */
    fun isMsgRetreat(): Boolean {
        return UpdateType == USER_RECALL_MSG
    }

    fun isSysChat(): Boolean? {
        // Works the same way as isGuard, so a null UpdateType gives false.
        return UpdateType == SYS_CHAT
    }
}
