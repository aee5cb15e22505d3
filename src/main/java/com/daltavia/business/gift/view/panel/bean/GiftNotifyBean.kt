/*
 * Models a gift notification that may carry a bubble, a red dot, or both, each a nested bean with
 * its own tag constants.
 */
package com.daltavia.business.gift.view.panel.bean

import app.core.common.model.bean.BaseBean

class GiftNotifyBean(var bubble: BubbleInfo? = null, var red_dot: RedDotInfo? = null) : BaseBean() {

    class BubbleInfo(
        var id: Int? = 0,
        var content: String? = "",
        var bubble_type: Int? = 0,
        var tag: Int? = 0,
    ) : BaseBean() {
        /**
         * Not a constructor parameter, so it stays null unless set after construction.
         */
        var sence: String? = null

        companion object {
            // 气泡类型
            const val BUBBLE_TYPE_PANEL = 1
            const val BUBBLE_TYPE_TAG = 2

            // 礼物tag类型：1 普通礼物，2 专属礼物， 3 个性化礼物
            const val TAG_TYPE_CLASSIC = 1
            /**
             * These tag values equal the ones in RedDotInfo but are declared separately, so both
             * sets have to be kept in step.
             */
            const val TAG_TYPE_EXCLUSIVE = 2
            const val TAG_TYPE_AVATAR = 3
        }
    }

    /**
     * Fields default to 0 but are nullable, so readers must handle null as well as 0.
     */
    class RedDotInfo(
        var id: Int? = 0,
        var tag: Int? = 0
    ) : BaseBean() {

        companion object {
            // 红点类型:1 经典礼物, 2 专属礼物, 3 个性化礼物
            const val TAG_TYPE_CLASSIC = 1
            const val TAG_TYPE_EXCLUSIVE = 2
            const val TAG_TYPE_AVATAR = 3
        }
    }
}
