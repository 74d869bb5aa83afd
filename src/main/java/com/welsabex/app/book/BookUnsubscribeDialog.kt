package com.welsabex.app.book

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FixedDialogFragment
import androidx.fragment.app.FragmentManager
import com.welsabex.app.R

/** Asks before a book's updates are unsubscribed; the confirm button runs the unsubscribe. */
class BookUnsubscribeDialog : FixedDialogFragment() {

    private var mOnConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.msg_book_unsubscribe_confirm)
            .setNegativeButton(R.string.label_cancel, null)
            .setPositiveButton(R.string.label_confirm) { _, _ -> mOnConfirm?.invoke() }
            .create()

    companion object {
        fun show(fm: FragmentManager, onConfirm: () -> Unit) {
            BookUnsubscribeDialog().also { it.mOnConfirm = onConfirm }.show(fm, "BookUnsubscribeDialog")
        }
    }
}
