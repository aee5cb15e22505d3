/*
 * Mutable holder for message content, a URL, a size, and integer fields h and w.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

class PkSendMessageBean : BaseBean() {
    var content: String? = null
    var h: Int = 0
    var size: Int = 0
    var url: String? = null
    var w: Int = 0
}
