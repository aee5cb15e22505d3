package com.daltavia.ui.live.video.bean

import base.module.core.bean.common.BaseBean

/**
 * No defaults, so every field must be given; data class equality compares all four.
 */
data class PrizeBoxGift(
    var desc: String,
    var image_url: String,
    var index: Int,
    var properies: String
) : BaseBean()
