/*
 * Describes a gift tab by id, scene and type, and GiftClickTabPair pairs a red-dot tab with a
 * popup tab.
 */
package com.daltavia.business.gift.view.panel.bean

import app.core.common.model.bean.BaseBean

class GiftTabInfo : BaseBean() {
    var id = 0
    var giftsSence = ""

    var dotOrPopupType = 0


    class GiftClickTabPair : BaseBean() {
        var redDot = GiftTabInfo()
        var popup = GiftTabInfo()
    }
}
