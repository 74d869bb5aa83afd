/*
 * Loads pages of messages that mention the current user for the shared message list, and passes
 * each page with the server's hasMore flag to onComplete. Read state comes from the inherited
 * mLastReadTimestamp. A reload records the newest item's time in mThisReadTimestamp.
 */
package com.welsabex.app.message

import androidx.lifecycle.lifecycleScope
import app.message.convert.Messages
import com.teltavik.tars.idl.generated.novel.GetPersonalMessageByTypeReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AtMessageListActivity: BaseMessageListActivity() {

    override fun getMessageTitle(): String = getString(R.string.label_message_at)

    /**
     * Comments that mention me, newest first; those at or before the last read time show as read.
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
            val response = RetrofitProvider.create(OasisCApi::class.java).getAtMessage(req)
            // Entries without a comment are dropped, so a page may hold fewer than size items.
            val items = response.messages.filter { it.comment != null }.map {
                Messages.FeedAtMessage().apply {
                    id = it.id
                    time = it.createTime
                    subType = it.subType
                    user = it.comment.user
                    comment = it.comment
                    // A time equal to the last read time counts as read: with mLastReadTimestamp
                    // 1000, times 1000 and 999 show as read and 1001 shows as unread.
                    isRead = (mLastReadTimestamp >= time)
                }
            }
            if (reload && items.isNotEmpty()) {
                mThisReadTimestamp = items.first().time
            }
            // An exception thrown by onComplete itself is caught below and reported through
            // onError.
            onComplete.accept(Pair(items, response.hasMore))
        } catch (e: java.util.concurrent.CancellationException) {
            // stop gracefully
        } catch (e: Exception) {
            e.printStackTrace()
            onError.accept(e)
        }
    }
}
