package com.daltavia.ui.message.bean

import core.common.base.model.bean.BaseBean

class CommonBean : BaseBean() {
    /**
     * Null when no chat id was returned.
     */
    var chat_id: String? = null
}
