/*
 * Describes one gift entry with counts, price and avatars as a mutable BaseBean data class.
 */
package com.daltavia.ui.live.video.bean

import app.core.common.model.bean.BaseBean

/**
 * Every field has a default, so a no-argument constructor works; rose_count is text, not a number.
 */
data class BoostCupidGiftItem(
        var id: Long = 0,
        var index: Int = 0,
        var gift_id: Int = 0,
        var gift_image: String = "",
        var gift_desc: String = "",
        var rose_count: String = "",
        var gift_count: Int = 0,
        var need_gift_count: Int = 0,
        var avatar_arr: List<BoostCupidAvatarBean>? = null,
        var live_room_id: Long = 0,
        var gift_price: Int = 0,
        var gift_type: Boolean = false
) : BaseBean()
