package com.welsabex.app.web

import android.os.Bundle
import com.welsabex.app.R
import com.welsabex.app.common.CommonAppActivity
import com.welsabex.app.databinding.ActivityWebBinding

/**
 * Shows the page of the intent's data in a WebView; its title becomes the screen's title.
 */
open class CommonWebActivity : CommonAppActivity<ActivityWebBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page's title replaces the screen's title each time a page finishes.
        showWebPage(binding.webView, binding.flLoading, binding.flError, binding.btnRefresh, intent.data) { title = it }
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
