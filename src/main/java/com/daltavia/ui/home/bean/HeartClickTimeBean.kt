package com.daltavia.ui.home.bean

import base.core.model.data.bean.BaseBean

/**
 * Holds the last heart click time; null means the server returned none.
 */
class HeartClickTimeBean : BaseBean() {
    var timestamp: Long? = null
}
