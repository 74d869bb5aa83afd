/*
 * Loads pages of reply messages for the current user and converts each one with asMessage. Each
 * item is marked read against mLastReadTimestamp and gets the inherited open-book, open-read and
 * comment callbacks, so taps on it reach the activity. The page and the server's hasMore flag go
 * to onComplete, and failures other than cancellation go to onError.
 */
package com.welsabex.app.message

import androidx.lifecycle.lifecycleScope
import app.message.convert.Messages
import app.message.convert.asMessage
import com.teltavik.tars.idl.generated.novel.GetPersonalMessageByTypeReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class CommentMessageListActivity : BaseMessageListActivity() {

    override fun getMessageTitle(): String = getString(R.string.label_message_replies)

    override fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Any>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job = lifecycleScope.launch {
        // Cancelling the job, as lifecycleScope does when the activity is destroyed, ends in the
        // first catch without calling either callback.
        try {
            val service: OasisCApi = RetrofitProvider.create(OasisCApi::class.java)
            val req = GetPersonalMessageByTypeReq().apply {
                tId = UserModule.userId()
                this.offset = offset
                this.size = size
            }
            val response = service.getCommentMessage(req)
            val items = mutableListOf<Messages.BaseMessage>()
            response.messages.forEach {
                // Messages that asMessage cannot convert return null and are dropped, so a
                // page can hold fewer than size items.
                val item = it.asMessage() ?: return@forEach
                // Equal times count as read, so an item at exactly mLastReadTimestamp is not shown
                // as new.
                item.isRead = (mLastReadTimestamp >= item.time)
                item.onOpenBook = mOnOpenBook
                item.onOpenRead = mOnOpenRead
                item.onOpenBookComment = mOnOpenBookComment
                item.onOpenReadComment = mOnOpenReadComment
                items.add(item)
            }
            if (reload && items.isNotEmpty()) {
                // Only a reload updates mThisReadTimestamp, and it takes the time of the last item
                // in server order, not the first.
                mThisReadTimestamp = items.last().time
            }
            onComplete.accept(Pair(items, response.hasMore))
        } catch (e: CancellationException) {
            // stop gracefully
        } catch (e: Exception) {
            e.printStackTrace()
            onError.accept(e)
        }
    }
}
