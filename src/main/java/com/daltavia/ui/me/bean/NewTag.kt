/*
 * A tag with an id, a type id and a non-null name.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

class NewTag : BaseBean() {
    var tag_id = 0
    var tag_type_id = 0
    var name: String = ""
}
