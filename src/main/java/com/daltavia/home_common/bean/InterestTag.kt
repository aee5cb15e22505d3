/*
 * Holds one interest tag's id, its name and a selected flag.
 */
package com.daltavia.home_common.bean

import app.core.common.model.bean.BaseBean

class InterestTag(var tag_id: Int = 0, var tag_name: String? = null, var selected: Boolean = false) : BaseBean() {
}
