/*
 * Offers a dialog, at most once every three days, that invites the user to add a daily reminder to
 * the system calendar. popSignInCalendarIfNeeded is the entry point: it checks the last-offer day
 * kept in KVUtils, skips if a matching event for tomorrow evening already exists, then shows the
 * dialog and records the day. Accepting the dialog leads to tryAddCalendar, which asks for
 * calendar permission when needed. It then calls addCalendar, which writes the event through the
 * calendar provider, or hands it to a calendar app through an insert intent if that write fails.
 */
package app.signin

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.CalendarContract
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welsabex.app.log.Logger
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import app.util.ToastUtils
import com.welsabex.base.activity.BaseActivity
import com.app.base.kv.KVUtils
import java.util.Calendar
import java.util.TimeZone

/**
 * 用来处理签到日历功能, 唤醒流程
 */
object SignInCalendar {

    const val TAG = "SignInCalendar"

    /**
     * Both permissions must already be granted before the provider write is attempted without
     * asking.
     */
    private val calendarPermissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    private const val KEY_LAST_SIGN_IN_CALENDAR = "key_last_sign_in_calendar"

    fun popSignInCalendarIfNeeded(baseActivity: BaseActivity) {
        // 首先确认上次提示是否在三天之前, 这里的天数是粗糙的日期计算, 精度不保证
        val now = System.currentTimeMillis().let {
            // Dividing by a day's milliseconds and multiplying back floors the time to midnight
            // UTC rather than local midnight, which is why the day count is only approximate.
            return@let it / (24 * 60 * 60 * 1000L) * (24 * 60 * 60 * 1000L)
        }
        // Defaults to 0 when no offer was ever recorded, so the gap is huge and the three-day
        // check passes.
        val lastSignInCalendar = KVUtils.getLong(KEY_LAST_SIGN_IN_CALENDAR, 0).let {
            return@let it / (24 * 60 * 60 * 1000L) * (24 * 60 * 60 * 1000L)
        }
        // Example: today floors to day 20 and the last offer to day 18, a gap of 2 days, so the
        // method returns; on day 21 the gap is 3 days and the flow continues.
        if (now - lastSignInCalendar < (3 * 24 * 60 * 60 * 1000L)) {
            Logger.tag(TAG).debug("sign-in calendar within 3 days, last day: $lastSignInCalendar, now: $now")
            return // 未超过三天
        }

        // 然后确认日历里是否已经存在了唤醒事项
        val nextTime = Calendar.getInstance().run {
            set(Calendar.HOUR_OF_DAY, 19)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // The result is tomorrow at 19:00:00.000 in the device's local time zone; because add
            // runs after the fields are set, month and year boundaries roll over correctly.
            add(Calendar.DATE, 1)
            timeInMillis
        }
        // The reminder spans one hour, from 19:00 to 20:00.
        val endTime = nextTime + 60 * 60 * 1000
        if (signInCalendarExists(baseActivity, nextTime, endTime)) {
            Logger.tag(TAG).debug("sign-in calendar already exists with next: $nextTime, end: $endTime")
            return // 日历已存在唤醒事项
        }

        Logger.tag(TAG).debug("sign-in calendar try add with next: $nextTime, end: $endTime")
        popSignInCalendar(baseActivity, nextTime, endTime) // 尝试添加唤醒事项

        // The day is stored as soon as the dialog is shown, whether the user accepts, cancels or
        // nothing ends up added, so the next offer waits at least three more days.
        KVUtils.putLong(KEY_LAST_SIGN_IN_CALENDAR, now) // 记录下本次提示日历的时间
    }

