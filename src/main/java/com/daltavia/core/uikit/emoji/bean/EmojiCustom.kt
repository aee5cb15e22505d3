/*
 * Holds one custom picture emoji and caches two derived values on first use: bitmap() decodes the
 * file at pngPath, and key fills emoji_key from name through EmojiUtils.getEmojiKey.
 */
package com.daltavia.core.uikit.emoji.bean

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.core.common.model.bean.BaseBean
import lib.app.core.ui.emoji.EmojiUtils

/**
 * 自定义图片表情
 */
class EmojiCustom : BaseBean() {
    var scene_id: String? = null
    var id: String? = null
    var name: String? = null
    var gif: String? = null
    var png: String? = null
    var gifPath: String? = null
    var pngPath: String? = null
    var emoji_key: String? = null

    /**
     * Marked transient so Java serialization skips the Bitmap. If decoding returns null, the field
     * stays null and the next call decodes again.
     */
    @Transient
    var bitmap: Bitmap? = null
    fun bitmap(): Bitmap? {
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(pngPath)
        }
        return this.bitmap
    }

    val key: String?
        get() {
            if (emoji_key == null) {
                emoji_key = EmojiUtils.getEmojiKey(name)
            }
            return emoji_key
        }
}
