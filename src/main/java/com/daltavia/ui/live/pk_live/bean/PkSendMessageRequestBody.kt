/*
 * Wraps one nullable PkSendMessageBean under meta, which starts as null.
 */
package com.daltavia.ui.live.pk_live.bean

import app.core.common.model.bean.BaseBean

class PkSendMessageRequestBody : BaseBean() {
    var meta: PkSendMessageBean? = null
}
