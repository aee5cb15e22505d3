package common.base.emoji.data.local

import app.module.uikit.emoji.helper.EmojiHistoryHelper
import com.daltavia.ui.emoji.bean.EmojiCustom
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavia.core.uikit.emoji.bean.EmojiCustom as StoredEmoji

/**
 * The emoji that the message emoji panel (ui.emoji) shows and remembers: the same stored custom
 * emoji set and recent emoji as the uikit panels ([EmojiHistoryHelper]), as this panel's beans.
 */
object EmojiStore {

    private val gson = Gson()

    /** The stored custom emoji set, as the panel's list is built from it. */
    object CustomStore {
        @JvmStatic
        fun getAll(): ArrayList<StoredEmoji>? = EmojiHistoryHelper.getCustomEmojiList()
    }

    /** Custom emoji are in use once a custom emoji set is stored. */
    @JvmStatic
    fun isCustomEnabled(): Boolean = EmojiHistoryHelper.isCustomEmojiEnabled()

    /** While custom emoji are in use, the recent list keeps whole custom emoji (else their keys). */
    @JvmStatic
    fun isCustomLatelyEnabled(): Boolean = EmojiHistoryHelper.isCustomEmojiEnabled()

    /** The recently used custom emoji, newest first. */
    @JvmStatic
    fun getLatelyList(): ArrayList<EmojiCustom> = convert(EmojiHistoryHelper.getLatelyCustomEmojiList())

    /** [stored] (the custom set) as this panel's beans; null while none is stored. */
    @JvmStatic
    fun getCustomList(stored: ArrayList<StoredEmoji>?): ArrayList<EmojiCustom>? = stored?.let { convert(it) }

    /** The stored custom emoji of the pack [entryId] (all of them for an empty id); null while none is stored. */
    @JvmStatic
    fun getLocalEmojiList(entryId: String?): ArrayList<EmojiCustom>? =
        EmojiHistoryHelper.loadEmojiList(entryId)?.let { convert(it) }

    /** Puts [custom] first in the recent custom emoji and returns the new recent list. */
    @JvmStatic
    fun addLatelyEmojiCustom(custom: EmojiCustom): ArrayList<EmojiCustom> {
        EmojiHistoryHelper.saveRecentEmoji(gson.fromJson(gson.toJson(custom), StoredEmoji::class.java))
        return getLatelyList()
    }

    private fun convert(list: List<StoredEmoji>): ArrayList<EmojiCustom> =
        gson.fromJson(gson.toJson(list), object : TypeToken<ArrayList<EmojiCustom>>() {}.type)
}
