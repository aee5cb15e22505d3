package app.base.feature.message.model

import app.common.feature.message.bean.Conversation
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean
import core.feature.app.message.convert.toConversation

/** Turns the server's conversation bean into the app's [Conversation] (null stays null). */
object ConversationConverter {

    @JvmStatic
    fun convert(bean: V1HttpConversationBean?): Conversation? = bean?.toConversation()
}
