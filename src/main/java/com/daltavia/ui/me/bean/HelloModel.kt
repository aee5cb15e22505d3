/*
 * Stores greeting text and an integer status that defaults to zero.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/**
 * 保存打招呼的内容和状态
 */
class HelloModel : BaseBean() {
    var hello_content: String? = null
    var hello_status: Int? = 0
}
