/*
 * Shows a bottom-anchored share sheet as a dialog fragment and sends a link to a social channel
 * the user picks. The title, content, image URL and link travel in the fragment's argument Bundle,
 * while the three callbacks are set straight on fields by newInstance. onViewCreated places up to
 * three caller-supplied views and wires the Facebook and Twitter buttons. A button click calls
 * share with a channel code and then reports that code through onClicked. The share listener hides
 * the loading dialog, shows a toast and reports the outcome through onComplete.
 */
package com.welsabex.app_oversea.social

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FixedDialogFragment
import app.share.ShareListener
import app.util.ToastUtils
import com.welsabex.app.log.Logger
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app_oversea.R
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3

class ShareLinkDialog : FixedDialogFragment() {

    companion object {

        private const val TITLE_KEY = "EXTRA_TITLE"
        private const val IMAGE_KEY = "EXTRA_IMAGE"
        private const val LINK_KEY = "EXTRA_LINK"
        private const val CONTENT_KEY = "EXTRA_CONTENT"

        /**
         * The strings are read back lazily from the Bundle. Passing null for any callback turns
         * that hook off.
         */
        fun newInstance(
            title: String,
            content: String,
            imageUrl: String,
            linkUrl: String,
            onComplete: Function3<Int, Boolean, Boolean, Unit>?,
            customViewsProvider: Function<Unit, List<View>>?,
            onClicked: Consumer<Int>?
        ): ShareLinkDialog {
            val fragment = ShareLinkDialog()
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            args.putString(IMAGE_KEY, imageUrl)
            args.putString(LINK_KEY, linkUrl)
            args.putString(CONTENT_KEY, content)
            fragment.arguments = args
            fragment.customViewsProvider = customViewsProvider
            fragment.onComplete = onComplete
            fragment.onClicked = onClicked
            return fragment
        }
    }

    /**
     * Called once per onViewCreated with Unit. Only indexes 0 to 2 of the returned list are
     * placed, and any further views are ignored.
     */
    private var customViewsProvider: Function<Unit, List<View>>? = null

    // Called with (channel, cancelled, succeeded) once a share finishes.
    private var onComplete: Function3<Int, Boolean, Boolean, Unit>? = null

    /**
     * Receives the channel code, 100 or 101, after share has been started for it.
     */
    private var onClicked: Consumer<Int>? = null

    /**
     * Each lazy delegate reads its key on first access and falls back to "" if the key is absent.
     * requireArguments throws if the fragment was built without arguments. share reads only title
     * and link, never content or imageUrl.
     */
    private val titleDelegate by lazy { requireArguments().getString(TITLE_KEY, "") }

    private val imageUrlDelegate by lazy { requireArguments().getString(IMAGE_KEY, "") }

    private val linkDelegate by lazy { requireArguments().getString(LINK_KEY, "") }

    private val contentDelegate by lazy { requireArguments().getString(CONTENT_KEY, "") }

    private val content get() = contentDelegate

    private val imageUrl get() = imageUrlDelegate

    private val link get() = linkDelegate

    private val title get() = titleDelegate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window gravity keeps the sheet pinned to the bottom edge.
        val dialog = Dialog(requireActivity(), R.style.AppDialogFullscreen_Bottom)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container: ConstraintLayout = view.findViewById(R.id.container)
        // A tap on the root view that no child handles closes the dialog.
        view.setOnClickListener(::dismissOnClick)

        // With no provider the list is empty, so none of the three blocks below adds a view.
        val customViews = if (customViewsProvider == null) emptyList() else customViewsProvider!!.apply(Unit)
        // Each slot is horizontally centred on its own guideline and pinned to the top of the
        // parent. Index 0 goes to guide_3, 1 to guide_4 and 2 to guide_5. For example, a two-view
        // list fills guide_3 and guide_4 and leaves guide_5 empty.
        customViews.getOrNull(0)?.let {
            val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.startToStart = R.id.guide_3
            lp.endToEnd = R.id.guide_3
            it.layoutParams = lp
            container.addView(it)
        }
        customViews.getOrNull(1)?.let {
            val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.startToStart = R.id.guide_4
            lp.endToEnd = R.id.guide_4
            it.layoutParams = lp
            container.addView(it)
        }
        customViews.getOrNull(2)?.let {
            val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.startToStart = R.id.guide_5
            lp.endToEnd = R.id.guide_5
            it.layoutParams = lp
            container.addView(it)
        }

        val btnFb = view.findViewById<View>(R.id.btn_share_fb)
        btnFb.setOnClickListener(::onFacebookClick)

        val btnTw = view.findViewById<View>(R.id.btn_share_twitter)
        btnTw.setOnClickListener(::onTwitterClick)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    /**
     * share runs before onClicked, so the click hook fires after the share has started.
     */
    private fun onFacebookClick(view: View) {
        share(100)
        onClicked?.accept(100)
    }

    private fun onTwitterClick(view: View) {
        share(101)
        onClicked?.accept(101)
    }

    /**
     * Dispatches on the channel code, and a code outside 100 to 106 does nothing. This class only
     * ever passes 100 and 101, so the other branches run only if share is called with those codes.
     */
    private fun share(shareType: Int) {

        val shareListener = object : ShareListener {
            // Every listener branch acts only while the fragment is attached to an activity. If it
            // is detached, onComplete is not called. Flags are (cancelled, succeeded): cancel
            // sends (true, false), error sends (false, false) and success sends (false, true).
            override fun onCancel() {
                Logger.log("doShare onCancel")
                activity?.let {
                    CommonLoadingDialog.hide(it)
                    onComplete?.apply(shareType, true, false)
                }
            }

            // The channel passed to onComplete is this share's shareType, not channelId, and
            // errMsg is not shown or logged.
            override fun onError(channelId: Int, errMsg: String) {
                activity?.let {
                    CommonLoadingDialog.hide(it)
                    ToastUtils.showShort(it, R.string.label_share_failed)
                    onComplete?.apply(shareType, false, false)
                }
            }

            override fun onSuccess() {
                activity?.let {
                    CommonLoadingDialog.hide(it)
                    ToastUtils.showShort(it, R.string.label_share_success)
                    onComplete?.apply(shareType, false, true)
                }
            }
        }
        // Only the Facebook share reports its result through the listener.
        when (shareType) {
            100 ->
                SocialApi.fbShare(requireActivity(), title, link, shareListener)
            101 ->
                SocialApi.twitterShareLink(requireActivity(), title, link)
            102 ->
                SocialApi.snapShareLink(requireActivity(), title, link)
            103 ->
                SocialApi.insShareLink(requireActivity(), title, link)
            104 ->
                SocialApi.tiktokShareLink(requireActivity(), title, link)
            105 ->
                SocialApi.lineShareLink(requireActivity(), title, link)
            106 ->
                SocialApi.whatsappShareLink(requireActivity(), title, link)
        }
    }
}
