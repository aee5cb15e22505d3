/*
 * Holds one beauty-effect option: icons for its unselected and selected states, two titles, a type
 * and a name. Each is nullable and can be reassigned after construction. The companion supplies
 * the switch type strings and the label shown for no effect.
 */
package com.daltavia.ui.live.beauty.bean

import app.core.common.model.bean.BaseBean

class BeautyEffectModel(normal_resId: Int? = null,
                        checked_resId: Int? = null,
                        title: String? = null,
                        second_title: String? = null,
                        type: String? = null,
                        name: String? = null) : BaseBean() {

    var normal_resId: Int? = normal_resId //未选中状态图片
    var checked_resId: Int? = checked_resId //选中状态图片
    var title: String? = title
    var second_title: String? = second_title
    var type: String? = type
    var name: String? = name

    companion object {
        val OPEN_BEAUYTY = "open_beauty"
        val CLOSE_BEAUYTY = "close_beauty"
        val BEAUTY_NONE = "无"

        /** The type of the beauty tab's on/off switch item. */
        fun beautyType(): String = OPEN_BEAUYTY

    }
}
