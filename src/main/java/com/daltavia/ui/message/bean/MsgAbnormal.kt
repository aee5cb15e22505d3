/*
 * Pairs a message id with a content string; both fields are nullable and default to null.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class MsgAbnormal : BaseBean() {
    var content: String? = null
    var msg_id: String? = null
}
