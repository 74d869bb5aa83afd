package com.welsabex.app.web

import android.webkit.JavascriptInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.teltavik.tars.idl.generated.novel.CommonReq
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.log.Logger
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * A screen or popup showing an H5 page that talks to the app through [H5Bridge].
 */
interface H5Host : LifecycleOwner {
    fun onH5RechargePackageStart(productId: String)

    fun onH5RechargePackageDone(rechargePackage: RechargePackage)

    fun onRequestClose()
}

/**
 * The page's calls to the app, as window.AppBridge.<method>(...). They arrive on the WebView's
 * bridge thread and are handed to the host on the main thread.
 */
class H5Bridge(private val host: H5Host) {

    companion object {
        /**
         * Pages call the bridge under this global name; renaming it breaks every page that uses
         * it.
         */
        const val NAME = "AppBridge"
    }

    /** The page starts paying for the package of Google Play product [productId]. */
    @JavascriptInterface
    fun rechargePackageStart(productId: String) {
        // Calls arrive on a WebView background thread. The launch moves them to the main thread
        // and drops them once the host is destroyed.
        host.lifecycleScope.launch { host.onH5RechargePackageStart(productId) }
    }

    /**
     * The page has paid for the package of [productId]: the package is looked up among those the
     * server lists, the user's coins are refreshed and the host is told.
     */
    @JavascriptInterface
    fun rechargePackageDone(productId: String) {
        host.lifecycleScope.launch {
            // Cancellation is caught first since it is itself an Exception, so it is not logged as
            // a failure.
            try {
                val req = CommonReq()
                req.tId = UserModule.userId()
                val rsp = RetrofitProvider.create(OasisCApi::class.java).rechargePackage(req)
                // With null data or no package matching productId, nothing is refreshed and the
                // host is not told.
                val rechargePackage = rsp.data?.firstOrNull { it.googleProdId == productId }
                if (rechargePackage != null) {
                    UserModule.refreshUserInfo()
                    host.onH5RechargePackageDone(rechargePackage)
                }
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                Logger.error("rechargePackageDone failed", e)
            }
        }
    }

    /**
     * The host decides what closing means: the full-screen activity finishes and the dialog
     * dismisses.
     */
    @JavascriptInterface
    fun close() {
        host.lifecycleScope.launch { host.onRequestClose() }
    }
}
