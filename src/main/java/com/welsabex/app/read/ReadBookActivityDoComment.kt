package com.welsabex.app.read

import com.welsabex.app.R
import com.welsabex.app.comment.CommentManager
import com.welsabex.app.comment.SubjectContext
import com.welsabex.app.common.CommonLoadingDialog
import app.util.ToastUtils
import java.util.concurrent.CancellationException

/**
 * Sends the comment built in commentHelper for the given subject, then hides the loading dialog
 * and toasts the result; cancellation exits silently without hiding the dialog.
 */
private suspend fun ReadBookActivity.doComment(subject: SubjectContext) {
    try {
        val subjectType = subject.type
        val subjectId = subject.id
        val chapterId = subject.uid
        // commentHelper must be non-null here; a null helper throws and lands in the generic
        // catch, which shows an error toast.
        val text = commentHelper!!.publishContent()
        val impression = commentHelper!!.publishStar()
        val picUri = commentHelper!!.publishImage()
        val replyToUser = commentHelper!!.selectedUser()
        val shareToUserIdList = commentHelper!!.uidList()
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
        CommonLoadingDialog.hide(this@doComment)
        ToastUtils.showShort(this@doComment, R.string.msg_send_success)
    } catch (e: CancellationException) {
    } catch (e: Exception) {
        e.printStackTrace()
        CommonLoadingDialog.hide(this@doComment)
        ToastUtils.toastApiError(this@doComment, e)
    }
}
