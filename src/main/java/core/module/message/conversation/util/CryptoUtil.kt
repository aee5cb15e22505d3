package core.module.message.conversation.util

import com.daltavia.ui.message.bean.v2.V2ConversationBeanAdapter

/** Orders conversation adapters (the conversation list's comparator type). */
interface CryptoUtil : Comparator<V2ConversationBeanAdapter>
