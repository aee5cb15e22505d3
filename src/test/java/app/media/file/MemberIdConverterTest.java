/*
 * Checks conversion between numeric uids and member id texts, including blanks, non-digits and
 * values beyond the int range.
 */
package app.media.file;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MemberIdConverterTest {

    @Test
    public void numericIdsRoundTripAndOthersHaveNoUid() {
        // Surrounding spaces are trimmed before parsing.
        assertEquals(12345, MemberIdConverter.toUid(" 12345 ", MemberIdConverter.IdType.MEMBER));
        assertEquals("12345", MemberIdConverter.convert(12345, MemberIdConverter.IdType.MEMBER));
        assertEquals("678", MemberIdConverter.decode("678", MemberIdConverter.Type.MEMBER));
        assertEquals(0, MemberIdConverter.convert("a1b2", MemberIdConverter.IdType.MEMBER));
        // 99999999999 exceeds the int maximum of 2147483647, so it gives 0, just as non-numeric
        // text does.
        assertEquals(0, MemberIdConverter.toUid("99999999999", MemberIdConverter.IdType.MEMBER));
        assertEquals("", MemberIdConverter.toMemberId(0, MemberIdConverter.IdType.MEMBER));
        assertEquals("", MemberIdConverter.decode(null, MemberIdConverter.Type.MEMBER));
    }
}
