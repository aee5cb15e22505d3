/*
 * Describes a member's expression-favor message: blind date and video room ids, two gift entries
 * of the same shape, a guide message, a description, a male rose count and a birthday flag.
 */
package com.daltavia.ui.live.video.bean

import com.daltavia.ui.me.bean.V2Member
import app.core.common.model.bean.BaseBean

/***
 * 表情偏好信息
 */
class ExpressionFavorMessage : BaseBean() {
    var member: V2Member? = null
    /**
     * Starts as an empty string rather than null, unlike video_room_id, so callers may see either.
     */
    var blind_date_id: String? = ""
    var video_room_id: String? = null
    var expression_favor_gift: ExpressionFavorGift? = null
    var like_gift: ExpressionFavorGift? = null
    var gift_guide_msg: String? = null

    var desc: String? = null
    var male_rose_count = 0
    var birthday = false

    class ExpressionFavorGift : BaseBean() {
        var gift_id = 0
        var gift_count = 0
        var gift_box_category: String? = null
        var rose_count = 0
        var gift_url: String? = null
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
