/*
 * Describes one animated emoji by id, md5 and file size, with thumbnail and original renditions
 * that each hold webp and gif fields and stills, sized 180 by 180 unless set.
 */
package com.daltavia.core.uikit.emoji.bean

import app.core.common.model.bean.BaseBean

class EmojiGif : BaseBean() {
    var id: String? = null
    var thumb: EmojiBaseGif? = null
    var origin: EmojiBaseGif? = null
    var md5: String? = null
    var filesize: String? = null

    class EmojiBaseGif : BaseBean() {
        var webp: String? = null
        var webp_still: String? = null
        var gif_still: String? = null
        var gif: String? = null
        var w = 180
        var h = 180
    }
}
