/*
 * Pins StringUtils' helpers on fixed inputs: display length, allowed characters, server id and
 * flag strings, and hashing.
 */
package app.core.base.utils.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void nicknameLengthCountsWideCharactersTwice() {
        assertEquals(3, StringUtils.getLength("abc"));
        // Each Chinese character counts 2 and each ASCII character 1: 2 + 2 + 1 + 1 = 6.
        assertEquals(6, StringUtils.getLength("小红a1"));
        assertEquals(0, StringUtils.getLength(null));
    }

    @Test
    public void nicknameAllowsLettersDigitsChineseAndTheConfiguredMarks() {
        assertTrue(StringUtils.isAllowedText("小红Amy7", "·"));
        assertTrue(StringUtils.isAllowedText("小红·Amy", "·"));
        // With no extra marks allowed, the middle dot is refused.
        assertFalse(StringUtils.isAllowedText("小红·Amy", ""));
        // A space is refused, because it is neither a letter, a digit, Chinese nor a configured
        // mark.
        assertFalse(StringUtils.isAllowedText("a b", "·"));
    }

    @Test
    public void idsAndFlagsFromServerStrings() {
        // Both 0 and the literal text null count as a missing id.
        assertTrue(StringUtils.isIdNull("0"));
        assertTrue(StringUtils.isIdNull("null"));
        assertTrue(StringUtils.check("1024"));
        // Upper-case TRUE and 1 are accepted as true, but yes is not.
        assertTrue(StringUtils.isTrue("TRUE"));
        assertTrue(StringUtils.isTrue("1"));
        assertFalse(StringUtils.isTrue("yes"));
    }

    @Test
    public void hashIsLowerCaseMd5Hex() {
        // The expected value is the 32-character lower-case hex digest of abc.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtils.hash("abc"));
    }
}
