package app.common.feature.message.helper.intimacy

import com.daltavia.ui.message.bean.ConversationUIBean

/** The chat page's intimacy part's presenter: it keeps the conversation the page shows. */
class IntimacyPresenter {

    /** The conversation bound last, null before any. */
    var conversation: ConversationUIBean? = null
        private set

    fun bind(conversation: ConversationUIBean?) {
        this.conversation = conversation
    }
}
