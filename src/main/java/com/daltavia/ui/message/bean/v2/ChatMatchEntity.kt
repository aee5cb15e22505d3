/*
 * Data bean that pairs a message text with a list of conversation ids; both may be null.
 */
package com.daltavia.ui.message.bean.v2

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

class ChatMatchEntity : BaseBean() {

    var msg: String? = null

    /**
     * 会话 id 列表
     */
    var conversationids: ArrayList<String>? = null

}
