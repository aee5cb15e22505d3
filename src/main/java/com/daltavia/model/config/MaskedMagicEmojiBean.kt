/*
 * Wraps a nullable list of emoji entries, each carrying its id, title, svga and icon strings, a
 * flag, a count and a last-click time starting at 0.
 */
package com.daltavia.model.config

import app.core.common.model.bean.BaseBean

class MaskedMagicEmojiBean : BaseBean() {
    var emoji_list: ArrayList<EmojiBean>? = null

    class EmojiBean : BaseBean() {
        var id: String? = null
        var show_title: String? = null
        var svga: String? = null
        var is_sifter: Boolean = false
        var count: Int = 0
        var icon: String? = null
        var lastClickTime: Long = 0L
    }
}