    private fun popSignInCalendar(
        baseActivity: BaseActivity,
        nextTime: Long,
        endTime: Long
    ) {
        val dialog = Dialog(baseActivity, R.style.AppDialogFullscreen)
        dialog.setContentView(R.layout.dialog_signin_calendar)
        dialog.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.btn_set).setOnClickListener {
            dialog.dismiss()

            tryAddCalendar(baseActivity, nextTime, endTime)
        }
        // The dialog can only be closed through its two buttons, and both of them dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun areCalendarPermissionsGranted(activity: BaseActivity): Boolean {
        calendarPermissions.forEach {
            val result = ContextCompat.checkSelfPermission(activity, it)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun signInCalendarExists(baseActivity: BaseActivity, nextTime: Long, endTime: Long): Boolean {
        // Without read permission the lookup is skipped and false is returned, so the dialog is
        // still shown even if the event already exists.
        if (ContextCompat.checkSelfPermission(baseActivity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            Logger.tag(TAG).debug("sign-in calendar permission NOT granted")
            return false
        }

        // Matches events lying entirely within the start and end window whose title equals the
        // string addCalendar writes, so both places must build the title the same way for the
        // duplicate check to work.
        val existsCursor = OasisApp.getInstance().contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND),
            "(${CalendarContract.Events.DTSTART} >= ? AND ${CalendarContract.Events.DTEND} <= ?) AND ${CalendarContract.Events.TITLE} = ?",
            arrayOf(nextTime.toString(), endTime.toString(), baseActivity.getString(R.string.msg_calendar_title) + " $calendarScheme"),
            null
        )
        Logger.tag(TAG).debug("signInCalendarExists count: ${existsCursor?.count}")
        // A null cursor counts as no match.
        val exists = (existsCursor?.count ?: 0) > 0 // 存在
        existsCursor?.close()
        return exists
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun tryAddCalendar(activity: BaseActivity, nextTime: Long, endTime: Long) {
        // 检查权限
        if (areCalendarPermissionsGranted(activity)) {
            addCalendar(activity, nextTime, endTime)
        } else {
            // Below API level 23 calendar permissions are granted at install time, so the event is
            // added directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only write permission is requested here; if the user denies it, nothing is added
                // and no message is shown.
                activity.requestPermission(Manifest.permission.WRITE_CALENDAR) { granted ->
                    if (granted) {
                        addCalendar(activity, nextTime, endTime)
                    }
                }
            } else { // 低于23版本认为有权限
                addCalendar(activity, nextTime, endTime)
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun addCalendar(activity: BaseActivity, dtStart: Long, dtEnd: Long) {
        val event = activity.getString(R.string.msg_calendar_title) + " $calendarScheme"
        val description = activity.getString(R.string.msg_calendar_content)

        // 先调用provider方式
        val values = ContentValues()
        values.put(CalendarContract.Events.DTSTART, dtStart)
        values.put(CalendarContract.Events.DTEND, dtEnd)
        values.put(CalendarContract.Events.TITLE, event)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.CALENDAR_ID, 1)
        values.put(CalendarContract.Events.ALL_DAY, 0)
        values.put(CalendarContract.Events.HAS_ALARM, 1)
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        // This iCalendar rule repeats the event once a day for seven occurrences, counted from
        // dtStart.
        values.put(CalendarContract.Events.RRULE, "FREQ=DAILY;COUNT=7")
        values.put(CalendarContract.Events.CUSTOM_APP_URI, "welsabex:///dailyTask")
        values.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, OasisApp.getInstance().packageName)
        val resolver = OasisApp.getInstance().applicationContext.contentResolver
        val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values)

        // A null uri means the provider insert failed, so the same fields are passed to a calendar
        // app through the standard insert intent.
        if (uri == null) { // 插入失败时, 改用intent的方式添加calendar
            Logger.tag(TAG).debug("addCalendar failure: $uri, and will try intent mode")
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dtStart)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, dtEnd)
                .putExtra(CalendarContract.Events.TITLE, event)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .putExtra(CalendarContract.Events.ALL_DAY, 0)
                .putExtra(CalendarContract.Events.HAS_ALARM, 1)
                .putExtra(CalendarContract.Events.RRULE, "FREQ=DAILY;COUNT=7")
                .putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                .putExtra(CalendarContract.Events.CUSTOM_APP_URI, "welsabex:///dailyTask")
                .putExtra(CalendarContract.Events.CUSTOM_APP_PACKAGE, OasisApp.getInstance().packageName)
            // The intent is started only when some activity can handle it; a missing handler and
            // an exception while starting both end in the same no-app toast.
            if (intent.resolveActivity(activity.packageManager) != null) {
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort(activity, R.string.msg_calendar_no_app)
                }
            } else {
                ToastUtils.showShort(activity, R.string.msg_calendar_no_app)
            }
        } else { // 成功
            // Only the provider path shows the success toast.
            Logger.tag(TAG).debug("addCalendar success: $uri")
            ToastUtils.showShort(activity, R.string.msg_set_calendar_success)
        }
    }

    /**
     * This value is appended to the title both when writing and when searching, so changing it
     * stops earlier events from matching signInCalendarExists.
     */
    private const val calendarScheme = "https://calendar-link.example/daily"

}
