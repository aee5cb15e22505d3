/*
 * Carries a conversation and the other member's profile in one flat bean. toV2ConversationBean
 * splits that bean into a V2ConversationBean whose user is a MessageMember. Conversation fields
 * such as cid, rank, read times and intimacy data go onto the conversation. Profile fields such as
 * nickname, sex, age and avatar go onto that member. Gson SerializedName annotations map the
 * is_vip, is_friend and is_happy_take keys to shorter property names.
 */
package com.daltavia.ui.message.bean.v2

import com.google.gson.annotations.SerializedName
import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.ui.live.group.model.BosomFriendBean
import common.modules.app.message.bean.ConversationType
import app.core.common.model.bean.BaseBean
import app.core.im.message.security.crypto.EncryptionType
import java.io.Serializable

/**
 * 会话及其对方成员的数据
 */
class V2ConversationAndMemberBean : BaseBean(), Serializable {
    /**
     * The JSON key is_vip fills this field; if the key is absent, the default false remains.
     */
    @SerializedName("is_vip")
    var vip = false

    @SerializedName("is_friend")
    var friend = false
    var nick_name: String? = null
    /**
     * sex and member_id start at -1. toV2ConversationBean copies that value unchanged onto the
     * member when the payload lacks it.
     */
    var sex = -1
    var age = 0
    var birthday: String? = null
    var member_id = -1
    var avatar_url: String? = null

    /**
     * Stays null when unset; toV2ConversationBean turns null into true on the member.
     */
    var avatar_open: Boolean? = null
    var online = 0
    var location: String? = null
    var high_risk_tips: String? = null

    var register_at: String? = null
    var nameplate: NamePlate? = null
    var tags: List<String>? = null
    /**
     * cid starts as "0" and becomes the conversation's id, while mid becomes the member's id.
     */
    var cid: String = "0"
    var category: String? = null
    var conversation_type: ConversationType? = null
    var chat_source = 0
    var mid: String = ""
    var polymerize: String? = null
    var h5_url: String? = null
    var last_msg_time: String? = null
    var create_timestamp: String? = null

    /**
     * target_read_at and member_read_at are kept as strings; nothing here parses or compares them.
     */
    var target_read_at: String? = null

    var member_read_at: String? = null
    var like_status = false
    var msg_preview: String? = null
    var show_special_msg: String? = null
    var show_special_msg_header: String? = null
    var model_msg: String? = null

    // 未读消息数目
    var unreadCount = 0
    var user_id: String = ""
    var rank = 0
    var friend_cards_count = 0

    var schema: String? = null

    var first_level: Boolean? = null

    var relation_define: Int? = null

    var noble_name: String? = null
    var icon_schema: String? = null
    /**
     * The JSON key is_happy_take is read as an Int, not a Boolean, and starts at 0.
     */
    @SerializedName("is_happy_take")
    var happy_take = 0

    /**
     * validRounds starts at 0 and max at 10. Both are copied to the conversation as they are.
     */
    var validRounds: Int? = 0
    var max: Int? = 10

    var show_style: Int? = null
    var bosom_friend: BosomFriendBean? = null
    var intimacy_url: String? = null
    var intimacy_level: Int? = 0
    var intimacy_score: Int? = 0

    // 加密类型 字符串
    var encryption_type: String? = EncryptionType.UNKNOW.name

    /**
     * Builds a new V2ConversationBean on each call and fills the conversation fields first. It
     * then fills the nested user's profile fields in a second block.
     */
    fun toV2ConversationBean(): V2ConversationBean {
        val member =
            V2ConversationBean().apply {
                // user is assigned first, with its id taken from mid, because the later
                // user?.apply block writes the profile fields into it. If user were null there,
                // that whole block would be skipped.
                user = MessageMember().apply { id = this@V2ConversationAndMemberBean.mid }
                id = this@V2ConversationAndMemberBean.cid
                user_id = this@V2ConversationAndMemberBean.user_id
                schema = this@V2ConversationAndMemberBean.schema
                rank = this@V2ConversationAndMemberBean.rank
                first_level = this@V2ConversationAndMemberBean.first_level
                conversation_type = this@V2ConversationAndMemberBean.conversation_type
                target_read_at = this@V2ConversationAndMemberBean.target_read_at
                member_read_at = this@V2ConversationAndMemberBean.member_read_at
                create_timestamp = this@V2ConversationAndMemberBean.create_timestamp
                last_msg_time = this@V2ConversationAndMemberBean.last_msg_time
                tags = this@V2ConversationAndMemberBean.tags
                like_status = this@V2ConversationAndMemberBean.like_status
                msg_preview = this@V2ConversationAndMemberBean.msg_preview
                show_special_msg = this@V2ConversationAndMemberBean.show_special_msg
                show_special_msg_header = this@V2ConversationAndMemberBean.show_special_msg_header
                model_msg = this@V2ConversationAndMemberBean.model_msg
                unreadCount = this@V2ConversationAndMemberBean.unreadCount
                friend_cards_count = this@V2ConversationAndMemberBean.friend_cards_count
                h5_url = this@V2ConversationAndMemberBean.h5_url
                validRounds = this@V2ConversationAndMemberBean.validRounds
                max = this@V2ConversationAndMemberBean.max

                show_style = this@V2ConversationAndMemberBean.show_style
                intimacy_url = this@V2ConversationAndMemberBean.intimacy_url
                intimacy_level = this@V2ConversationAndMemberBean.intimacy_level
                intimacy_score = this@V2ConversationAndMemberBean.intimacy_score
                bosom_friend = this@V2ConversationAndMemberBean.bosom_friend
                chat_source = this@V2ConversationAndMemberBean.chat_source
                encryption_type = this@V2ConversationAndMemberBean.encryption_type
                polymerize = this@V2ConversationAndMemberBean.polymerize

                // 用户信息
                user?.apply {
                    member_id = this@V2ConversationAndMemberBean.member_id
                    nick_name = this@V2ConversationAndMemberBean.nick_name
                    sex = this@V2ConversationAndMemberBean.sex
                    age = this@V2ConversationAndMemberBean.age
                    avatar_url = this@V2ConversationAndMemberBean.avatar_url
                    vip = this@V2ConversationAndMemberBean.vip
                    online = this@V2ConversationAndMemberBean.online
                    location = this@V2ConversationAndMemberBean.location
                    high_risk_tips = this@V2ConversationAndMemberBean.high_risk_tips
                    register_at = this@V2ConversationAndMemberBean.register_at
                    nameplate = this@V2ConversationAndMemberBean.nameplate
                    friend = this@V2ConversationAndMemberBean.friend
                    // A missing value becomes true on the member, while an explicit value is kept.
                    // For example, null gives true and false stays false.
                    avatar_open = this@V2ConversationAndMemberBean.avatar_open?:true
                    birthday = this@V2ConversationAndMemberBean.birthday
                    noble_name = this@V2ConversationAndMemberBean.noble_name

                    happy_take=this@V2ConversationAndMemberBean.happy_take
                    relation_define=this@V2ConversationAndMemberBean.relation_define
                }
            }
      return member
    }

}
