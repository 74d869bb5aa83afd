/*
 * Derives comment settings from a SubjectContext's type and builds a duplicate of the context.
 */
package app.comment

import com.welsabex.app.comment.SubjectContext

private const val COMMENT_TYPE_PRAISES = 3

private const val COMMENT_TYPE_LIKES = 2

/**
 * Type 2 maps to 3; type 1 and every other type, including unknown ones, map to 2.
 */
fun SubjectContext.commentLikeType(): Int {
    return when (type) {
        1 -> {
            COMMENT_TYPE_LIKES
        }
        2 -> {
            COMMENT_TYPE_PRAISES
        }
        else -> {
            COMMENT_TYPE_LIKES
        }
    }
}

fun SubjectContext.commentStarEnabled(): Boolean = type == 1

fun SubjectContext.dup() = SubjectContext(
    type,
    id,
    count,
    uid,
    bookId,
    cover,
    title,
    author,
    chapterId,
    paragraph,
    excludeMyComment,
    replyEnabled,
    detailEnabled
)
