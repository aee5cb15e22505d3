/*
 * Describes one group entry: id, pin and like flags, an optional member, leader id and tags.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class SingleGroup : BaseBean() {
    var id: String = ""
    var top = false
    var has_like = false
    var member: V2Member? = null
    var leader_id: String? = null
    var tag: ArrayList<String>? = null
}
