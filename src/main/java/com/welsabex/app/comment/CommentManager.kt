/*
 * Sends comment writes to OasisCApi and, once each request returns, passes the server's result to
 * every registered CommentListener. Each method builds its request with the current user's id as
 * tId and awaits the suspend call before notifying anyone. A failed request therefore throws to
 * the caller, and no listener hears of it. Listeners live in a CopyOnWriteArrayList, so one may
 * add or remove itself while being notified.
 */
package com.welsabex.app.comment

import android.net.Uri
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.CommentReq
import com.teltavik.tars.idl.generated.novel.EditCommentReq
import com.teltavik.tars.idl.generated.novel.GetCommentByIdReq
import com.teltavik.tars.idl.generated.novel.SubComment
import com.teltavik.tars.idl.generated.novel.UserBase
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Writes, edits and deletes comments on the server and tells every listener what changed, so the
 * lists, the book pages and the reader keep their comments and counts in step.
 */
object CommentManager {

    /**
     * forEach walks a snapshot, so an add or remove during a notification does not throw and takes
     * effect from the next notification.
     */
    private val mListeners = CopyOnWriteArrayList<CommentListener>()

    fun addListener(l: CommentListener) {
        // Duplicates are not filtered: a listener added twice is notified twice, and remove takes
        // out one copy at a time.
        mListeners.add(l)
    }

    fun removeListener(l: CommentListener) {
        mListeners.remove(l)
    }

    /**
     * A top-level comment on the subject (a book review, or a paragraph comment with bookId and
     * paragraph); subjectUid is the user the subject belongs to, fromUser the one the send dialog
     * shows as the writer (the request names the writer by its tId).
     */
    suspend fun sendComment(
        subjectType: Int,
        subjectId: Long,
        subjectUid: Long,
        content: String,
        star: Int,
        imageUri: Uri?,
        fromUser: UserBase?,
        contentType: Int,
        parentId: Long,
        toCommentId: Long,
        atUids: List<Long>?,
        bookId: Long = subjectId,
        paragraph: Int = 0,
    ): Comment {
        val req = CommentReq().apply {
            tId = UserModule.userId()
            this.subjectId = subjectId
            this.parentId = parentId
            // The subject's owner is the addressee of a top-level comment.
            this.toUid = subjectUid
            this.content = content
            this.commentType = subjectType
            this.toCommentId = toCommentId
            this.contentType = contentType
            // A null atUids becomes an empty array, so the request always carries one.
            this.atUids = atUids.orEmpty().toLongArray()
            this.star = star
            this.bookId = bookId
            this.paragraph = paragraph
        }
        val comment = RetrofitProvider.create(OasisCApi::class.java).comment(req)
        // Listeners get the comment the server returned, not one built locally, so they see its
        // server-side id and fields.
        mListeners.forEach { it.onCommentAdded(subjectType, subjectId, comment) }
        return comment
    }

    /**
     * A reply to a comment, addressed to the comment's writer.
     */
    suspend fun addSubComment(
        subjectType: Int,
        subjectId: Long,
        comment: Comment,
        content: String,
        imageUri: Uri?,
        fromUser: UserBase?,
        contentType: Int,
        toCommentId: Long,
        atUids: List<Long>?,
        bookId: Long,
        paragraph: Int,
    ): SubComment {
        val req = CommentReq().apply {
            tId = UserModule.userId()
            this.subjectId = subjectId
            // The reply hangs under the parent comment and is addressed to that comment's writer.
            this.parentId = comment.id
            this.toUid = comment.user.uid
            this.content = content
            this.commentType = subjectType
            // 0 means no specific target, so the reply points at the parent comment itself; for
            // example, toCommentId 0 with comment.id 42 sends 42.
            this.toCommentId = if (toCommentId != 0L) toCommentId else comment.id
            this.contentType = contentType
            this.atUids = atUids.orEmpty().toLongArray()
            this.bookId = bookId
            this.paragraph = paragraph
        }
        val reply = RetrofitProvider.create(OasisCApi::class.java).comment(req)
        // Copies the fields of the returned Comment into a SubComment, which is the type reply
        // lists and listeners take; liked is set to false for the fresh reply.
        val subComment = SubComment().apply {
            id = reply.id
            idstr = reply.idstr
            user = reply.user
            this.toUser = reply.toUser
            this.content = reply.content
            createTime = reply.createTime
            parentId = reply.parentId
            commentType = reply.commentType
            liked = false
            atUsers = reply.atUsers
        }
        mListeners.forEach { it.onSubCommentAdded(subjectType, subjectId, comment, subComment) }
        return subComment
    }

    suspend fun editComment(
        subjectType: Int,
        subjectId: Long,
        commentId: Long,
        content: String,
        star: Int,
    ): Comment {
        val req = EditCommentReq().apply {
            tId = UserModule.userId()
            this.commentId = commentId
            this.content = content
            this.star = star
        }
        // Listeners receive the edited comment as the server returns it.
        val comment = RetrofitProvider.create(OasisCApi::class.java).editComment(req)
        mListeners.forEach { it.onCommentEdited(subjectType, subjectId, comment) }
        return comment
    }

    suspend fun deleteComment(subjectType: Int, subjectId: Long, comment: Comment) {
        val req = GetCommentByIdReq().apply {
            tId = UserModule.userId()
            id = comment.id
        }
        RetrofitProvider.create(OasisCApi::class.java).deleteComment(req)
        // Sets the flag on the caller's own Comment object after the server accepts, so any screen
        // holding that same instance sees deleted = 1 even before the listeners run.
        comment.deleted = 1
        mListeners.forEach { it.onCommentDeleted(subjectType, subjectId, comment) }
    }

    /**
     * Each screen overrides only the changes it shows.
     */
    interface CommentListener {
        fun onCommentCountUpdate(subjectType: Int, subjectId: Long, count: Int) {}
        fun onCommentAdded(subjectType: Int, subjectId: Long, comment: Comment) {}
        fun onCommentEdited(subjectType: Int, subjectId: Long, comment: Comment) {}
        fun onCommentDeleted(subjectType: Int, subjectId: Long, comment: Comment) {}
        fun onCommentLiked(commentId: Long, liked: Boolean) {}
        fun onSubCommentAdded(subjectType: Int, subjectId: Long, comment: Comment, subComment: SubComment) {}
        fun onSubCommentDeleted(subjectType: Int, subjectId: Long, comment: Comment, subCommentId: Long) {}
    }
}
