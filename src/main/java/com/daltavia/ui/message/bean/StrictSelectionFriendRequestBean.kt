package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

/** The answer to a friend request: the chat that is opened with the new friend. */
class StrictSelectionFriendRequestBean : BaseBean() {
    var chat_id: String? = null
}
