/*
 * Pairs a chat_id with a user_id_s string, both nullable and initially null.
 */
package com.daltavia.ui.login.bean

import app.core.common.model.bean.BaseBean

class SayHelloListBean : BaseBean() {
    var chat_id: String? = null
    var user_id_s: String? = null
}
