/*
 * Plain mutable data holder for a message about a member, two optional gifts and related counts
 * and texts, with no logic of its own.
 */
package com.obrovan.core.liveroom.ui.guide.expression.bean

import app.core.common.model.bean.BaseBean
import com.daltavia.core.account.bean.BaseMemberBean

class ExpressionFavorMessage : BaseBean() {

    var desc: String? = null
    var member: BaseMemberBean? = null
    /**
     * Defaults to an empty string rather than null, unlike the other text fields.
     */
    var blind_date_id: String? = ""
    var expression_favor_gift: ExpressionFavorGift? = null
    var like_gift: ExpressionFavorGift? = null
    // 是否在生日
    var birthday: Boolean = false
    var male_rose_count: Int = 0
    var gift_guide_msg: String? = null

    var video_room_id: String? = null

    /**
     * Shape shared by expression_favor_gift and like_gift; counts and ids read zero when unset.
     */
    class ExpressionFavorGift : BaseBean() {
        var gift_count: Int = 0
        var rose_count: Int = 0
        var gift_id: Int = 0
        var gift_box_category: String? = null
        var gift_url: String? = null
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
