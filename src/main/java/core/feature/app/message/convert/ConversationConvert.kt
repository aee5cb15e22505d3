package core.feature.app.message.convert

import app.common.feature.message.bean.Conversation
import com.daltavia.ui.message.bean.v1.V1ConversationBeanAdapter
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean

/** The server's conversation bean as the app's [Conversation]. */
fun V1HttpConversationBean.toConversation(): Conversation = V1ConversationBeanAdapter(this)
