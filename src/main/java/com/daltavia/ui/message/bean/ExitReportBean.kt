/*
 * Exit report fields; the two Int fields default to 0, the others to null.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

/**
 * 退出上报
 */
class ExitReportBean : BaseBean() {
    var remaining_time: Long? = null
    var someone_temp_vip: Boolean? = null
    var is_someone: Int? = 0
    var is_visitor: Int? = 0
}
