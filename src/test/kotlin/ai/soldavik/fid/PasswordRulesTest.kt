/*
 * Runs one shared PasswordValidate on inputs just inside and just outside the length limits, and
 * on inputs that lack a letter or a digit, and checks whether validate answers true or false for
 * each.
 */
package ai.soldavik.fid

import ai.soldavik.fid.common.validate.PasswordValidate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The password rules of register, forgot-password and change-password: 6–20 characters, a letter and a digit. */
class PasswordRulesTest {
    private val validate = PasswordValidate()

    @Test
    fun acceptsOnlyPasswordsWithALetterADigitAndSixToTwentyCharacters() {
        assertTrue(validate.validate("abc123"))
        // Two characters plus 18 repeats gives exactly 20, the upper bound; the same prefix with
        // 19 repeats makes 21 and must fail.
        assertTrue(validate.validate("a1" + "x".repeat(18)))
        assertFalse(validate.validate("abc12"))
        assertFalse(validate.validate("a1" + "x".repeat(19)))
        assertFalse(validate.validate("abcdef"))
        assertFalse(validate.validate("123456"))
        assertFalse(validate.validate(null))
    }

    @Test
    fun aHyphenIsNotALetter() {
        // Seven characters with six digits, where only a hyphen stands in for a letter, so it must
        // be rejected.
        assertFalse(validate.validate("123-456"))
    }
}
