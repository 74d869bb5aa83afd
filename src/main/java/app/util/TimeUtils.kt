/*
 * Checks whether a millisecond timestamp falls on today's calendar date in the default time zone.
 */
package app.util

import java.util.Date

object TimeUtils {
    fun isToday(currentMillis: Long): Boolean {
        val timeDate = Date(currentMillis)
        val current = Date()
        return timeDate.year == current.year
                && timeDate.month == current.month
                && timeDate.date == current.date
    }
}
