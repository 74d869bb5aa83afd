package com.welsabex.app.web

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Loads the page of [url] in [webView] with JavaScript on: [loadingView] shows while a page loads,
 * [errorView] when the main page fails, [refreshView] reloads it; [onTitle] gets each loaded
 * page's title.
 */
fun showWebPage(webView: WebView, loadingView: View, errorView: View, refreshView: View, url: Uri?, onTitle: (String) -> Unit) {
    webView.settings.javaScriptEnabled = true
    // This replaces any client the WebView had before.
    webView.webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            loadingView.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        }

        override fun onPageFinished(view: WebView, url: String?) {
            loadingView.visibility = View.GONE
            // The title may be null, and then onTitle is not called.
            view.title?.let(onTitle)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Failures of images, scripts and other subresources leave the page on screen.
            if (request.isForMainFrame) {
                errorView.visibility = View.VISIBLE
            }
        }
    }
    // reload hides the error view only through onPageStarted.
    refreshView.setOnClickListener { webView.reload() }
    // A null url loads nothing and leaves the views as they are.
    url?.let { webView.loadUrl(it.toString()) }
}
