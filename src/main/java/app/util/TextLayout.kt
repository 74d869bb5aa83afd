/*
 * Counts how many lines this spannable text wraps into at maxWidth with the given paint. It builds
 * a StaticLayout over the whole text, using the builder on API 23 and up and the older constructor
 * below that.
 */
package app.util

import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint

fun SpannableString.calculateLayoutLines(paint: TextPaint, maxWidth: Int): Int {
    val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        StaticLayout.Builder.obtain(
            this,
            0,
            this@calculateLayoutLines.length,
            paint,
            maxWidth
        ).build()
    } else {
        StaticLayout(
            this,
            paint,
            maxWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
    }
    return layout.lineCount
}
