package com.daltavia.ui.live.group.model

import app.core.common.model.bean.BaseBean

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
