/*
 * Turns epoch-millisecond timestamps, birthday strings and raw numbers into display text: relative
 * "time ago" labels, calendar dates, compact counts, file sizes, durations and money. The methods
 * do not call each other and keep no state. Each call builds its own Calendar, SimpleDateFormat or
 * DecimalFormat, so no formatter instance is shared between calls or threads. Date work uses the
 * device's default time zone through Calendar.getInstance(). Most patterns are pinned to
 * Locale.ENGLISH, so digits and separators do not follow the device language. The relative-time
 * methods read their labels from the passed Context's string resources.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object FormatUtils {

    /**
     * 计算生日对应的年龄段
     * @param birth 生日日期（yyyy/MM/dd）
     * @return 年龄段（出生年份的十位数字），解析失败返回 0
     */
    @SuppressLint("SimpleDateFormat")
    fun calculateAgeRange(birth: String): Int {
        // Any parse failure is caught and logged, and 0 is returned instead of an exception. This
        // includes a null from parse that trips the !!.
        return try {
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).parse(birth)!!
            // Keeps the last two digits of the year, then their tens digit: a year ending in 95
            // gives 95 % 100 = 95, then 95 / 10 = 9.
            calendar[Calendar.YEAR] % 100 / 10
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * 根据生日计算年龄
     * @param birth 生日日期（yyyy-MM-dd）
     * @return 年龄（当前年份 - 出生年份 + 1），解析失败返回 0
     */
    @SuppressLint("SimpleDateFormat")
    fun calculateBirthday(birth: String): Int {
        // Only the year fields are compared. Month and day are parsed but ignored, so the result
        // changes at the start of each calendar year, not on the birthday.
        return try {
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(birth)!!
            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            val birthYear = calendar[Calendar.YEAR]
            // Counts the birth year itself as 1, so a birth year 20 years before the current one
            // yields 21.
            currentYear - birthYear + 1
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * @param timestamp 时间戳
     * @return 从时间戳所在的那天到今天经过的天数（含当天）
     */
    fun convertTimestampToDays(timestamp: Long): Long {
        // Both calendars are truncated to local midnight, so the time of day on either side cannot
        // change the count.
        val timestampCalendar = Calendar.getInstance()
        timestampCalendar.timeInMillis = timestamp
        timestampCalendar[Calendar.HOUR_OF_DAY] = 0
        timestampCalendar[Calendar.MINUTE] = 0
        timestampCalendar[Calendar.SECOND] = 0
        timestampCalendar[Calendar.MILLISECOND] = 0
        val todayCalendar = Calendar.getInstance()
        todayCalendar[Calendar.HOUR_OF_DAY] = 0
        todayCalendar[Calendar.MINUTE] = 0
        todayCalendar[Calendar.SECOND] = 0
        todayCalendar[Calendar.MILLISECOND] = 0
        // Divides by 86,400,000 ms per day using integer division. The +1 makes a timestamp from
        // today return 1 and one from yesterday return 2. A timestamp from tomorrow gives 0.
        return (todayCalendar.timeInMillis - timestampCalendar.timeInMillis) / (1000 * 60 * 60 * 24) + 1
    }

    /**
     * 使用相对时间表示发布时间
     * @param date  发布时间的时间戳
     * @return 相对时间的字符串，例如 3小时前，11/25
     */
    @SuppressLint("SimpleDateFormat", "StringFormatMatches")
    fun formatBookTime(context: Context, date: Long): String {
        // The input is in milliseconds, but the comparison below works in whole seconds.
        val userTimestamp = date / 1000
        val diffSeconds = System.currentTimeMillis() / 1000 - userTimestamp

        // Branches are checked from the smallest threshold up, so each one implies the earlier
        // ones failed. For example, 5,400 s (90 minutes) lands in the hours branch and shows 5400
        // / 3600 = 1. A future timestamp gives a negative difference and lands in the first
        // branch.
        val relativeTime: String = when {
            diffSeconds < 60  -> {
                context.getString(R.string.label_time_just_now)
            }
            diffSeconds < 60 * 60 -> {
                context.getString(R.string.label_time_x_minutes_ago, (diffSeconds / 60).toString())
            }
            diffSeconds < 24 * 60 * 60 -> {
                context.getString(R.string.label_time_x_hours_ago, (diffSeconds / 3600).toString())
            }
            diffSeconds < 7 * 24 * 60 * 60 -> {
                context.getString(R.string.label_time_x_days_ago, (diffSeconds / 86400).toString())
            }
            // Between a week and 365 days the year is left out; anything older shows the full
            // date. Both patterns format the original millisecond value.
            diffSeconds < 365 * 24 * 60 * 60 -> {
                val sdf = SimpleDateFormat("MM/dd", Locale.ENGLISH)
                sdf.format(Date(date))
            }
            else -> {
                val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
                sdf.format(Date(date))
            }
        }

        return relativeTime
    }

    /** A wallet balance with thousands separators, e.g. 12345 as 12,345. */
    fun formatBalance(balance: Long): String = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.ENGLISH)).format(balance)

    /**
     * 格式化数字
     * isDomestic() 为 true 时：1000 转为 1.0K, 1000000 转为 1.0M, 1000000000 转为 1.0B
     * 否则：1000 转为 1.0k, 10000 转为 1.0w
     *
     * @param count 要格式化的数字
     * @return 格式化后的字符串
     */
    fun formatCount(count: Int): String {
        // Reads the application context from the app singleton instead of taking a Context, so the
        // OasisApp instance must exist before this is called.
        val context = OasisApp.getInstance().applicationContext
        // When isDomestic() is true, the steps are thousands, millions and billions. Otherwise
        // anything above 9,999 is shown in ten-thousands with a "w" suffix: 25,000 shows as 2.5w
        // and 1,500 as 1.5k.
        return if (context.isDomestic()) {
            when {
                // %.1f rounds half up to one decimal, so 1,250 gives 1.25 and prints as 1.3K.
                // Locale.ENGLISH keeps the separator a dot.
                count >= 1000000000 -> String.format(Locale.ENGLISH, "%.1fB", count.toFloat() / 1000000000)
                count >= 1000000 -> String.format(Locale.ENGLISH, "%.1fM", count.toFloat() / 1000000)
                count >= 1000 -> String.format(Locale.ENGLISH, "%.1fK", count.toFloat() / 1000)
                else -> count.toString()
            }
        } else {
            when {
                count >= 10000 -> String.format(Locale.ENGLISH, "%.1fw", count.toFloat() / 10000)
                count >= 1000 -> String.format(Locale.ENGLISH, "%.1fk", count.toFloat() / 1000)
                else -> count.toString()
            }
        }
    }

    /**
     * 格式化长整型数字，规则同 formatCount(Int)，但使用应用当前的 Locale
     *
     * @param count 要格式化的数字
     * @return 格式化后的字符串
     */
    fun formatCount(count: Long): String {
        val context = OasisApp.getInstance().applicationContext
        // The thresholds and suffixes match the Int overload. Here, though, String.format uses
        // getLocale(), so the decimal separator follows that locale rather than always being a
        // dot.
        val locale = context.getLocale()
        return if (context.isDomestic()) {
            when {
                count >= 1000000000 -> String.format(locale, "%.1fB", count.toFloat() / 1000000000)
                count >= 1000000 -> String.format(locale, "%.1fM", count.toFloat() / 1000000)
                count >= 1000 -> String.format(locale, "%.1fK", count.toFloat() / 1000)
                else -> count.toString()
            }
        } else {
            when {
                count >= 10000 -> String.format(locale, "%.1fw", count.toFloat() / 10000)
                count >= 1000 -> String.format(locale, "%.1fk", count.toFloat() / 1000)
                else -> count.toString()
            }
        }
    }

    /**
     * 格式化到日期（精确到天 yyyy/MM/dd）
     */
    fun formatDate(date: Long): String = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(Date(date))

    /**
     * 格式化到日期（精确到分 yyyy-MM-dd HH:mm）
     */
    fun formatDateTime2(date: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(Date(date))

    /**
     * 格式化到日期（精确到秒 yyyy-MM-dd HH:mm:ss）
     */
    fun formatDateTime3(date: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date(date))

    /**
     * 格式化日期时间（月-日 时:分）
     */
    fun formatDateTime(date: Long): String = SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH).format(Date(date))

    /**
     * 格式化热度
     * 把热度大于1W的做转化
     * e.g. 13321 -> 1.33w
     */
    fun formatHeat(heat: Int): String {
        // 13,321 / 10,000 = 1.3321, printed with two decimals as 1.33w; 9,999 stays "9999".
        return if (heat >= 10000) {
            String.format(Locale.ENGLISH, "%.2fw", heat.toFloat() / 10000)
        } else {
            heat.toString()
        }
    }

    /**
     * 格式化IM会话的消息时间
     *
     * @param date 时间戳
     * @return 今天 → 时:分；今年 → 月-日 时:分；更早 → 年-月-日 时:分
     */
    @SuppressLint("SimpleDateFormat")
    fun formatImMessageTime(date: Long): String {
        val nowCalendar = Calendar.getInstance()
        val timeCalendar = Calendar.getInstance()
        timeCalendar.timeInMillis = date

        // This is the fallback for timestamps outside the current year. The pattern uses a
        // two-digit year.
        var resultTime = SimpleDateFormat("yy-MM-dd HH:mm", Locale.ENGLISH).format(Date(date))

        // DAY_OF_YEAR is compared only when the years match. A difference of 0 means today and
        // shows only hours and minutes; any other day this year also shows month and day.
        if (timeCalendar[Calendar.YEAR] == nowCalendar[Calendar.YEAR]) {
            resultTime = when (timeCalendar[Calendar.DAY_OF_YEAR] - nowCalendar[Calendar.DAY_OF_YEAR]) {
                0 -> {  // 今天
                    SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date(date))
                }
                else -> {
                    SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH).format(Date(date))
                }
            }
        }
        return resultTime
    }

    /**
     * 格式化查看信的时间
     *
     * @param date 时间戳
     * @return 今天 → 今天 10:00；昨天 → 昨天 14:00；其他 → 11/26/ 16:00
     */
    @SuppressLint("SimpleDateFormat")
    fun formatMessageTime(date: Long): String {
        val nowCalendar = Calendar.getInstance()
        val timeCalendar = Calendar.getInstance()
        timeCalendar.timeInMillis = date

        // The M/d/ pattern has no zero padding and ends with a slash, so month 3, day 5 renders as
        // "3/5/". It is also used for other years, which therefore show no year.
        var resultTime = SimpleDateFormat("M/d/", Locale.ENGLISH).format(Date(date))

        if (timeCalendar[Calendar.YEAR] == nowCalendar[Calendar.YEAR]) {
            // A difference of -1 means yesterday. Yesterday in the previous year fails the year
            // check and shows the date instead. The two labels are fixed text, not string
            // resources.
            resultTime = when (timeCalendar[Calendar.DAY_OF_YEAR] - nowCalendar[Calendar.DAY_OF_YEAR]) {
                0 -> {  // 今天
                    "今天"
                }
                -1 -> {  // 昨天
                    "昨天"
                }
                else -> {
                    SimpleDateFormat("M/d/", Locale.ENGLISH).format(Date(date))
                }
            }
        }

        var resultTimeHM = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date(date))

        // Hours and minutes are always appended after a space, e.g. "昨天 14:00" or "3/5/ 09:07".
        return "$resultTime $resultTimeHM"
    }

    /**
     * 进行钱格式化
     * 保留两位小数（向下取整），整数部分最多保留三位、至少一位
     * @param value 钱数
     * @return 格式化后的字符串
     */
    fun formatMoney(value: BigDecimal): String {
        // With maximumIntegerDigits at 3, DecimalFormat drops higher integer digits, so 1234.567
        // formats as 234.56. With minimumIntegerDigits at 1, 0.5 becomes 0.50 rather than .50.
        // RoundingMode.DOWN truncates, so 9.999 gives 9.99.
        val formatter = DecimalFormat("###.00", DecimalFormatSymbols(Locale.ENGLISH))
        formatter.roundingMode = RoundingMode.DOWN
        formatter.maximumIntegerDigits = 3
        formatter.minimumIntegerDigits = 1
        return formatter.format(value)
    }

    /**
     * 传入一个时间戳，返回相对的发布时间，例如 3小时前，11/25/
     */
    @SuppressLint("SimpleDateFormat", "StringFormatMatches")
    fun formatStatusTime(context: Context, date: Long): String {
        // Uses the same thresholds as formatBookTime. Only the within-a-year pattern differs: it
        // adds a slash after the day.
        val userTimestamp = date / 1000
        val diffSeconds = System.currentTimeMillis() / 1000 - userTimestamp

        val relativeTime: String = when {
            diffSeconds < 60  -> {
                context.getString(R.string.label_time_just_now)
            }
            diffSeconds < 60 * 60 -> {
                context.getString(R.string.label_time_x_minutes_ago, (diffSeconds / 60).toString())
            }
            diffSeconds < 24 * 60 * 60 -> {
                context.getString(R.string.label_time_x_hours_ago, (diffSeconds / 3600).toString())
            }
            diffSeconds < 7 * 24 * 60 * 60 -> {
                context.getString(R.string.label_time_x_days_ago, (diffSeconds / 86400).toString())
            }
            diffSeconds < 365 * 24 * 60 * 60 -> {
                val sdf = SimpleDateFormat("MM/dd/", Locale.ENGLISH)
                sdf.format(Date(date))
            }
            else -> {
                val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
                sdf.format(Date(date))
            }
        }
        return relativeTime
    }

    /**
     * 格式化 音视频时长
     * */
    fun formatTime(time: Long): String
            = String.format(Locale.ENGLISH, "%02d:%02d", time / 60000, time / 1000 % 60)

    /**
     * 获取文件的占用空间大小
     * */
    fun formatSize(size: Long): String {
        // Uses binary units: 1,536 bytes is 1536 / 1024 = 1.50KB, and sizes of 1,073,741,824 and
        // up switch to GB. Below 1,024 the raw count is followed by "Bytes" with no space.
        return when {
            size >= 1073741824 -> String.format(Locale.ENGLISH, "%.2fGB", size / 1073741824.0F)
            size >= 1048576 -> String.format(Locale.ENGLISH, "%.2fMB", size / 1048576.0F)
            size >= 1024 -> String.format(Locale.ENGLISH, "%.2fKB", size / 1024.0F)
            else -> "${size}Bytes"
        }
    }

    /**
     * 格式化字数
     * 大于等于 10000 时显示为 (count / 1000) 加 k
     * */
    fun formatWordCount(count: Int): String = when {
        // Integer division drops the remainder, so 12,345 shows as 12k and 10,999 as 10k. Smaller
        // counts print unchanged.
        count >= 10000 -> String.format(Locale.ENGLISH, "%dk", count / 1000)
        else           -> "$count"
    }

}
