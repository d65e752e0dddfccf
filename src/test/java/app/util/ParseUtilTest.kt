/*
 * Checks ParseUtil. parseDigits reads an end-exclusive range, so indices 1 to 5 of T2024- give
 * 2024, and it rejects non-digits. isCharAt is false at an index past the end.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ParseUtilTest {
    @Test
    fun parseDigitsReadsTheRange() = assertEquals(2024, ParseUtil.parseDigits("T2024-", 1, 5))

    @Test(expected = NumberFormatException::class)
    fun parseDigitsRejectsANonDigit() {
        ParseUtil.parseDigits("1x", 0, 2)
    }

    @Test
    fun isCharAtIsFalsePastTheEnd() {
        assertTrue(ParseUtil.isCharAt("12:30", 2, ':'))
        assertFalse(ParseUtil.isCharAt("12", 2, ':'))
    }
}
