package com.daltavia.ui.home.bean

import base.module.common.data.bean.BaseBean

/**
 * Every field is nullable, so a partial response still deserialises.
 */
data class SpringFestivalUserRecall(
    var url: String?,
    var days: Int?,
    var show_dialog: Boolean?,
    var target: Target?
) : BaseBean()
