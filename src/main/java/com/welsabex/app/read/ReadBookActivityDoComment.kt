package com.welsabex.app.read

import com.welsabex.app.R
import com.welsabex.app.comment.CommentManager
import com.welsabex.app.comment.SubjectContext
import com.welsabex.app.common.CommonLoadingDialog
import app.util.ToastUtils
import java.util.concurrent.CancellationException

/**
 * Sends the comment built in mSendHelper for the given subject, then hides the loading dialog
 * and toasts the result; cancellation exits silently without hiding the dialog.
 */
internal suspend fun ReadBookActivity.publishComment(subject: SubjectContext) {
    try {
        val subjectType = subject.type
        val subjectId = subject.id
        val chapterId = subject.uid
        // mSendHelper must be non-null here; a null helper throws and lands in the generic
        // catch, which shows an error toast.
        val text = mSendHelper!!.publishContent()
        val impression = mSendHelper!!.publishStar()
        val picUri = mSendHelper!!.publishImage()
        val replyToUser = mSendHelper!!.selectedUser()
        val shareToUserIdList = mSendHelper!!.uidList()
        val bookId = subject.bookId
        val pIdx = subject.paragraph
        CommentManager.sendComment(
            subjectType,
            subjectId,
            chapterId,
            text,
            impression,
            picUri,
            replyToUser,
            0,
            0,
            0,
            shareToUserIdList,
            bookId,
            pIdx
        )
        CommonLoadingDialog.hide(this@publishComment)
        ToastUtils.showShort(this@publishComment, R.string.msg_send_success)
    } catch (e: CancellationException) {
    } catch (e: Exception) {
        e.printStackTrace()
        CommonLoadingDialog.hide(this@publishComment)
        ToastUtils.toastApiError(this@publishComment, e)
    }
}
