/*
 * Opens the full-screen web recharge page and hands each finished recharge package to an optional
 * callback from the caller. launch stores the callback in a companion field before starting the
 * activity. onCreate then moves it onto the new instance and clears the field, so the callback
 * reaches only the next activity created.
 */
package com.welsabex.app_oversea.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.env.Env
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.analytics.Event
import com.welsabex.app.web.CommonFullScreenWebActivity
import io.reactivex.functions.Consumer

/**
 * H5充值页面Activity
 *
 */
class RechargeH5Activity : CommonFullScreenWebActivity() {

    private var onComplete: Consumer<RechargePackage>? = null

    companion object {
        const val EXTRA_FROM = "EXTRA_FROM"

        // Handed over to the next created activity in onCreate
        private var pendingOnComplete: Consumer<RechargePackage>? = null

        fun launch(
            context: Context,
            from: Int = 0,
            onComplete: Consumer<RechargePackage>? = null,
        ) {
            val intent = Intent(context, RechargeH5Activity::class.java)
            intent.putExtra(EXTRA_FROM, from)
            intent.data = Uri.parse(Env.payUrl())
            // This is set before startActivity so it is in place when onCreate runs, and a second
            // launch made before then replaces the first callback.
            pendingOnComplete = onComplete
            context.startActivity(intent)
        }
    }

    /**
     * The intent is read lazily, and a missing extra gives 0, which onCreate reports as the page's
     * source.
     */
    private val from: Int by lazy {
        intent.getIntExtra(EXTRA_FROM, 0)
    }

    override fun onH5RechargePackageStart(productId: String) {
    }

    override fun onH5RechargePackageDone(rechargePackage: RechargePackage) {
        onComplete?.accept(rechargePackage)
    }

    override fun onRequestClose() {
        // Closing goes through the usual back handling rather than finishing the activity
        // directly.
        onBackPressed()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.onComplete = pendingOnComplete
        pendingOnComplete = null
        forceFullscreen()
        Event.sys_pageshow_recharge.report("from", from.toString())
    }
}
