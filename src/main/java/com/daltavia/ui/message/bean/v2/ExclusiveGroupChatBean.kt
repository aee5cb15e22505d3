/*
 * Bean holding a string-to-string map under chat_id, which may be null.
 */
package com.daltavia.ui.message.bean.v2

import app.core.common.model.bean.BaseBean

import java.util.HashMap

class ExclusiveGroupChatBean : BaseBean() {
    var chat_id: HashMap<String, String>? = null
}
