package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/** One of a member's profile tags: its group (type, such as "个人爱好") and its text. */
class Tag : BaseBean() {
    var type: String? = null
    var value: String? = null
}
