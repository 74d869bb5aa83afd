/*
 * Fetches one page of replies to the fragment's parent comment through the Retrofit-created API.
 * It hands the wrapped items, together with the server's hasMore flag, to onComplete. The request
 * is built from the fragment's subject context plus the offset and size passed in. Coroutine
 * cancellation is swallowed without calling either callback, and any other exception is printed
 * and passed to onError.
 */
package com.welsabex.app.comment

import app.comment.asWrapper
import com.teltavik.tars.idl.generated.novel.CommentListReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException

suspend fun loadSubCommentItems(
    onComplete: Consumer<kotlin.Pair<MutableList<Comments.SubCommentWrapper>, Boolean>>,
    onError: Consumer<Throwable>,
    fragment: SubCommentListFragment,
    offset: Int,
    size: Int
) {
    try {
        val api = RetrofitProvider.create(OasisCApi::class.java)
        val req = CommentListReq()
        req.tId = UserModule.userId()
        req.subjectId = fragment.subjectContextOf().id
        req.offset = offset
        req.size = size
        req.commentType = fragment.subjectContextOf().type
        req.parentId = fragment.parentComment().id
        req.bookId = fragment.subjectContextOf().bookId
        req.paragraph = fragment.subjectContextOf().paragraph
        val rsp = api.subCommentList(req)
        val items = mutableListOf<Comments.SubCommentWrapper>()
        // Because entries whose asWrapper returns null are dropped, the delivered list can hold
        // fewer items than rsp.data.
        for (item in rsp.data) {
            // items that cannot be wrapped are skipped
            items += item.asWrapper()?: continue
        }
        onComplete.accept(items to rsp.hasMore)
    }catch (e: CancellationException){
        // cancellation is ignored
    }catch (e: Exception) {
        e.printStackTrace()
        onError.accept(e)
    }
}
