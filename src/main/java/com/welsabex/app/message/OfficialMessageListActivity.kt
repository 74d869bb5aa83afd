package com.welsabex.app.message

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.message.convert.asMessage
import app.message.convert.Messages
import com.teltavik.tars.idl.generated.novel.GetOfficialMessageReq
import com.teltavik.tars.idl.generated.novel.MarkMessageHasReadReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The official messages; opening one marks it read on the server.
 */
class OfficialMessageListActivity : BaseMessageListActivity() {

    override fun getMessageTitle(): String = getString(R.string.label_message_official)

    private val mOnRead = { arg: Any?, onRead: Runnable ->
        val message = arg as Messages.OfficialMessage2
        lifecycleScope.launch {
            try {
                RetrofitProvider.create(OasisCApi::class.java).markMessageHasRead(MarkMessageHasReadReq().apply {
                    tId = UserModule.userId()
                    msgIds = longArrayOf(message.id)
                })
                onRead.run()
            } catch (e: CancellationException) {
                // stop gracefully
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Unit
    }

    override fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Any>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job = lifecycleScope.launch {
        try {
            val service: OasisCApi = RetrofitProvider.create(OasisCApi::class.java)
            val req = GetOfficialMessageReq().apply {
                tId = UserModule.userId()
                this.offset = offset
                this.size = size
            }
            val response = service.getOfficialMessage(req)
            val items = mutableListOf<Any>()
            response.messages.forEach {
                val item = it.asMessage() as? Messages.OfficialMessage2 ?: return@forEach
                item.onRead = mOnRead
                items.add(item)
            }
            onComplete.accept(Pair(items, response.hasMore))
        } catch (e: CancellationException) {
            // stop gracefully
        } catch (e: Exception) {
            e.printStackTrace()
            onError.accept(e)
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, OfficialMessageListActivity::class.java))
        }
    }
}
