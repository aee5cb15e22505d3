/*
 * Holds display data for a relationship gift: images, message text, colour, friend level, rose
 * count and availability flags, all mutable with defaults.
 */
package com.daltavia.ui.gift.bean

import app.core.common.model.bean.BaseBean

class RelationGift : BaseBean() {

    // 	string, 可选, 礼物名称
    var name: String? = null
    var gift_url: String? = null
    var background_url: String? = null
    var title_url: String? = null
    var isTenRose = false
    var is_free_for_unlock_seat = 0
    var friend_level_name: String? = null
    var gift_msg: String? = null
    var font_colour: String? = null
    var available = false
    var gift_id = 0
    var friend_level = 0
    var rose_count: String? = null
}
