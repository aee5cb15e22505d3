package lib.app.core.ui.emoji

/** Emoji text helpers. */
object EmojiUtils {

    /** The key a custom emoji is typed as in text: its name in brackets, `[name]`; none for a blank name. */
    @JvmStatic
    fun getEmojiKey(name: String?): String? = if (name.isNullOrBlank()) null else "[$name]"
}
