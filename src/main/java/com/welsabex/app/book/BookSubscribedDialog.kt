package com.welsabex.app.book

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FixedDialogFragment
import androidx.fragment.app.FragmentManager
import com.welsabex.app.R

/** Tells the user that the book's new chapters will now be announced. */
class BookSubscribedDialog : FixedDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.msg_book_subscribed)
            .setPositiveButton(R.string.label_confirm, null)
            .create()

    companion object {
        fun show(fm: FragmentManager) {
            BookSubscribedDialog().show(fm, "BookSubscribedDialog")
        }
    }
}
