/*
 * Models one chat message as a Room row in the msg table and as a Serializable object that Gson
 * can read. newMsg wraps it in a V2MsgBeanAdapter to expose it as a ChatMessage.
 */
package com.daltavia.ui.message.bean.v2

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.Member

import app.core.common.model.bean.BaseBean
import app.core.main.message.model.ChatMessage
import app.core.im.message.security.crypto.EncryptionType
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity(tableName = "msg", indices = [Index(value = ["msg_id"], unique = true)])
open class V2HttpMsgBean() : BaseBean(), Serializable {
    /**
     * The JSON key id fills msg_id, which is also the primary key. It starts as "", so every
     * message without an id shares that key.
     */
    @SerializedName(value = "id")
    @PrimaryKey
    var msg_id = ""
        set(value) {
            AppMethodBeat.i(294908)
            field = value
            AppMethodBeat.o(294908)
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
    var encryption_type: String? = EncryptionType.UNKNOW.name
    var bosom_friend: BosomFriendBean? = null

    @Ignore
    var conversation: V2ConversationBean? = null

    @Ignore
    var member: Member? = null

    @Ignore
    var from: String? = null
    /**
     * Builds a new adapter around this instance on every call, and is open so subclasses can
     * supply another ChatMessage.
     */
    open fun newMsg(): ChatMessage {
        AppMethodBeat.i(294907)
        val msg = V2MsgBeanAdapter(this)
        AppMethodBeat.o(294907)
        return msg
    }
}
