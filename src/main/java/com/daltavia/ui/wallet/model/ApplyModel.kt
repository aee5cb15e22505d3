/*
 * Holds one application record with its id, applying V2Member, dates as strings and TaskModel
 * figures in get_data.
 */
package com.daltavia.ui.wallet.model

import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

class ApplyModel : BaseBean() {
    var id: String? = ""
    var member: V2Member? = null
    var created_at: String? = null
    var get_data: TaskModel? = null
    var due_date: String? = null
}
