/*
 * Checks lenient parsing of ints, doubles and flags from text, with defaults on blank or junk
 * input.
 */
package app.media.file

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Numbers and flags read from server text: blanks, decimals and junk. */
class NumberUtilsTest {

    @Test
    fun intsFromText() {
        assertEquals(42, NumberUtils.parseInt(" 42 "))
        // 3.7 gives 3: it is cut, not rounded to 4.
        assertEquals(3, NumberUtils.parseInt("3.7"))
        assertEquals(7, NumberUtils.toInt(7L))
        assertEquals(110, NumberUtils.parseInt("abc", 110))
        assertEquals(0, NumberUtils.parseInt(null))
        assertEquals(0, NumberUtils.parseInt("NaN"))
    }

    @Test
    fun doublesAndFlags() {
        assertEquals(116.4, NumberUtils.parseDouble("116.4"), 1e-9)
        assertEquals(0.0, NumberUtils.parseDouble(""), 0.0)
        assertTrue(NumberUtils.parseBoolean("1", false))
        assertFalse(NumberUtils.parseBoolean("FALSE", true))
        // Text that is neither a true form nor a false form returns the given default; FALSE shows
        // that matching ignores case.
        assertTrue(NumberUtils.parseBoolean("maybe", true))
    }
}
