/*
 * Routes EmojiNormalView click callbacks to an EmojiView: a custom emoji click passes the emoji's
 * key to setEmojiText and refreshes the recent-emoji row, and a gif click forwards a non-empty URL
 * to emojiView.gifListener.
 */
package com.daltavia.ui.emoji.emoji

import android.text.TextUtils

import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.emoji.bean.EmojiCustom

import core.common.feature.recommend.EmojiRecommender
import common.base.emoji.data.local.EmojiStore

class SelectListener(private val emojiView: EmojiView) : EmojiNormalView.EmojiClickListener {
   override fun onCustomEmojiClick(customBean: EmojiCustom) {
      AppMethodBeat.i(264905)
      emojiView.setEmojiText(customBean.getKey())
      // The recent list comes from EmojiStore when custom recents are enabled, otherwise from
      // EmojiRecommender keyed by the emoji's key.
      if (EmojiStore.isCustomLatelyEnabled()) {
         val models = EmojiStore.addLatelyEmojiCustom(customBean)
         emojiView.emojiNormalView?.setLatelyEmojiListCustom(models)
      } else {
         val emojiRecommender = EmojiRecommender()
         val list = emojiRecommender.updateLatelyEmoji(customBean.getKey())
         //更新emojiView界面的最近使用表情数据
         emojiView.emojiNormalView?.setLatelyEmojiList(list)
      }
      AppMethodBeat.o(264905)
   }

   override fun clickEmojiGif(gifImageUrl: String?) {
      AppMethodBeat.i(264906)
      if (!TextUtils.isEmpty(gifImageUrl)) emojiView.gifListener?.clickEmojiGif(gifImageUrl)
      AppMethodBeat.o(264906)
   }
}
