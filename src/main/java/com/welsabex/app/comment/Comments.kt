/*
 * Wraps comment and reply records so their display text is built once as styled spans, with user
 * names made clickable and routed to a callback. Callers set the callbacks and flags, then call
 * prepare with a context and a night-theme flag. prepare runs the subclass's doPrepare only on the
 * first call unless forced, then marks the wrapper prepared. CommentWrapper builds body text, a
 * time line and, when replies are exposed, up to MAX_EXPOSED_SUBCOMMENTS reply lines;
 * SubCommentWrapper builds one reply body and its time line. Body text is cached across forced
 * runs, while the time line is rebuilt on every run.
 */
package com.welsabex.app.comment

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.Keep
import app.at.AtUserHelper
import app.common.VipUtils
import app.util.FormatUtils
import app.util.InsetsHelper
import com.welsabex.base.span.CenteredImageSpan
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.SubComment
import com.welsabex.app.R

interface Comments {

    companion object {

        /**
         * Caps the reply lines CommentWrapper builds: the check follows each add, so a comment
         * with five replies yields exactly two lines.
         */
        const val MAX_EXPOSED_SUBCOMMENTS = 2
    }

    @Keep
    class CommentExtra {

        @Keep
        class Size {
            var h: Int = 0
            var w: Int = 0
        }

        var size: Size? = null
    }

    abstract class BaseWrapper {
        /**
         * Set only after doPrepare returns, so if doPrepare throws, the next prepare call runs it
         * again.
         */
        var prepared: Boolean = false
        /**
         * Receives this wrapper and the clicked user's uid; while null, taps on names do nothing.
         */
        var onOpenUser: ((BaseWrapper, Long) -> Unit)? = null
        var onOpenComment: ((BaseWrapper, Comment) -> Unit)? = null

        /**
         * Passing force reruns doPrepare, but fields that doPrepare caches when non-null keep
         * their first result, so only the unconditionally rebuilt parts change.
         */
        fun prepare(context: Context, force: Boolean = false, nightTheme: Boolean = false) {
            if (prepared && !force) return
            doPrepare(context, nightTheme)
            prepared = true
        }

        abstract fun doPrepare(context: Context, nightTheme: Boolean)
    }

    class CommentWrapper(val comment: Comment) : BaseWrapper() {

        /**
         * Built once; a null comment content is treated as an empty string and trimmed before
         * AtUserHelper turns it into spans.
         */
        var textContentSpannableString: SpannableString? = null
        var extraSpannableString: SpannableStringBuilder? = null
        /**
         * Must be true before prepare for reply lines to be built; while false,
         * subCommentsSpannableStrings is left as it was, which is null before any exposed run.
         */
        var subCommentsExposed = false

        /**
         * Null until built; otherwise holds one builder per reply in order, at most
         * MAX_EXPOSED_SUBCOMMENTS entries.
         */
        var subCommentsSpannableStrings: List<SpannableStringBuilder>? = null

