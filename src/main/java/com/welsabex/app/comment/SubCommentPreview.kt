package com.welsabex.app.comment

import android.content.Context
import com.teltavik.tars.idl.generated.novel.Comment
import com.welsabex.app.schema.OasisSchema

/**
 * The reply lines under a comment, "name: text" each, built as the comment rows build them
 * (Comments.CommentWrapper); while clickable, a name opens that user's profile.
 */
class SubCommentPreview(comment: Comment) {

    private val mWrapper = Comments.CommentWrapper(comment).also { it.subCommentsExposed = true }
    private var mClickable = false

    var texts: List<CharSequence>? = null
        private set

    fun setClickable(clickable: Boolean) {
        mClickable = clickable
    }

    fun build(context: Context) {
        // The listener is chosen when build runs, so only the clickable state at that moment
        // counts. A later setClickable has no effect until build is called again.
        mWrapper.onOpenUser = if (mClickable) { _, uid -> OasisSchema.openUserProfile(context, uid) } else null
        mWrapper.prepare(context)
        texts = mWrapper.subCommentsSpannableStrings
    }
}

/** Null for a comment without replies. */
fun Comment.toSubCommentPreview(): SubCommentPreview? = if (subComments.isEmpty()) null else SubCommentPreview(this)
