// Stand-in for SpEditTool's BreakableSpan (JitPack only, not served here): a span that can tell when its text was broken.
package com.sunhapper.x.spedit.mention.span

import android.text.Spannable

interface BreakableSpan {
    fun isBreak(spannable: Spannable): Boolean
}
