/*
 * Groups InterestTag items under a category id and name, and tags may be null.
 */
package com.daltavia.ui.me.bean

import app.core.common.model.bean.BaseBean

import java.util.ArrayList

class InterestTagCategory : BaseBean() {
    var tag_type_id = 0
    var tag_type_name: String? = null
    var tags: ArrayList<InterestTag>? = null
}
