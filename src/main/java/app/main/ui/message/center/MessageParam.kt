package app.main.ui.message.center

import app.di.AppContext
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.message.bean.v2.V2HttpMsgBean
import java.io.File
import retrofit2.Callback

/** What one outgoing chat message sends and who hears the answer. */
class MessageParam(
    var conversationId: String?,
    var receiverId: String?,
    var messageType: MessageType?,
    var content: String? = null,
) {
    var senderId: String? = null
    var sessionId: String? = null
    var signExpired: Int? = null
    var duration: Long? = null
    var sendStatus: Int? = null
    var contentVersion: Int? = null
    var moodId: Int? = null
    var file: File? = null
    var callback: Callback<V2HttpMsgBean>? = null
    /** Told whether the message went out, with the message the server stored. */
    var resultCallback: ((Boolean, V2HttpMsgBean?) -> Unit)? = null

    /** Fills what the caller left out: the sender is the current member. */
    fun prepare() {
        if (senderId.isNullOrEmpty()) senderId = ExtCurrentMember.mine(AppContext.getContext()).id
    }
}
