/*
 * One selectable tag, where selected starts false and tag_id starts 0.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class InterestTag : BaseBean() {
    var tag_id = 0
    var tag_name: String? = null
    var selected = false
}
