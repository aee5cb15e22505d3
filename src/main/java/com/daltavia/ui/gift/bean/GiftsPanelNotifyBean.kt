/*
 * Holds a gift panel's optional bubble and red dot notifications and turns them into a tab-click
 * pair for one scene. An empty scene yields null; otherwise a pair is always returned, with each
 * side null when its source or id is missing.
 */
package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean
import app.media.file.TextUtils2 as TextUtil

/**
 * 礼物面板的通知：气泡和红点
 */
class GiftsPanelNotifyBean(var bubble: BubbleInfo? = null, var red_dot: RedDotInfo? = null) : BaseBean() {

    /**
     * 气泡和红点转换成Bean
     */
    fun transform(giftSence: String): GiftClickTabInfo.GiftClickTabPair? {
        if (TextUtil.isEmpty(giftSence)) return null
        val bubbleInfo: GiftClickTabInfo? = bubble?.run {
            val id = this.id // 通知的id
            val type = this.bubble_type // 气泡类型
            // A bubble needs both id and type, so either one missing leaves the popup null.
            if (id == null || type == null) {
                null
            } else {
                GiftClickTabInfo.create(id, type, giftSence)
            }
        }
        val redDotInfo: GiftClickTabInfo? = red_dot?.run {
            val id = this.id // 通知的id
            if (id == null) {
                null
            } else {
                // Red dots carry no type field, so type 0 is passed instead.
                GiftClickTabInfo.create(id, 0, giftSence)
            }
        }
        val pair = GiftClickTabInfo.GiftClickTabPair()
        pair.popup = bubbleInfo
        pair.redDot = redDotInfo
        return pair
    }


    class BubbleInfo(
            var id: Int? = 0,
            // 文案
            var content: String? = "",
            // 1 普通气泡
            // 2 大图气泡
            var bubble_type: Int? = 0,
            // 消息类型
            var tag: Int? = 0) : BaseBean() {
        var sence:String? = null
    }

    class RedDotInfo(
            var id: Int? = 0,
            // 消息类型
            var tag: Int? = 0) : BaseBean()


}
