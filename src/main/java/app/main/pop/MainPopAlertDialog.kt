/*
 * Shows a full-screen pop-up with a banner image that can only be closed through its close icon or
 * by tapping the image. Tapping the image closes the dialog and then opens the banner's link
 * through OasisSchema.
 */
package app.main.pop

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.imageloader.glide.loadCenterCrop
import com.makeramen.roundedimageview.RoundedImageView
import com.teltavik.tars.idl.generated.novel.Banner
import com.welsabex.app.R
import com.welsabex.app.schema.OasisSchema

class MainPopAlertDialog(val activity: Activity) {
    /**
     * Holds the most recently shown dialog. Each show() builds a new Dialog and replaces this
     * reference, so dismiss() reaches only the latest one.
     */
    var dialog: Dialog? = null

    fun show(banner: Banner) {
        val dialog = Dialog(activity, R.style.AppDialogFullscreen)
            .also { this.dialog = it }

        dialog.setContentView(R.layout.dialog_main_pop_alert)

        dialog.findViewById<View>(R.id.imgClose).setOnClickListener { view -> onCloseClick(view) }

        val imgCover = dialog.findViewById<RoundedImageView>(R.id.imgCover)
        imgCover.loadCenterCrop(activity, banner.image)
        imgCover.setOnClickListener { view -> onCoverClick(banner, view) }

        // With both cancel paths off, back presses and outside taps leave the dialog open.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    private fun onCoverClick(banner: Banner, view: View) {
        dialog?.dismiss()
        OasisSchema.openUrl(activity, banner.link)
    }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }
}
