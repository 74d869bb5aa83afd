package com.welsabex.app.web

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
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
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.flLoading.visibility = View.VISIBLE
                binding.flError.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.flLoading.visibility = View.GONE
                view.title?.let { title = it }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    binding.flError.visibility = View.VISIBLE
                }
            }
        }
        binding.btnRefresh.setOnClickListener { binding.webView.reload() }
        intent.data?.let { binding.webView.loadUrl(it.toString()) }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
