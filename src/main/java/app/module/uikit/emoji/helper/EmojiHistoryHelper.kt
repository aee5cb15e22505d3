package app.module.uikit.emoji.helper

import app.core.base.storage.prefs.AppContextProvider
import com.daltavia.core.uikit.emoji.bean.EmojiCustom
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The recently used emoji of the emoji panels, newest first, kept in the app preferences: the custom
 * (picture) emoji as whole beans while a custom emoji set is stored, else the plain emoji keys.
 */
object EmojiHistoryHelper {

    private const val KEY_CUSTOM_SET = "emoji_custom_set"
    private const val KEY_RECENT_CUSTOM = "emoji_recent_custom"
    private const val KEY_RECENT_KEYS = "emoji_recent_keys"
    private const val MAX_RECENT = 7

    private val gson = Gson()

    /** Custom emoji are in use once a custom emoji set has been stored. */
    @JvmStatic
    fun isCustomEmojiEnabled(): Boolean =
        !AppContextProvider.getPreference().getString(KEY_CUSTOM_SET).isNullOrEmpty()

    /** The stored custom emoji set, or null while none is stored. */
    @JvmStatic
    fun getCustomEmojiList(): ArrayList<EmojiCustom>? =
        read(KEY_CUSTOM_SET, object : TypeToken<ArrayList<EmojiCustom>>() {}).takeIf { it.isNotEmpty() }

    /** The recently used custom emoji, newest first. */
    @JvmStatic
    fun getLatelyCustomEmojiList(): ArrayList<EmojiCustom> =
        read(KEY_RECENT_CUSTOM, object : TypeToken<ArrayList<EmojiCustom>>() {})

    /** The recently used emoji keys, newest first. */
    @JvmStatic
    fun getLatelyEmojiList(): ArrayList<String> = read(KEY_RECENT_KEYS, object : TypeToken<ArrayList<String>>() {})

    /** Puts [custom] first in the recent custom emoji (an earlier use of the same key is dropped). */
    @JvmStatic
    fun saveRecentEmoji(custom: EmojiCustom) {
        val key = custom.key ?: return
        val list = read<ArrayList<EmojiCustom>>(KEY_RECENT_CUSTOM, object : TypeToken<ArrayList<EmojiCustom>>() {})
        list.removeAll { it.key == key }
        list.add(0, custom)
        write(KEY_RECENT_CUSTOM, list.take(MAX_RECENT))
    }

    /** Puts emoji [key] first in the recent emoji keys; a blank key is not kept. */
    @JvmStatic
    fun saveRecentEmojiKey(key: String?) {
        if (key.isNullOrBlank()) return
        val list = read<ArrayList<String>>(KEY_RECENT_KEYS, object : TypeToken<ArrayList<String>>() {})
        list.remove(key)
        list.add(0, key)
        write(KEY_RECENT_KEYS, list.take(MAX_RECENT))
    }

    /**
     * The stored custom emoji of the pack [entryId] (the emoji whose scene_id is it; the whole set for
     * an empty id), or null while none is stored.
     */
    @JvmStatic
    fun loadEmojiList(entryId: String?): ArrayList<EmojiCustom>? {
        val all = getCustomEmojiList() ?: return null
        if (entryId.isNullOrEmpty()) return all
        return all.filterTo(ArrayList()) { it.scene_id == entryId }
    }

    private fun <T : ArrayList<*>> read(key: String, type: TypeToken<T>): T {
        val json = AppContextProvider.getPreference().getString(key)
        val list: T? = if (json.isNullOrEmpty()) null else runCatching { gson.fromJson<T>(json, type.type) }.getOrNull()
        @Suppress("UNCHECKED_CAST")
        return list ?: ArrayList<Any>() as T
    }

    private fun write(key: String, list: List<*>) {
        AppContextProvider.getPreference().putString(key, gson.toJson(list))
    }
}
