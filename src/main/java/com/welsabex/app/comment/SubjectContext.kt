package com.welsabex.app.comment

import app.comment.dup
import java.io.Serializable

/**
 * What the comments are about: type 1 a book, type 2 a paragraph of a chapter (id is then the
 * chapter id). count is changed in place as comments are added or deleted.
 */
class SubjectContext(
    var type: Int,
    var id: Long,
    var count: Int,
    var uid: Long,
    var bookId: Long,
    var cover: String,
    var title: String,
    var author: String,
    var chapterId: Long,
    var paragraph: Int,
    var excludeMyComment: Boolean = false,
    var replyEnabled: Boolean = true,
    var detailEnabled: Boolean = true
) : Serializable

/**
 * The list beside the pinned own review leaves that review out.
 */
fun SubjectContext.toCommentListParams() = dup().apply { excludeMyComment = true }
