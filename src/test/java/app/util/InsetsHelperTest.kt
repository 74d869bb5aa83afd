/*
 * Checks two InsetsHelper helpers. limitInput keeps at most the given number of characters and
 * counts a surrogate-pair emoji as one. isSameDay compares local calendar days.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class InsetsHelperTest {

    @Test
    fun limitInputCutsAtTheLimitWithoutSplittingAnEmoji() {
        assertEquals("abc", InsetsHelper.limitInput("abc", 32))
        assertEquals("ab", InsetsHelper.limitInput("abcd", 2))
        // The emoji is two chars, yet a limit of 2 keeps "a" plus the whole pair and drops only
        // "b".
        assertEquals("a\uD83D\uDE00", InsetsHelper.limitInput("a\uD83D\uDE00b", 2))
    }

    @Test
    fun sameDayIsTheLocalCalendarDay() {
        // Calendar months are zero-based, so 4 is May; a matching month and day in another year
        // still fails.
        val morning = Calendar.getInstance().apply { set(2024, 4, 6, 0, 1) }.time
        val night = Calendar.getInstance().apply { set(2024, 4, 6, 23, 59) }.time
        val nextDay = Calendar.getInstance().apply { set(2024, 4, 7, 0, 1) }.time
        val nextYear = Calendar.getInstance().apply { set(2025, 4, 6, 12, 0) }.time
        assertTrue(InsetsHelper.isSameDay(morning, night))
        assertFalse(InsetsHelper.isSameDay(night, nextDay))
        assertFalse(InsetsHelper.isSameDay(morning, nextYear))
    }
}
