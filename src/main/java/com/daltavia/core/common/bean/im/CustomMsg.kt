/*
 * A custom IM message attachment that gathers whatever payload a message needs, such as gift
 * sends, room info, acting and target members, and label or echo data, into one bean. toJson, the
 * MsgAttachment hook, turns the whole object into Gson JSON.
 */
package com.daltavia.core.common.bean.im

import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.daltavia.core.common.bean.gift.GiftSend
import com.daltavia.core.common.bean.live.BreakTheRoleMsg
import com.daltavia.core.common.bean.live.VideoRoom
import com.daltavia.core.common.bean.live.VideoRoomMsg
import com.daltavia.core.common.bean.member.Member
import app.core.common.model.bean.BaseBean
import com.daltavia.model.live.custom.CustomMsgType as MsgType

class CustomMsg : BaseBean, MsgAttachment {

    var account: String? = null
    var ext: ExtendInfo? = null
    var content: String? = null
    var is_persist = false
    var sum = 0
    var songInfo: Any? = null
    var gift_send: GiftSend? = null
    var theme_name = ""
    var constellation_introduce: String? = null // 星座描述
    var target_id: String? = "" // 目标id
    var target: Member? = null //被操作的用户
    var chat_id: String? = null
    var live_id: String? = ""
    var member: Member? = null //操作的用户
    var break_the_role_msg: BreakTheRoleMsg? = null
    var status: Int? = null
    var msgType: MsgType? = null
    var type: String? = ""
    var toAccount: String? = null
    var live_info: VideoRoom? = null
    var videoRoomMsg: VideoRoomMsg? = null
    var label_info : LabelInfoBean? = null
    var young_user_match: EchoBean? = null // 青少年模式优秀用户回应消息

    constructor()
    /**
     * Sets only msgType; every other field keeps its default.
     */
    constructor(msgType: MsgType?) {
        this.msgType = msgType
    }

    constructor(content: String?) {
        this.content = content
    }

    /**
     * The send flag is ignored, so sending and storing get the same JSON of all non-null fields.
     * If Gson throws, the trace is printed and an empty string is returned instead of failing.
     */
    override fun toJson(send: Boolean): String {
        var `object`: String?
        try {
            `object` = Gson().toJson(this)
        } catch (e: Exception) {
            e.printStackTrace()
            `object` = ""
        }
        return `object`!!
    }

}
