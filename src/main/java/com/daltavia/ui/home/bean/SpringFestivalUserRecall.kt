/*
 * Data class with a URL, a day count, a dialog flag and a nested Target, all nullable.
 */
package com.daltavia.ui.home.bean

import app.core.common.model.bean.BaseBean

data class SpringFestivalUserRecall(
    var url: String?,
    var days: Int?,
    var show_dialog: Boolean?,
    var target: Target?
) : BaseBean()
