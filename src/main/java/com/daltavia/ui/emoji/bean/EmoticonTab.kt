package com.daltavia.ui.emoji.bean

import lib.core.model.common.base.BaseBean

/**
 * Tab entry holding only an icon and an id.
 */
class EmoticonTab : BaseBean() {
    var icon: String? = null
    var id: String? = null
}
