package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

/** Content of a "TakeGiftProps" chat message: the gift whose props were taken. */
class TakeGiftProps : BaseBean() {
    var gift_id: Int? = 0
}
