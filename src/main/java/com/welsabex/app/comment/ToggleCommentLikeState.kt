/*
 * Flips the like state of a top-level comment through LikeManager, disabling the tapped view while
 * the request runs. The like animation plays only when the comment goes from unliked to liked.
 * Failures other than cancellation are shown as an API-error toast, and the finally block
 * re-enables the view on every path.
 */
package com.welsabex.app.comment

import android.view.View
import app.comment.commentLikeType
import app.util.ToastUtils
import com.welsabex.app.R
import com.welsabex.app.like.LikeManager
import java.util.concurrent.CancellationException

suspend fun toggleCommentLikeState(
    wrapper: Comments.CommentWrapper,
    view: View,
    fragment: SubCommentListFragment,
    vh: SubCommentListFragment.CommentVH
) {
    try {
        val doLike = !wrapper.comment.liked
        val likeView = view.findViewById<View>(R.id.img_like)
        view.isEnabled = false
        LikeManager.toggleLikeState(fragment.subjectContextOf().commentLikeType(),
            wrapper.comment.id,
            wrapper.comment.user.uid,
            wrapper.comment.subjectId,
            doLike)
        view.isEnabled = true
        if (doLike) {
            vh.playLikeAnimation(likeView)
        }
    }catch (e: CancellationException) {
        // cancellation is ignored
    }catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.toastApiError(fragment.requireActivity(), e)
    } finally {
        view.isEnabled = true
    }
}
