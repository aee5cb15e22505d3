/*
 * Keeps a member's gift wall total and lit counts, both starting at 0 through the init block.
 */
package com.daltavia.ui.live.video.bean

import androidx.annotation.Keep

@Keep
class MemberGiftWall {
    var gift_wall_total: Int? // 礼物墙总数
    var gift_wall_on: Int? // 礼物墙点亮数

    init {
        gift_wall_total = 0
        gift_wall_on = 0
    }
}
