package com.daltavia.ui.message.bean.v1

import app.core.common.model.bean.BaseBean

/** The server's answer to opening (or following into) a conversation: the conversation's id, "0" when there is none. */
class ConversationId : BaseBean() {
    var id: String? = null
}
