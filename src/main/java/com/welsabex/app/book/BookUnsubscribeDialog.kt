/*
 * Shows a confirm-or-cancel alert before unsubscribing. show stores the caller's Runnable on the
 * new instance, the positive button runs it, and cancel only dismisses.
 */
package com.welsabex.app.book

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welsabex.app.R

/** Asks before a book is unsubscribed; [onConfirm] runs only when the user agrees. */
class BookUnsubscribeDialog : DialogFragment() {
    companion object {
        fun show(fm: FragmentManager, onConfirm: Runnable): BookUnsubscribeDialog =
            BookUnsubscribeDialog().apply {
                this.onConfirm = onConfirm
                show(fm, "BookUnsubscribeDialog")
            }
    }

    /**
     * Kept only as a field, not in the arguments; on an instance rebuilt after recreation it is
     * null and the ?. call runs nothing.
     */
    private var onConfirm: Runnable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.msg_book_unsubscribe_confirm)
            .setPositiveButton(R.string.label_book_unsubscribe) { _, _ -> onConfirm?.run() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
