package com.welsabex.app.read

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.book.ChapterItem
import app.util.isUnlocked
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.R
import com.welsabex.app.read.config.ThemeSettings
import com.welsabex.base.activity.BaseActivity

/**
 * Offers to download the chapters from the current one on for offline reading. Locked chapters
 * among them are unlocked first through [ReadUnlockController]; the download itself runs in
 * [ReadDownloadController]; [onStart] runs once it is queued.
 */
class ReadDownloadFragment : DialogFragment() {
    companion object {
        fun show(
            fm: FragmentManager, book: Book, chapters: List<ChapterItem>, currentIdx: Int,
            reading: Boolean = false, onStart: Runnable? = null
        ): ReadDownloadFragment = ReadDownloadFragment().apply {
            this.book = book
            this.chapters = chapters.drop(currentIdx.coerceIn(0, chapters.size))
            this.reading = reading
            this.onStart = onStart
            show(fm, "ReadDownloadFragment")
        }
    }

    private lateinit var book: Book
    private var chapters: List<ChapterItem> = emptyList()
    private var reading = false
    private var onStart: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The book, chapters and callback come from show() and are not kept when the system
        // re-creates the dialog (a rotation), so a re-created dialog closes instead of showing
        // without them.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val theme = if (reading && ThemeSettings.isNightMode()) {
            android.R.style.Theme_DeviceDefault_Dialog_Alert
        } else {
            android.R.style.Theme_DeviceDefault_Light_Dialog_Alert
        }
        return AlertDialog.Builder(requireContext(), theme)
            .setMessage(getString(R.string.msg_download_chapters, chapters.size.toString()))
            .setPositiveButton(R.string.label_download) { _, _ -> download() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun download() {
        val book = book
        val activity = requireActivity() as BaseActivity
        val onStart = onStart
        val chapters = chapters
        val start = Runnable {
            ReadDownloadController.downloadChapters(book.bookId, chapters) {}
            onStart?.run()
        }
        val locked = chapters.map { it.chapter }.filter { !it.isUnlocked() }
        if (locked.isEmpty()) {
            start.run()
        } else {
            ReadUnlockController.tryUnlock(activity, book, locked, onUnlocked = { start.run() })
        }
    }
}
