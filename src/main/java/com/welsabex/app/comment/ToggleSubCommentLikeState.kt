/*
 * Toggles the like on a reply, but the like's object id is the subject id of the fragment's parent
 * comment rather than the reply's own. The tapped view stays disabled during the request and is
 * re-enabled on success, on cancellation and on other errors. Only a new like plays the animation.
 */
package com.welsabex.app.comment

import android.view.View
import app.comment.commentLikeType
import app.util.ToastUtils
import com.welsabex.app.R
import com.welsabex.app.like.LikeManager
import java.util.concurrent.CancellationException

suspend fun toggleSubCommentLikeState(
    wrapper: Comments.SubCommentWrapper,
    view: View,
    fragment: SubCommentListFragment,
    vh: SubCommentListFragment.VH
) {
    try {
        // Read before the request, so the animation choice follows the state the user saw when
        // tapping.
        val doLike = !wrapper.subComment.liked
        val likeView = view.findViewById<View>(R.id.img_like)
        view.isEnabled = false

        LikeManager.toggleLikeState(
            subjectType = fragment.subjectContextOf().commentLikeType(),
            subjectId = wrapper.subComment.id,
            subjectUid = wrapper.subComment.user.uid,
            objectId = fragment.commentWrapperOf().comment.subjectId,
            liked = doLike,
        )
        view.isEnabled = true
        if (doLike) {
            vh.playLikeAnimation(likeView)
        }
    } catch (e: CancellationException) {
        // cancellation is ignored
        view.isEnabled = true
    } catch (e: Exception) {
        e.printStackTrace()
        view.isEnabled = true
        ToastUtils.toastApiError(fragment.requireActivity(), e)
    }
}
