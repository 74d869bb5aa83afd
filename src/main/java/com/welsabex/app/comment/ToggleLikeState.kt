/*
 * Toggles a comment's like from its row: it disables the button, sends the opposite of the current
 * liked state through LikeManager, and plays the like animation only after a successful like. On
 * failure it prints the error and shows an API-error toast. The finally block re-enables the
 * button on every path.
 */
package com.welsabex.app.comment

import android.view.View

import app.comment.commentLikeType
import app.util.ToastUtils

import com.welsabex.app.R
import com.welsabex.app.like.LikeManager

import java.util.concurrent.CancellationException

suspend fun toggleLikeState(wrapper: Comments.CommentWrapper, view: View, fragment: CommentListFragment) {
    try {
        // Computed before the request so the animation decision matches the state that was sent.
        val doLike: Boolean = !wrapper.comment.liked
        view.setEnabled(false) // 禁用按钮
        val likeView =
            view.findViewById<View>(R.id.img_like)

        LikeManager.toggleLikeState(
            fragment.getSubjectContext().commentLikeType(),
            wrapper.comment.id,
            wrapper.comment.user.uid,
            wrapper.comment.subjectId,
            doLike
        )

        // Re-enabled on success here; on failure or cancellation the finally block re-enables it.
        view.setEnabled(true) // 更新成功后，重新启用按钮
        if (doLike) {
            fragment.playLikeAnimation(likeView)
        }
    } catch (e: CancellationException) {
        // CancellationException 是 kotlinx.coroutines 中用于在协程被取消时抛出的异常
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.toastApiError(fragment.requireActivity(), e)
    } finally {
        view.setEnabled(true)
    }
}
