/*
 * Builds and shows modal dialogs, each styled with AppDialog and inflated from its own layout.
 * Every function sets the content view first so the following findViewById calls can find the
 * title, message and button views, then fills in text, wires clicks and calls show last.
 * Confirming buttons dismiss the dialog before running the caller's Runnable, so the callback runs
 * with the dialog already closed; cancel buttons call cancel() instead and run nothing.
 */
package app.common

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import app.util.InsetsHelper
import com.welsabex.app.R

object CommonDialogUtils {

    /**
     * Two-button dialog: whichever button is tapped closes the dialog and then runs only its own
     * Runnable.
     */
    fun showCommonActionDialog(
        context: Context,
        title: String,
        message: String,
        txtSecondary: String,
        onSecondaryButtonClicked: Runnable,
        txtPrimary: String,
        onPrimaryButtonClicked: Runnable
    ) {
        val dialog = Dialog(context, R.style.AppDialog).apply {
            setContentView(R.layout.dialog_common_with_actions)
        }
        dialog.findViewById<TextView>(R.id.txt_title).text = title
        dialog.findViewById<TextView>(R.id.txt_message).apply {
            text = message
            // An empty message, such as "", collapses the message view with GONE instead of
            // leaving a blank line.
            visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        }
        dialog.findViewById<TextView>(R.id.btn_secondary).apply {
            text = txtSecondary
            setOnClickListener {
                dialog.dismiss()
                onSecondaryButtonClicked.run()
            }
        }
        dialog.findViewById<TextView>(R.id.btn_primary).apply {
            text = txtPrimary
            setOnClickListener {
                dialog.dismiss()
                onPrimaryButtonClicked.run()
            }
        }

        dialog.show()
    }

    /**
     * onConfirm runs only from the delete button; closing through the cancel button runs no
     * callback.
     */
    fun showCommonDeleteConfirmDialog(context: Context, message: String, onConfirm: Runnable) {
        val dialog = Dialog(context, R.style.AppDialog).apply {
            setContentView(R.layout.dialog_common_delete_confirm)
        }
        dialog.findViewById<TextView>(R.id.txt_message).apply {
            this.text = message
        }
        dialog.findViewById<View>(R.id.cancel)
            .setOnClickListener { dialog.cancel() }
        dialog.findViewById<View>(R.id.delete)
            .setOnClickListener {
                dialog.dismiss()
                onConfirm.run()
            }

        dialog.show()
    }

    /**
     * Same flow as the delete confirmation, but confirming goes through the ok button of its own
     * layout.
     */
    fun showCommonDialogWithCancel(context: Context, message: String, onConfirm: Runnable) {
        val dialog = Dialog(context, R.style.AppDialog).apply {
            setContentView(R.layout.dialog_common_with_cancel)
        }
        dialog.findViewById<TextView>(R.id.txt_message).apply {
            this.text = message
        }
        dialog.findViewById<View>(R.id.cancel)
            .setOnClickListener { dialog.cancel() }
        dialog.findViewById<View>(R.id.ok)
            .setOnClickListener {
                dialog.dismiss()
                onConfirm.run()
            }

        dialog.show()
    }

    /**
     * Informational dialog: its single button only dismisses, and no callback is taken.
     */
    fun showDialogWithNoAction(context: Context, title: String, message: String, btnTitle: String) {
        val dialog = Dialog(context, R.style.AppDialog).apply {
            setContentView(R.layout.dialog_common_no_action)
        }
        dialog.findViewById<TextView>(R.id.txt_title).apply {
            text = title
        }
        dialog.findViewById<TextView>(R.id.txt_message).apply {
            text = message
        }
        dialog.findViewById<TextView>(R.id.btn_primary).apply {
            text = btnTitle
            setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * The ok button opens the system notification settings before closing the dialog.
     */
    fun showOpenNotificationTipsDialog(context: Context, onDismiss: Runnable? = null) {
        val dialog = Dialog(context, R.style.AppDialog).apply {
            setContentView(R.layout.dialog_open_notification_tips)
        }
        dialog.findViewById<View>(R.id.ok)
            .setOnClickListener {
                InsetsHelper.openNotificationSettings(context)
                dialog.dismiss()
            }
        dialog.findViewById<View>(R.id.cancel)
            .setOnClickListener {
                dialog.cancel()
            }
        // The dismiss listener also fires after cancel(), so onDismiss runs whichever way the
        // dialog closes, and nothing runs when it is null.
        dialog.setOnDismissListener {
            onDismiss?.run()
        }
        dialog.show()
    }

}
