/*
 * Lists likes on the user's comments. loadItems fetches one page by offset and size in the
 * activity's lifecycle scope and converts each message. It marks each message read or unread
 * against the last-read time, attaches the base class's open callbacks, and reports the items and
 * the server's hasMore flag. On a reload it records the newest message's time in
 * mThisReadTimestamp.
 */
package com.welsabex.app.message

import androidx.lifecycle.lifecycleScope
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

/**
 * Likes my comments received, newest first; a row opens the liked comment's thread.
 */
class LikeMessageListActivity : BaseMessageListActivity() {

    override fun getMessageTitle(): String = getString(R.string.label_message_like)

    /**
     * The returned Job lets the caller cancel the load, and the lifecycle scope cancels it when
     * the activity is destroyed.
     */
    override fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Any>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job = lifecycleScope.launch {
        try {
            val req = GetPersonalMessageByTypeReq().apply {
                tId = UserModule.userId()
                this.offset = offset
                this.size = size
            }
            val response = RetrofitProvider.create(OasisCApi::class.java).getLikeMessage(req)
            // Messages that asMessage cannot convert are dropped, so a page can hold fewer than
            // size items.
            val items = response.messages.mapNotNull { it.asMessage() }
            items.forEach {
                // With a last-read time of 1000, a message at 900 or 1000 is read and one at 1100
                // is unread.
                it.isRead = (mLastReadTimestamp >= it.time)
                it.onOpenBookComment = mOnOpenBookComment
                it.onOpenReadComment = mOnOpenReadComment
            }
            // Only a reload that returns items updates the timestamp. The first item is used
            // because the list is newest first.
            if (reload && items.isNotEmpty()) {
                mThisReadTimestamp = items.first().time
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
