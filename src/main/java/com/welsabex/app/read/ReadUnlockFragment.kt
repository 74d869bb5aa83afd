/*
 * A confirm dialog for unlocking chapters. show puts the book, the chapter list and a reading flag
 * into the arguments. onCreateDialog keeps only the still-locked chapters, sums their prices and
 * picks a singular or plural message. It themes the dialog dark only when shown from the reader at
 * night. The unlock button hands the book and locked chapters to ReadUnlockController, and cancel
 * just closes the dialog.
 */
package com.welsabex.app.read

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.isUnlocked
import app.util.price
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Chapter
import com.welsabex.app.R
import com.welsabex.app.read.config.ThemeSettings
import com.welsabex.base.activity.BaseActivity

/**
 * Offers to unlock the given paid chapters for their price; the order goes through
 * [ReadUnlockController], which answers a short balance with the recharge popup.
 */
class ReadUnlockFragment : DialogFragment() {
    companion object {
        private const val BOOK_KEY = "BOOK"
        private const val CHAPTERS_KEY = "CHAPTERS"
        private const val READING_KEY = "READING"

        fun show(fm: FragmentManager, book: Book, chapters: List<Chapter>, reading: Boolean = false): ReadUnlockFragment =
            ReadUnlockFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(BOOK_KEY, book)
                    // The list is copied into an ArrayList so it can be stored as a Serializable.
                    it.putSerializable(CHAPTERS_KEY, ArrayList(chapters))
                    it.putBoolean(READING_KEY, reading)
                }
                show(fm, "ReadUnlockFragment")
            }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val book = requireArguments().getSerializable(BOOK_KEY) as Book
        // Chapters already unlocked are filtered out, so the price and the count cover only locked
        // ones.
        val chapters = (requireArguments().getSerializable(CHAPTERS_KEY) as ArrayList<Chapter>).filter { !it.isUnlocked() }
        // For example, chapters priced 10, 10 and 15 with the first unlocked leave two chapters,
        // so the message uses "25" and "2".
        val price = chapters.sumOf { it.price() }
        // One locked chapter uses the this-chapter text with only the price. Any other count uses
        // the next-chapters text with the price and the count.
        val message = if (chapters.size == 1) {
            getString(R.string.msg_read_unlock_this_chapter, price.toString())
        } else {
            getString(R.string.msg_read_unlock_next_chapters, price.toString(), chapters.size.toString())
        }
        // In the reader at night the dialog follows the reader's dark theme.
        val theme = if (requireArguments().getBoolean(READING_KEY) && ThemeSettings.isNightMode()) {
            // This dialog theme is used only when both the reading flag and the night mode setting
            // are set.
            android.R.style.Theme_DeviceDefault_Dialog_Alert
        } else {
            android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
        }
        // The host activity must be a BaseActivity, because the unlock button casts
        // requireActivity to it.
        return AlertDialog.Builder(requireContext(), theme)
            .setMessage(message)
            .setPositiveButton(R.string.label_unlock) { _, _ ->
                ReadUnlockController.tryUnlock(requireActivity() as BaseActivity, book, chapters)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
