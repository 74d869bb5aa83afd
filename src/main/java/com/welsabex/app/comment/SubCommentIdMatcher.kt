/*
 * Predicate, usable wherever a (SubComment) -> Boolean is expected, that matches sub-comments by
 * id.
 */
package com.welsabex.app.comment

import com.teltavik.tars.idl.generated.novel.SubComment

class SubCommentIdMatcher(private val subCommentId: Long) : (SubComment) -> Boolean {
    override operator fun invoke(comment: SubComment): Boolean {
        return comment.id == subCommentId
    }
}
