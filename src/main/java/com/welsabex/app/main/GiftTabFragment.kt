/*
 * The gift tab shows the rewards web page, with a loading animation that is visible between page
 * start and page finish. As a MainTabComponent it starts sign-in polling when the tab is shown and
 * stops it when hidden. A re-tap scrolls the page to the top and reloads it.
 */
package com.welsabex.app.main

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.env.Env
import com.welsabex.app.R
import com.welsabex.app.databinding.FragmentGiftTabBinding
import com.welsabex.app.signin.SignInController
import com.welsabex.base.fragment.BaseBindingFragment

/**
 * The gift tab: the rewards and tasks web page, with the loading animation while it loads.
 */
class GiftTabFragment : BaseBindingFragment<FragmentGiftTabBinding>(), MainTabComponent {

    override fun getLayoutId(): Int = R.layout.fragment_gift_tab

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // The page needs JavaScript and DOM storage enabled.
        b.webView.settings.javaScriptEnabled = true
        b.webView.settings.domStorageEnabled = true
        b.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The callbacks read binding safely because they can arrive after the view has
                // been destroyed.
                binding?.animView?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding?.animView?.visibility = View.GONE
            }
        }
        b.webView.loadUrl(Env.rewardsUrl())
    }

    override fun onShow() {
        // Polling runs only while this tab is visible. MainFragment calls onShow and onHide as
        // tabs switch.
        SignInController.startPolling()
    }

    override fun onHide() {
        SignInController.stopPolling()
    }

    /**
     * The page has no sub-tabs, so sub-tab requests are ignored.
     */
    override fun gotoTab(idx: Int) {
    }

    override fun onReload() {
        binding?.webView?.reload()
    }

    /**
     * The page is scrolled to the top before the reload starts.
     */
    override fun scrollToTopAndRefreshIfNeeded() {
        binding?.webView?.scrollTo(0, 0)
        onReload()
    }
}
