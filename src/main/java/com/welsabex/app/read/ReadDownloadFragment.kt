package com.welsabex.app.read

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FixedDialogFragment
import androidx.fragment.app.FragmentManager
import app.book.ChapterItem
import com.teltavik.tars.idl.generated.novel.Book
import com.welsabex.app.R

/**
 * Asks which chapters to download from the current one on: the next 50 or all that are left, of
 * those not downloaded yet. ReadDownloadController downloads them; onDone runs when it is done.
 */
class ReadDownloadFragment : FixedDialogFragment() {

    private lateinit var mBook: Book
    private var mChapters: List<ChapterItem> = emptyList()
    private var mOnDone: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val choices = listOf(mChapters.take(50), mChapters)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.label_download_chapters)
            .setItems(arrayOf(getString(R.string.label_download_next_chapters, choices[0].size),
                getString(R.string.label_download_all_chapters, choices[1].size))) { _, which ->
                ReadDownloadController.downloadChapters(mBook.bookId, choices[which], Runnable { mOnDone?.invoke() })
            }
            .setNegativeButton(R.string.label_cancel, null)
            .create()
    }

    companion object {
        fun show(fm: FragmentManager, book: Book, chapters: List<ChapterItem>, currentIdx: Int,
                 @Suppress("UNUSED_PARAMETER") reading: Boolean = false, onDone: () -> Unit) {
            ReadDownloadFragment().also {
                it.mBook = book
                it.mChapters = chapters.drop(currentIdx).filter { ci -> !ReadDownloadController.isBookChapterDownloaded(book.bookId, ci.chapter.id) }
                it.mOnDone = onDone
            }.show(fm, "ReadDownloadFragment")
        }
    }
}
