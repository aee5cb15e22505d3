/*
 * Models one conversation in three forms: a Room row in the conversation table, a JSON object that
 * Gson can read, and a Serializable value. Properties marked @Ignore get no column, so they are
 * lost on a database round trip and must be set again after loading. equals and hashCode both read
 * only id, and newConversation hands this bean to a V2ConversationBeanAdapter to expose it as a
 * Conversation.
 */
package com.daltavia.ui.message.bean.v2

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.bean.NamePlate
import com.daltavia.ui.live.group.model.BosomFriendBean

import app.core.common.model.bean.BaseBean
import app.common.feature.message.bean.Conversation
import app.core.im.message.model.ConversationBean
import common.modules.app.message.bean.ConversationType
import app.core.im.message.security.crypto.EncryptionType
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity(tableName = "conversation", indices = [Index(value = ["id"], unique = true)])
class V2ConversationBean() : BaseBean(), ConversationBean, Serializable {
    /**
     * Defaults to "0", so all beans that never got an id compare equal to each other.
     */
    @PrimaryKey
    var id = "0"
        set(value) {
            // The setter only stores the value; the AppMethodBeat enter and exit calls around it
            // share one tag and must stay paired.
            AppMethodBeat.i(294820)
            field = value
            AppMethodBeat.o(294820)
        }
    var user_id = ""
        set(value) {
            AppMethodBeat.i(294821)
            field = value
            AppMethodBeat.o(294821)
        }
    var rank = 0
    var icon_schema: String? = null
    var h5_url: String? = null
    var schema: String? = null

    @Ignore
    var user: MessageMember? = null

    var unreadCount = 0
    var tags: List<String>? = null
    var msg_preview: String? = null
    var model_msg: String? = null
    var conversation_type: ConversationType? = null

    @Ignore
    var nameplate: NamePlate? = null
    var show_special_msg: String? = null
    var create_timestamp: String? = null
    var last_msg_time: String? = null
    var polymerize: String? = null

    @Ignore
    var is_avatar_open: Boolean? = null

    @Ignore
    var is_private: Boolean = false

    /**
     * Filled from the JSON key valid_rounds. It becomes null if the JSON holds null there and
     * stays 0 if the key is absent.
     */
    @SerializedName(value = "valid_rounds")
    var validRounds: Int? = 0

    @Ignore
    var room_id = 0

    var friend_cards_count = 0
    var like_status: Boolean = false
    var show_special_msg_header: String? = null
    var target_read_at: String? = null
    var member_read_at: String? = null
    var chat_source: Int? = null

    @Ignore
    var mode = 0
    var max: Int? = 10
    var intimacy_url: String? = null
    var intimacy_level: Int? = 0
    var intimacy_score: Int? = 0

    @Ignore
    var isBlockChat: Boolean? = null
    var bosom_friend: BosomFriendBean? = null
    var show_style: Int? = null
    var first_level: Boolean? = null

    @Ignore
    var exp_id = 0
    /**
     * Stored as the enum constant's name string, and stays UNKNOW's name unless the source
     * supplies another value.
     */
    var encryption_type: String? = EncryptionType.UNKNOW.name

    override fun newConversation(): Conversation {
        AppMethodBeat.i(294819)
        val conversation = V2ConversationBeanAdapter(this)
        AppMethodBeat.o(294819)
        return conversation
    }

    /**
     * Checks identity first, then exact runtime class, so a subclass instance is never equal to a
     * V2ConversationBean. Two beans with id "42" but different unreadCount values are equal.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(294817)
        if (this === other) {
            AppMethodBeat.o(294817)
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            AppMethodBeat.o(294817)
            return false
        }
        if (id != (other as V2ConversationBean).id) {
            AppMethodBeat.o(294817)
            return false
        }
        AppMethodBeat.o(294817)
        return true
    }

    /**
     * Matches equals by hashing id alone. If id changes while the bean is in a hash set or is a
     * map key, it sits in the wrong bucket.
     */
    override fun hashCode(): Int {
        AppMethodBeat.i(294818)
        val result = id.hashCode()
        AppMethodBeat.o(294818)
        return result
    }
}
