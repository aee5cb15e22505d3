/*
 * Data class holding a minimum and maximum count, both defaulting to zero.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

data class SingleGift(
    var min_count: Int = 0,
    var max_count: Int = 0
) : BaseBean()
