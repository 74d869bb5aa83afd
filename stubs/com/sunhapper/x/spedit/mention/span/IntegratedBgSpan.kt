// Stand-in for SpEditTool's IntegratedBgSpan (JitPack only, not served here): a span that carries its own background highlight.
package com.sunhapper.x.spedit.mention.span

import android.text.style.BackgroundColorSpan

interface IntegratedBgSpan {
    var isShow: Boolean
    var bgSpan: BackgroundColorSpan?
}
