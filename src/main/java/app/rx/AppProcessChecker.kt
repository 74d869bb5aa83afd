package app.rx

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/** What the installed build is: its channel, version and kind. */
object AppProcessChecker {
    private const val META_CHANNEL = "CHANNEL"

    /** The distribution channel, from the manifest's meta-data CHANNEL ("" when absent). */
    fun channel(context: Context): String {
        // Without GET_META_DATA, metaData would be null.
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString(META_CHANNEL) ?: ""
    }

    /**
     * A missing versionName gives "".
     */
    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * getLongVersionCode includes the major version where the platform has one.
     */
    fun versionCode(context: Context): Long =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** A snapshot build is one whose version name says so, e.g. "1.2.0-SNAPSHOT". */
    fun isSnapshot(context: Context): Boolean = versionName(context).contains("SNAPSHOT")
}
