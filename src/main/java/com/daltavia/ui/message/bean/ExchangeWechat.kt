package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

/** Content of an "ExchangeWechat" chat message; status is rewritten when the request is answered. */
class ExchangeWechat : BaseBean() {
    var status: String? = null
}
