/*
 * Carries a member's fixed one-to-one relation data and derives the avatar display flags from
 * show_mode.
 */
package com.daltavia.ui.message.bean

import app.core.common.model.bean.BaseBean

/**
 * description :关系固定专属
 */
class Fixed1v1Bean : BaseBean() {
    var avatar_url: String? = null
    var id: String? = null
    var is_private = false
    var member_id: String? = null
    var nickname: String? = null
    var show_mode = 1 //showmode字段标记头像展示形式，0 其他 1 视频展示 2音频展示

    /**
     * A show_mode outside 0 to 2 leaves all three flags false.
     */
    val isVideo: Boolean
        get() = show_mode == 1
    val isAudio: Boolean
        get() = show_mode == 2
    val isOther: Boolean
        get() = show_mode == 0
}
