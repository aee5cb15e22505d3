package com.daltavia.ui.live.blessed_bag.bean

import androidx.annotation.Keep
import com.daltavia.ui.me.bean.V2Member

/**
 * Kept from shrinking so field names stay as the serialized keys.
 */
@Keep
class BlessedBagBean {
    var blessed_bag_count = 0 // 当前数量
    var blessed_bag_desc: String? = null // 红包描述
    var blessed_bag_gift_desc: String? = null //每个红包对应的礼物描述
    var blessed_bag_minute_scale = 0f
    var gift_wall_on = 0 // 是否开启礼物墙
    var gift_wall_total = 0 //礼物墙总数
    var relation_desc: String? = null
    var target: V2Member? = null
    var untreated_blessed_bag_count = 0 // 未处理的数量

    //是否动画
    var isAnimation = false

    companion object {
        /**
         * Mutable shared value, so changing it affects every reader.
         */
        var NO_BLESSED_BAG_CONTENT = 0

        /** The unopened count of a member who has no lucky bag to open. */
        @JvmStatic
        fun emptyCount(): Int = NO_BLESSED_BAG_CONTENT
    }
}
