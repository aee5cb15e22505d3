/*
 * Holds a title and a nullable list of message strings.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class ChatAssistantBean : BaseBean() {
    var title: String? = null
    var user_msg_list: ArrayList<String>? = null
}
