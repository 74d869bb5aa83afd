/*
 * Shows a bottom-anchored sheet of social share buttons and up to three extra views supplied by
 * the caller, and either shares or saves an image to the gallery. The image comes from a
 * caller-supplied Callable that runs on the io scheduler. Its file is cached in a field, and so is
 * a Glide-decoded bitmap when sharing, so later taps reuse them. share turns a numeric target code
 * into a SocialApi call, and for some targets a ShareListener passes the outcome on to the
 * onComplete callback. The title and the dim flag travel in the arguments Bundle, while every
 * callback and the provider are set directly on the instance that newInstance builds.
 */
package com.welsabex.app_oversea.social

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FixedDialogFragment
import app.share.ShareListener
import app.util.InsetsHelper
import app.util.ToastUtils
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app_oversea.R
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import java.io.File
import java.util.UUID
import java.util.concurrent.Callable

class ShareImageDialog : FixedDialogFragment() {
    private var mOnClicked: Consumer<Int>? = null
    /**
     * Receives the target code, a cancelled flag and a success flag; for example, a cancelled
     * share to code 101 reports (101, true, false).
     */
    private var mOnComplete: Function3<Int, Boolean, Boolean, Unit>? = null
    /**
     * Given a Runnable that starts saveImage, it returns views to place in the layout;
     * onViewCreated places only the first three.
     */
    private var mCustomViewProvider: Function<Runnable, List<View>>? = null
    private var mOnDismissed: Runnable? = null
    /**
     * Cached after the provider's first call; saveImpl needs only this file, while share needs
     * both this and mImageBitmap.
     */
    private var mImageFile: File? = null
    private var mImageBitmap: Bitmap? = null
    private var mImageFileProvider: Callable<File?>? = null

    /**
     * The dismiss callback runs after the framework has handled the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissed?.run()
    }

    /**
     * Read lazily, with an empty default; requireArguments throws if the instance has no
     * arguments, which is why creation goes through newInstance.
     */
    private val mTitle by lazy {
        requireArguments().getString(EXTRA_TITLE, "")
    }

