/*
 * Wraps a status code and a nullable list of records.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

class NobleRecordBeans : BaseBean() {
    var code: Int? = null
    var list: ArrayList<NobleRecordBean>? = null

    /**
     * A nested record keyed by a string id, which stores member_id as a nullable Int.
     */
    class NobleRecordBean : BaseBean() {
        var id: String? = null
        var avatar_url: String? = null
        var member_id: Int? = null
        var nick_name: String? = null
        var op_time: String? = null
        var sex: Int? = null
    }
}