        override fun doPrepare(context: Context, nightTheme: Boolean) {
            //生成文字内容
            if (null == textContentSpannableString) {
                textContentSpannableString = AtUserHelper.createCommentText(context, (comment.content ?: "").trim(), null)
            }
            //生成中间的额外信息
            val extraBuilder = SpannableStringBuilder()
            // Rebuilt on every run, unlike the body, so a forced prepare refreshes the time text.
            extraBuilder.append(FormatUtils.formatStatusTime(context, comment.createTime))
            extraSpannableString = extraBuilder


            if (subCommentsExposed) {
                // With no replies the list field is not touched, so it keeps any earlier value.
                if (comment.subComments.isNotEmpty()) {
                    val subCommentsSpannableStrings = mutableListOf<SpannableStringBuilder>()

                    // Night mode uses the same gray at alpha 115 of 255, roughly 45 percent
                    // opaque; day mode is fully opaque.
                    val linkColor: Int = if (nightTheme) {
                        Color.argb(115, 0x88, 0x88, 0x88)
                    } else {
                        Color.rgb(0x88, 0x88, 0x88)
                    }

                    for (item in comment.subComments) {
                        val subBuilder = SpannableStringBuilder()

                        // Each reply line reads author, optional badge, colon, optional "@target"
                        // with badge, then content, e.g. "Ann: @Bo hi".
                        val authorSpannableString = SpannableString(item.user.nickName)
                        // The click forwards the author's uid to onOpenUser; the draw-state
                        // override removes the underline and applies linkColor.
                        authorSpannableString.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onOpenUser?.invoke(this@CommentWrapper, item.user.uid)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.color = linkColor
                            }

                        }, 0, authorSpannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        subBuilder.append(authorSpannableString)
                        //会员图标
                        if (!VipUtils.isExpire(item.user)) {
                            subBuilder.append(" ")
                            val rightImageDrawable = if (VipUtils.isYearMember(item.user)) {
                                // Year members get the year icon; others get the normal member
                                // icon.
                                InsetsHelper.getDrawable(context, VipUtils.getYearMemberIcon())!!
                            } else {
                                InsetsHelper.getDrawable(context, R.drawable.ic_member_normal)!!
                            }
                            // Bounds are set to the intrinsic size so the image span has a
                            // non-zero area to draw in.
                            rightImageDrawable.setBounds(0, 0, rightImageDrawable.intrinsicWidth, rightImageDrawable.intrinsicHeight)
                            val span = CenteredImageSpan(rightImageDrawable)
                            // Start length-1 and end length span exactly the space just appended.
                            subBuilder.setSpan(span, subBuilder.length - 1, subBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        // The colon is tinted to match the names.
                        val semiSpannableString = SpannableString(": ")
                        semiSpannableString.setSpan(ForegroundColorSpan(linkColor), 0, semiSpannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        subBuilder.append(semiSpannableString)

                        // A non-null toUser marks a reply addressed to someone, which adds the "@"
                        // and a clickable target name.
                        if (null != item.toUser) {
                            val atSpannableString = SpannableString("@")
                            atSpannableString.setSpan(ForegroundColorSpan(linkColor), 0, atSpannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            subBuilder.append(atSpannableString)

                            val authorSpannableString2 = SpannableString(item.toUser.nickName)
                            authorSpannableString2.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    onOpenUser?.invoke(this@CommentWrapper, item.toUser.uid)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.isUnderlineText = false
                                    ds.color = linkColor
                                }

                            }, 0, authorSpannableString2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            subBuilder.append(authorSpannableString2)

                            if (!VipUtils.isExpire(item.toUser)) {
                                subBuilder.append(" ")
                                val rightImageDrawable = if (VipUtils.isYearMember(item.toUser)) {
                                    InsetsHelper.getDrawable(context, VipUtils.getYearMemberIcon())!!
                                } else {
                                    InsetsHelper.getDrawable(context, R.drawable.ic_member_normal)!!
                                }
                                rightImageDrawable.setBounds(0, 0, rightImageDrawable.intrinsicWidth, rightImageDrawable.intrinsicHeight)
                                val span = CenteredImageSpan(rightImageDrawable)
                                subBuilder.setSpan(span, subBuilder.length - 1, subBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }

                            // Separates the target name (or its badge) from the content.
                            subBuilder.append(SpannableString(" "))
                        }

                        subBuilder.append(item.content)

                        subCommentsSpannableStrings.add(subBuilder)

                        // The check runs after the add, so the loop stops once the second line is
                        // stored.
                        if (subCommentsSpannableStrings.size >= MAX_EXPOSED_SUBCOMMENTS) break
                    }

                    // Assigned only after the loop, so readers never see a partly filled list.
                    this.subCommentsSpannableStrings = subCommentsSpannableStrings
                }
            }
        }
    }

    class SubCommentWrapper(val subComment: SubComment) : BaseWrapper() {

        /**
         * Built only when null, so a forced prepare keeps the link color chosen on the first run.
         */
        var textContentSpannableString: SpannableStringBuilder? = null
        var extraSpannableString: SpannableStringBuilder? = null

        override fun doPrepare(context: Context, nightTheme: Boolean) {
            //生成文字内容
            if (null == textContentSpannableString) {
                val stringBuilder = SpannableStringBuilder()

                val linkColor: Int = if (nightTheme) {
                    Color.argb(115, 0x88, 0x88, 0x88)
                } else {
                    Color.rgb(0x88, 0x88, 0x88)
                }

                // Without toUser the body is just the content, with no prefix.
                if (null != subComment.toUser) {
                    val spannableString = SpannableString("@")
                    spannableString.setSpan(ForegroundColorSpan(linkColor), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    stringBuilder.append(spannableString)

                    val authorSpannableString2 = SpannableString(subComment.toUser.nickName)
                    authorSpannableString2.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Passes the target user's uid, not the reply author's, to onOpenUser.
                            onOpenUser?.invoke(this@SubCommentWrapper, subComment.toUser.uid)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = linkColor
                        }

                    }, 0, authorSpannableString2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    stringBuilder.append(authorSpannableString2)

                    stringBuilder.append(SpannableString(" "))
                }
                stringBuilder.append(subComment.content)

                textContentSpannableString = stringBuilder
            }

            //生成中间的额外信息
            val extraBuilder = SpannableStringBuilder()
            // Rebuilt on every prepare, as in CommentWrapper.
            extraBuilder.append(FormatUtils.formatStatusTime(context, subComment.createTime))
            extraSpannableString = extraBuilder
        }
    }
}
