/*
 * Sender details attached to a custom IM message: account, avatar, nickname, sex, admin flag,
 * role, type and brand.
 */
package com.daltavia.core.common.bean.im

import com.daltavia.ui.me.bean.MemberBrand
import app.core.common.model.bean.BaseBean

class ExtendInfo : BaseBean() {

    var account: String? = null

    var avatar: String? = null

    var content: String? = null

    var nickname: String? = null

    var is_admin = false

    var sex = 0

    var role: String? = null
    var type: String? = null

    var brand: MemberBrand? = null

    companion object {
        /**
         * Fixed string key for the attraction ranking, shared through the companion.
         */
        const val ATTRACTION_RANK = "rank" // 魅力排行榜
    }
}
