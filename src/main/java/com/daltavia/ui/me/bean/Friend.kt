/*
 * Pairs a record id with a target member and a selection flag.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

/*
* 好友实体类
*/
class Friend : BaseBean() {

    var id: String? = ""
    var target: V2Member? = null
    var is_checked = false

    var active_at: String? = null
}
