package lib.app.feature.auth.util.check

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The ID card number check of the real-name authentication form. */
class IdCardValidatorTest {

    @Test
    fun acceptsNumbersWithTheirCheckCharacter() {
        assertTrue(IdCardValidator.isValid("11010519491231002X"))
        assertTrue(IdCardValidator.isValid("11010519491231002x"))
        assertTrue(IdCardValidator.isValid(" 440304199003071010 "))
    }

    @Test
    fun refusesWrongCheckLengthOrDate() {
        assertFalse(IdCardValidator.isValid("110105194912310021"))
        assertFalse(IdCardValidator.isValid("11010519491231002"))
        assertFalse(IdCardValidator.isValid("1101051949123100AX"))
        // 30 February, though its check character is right
        assertFalse(IdCardValidator.isValid("110105194902300020"))
        assertFalse(IdCardValidator.isValid(null))
    }
}
