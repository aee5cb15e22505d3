/*
 * Reads a message and its sender's profile fields, flattened into one JSON object, and turns them
 * into a ChatMessage. newMsg splits the flat fields between a new V2HttpMsgBean and a new Member,
 * links them, and wraps the message bean in a V2MsgBeanAdapter, the same adapter type that
 * V2HttpMsgBean.newMsg returns. The class has no @Entity, so it is not a Room table of its own.
 */
package com.daltavia.ui.message.bean.v2

import androidx.room.Ignore

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.Member

import app.core.common.model.bean.BaseBean
import app.core.main.message.model.ChatMessage
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class V2HttpMsgBeanAndMember() : BaseBean(), Serializable {
    @SerializedName(value = "id")
    var msg_id = ""
        set(value) {
            AppMethodBeat.i(294911)
            field = value
            AppMethodBeat.o(294911)
        }

    var msg_lock: Int? = 0
    var conversation_id: String? = null
    var member_id: String? = null
    var created_at: String? = null
    var meta_type: String? = null
    var need_realname = false
    var no_popup = false
    var content: String? = null
    var valid_rounds = 0

    @Ignore
    var msg_preview: String? = null
    /**
     * Unlike in V2HttpMsgBean, this defaults to null, and newMsg copies that null over the
     * target's UNKNOW default.
     */
    var encryption_type: String? = null

    var nick_name: String? = null
    /**
     * Stays -1 until the JSON gives a sex value, and is copied unchanged to Member.sex.
     */
    var sex = -1
    var age = 0
    var avatar_url: String? = null

    /**
     * The JSON key is_vip fills vip, which is later copied to Member.vip.
     */
    @SerializedName(value = "is_vip")
    var vip = false
    var online = 0
    var location: String? = null
    var bosom_friend: BosomFriendBean? = null
    var high_risk_tips: String? = null
    open fun newMsg(): ChatMessage {
        AppMethodBeat.i(294910)
        val msgBeanAdapter = V2HttpMsgBean()
        // conversation and from on the new bean are never set here, so they keep their null
        // defaults.
        val member = Member()
        msgBeanAdapter.msg_id = msg_id
        msgBeanAdapter.msg_lock = msg_lock
        msgBeanAdapter.conversation_id = conversation_id
        msgBeanAdapter.member_id = member_id
        msgBeanAdapter.created_at = created_at
        msgBeanAdapter.meta_type = meta_type
        msgBeanAdapter.need_realname = need_realname
        msgBeanAdapter.no_popup = no_popup
        msgBeanAdapter.content = content
        msgBeanAdapter.valid_rounds = valid_rounds
        msgBeanAdapter.msg_preview = msg_preview
        msgBeanAdapter.encryption_type = encryption_type
        msgBeanAdapter.member = member
        msgBeanAdapter.bosom_friend = bosom_friend
        // The Member is filled after it is attached, which works because msgBeanAdapter.member
        // holds the same reference. Its member_id mirrors the message's member_id.
        member.member_id = member_id
        member.nickname = nick_name
        member.sex = sex
        member.age = age
        member.avatar_url = avatar_url
        member.vip = vip
        member.online = online
        member.location = location
        val msg = V2MsgBeanAdapter(msgBeanAdapter)
        AppMethodBeat.o(294910)
        return msg
    }
}
