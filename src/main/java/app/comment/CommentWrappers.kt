/*
 * Wraps Comment and SubComment objects in their Comments wrapper classes; each call builds a new,
 * non-null wrapper.
 */
package app.comment

import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.SubComment
import com.welsabex.app.comment.Comments

fun Comment.asWrapper(): Comments.CommentWrapper? = Comments.CommentWrapper(this)

fun SubComment.asWrapper(): Comments.SubCommentWrapper? = Comments.SubCommentWrapper(this)
