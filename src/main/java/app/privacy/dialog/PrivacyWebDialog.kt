/*
 * Builds and shows a full-screen, non-cancelable privacy consent dialog whose message contains two
 * tappable labels, user agreement and privacy policy, each opening an app schema URL. init must
 * run before show, because show reads the lateinit dialog that init assigns. show wires the agree
 * and deny buttons to the caller's handlers, and each button dismisses the dialog before running
 * its handler.
 */
package app.privacy.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.schema.OasisSchema

class PrivacyWebDialog(private val activity: Activity) {

    private lateinit var mDialog: Dialog

    fun init() {
        val dialog = Dialog(activity, R.style.AppDialogFullscreen_Bottom)
        dialog.setContentView(R.layout.dialog_web_privacy)
        // Back presses and outside taps are ignored, so the user can leave only through agree or
        // deny.
        dialog.setCancelable(false)

        val txtTitle = dialog.findViewById<TextView>(R.id.txt_title)
        txtTitle.text = activity.getString(
            R.string.label_privacy_title,
                OasisApp.getInstance().getDelegate().appName())

        val txtMessage = dialog.findViewById<TextView>(R.id.txt_message)
        val user = activity.getString(R.string.label_privacy_user)
        val privacy = activity.getString(R.string.label_privacy_privacy)
        // The app name fills three slots, and the two label strings are inserted whole, so the
        // indexOf lookups below can locate them.
        val message = activity.getString(R.string.msg_privacy_message,
            OasisApp.getInstance().getDelegate().appName(),
            user, privacy,
            OasisApp.getInstance().getDelegate().appName(),
            OasisApp.getInstance().getDelegate().appName())

        // ClickableSpans in a TextView receive taps only with a LinkMovementMethod set.
        txtMessage.movementMethod = LinkMovementMethod()
        val ss = SpannableString(message)
        // The span covers the first occurrence of the user label in the formatted message.
        val start = message.indexOf(user)
        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = Color.rgb(53, 159, 255)
            }

            override fun onClick(widget: View) {
                OasisSchema.openUrl(activity, "oasis:///userHtml")
            }

        }, start, start + user.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The second span covers the first occurrence of the privacy label.
        val end = message.indexOf(privacy)
        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = Color.rgb(53, 159, 255)
            }

            override fun onClick(widget: View) {
                OasisSchema.openUrl(activity, "oasis:///privacyHtml")
            }

        }, end, end + privacy.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        txtMessage.text = ss
        mDialog = dialog
    }

    /**
     * Each call attaches new listeners, replacing earlier ones; init must already have run.
     */
    fun show(onAcceptHandler: Runnable, onExitHandler: Runnable) {
        val txtAgree = mDialog.findViewById<View>(R.id.txt_agree)
        txtAgree.setOnClickListener { onAcceptClicked(onAcceptHandler, it) }


        val txtDeny = mDialog.findViewById<View>(R.id.txt_deny)
        txtDeny.setOnClickListener { onExitClicked(onExitHandler, it) }
        mDialog.show()
    }


    private fun onAcceptClicked(onAcceptHandler: Runnable, view: View) {
        // The dialog is closed before the handler runs.
        mDialog.dismiss()
        onAcceptHandler.run()
    }

    private fun onExitClicked(onExitHandler: Runnable, view: View) {
        mDialog.dismiss()
        onExitHandler.run()
    }

}
