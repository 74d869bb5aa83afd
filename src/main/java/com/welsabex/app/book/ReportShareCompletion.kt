package com.welsabex.app.book

import app.common.EventCenter
import com.teltavik.tars.idl.generated.novel.ReportShareTaskProcessReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import java.util.concurrent.CancellationException

/**
 * Reports a completed share task to the backend, then posts event 200; failures are only logged.
 */
internal suspend fun reportShareCompletion() {
    try {
        val req = ReportShareTaskProcessReq().apply {
            tId = UserModule.userId()
        }
        RetrofitProvider.create(OasisCApi::class.java).reportShareTaskProcess(req)
        // Event 200 is posted only after the report call returns without throwing.
        EventCenter.post(200, 1)
    } catch (e: CancellationException) {
        // not an error
    } catch (e: Exception) {
        // Failures are only logged, so callers never see an error or a retry.
        e.printStackTrace()
    }
}
