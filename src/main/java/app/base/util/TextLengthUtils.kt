package app.base.util

/**
 * Counts text the way the profile editors limit it: a Chinese (or any non-ASCII) character is one
 * word and an ASCII character half of one, a started word counting whole ("ab" is 1, "abc" 2).
 */
object TextLengthUtils {

    private fun halves(c: Char): Int = if (c.code < 0x80) 1 else 2

    @JvmStatic
    fun getWordCount(text: String?): Int {
        val halves = text?.sumOf { halves(it) } ?: 0
        return (halves + 1) / 2
    }

    /** The length of the longest start of [text] that is at most [maxCount] words. */
    @JvmStatic
    fun getCutIndex(text: String?, maxCount: Int): Int {
        if (text == null) return 0
        var halves = 0
        for (i in text.indices) {
            halves += halves(text[i])
            if (halves > maxCount * 2) return i
        }
        return text.length
    }
}
