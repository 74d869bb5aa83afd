/*
 * Shows a mentioned user as a blue "@nickname" and detects when edits change that text.
 * toSpannable attaches a color span and this object over the mention. isBreak later compares the
 * spanned range with the expected text and drops the color once they differ.
 */
package app.at

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.teltavik.tars.idl.generated.novel.UserBase
import com.sunhapper.x.spedit.mention.span.BreakableSpan
import com.sunhapper.x.spedit.mention.span.IntegratedBgSpan

class AtUserSpan(
        private val user: UserBase
) : BreakableSpan, AtDataSpan, IntegratedBgSpan {

    override var isShow: Boolean = false

    private fun buildDisplayText(): CharSequence {
        return "@${user.nickName}"
    }

    /**
     * Both spans use SPAN_INCLUSIVE_EXCLUSIVE, so text inserted before the mention joins the span
     * and text typed after it does not. The trailing space stays outside both spans.
     */
    fun toSpannable(): Spannable {
        val color = ForegroundColorSpan(Color.rgb(67, 131, 255))
        foregroundSpan = color
        val value = SpannableString(buildDisplayText()).apply {
            setSpan(color, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(this@AtUserSpan, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return SpannableStringBuilder().append(value).append(" ")
    }

    private var foregroundSpan: Any? = null

    fun getUser(): UserBase {
        return user
    }

    override var bgSpan: BackgroundColorSpan? = null

    override fun isBreak(spannable: Spannable): Boolean {
        var start = spannable.getSpanStart(this)
        var end = spannable.getSpanEnd(this)
        val ret = if (start >= 0 && end >= 0) {
            spannable.subSequence(start, end).toString() != buildDisplayText().toString()
        } else {
            false
        }
        if (ret) {
            foregroundSpan?.also {
                spannable.removeSpan(it)
                foregroundSpan = null
            }
        }
        return ret
    }

    override fun toString(): String {
        return "AtUser{name=${user.nickName}}, hash:${hashCode()}"
    }
}
