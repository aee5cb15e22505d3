/*
 * Bridges emoji picks to the owning UiKitEmojiView: a custom emoji's key goes into its text and is
 * stored as recent, as the whole object or just the key depending on the store's flag.
 */
package com.daltavia.core.uikit.emoji.view

import android.text.TextUtils

import com.daltavia.core.uikit.emoji.bean.EmojiCustom

import app.module.uikit.emoji.helper.EmojiHistoryHelper as EmojiLocalStore

class EmojiViewListener(private val emojiView: UiKitEmojiView): UiKitEmojiNormalView.OnEmojiClickListener {

    override fun onCustomEmojiSelected(emoji: EmojiCustom) {
        emojiView.setEmojiText(emoji.key)
        if (EmojiLocalStore.isCustomEmojiEnabled()){
            EmojiLocalStore.saveRecentEmoji(emoji)
        }else {
            EmojiLocalStore.saveRecentEmojiKey(emoji.key)
        }
    }

    override fun clickEmojiGif(url: String?) {
        // Null or empty URLs stop here, so the view's gifListener only ever sees non-empty ones.
        if (!TextUtils.isEmpty(url)){
            emojiView.gifListener?.clickEmojiGif(url)
        }
    }

}
