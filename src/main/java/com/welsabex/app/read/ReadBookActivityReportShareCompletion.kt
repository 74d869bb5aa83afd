/*
 * Reports a finished share task for the current user on the activity's lifecycle scope.
 * EventCenter gets event 200 with value 1 only if the request did not throw. Cancellation is
 * ignored, and other failures are only printed.
 */
package com.welsabex.app.read

import androidx.lifecycle.lifecycleScope
import com.teltavik.tars.idl.generated.novel.ReportShareTaskProcessReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import app.common.EventCenter
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

private fun ReadBookActivity.reportShareCompletion() {
    lifecycleScope.launch {
        try {
            RetrofitProvider.create(OasisCApi::class.java)
                .reportShareTaskProcess(ReportShareTaskProcessReq().apply {
                    tId = UserModule.userId()
                })
            EventCenter.post(200, 1)
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
