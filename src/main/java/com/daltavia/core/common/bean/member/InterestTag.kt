/*
 * Selectable interest tag with an int id, a name and a selected flag that starts false.
 */
package com.daltavia.core.common.bean.member

import app.core.common.model.bean.BaseBean

class InterestTag : BaseBean() {
    var selected: Boolean = false
    var tag_id: Int = 0
    var tag_name: String? = null
}