    /**
     * Defaults to true and picks the dimming or non-dimming dialog style in onCreateDialog.
     */
    private val mDimBackground by lazy {
        requireArguments().getBoolean(EXTRA_DIM_BACKGROUND, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return LayoutInflater.from(requireActivity())
            .inflate(R.layout.dialog_image_share, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(
            requireActivity(),
            if (mDimBackground) R.style.AppDialogFullscreen_Bottom else R.style.AppDialogFullscreen_Bottom_NoDim
        )
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<ConstraintLayout>(R.id.container)
        // Taps on the root that no child consumes close the sheet.
        view.setOnClickListener { dismiss() }
        // The buttons send codes 100 to 104; share also handles 105 and 106, but no button here
        // sends them.
        view.findViewById<View>(R.id.btn_share_fb)
            .setOnClickListener { share(100) }
        view.findViewById<View>(R.id.btn_share_twitter).setOnClickListener {
            share(101)
        }
        view.findViewById<View>(R.id.btn_share_snap)
            .setOnClickListener { share(102) }
        view.findViewById<View>(R.id.btn_share_ins).setOnClickListener {
            share(103)
        }
        view.findViewById<View>(R.id.btn_share_tiktok).setOnClickListener {
            share(104)
        }
        // Custom views receive a callback that starts saving the image
        val customViews =
            if (mCustomViewProvider != null) mCustomViewProvider!!.apply(Runnable { saveImage() }) else listOf()
        // Custom view 0, 1 and 2 each get centred on guide_3, guide_4 or guide_5 by tying both
        // start and end to the same guide, with the top pinned to the parent; any further views
        // are ignored.
        var v: View?
        var lp: ConstraintLayout.LayoutParams

        v = customViews.getOrNull(0)
        if (v != null) {
            lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.startToStart = R.id.guide_3
            lp.endToEnd = R.id.guide_3
            v.layoutParams = lp
            container.addView(v)
        }

        v = customViews.getOrNull(1)
        if (v != null) {
            lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.startToStart = R.id.guide_4
            lp.endToEnd = R.id.guide_4
            v.layoutParams = lp
            container.addView(v)
        }

        v = customViews.getOrNull(2)
        if (v != null) {
            lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp.startToStart = R.id.guide_5
            lp.endToEnd = R.id.guide_5
            v.layoutParams = lp
            container.addView(v)
        }
    }

    /**
     * Asks for READ_MEDIA_IMAGES from API 33 on and WRITE_EXTERNAL_STORAGE below it; each call
     * registers a new launcher on the activity's registry under a fresh UUID key, and saveImpl
     * runs only when the permission is granted.
     */
    private fun saveImage() {
        val perm =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
        val launcher = requireActivity().activityResultRegistry.register(
            UUID.randomUUID().toString(),
            ActivityResultContracts.RequestPermission()
        ) { r: Boolean? ->
            if (r == true) {
                saveImpl()
            }
        }
        launcher.launch(perm)
    }

    /**
     * With no cached file it calls the provider on the io scheduler behind a loading dialog; with
     * a cached file it goes straight to the gallery save and shows no loading dialog.
     */
    private fun saveImpl() {
        if (mImageFile == null) {
            // With no provider nothing happens, and no loading dialog appears.
            if (mImageFileProvider == null) return
            CommonLoadingDialog.show(requireActivity())
            Schedulers.io().scheduleDirect {
                // The provider is called only while the activity is neither finishing nor
                // destroyed; otherwise the task ends and the loading dialog stays shown.
                if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    val imageFile = mImageFileProvider!!.call()
                    // A null file only hides the loading dialog, using the nullable activity
                    // because the fragment may already be detached.
                    if (null == imageFile) {
                        AndroidSchedulers.mainThread().scheduleDirect {
                            val ctx = activity
                            if (ctx != null) CommonLoadingDialog.hide(ctx)
                        }
                    }
                    if (null != imageFile) {
                        // The gallery write runs on the io thread; the toast and the caching wait
                        // for the main thread.
                        InsetsHelper.saveImageToGallery(requireActivity(), imageFile)
                        AndroidSchedulers.mainThread().scheduleDirect {
                            if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                                // The file is cached only after the gallery save finished and the
                                // activity is still alive. A null result from the provider hides
                                // the loading dialog above.
                                mImageFile = imageFile
                                CommonLoadingDialog.hide(requireActivity())
                                ToastUtils.showShort(requireActivity(), R.string.label_saved)
                            }
                        }
                    }
                }
            }
        } else Schedulers.io().scheduleDirect {
            if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                InsetsHelper.saveImageToGallery(requireActivity(), mImageFile!!)
                AndroidSchedulers.mainThread().scheduleDirect {
                    if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                        ToastUtils.showShort(requireActivity(), R.string.label_saved)
                    }
                }
            }
        }
    }

    private fun share(which: Int) {
        // A missing file or bitmap starts a full reload, so the provider is called again even if a
        // file is already cached.
        if (mImageFile == null || mImageBitmap == null) {
            if (mImageFileProvider == null) return
            CommonLoadingDialog.show(requireActivity())
            // Load the file and its bitmap off the main thread, then share again
            Schedulers.io().scheduleDirect {
                if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                    // The provider may return null; Glide then fails or yields nothing, and bmp
                    // stays null.
                    val imageFile = mImageFileProvider!!.call()
                    var bmp: Bitmap? = null
                    try {
                        // submit().get() blocks this io thread until decoding ends; any exception
                        // is printed and leaves bmp null.
                        bmp = com.bumptech.glide.Glide.with(requireActivity()).asBitmap().load(imageFile).submit().get()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val finalBmp = bmp
                    AndroidSchedulers.mainThread().scheduleDirect {
                        val act = activity
                        if (act != null && !act.isFinishing && !act.isDestroyed) {
                            // Both fields are assigned even when null, so a failed load leaves the
                            // cache empty and the next tap retries.
                            mImageFile = imageFile
                            mImageBitmap = finalBmp
                            CommonLoadingDialog.hide(requireActivity())
                            // share runs again only when both values exist; with both now cached,
                            // that call goes straight to the when branch, so it cannot loop.
                            if (imageFile != null && finalBmp != null) {
                                share(which)
                            }
                        }
                    }
                }
            }
            return
        }
        // Each callback hides the loading dialog and shows a toast only while the fragment still
        // has an activity, but it reports to mOnComplete either way.
        val listener = object : ShareListener {
            override fun onSuccess() {
                val ctx = activity
                if (ctx != null) {
                    CommonLoadingDialog.hide(ctx)
                    ToastUtils.showShort(ctx, R.string.label_share_success)
                }
                // The flags read (cancelled, success): here false and true.
                mOnComplete?.apply(which, false, true)
            }

            override fun onError(errorCode: Int, errMsg: String) {
                val ctx = activity
                if (ctx != null) {
                    CommonLoadingDialog.hide(ctx)
                    ToastUtils.showShort(ctx, R.string.label_share_failed)
                }
                mOnComplete?.apply(which, false, false)
            }

            override fun onCancel() {
                com.elvishew.xlog.XLog.d("doShare onCancel")
                val ctx = activity
                if (ctx != null) CommonLoadingDialog.hide(ctx)
                // Cancel is the only path that sets the cancelled flag to true.
                mOnComplete?.apply(which, true, false)
            }
        }
        // 100 Facebook, 101 Twitter, 102 Snapchat, 103 Instagram, 104 TikTok, 105 LINE, 106 WhatsApp
        when (which) {
            100 -> SocialApi.fbShareImage(
                requireActivity(),
                mTitle,
                mImageBitmap!!,
                listener
            )

            101 -> SocialApi.twShareImage(
                requireActivity(),
                mTitle,
                mImageFile!!,
                listener
            )

            102 -> SocialApi.snapShareImage(
                requireActivity(),
                mTitle,
                mImageFile!!
            )

            103 -> SocialApi.insShareImage(
                requireActivity(),
                mTitle,
                mImageFile!!
            )

            104 -> SocialApi.tiktokShareImage(
                requireActivity(),
                mTitle,
                mImageFile!!
            )

            105 -> SocialApi.lineShareImage(
                requireActivity(),
                mTitle,
                mImageFile!!
            )

            106 -> SocialApi.whatsappShareImage(
                requireActivity(),
                mTitle,
                mImageFile!!
            )

            else -> {}
        }
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_DIM_BACKGROUND = "EXTRA_DIM_BACKGROUND"

        /**
         * title and dimBackground go into the Bundle; the provider and the callbacks are stored as
         * fields on the new instance.
         */
        fun newInstance(
            title: String,
            dimBackground: Boolean = true,
            imageFileProvider: Callable<File?>,
            onComplete: Function3<Int, Boolean, Boolean, Unit>?,
            customViewsProvider: Function<Runnable, List<View>>? = null,
            onClicked: Consumer<Int>?,
            onDismissed: Runnable? = null,
        ): ShareImageDialog {
            val dialog = ShareImageDialog()
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putBoolean(EXTRA_DIM_BACKGROUND, dimBackground)
            dialog.setArguments(args)
            dialog.mOnComplete = onComplete
            dialog.mImageFileProvider = imageFileProvider
            dialog.mCustomViewProvider = customViewsProvider
            dialog.mOnClicked = onClicked
            dialog.mOnDismissed = onDismissed
            return dialog
        }
    }
}
