/*
 * Pairs a chosen position, defaulting to 0, with its text.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/**
 * 统一选择面板实体
 */
class ItemSelectedData : BaseBean() {
    var position = 0
    var content: String? = null
}
