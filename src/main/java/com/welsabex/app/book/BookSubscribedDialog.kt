/*
 * Shows a one-button alert confirming a subscription; the OK button has no listener, so tapping it
 * only dismisses the dialog.
 */
package com.welsabex.app.book

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welsabex.app.R

/** Tells the user a book was subscribed. */
class BookSubscribedDialog : DialogFragment() {
    companion object {
        /**
         * Creates and shows the dialog under the tag BookSubscribedDialog and returns it to the
         * caller.
         */
        fun show(fm: FragmentManager): BookSubscribedDialog =
            BookSubscribedDialog().apply { show(fm, "BookSubscribedDialog") }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.msg_book_subscribed)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
