/*
 * Carries extra room settings: notice lines, title tags for the audience and ordinary public
 * screens, and a wait before male guests may send gifts; LiveConfiguration holds it.
 */
package com.obrovan.core.liveroom.config

import com.obrovan.core.liveroom.ui.guide.comment.bean.LiveCommentTitleTag
import app.core.common.model.bean.BaseBean

class ConfigurationAdded : BaseBean() {
    /**
     * 房间公告
     */
    var room_notice: ArrayList<String>? = null
        set(value) {
            field = value
        } // ["我们这里禁止发广告", "而却是真的帅"]

    var audience_comment //观众公屏
            : LiveCommentTitleTag? = null
    var common_comment //普通公屏
            : LiveCommentTitleTag? = null
    var min_male_give_gift_duration = 3 //限制几分钟后男嘉宾才能送礼物
}
