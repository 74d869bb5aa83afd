package com.welsabex.app.web

import android.os.Bundle
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.R
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.databinding.ActivityWebFullScreenBinding

/**
 * Shows the page of the intent's data over the whole screen, with a back button on top of it; the
 * page reaches the app through [H5Bridge].
 */
open class CommonFullScreenWebActivity : CommonAppActivity<ActivityWebFullScreenBinding>(), H5Host {

    override fun getLayoutId(): Int = R.layout.activity_web_full_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added before showWebPage loads the page; an interface added later is not seen by the
        // page until it loads again.
        binding.webView.addJavascriptInterface(H5Bridge(this), H5Bridge.NAME)
        // Goes through onBackPressed, so the button steps back in web history before closing.
        binding.btnBackup.setOnClickListener { onBackPressed() }
        showWebPage(binding.webView, binding.flLoading, binding.flError, binding.btnRefresh, intent.data) { title = it }
    }

    /**
     * This screen ignores recharge events.
     */
    override fun onH5RechargePackageStart(productId: String) {
    }

    override fun onH5RechargePackageDone(rechargePackage: RechargePackage) {
    }

    override fun onRequestClose() {
        finish()
    }

    override fun onBackPressed() {
        // Back walks the web history first and closes the screen only when there is none.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
