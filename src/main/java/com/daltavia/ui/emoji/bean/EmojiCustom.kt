/*
 * Holds one custom emoji's name, id, png, gif, scene and key fields. getKey fills emoji_key from
 * name through EmojiStore the first time it is needed. The drawable is marked transient, so Java
 * serialization leaves it out.
 */
package com.daltavia.ui.emoji.bean

import android.graphics.drawable.Drawable
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean
import lib.app.core.ui.emoji.EmojiUtils as EmojiStore

class EmojiCustom : BaseBean() {
    var name: String? = null
    var id: String? = null
    var png: String? = null
    var gif: String? = null
    var scene_id: String? = null
    var emoji_key: String? = null

    @Transient
    var drawable: Drawable? = null


    /**
     * The derived key is stored back into emoji_key, so later calls return it without another
     * lookup; if EmojiStore yields null, the lookup runs again on the next call.
     */
    fun getKey(): String? {
        AppMethodBeat.i(264757)
        // 未设置 emoji_key 时根据 name 生成
        if (emoji_key == null) {
            emoji_key = EmojiStore.getEmojiKey(name)
        }
        val key = emoji_key
        AppMethodBeat.o(264757)
        return key
    }
}
