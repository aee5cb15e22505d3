/*
 * First-level tag with an id, a name, a selected flag and a nullable list of TtSubTag children.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class TtFirstTag : BaseBean() {
    var tag_id: Int = 0
    var tag_name: String? = null
    var subsets: List<TtSubTag>? = null
    var selected: Boolean = false
}
