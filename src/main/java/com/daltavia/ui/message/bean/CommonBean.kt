/*
 * Minimal bean wrapping a single nullable chat id, null until assigned.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

class CommonBean : BaseBean() {
    var chat_id: String? = null
}
