/*
 * A dialog fragment that fills the screen with a transparent WebView. onCreateDialog picks the
 * full-screen style. onCreateView builds the WebView, turns on JavaScript, attaches the bridge
 * under its name and loads the URL argument if one is present. Of the host calls, only close has
 * an effect here: it dismisses the dialog.
 */
package com.welsabex.app.web

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FixedDialogFragment
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.welsabex.app.R

/**
 * A full-screen dialog showing the page of the "EXTRA_URL" argument on a transparent background;
 * the page reaches the app through [H5Bridge].
 */
open class TransparentWebFragment : FixedDialogFragment(), H5Host {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AppDialogFullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(H5Bridge(this), H5Bridge.NAME)
        // requireArguments throws when the fragment has no arguments; a missing URL only leaves
        // the page blank.
        requireArguments().getString("EXTRA_URL")?.let { webView.loadUrl(it) }
        return webView
    }

    /**
     * The recharge callbacks do nothing here; since the class is open, a subclass can override
     * them.
     */
    override fun onH5RechargePackageStart(productId: String) {
    }

    override fun onH5RechargePackageDone(rechargePackage: RechargePackage) {
    }

    override fun onRequestClose() {
        dismiss()
    }
}
