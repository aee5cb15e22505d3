package com.daltavia.ui.live.group.model

import lib.core.base.common.data.BaseBean

/**
 * 群标签
 */
data class LiveGroupTagBean(
    var id: String?,
    var name :String,
    var isCheck:Boolean,
    var sort :Int,
    var n_type :Int
) : BaseBean()
