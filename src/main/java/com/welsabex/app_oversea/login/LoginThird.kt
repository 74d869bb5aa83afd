/*
 * Sends a social-network login request; on a response it hides the loading dialog, stores the
 * login, runs the post-login step and reports success, and on failure it hides the dialog, logs,
 * shows a toast and reports an error code.
 */
package com.welsabex.app_oversea.login

import com.welsabex.app.log.Logger
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.LoginRsp
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app_oversea.R
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.retrofit.ex.TarsException
import com.welsabex.app.user.UserModule
import java.util.concurrent.CancellationException

/**
 * Only type 7 or 8 reports an event, as way "1" or "0"; other types skip reporting.
 */
suspend fun loginThird(req: LoginViaSNSReq, activity: LogoLoginActivity, type: Int) {
    try {
        val rsp: LoginRsp = RetrofitProvider.create(OasisCApi::class.java).loginViaSNS(req)
        CommonLoadingDialog.hide(activity)
        UserModule.onLoginSuccess(rsp)
        LogoLoginActivity.afterLogin(activity)
        // New users report states "0", returning users "1".
        val states = if (rsp.isNewUser) "0" else "1"
        when (type) {
            7 -> Event.user_click_login_success.report("way", "1", "states", states)
            8 -> Event.user_click_login_success.report("way", "0", "states", states)
        }
    } catch (e: CancellationException) {
        // Caught before the general handler so a cancelled coroutine shows no toast and reports
        // nothing; the dialog is not hidden.
        return
    } catch (e: Exception) {
        e.printStackTrace()
        CommonLoadingDialog.hide(activity)
        Logger.error("loginThird error", e)
        ToastUtils.showShort(activity, R.string.msg_login_failed)
        // A TarsException reports its own code; any other exception reports 1.
        val errorCode = if (e is TarsException) e.code else 1
        when (type) {
            7 -> Event.user_click_login_failed.report("way", "1", "errocode", errorCode.toString())
            8 -> Event.user_click_login_failed.report("way", "0", "errocode", errorCode.toString())
        }
    }
}
