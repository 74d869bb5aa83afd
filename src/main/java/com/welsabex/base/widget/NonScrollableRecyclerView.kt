package com.welsabex.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView laid out at the full height of its items, for use inside a scrolling parent.
 */
open class NonScrollableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RecyclerView(context, attrs, defStyle) {

    init {
        // Nested scrolling is off so the scrolling parent does all the scrolling.
        isNestedScrollingEnabled = false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // AT_MOST with a huge height lets it grow to all its items; shifting by two keeps the size
        // clear of the mode bits of a MeasureSpec.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
