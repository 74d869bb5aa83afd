/*
 * A dialog of three actions for selected reader text. It is placed below the top of the window by
 * the given offset. The chosen row is reported to onItem as 1, 2 or 3, and onDismiss runs whenever
 * the dialog closes. show stores the offset and callbacks on the instance before showing it.
 */
package com.welsabex.app.read

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.R

/**
 * The menu over text selected in the reader, shown just above the selection: comment on the
 * paragraph (1), report it (2) or share it (3). Closing the menu ends the selection.
 */
class ReadTextMenuFragment : DialogFragment() {
    companion object {
        fun show(
            fm: FragmentManager, book: Book, paragraph: Int, top: Int,
            onDismiss: () -> Unit, onItem: (Int) -> Unit
        ): ReadTextMenuFragment = ReadTextMenuFragment().apply {
            // The values must be set before show, because onCreateDialog reads top and onItem.
            this.top = top
            this.onDismiss = onDismiss
            this.onItem = onItem
            show(fm, "ReadTextMenuFragment")
        }
    }

    private var top = 0
    private var onDismiss: (() -> Unit)? = null
    private var onItem: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = arrayOf(getString(R.string.label_read_text_comment), getString(R.string.label_read_text_report), getString(R.string.label_share))
        val dialog = AlertDialog.Builder(requireContext())
            .setItems(items) { _, which -> onItem?.invoke(which + 1) }
            .create()
        // Gravity.TOP makes y a pixel offset from the top of the window.
        dialog.window?.attributes = dialog.window?.attributes?.also {
            it.gravity = Gravity.TOP
            it.y = top
        }
        return dialog
    }

    /**
     * This also runs after an item is chosen, because the list dialog closes on a tap, so the
     * caller always gets the end of the selection.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
