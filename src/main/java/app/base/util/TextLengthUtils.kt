package app.base.util

/**
 * Counts text the way the edit boxes limit it: a Chinese (or any non-ASCII) character counts one,
 * an ASCII character half, a started pair rounding up ("ab" is 1, "abc" is 2, "中a" is 2).
 */
object TextLengthUtils {

    private fun weight(c: Char): Int = if (c.code < 128) 1 else 2

    @JvmStatic
    fun getWordCount(text: String?): Int {
        val halves = text?.sumOf { weight(it) } ?: 0
        return (halves + 1) / 2
    }

    /** The end index of the longest start of [text] that counts no more than [maxCount]. */
    @JvmStatic
    fun getCutIndex(text: String?, maxCount: Int): Int {
        if (text == null) return 0
        var halves = 0
        text.forEachIndexed { i, c ->
            halves += weight(c)
            if ((halves + 1) / 2 > maxCount) return i
        }
        return text.length
    }
}
