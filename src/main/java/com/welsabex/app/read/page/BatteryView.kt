package com.welsabex.app.read.page

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A tip in a page's header or footer: the chapter title, the page number or the time. */
class BatteryView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
