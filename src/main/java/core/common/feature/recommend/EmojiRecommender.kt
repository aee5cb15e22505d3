package core.common.feature.recommend

import app.module.uikit.emoji.helper.EmojiHistoryHelper

/** The plain emoji a panel offers first: the member's recently used ones, newest first. */
class EmojiRecommender {

    /** The recent emoji keys containing [text] (all of them for an empty text). */
    fun recommend(text: String?): ArrayList<String> =
        ArrayList(EmojiHistoryHelper.getLatelyEmojiList().filter { text.isNullOrEmpty() || it.contains(text) })

    /** Puts emoji [key] first among the recent ones and returns the recent keys. */
    fun updateLatelyEmoji(key: String?): ArrayList<String> {
        EmojiHistoryHelper.saveRecentEmojiKey(key)
        return EmojiHistoryHelper.getLatelyEmojiList()
    }
}
