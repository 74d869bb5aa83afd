package com.welsabex.app.web

import android.annotation.SuppressLint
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
 * An in-app web page: the page at the intent's data, with a loading view while it loads and a
 * retry view when it fails; back goes back in the page's history first.
 */
class CommonWebActivity : CommonAppActivity<ActivityWebBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                binding.flLoading.visibility = View.GONE
                view.title?.let { title = it }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) binding.flError.visibility = View.VISIBLE
            }
        }
        binding.btnRefresh.setOnClickListener {
            binding.flError.visibility = View.GONE
            binding.flLoading.visibility = View.VISIBLE
            binding.webView.reload()
        }
        binding.flError.visibility = View.GONE
        binding.webView.loadUrl(intent.data.toString())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
