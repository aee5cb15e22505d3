/*
 * Data class with no defaults, so every field must be supplied when it is constructed.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

data class PrizeBoxGift(
    var desc: String,
    var image_url: String,
    var index: Int,
    var properies: String
) : BaseBean()
