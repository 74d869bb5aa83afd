/*
 * Reports the reader's position in one chapter to the server, given as a chapter id, a paragraph
 * id and an offset within that paragraph, for the open book and current user.
 */
package com.welsabex.app.read

import com.welsabex.app.log.Logger
import com.teltavik.tars.idl.generated.novel.SyncBookReadProgressReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import java.util.concurrent.CancellationException

internal suspend fun ReadBookActivity.syncProgressToServer(
    chapterId: Long,
    paraId: Int,
    paraOff: Int
) {
    try {
        // The response is not read, so reaching the log line only means the request returned
        // without throwing.
        RetrofitProvider.create(OasisCApi::class.java)
            .syncBookReadProgress(
                SyncBookReadProgressReq().also {
                    it.tId = UserModule.userId()
                    it.bookId = mBook.bookId
                    it.chapterId = chapterId
                    it.paragraph = paraId
                    it.offset = paraOff
                }
            )
        Logger.tag("ReadBook")
            .log("syncProgress done, chapter id: $chapterId, para id: $paraId, offset: $paraOff")
    } catch (e: CancellationException) {
        // cancelled: nothing to report
    } catch (e: Exception) {
        // All other failures are printed and swallowed, so the caller never sees an error and
        // nothing is retried.
        e.printStackTrace()
    }
}
