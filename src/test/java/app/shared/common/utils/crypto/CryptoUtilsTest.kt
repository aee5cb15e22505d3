/*
 * Checks CryptoUtils for member ids in both directions. A numeric uid encrypts to a code starting
 * with 'm', and that code decrypts, decodes and rebuilds from the int to the same values. A code
 * of another key type gives null. Null, empty, negative, malformed or out-of-range input gives
 * null or falls back.
 */
package app.shared.common.utils.crypto

import app.shared.common.utils.crypto.CryptoUtils.CryptoKeyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A member's RTC uid and its coded id turn into each other, and nothing else passes as either. */
class CryptoUtilsTest {

    @Test
    fun uidAndCodeRoundTrip() {
        // The code's first character must be 'm' for the MEMBER kind. toKey(1024) must rebuild
        // exactly this string, so the same uid always gives the same code.
        val code = CryptoUtils.encrypt("1024", CryptoKeyType.MEMBER)
        assertEquals('m', code[0])
        assertEquals("1024", CryptoUtils.decrypt(code, CryptoKeyType.MEMBER))
        assertEquals(1024, CryptoUtils.decodeId(code, CryptoKeyType.MEMBER))
        assertEquals(code, CryptoUtils.toKey(1024, CryptoKeyType.MEMBER))
        // Neighbouring uids must not collide: 1025 gives a different code than 1024.
        assertNotEquals(code, CryptoUtils.encrypt("1025", CryptoKeyType.MEMBER))
    }

    @Test
    fun kindsDoNotMix() {
        // The !! fails the test at once if encoding a numeric string for ROOM returns null.
        val roomCode = CryptoUtils.encode("1024", CryptoKeyType.ROOM)!!
        assertNull(CryptoUtils.decode(roomCode, CryptoKeyType.MEMBER))
    }

    @Test
    fun invalidInputGivesNothing() {
        assertNull(CryptoUtils.decrypt(null, CryptoKeyType.MEMBER))
        assertNull(CryptoUtils.decrypt("", CryptoKeyType.MEMBER))
        assertNull(CryptoUtils.decrypt("-5", CryptoKeyType.MEMBER))
        assertNull(CryptoUtils.decrypt("m!!", CryptoKeyType.MEMBER))
        // Twenty digits lie beyond Int range, so this is the overflow case. The next two lines
        // show the lenient fallbacks: decodeId gives 0, and encrypt returns non-numeric input
        // unchanged.
        assertNull(CryptoUtils.decrypt("99999999999999999999", CryptoKeyType.MEMBER))
        assertEquals(0, CryptoUtils.decodeId("hello", CryptoKeyType.MEMBER))
        assertEquals("hello", CryptoUtils.encrypt("hello", CryptoKeyType.MEMBER))
    }
}
