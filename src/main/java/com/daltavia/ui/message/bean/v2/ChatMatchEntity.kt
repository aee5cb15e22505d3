package com.daltavia.ui.message.bean.v2

import common.lib.core.bean.base.BaseBean

import java.util.ArrayList

class ChatMatchEntity : BaseBean() {

    var msg: String? = null

    /**
     * 会话 id 列表
     */
    var conversationids: ArrayList<String>? = null

}
