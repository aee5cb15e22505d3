/*
 * Holds a single nullable Long timestamp; callers must handle null.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

class HeartClickTimeBean : BaseBean() {
    var timestamp: Long? = null
}
