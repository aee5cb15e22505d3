/*
 * Pins TextLengthUtils' word count and cut index with worked strings.
 */
package app.base.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** The profile editors' word limit: a Chinese character is a word, two ASCII characters make one. */
class TextLengthUtilsTest {

    @Test
    fun countsChineseWholeAndAsciiHalf() {
        assertEquals(0, TextLengthUtils.getWordCount(null))
        assertEquals(2, TextLengthUtils.getWordCount("你好"))
        assertEquals(1, TextLengthUtils.getWordCount("ab"))
        // Three ASCII characters are one and a half words and count as 2, so a leftover half
        // rounds up.
        assertEquals(2, TextLengthUtils.getWordCount("abc"))
        assertEquals(3, TextLengthUtils.getWordCount("你好a"))
    }

    @Test
    fun cutKeepsTheLongestStartWithinTheLimit() {
        assertEquals(2, TextLengthUtils.getCutIndex("你好吗", 2))
        // Two words allow four ASCII characters, so the cut index is 4.
        assertEquals(4, TextLengthUtils.getCutIndex("abcdef", 2))
        // a (half) plus 你 (one) plus b (half) makes exactly 2 words, so all three characters are
        // kept.
        assertEquals(3, TextLengthUtils.getCutIndex("a你b", 2))
        // A text under the limit keeps its full length.
        assertEquals(2, TextLengthUtils.getCutIndex("ab", 5))
    }
}
