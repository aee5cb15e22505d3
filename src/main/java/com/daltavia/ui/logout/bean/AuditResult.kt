/*
 * Holds an audit response: a ranking avatar and name plus the check_result list of AuditItem
 * entries. Each entry carries the texts and flags that CheckedAdapter draws for one row.
 */
package com.daltavia.ui.logout.bean

import app.core.common.model.bean.BaseBean

class AuditResult : BaseBean() {

    var rank_avatar: String? = null

    var rank_name: String? = null

    var check_result: MutableList<AuditItem>? = null

    class AuditItem : BaseBean() {
        var url: String? = null

        var title: String? = null

        var content: String? = null

        //注意
        var notice: String? = null

        //为 true 时用户可手动切换 result
        var is_interaction: Boolean = false

        //是否已通过
        var result: Boolean = false
    }
}
