package com.welsabex.app.read

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FixedDialogFragment
import androidx.fragment.app.FragmentManager
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Chapter
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.base.activity.BaseActivity

/**
 * Asks before locked chapters are bought with coins; ReadUnlockController places the order, and
 * a balance too small for it opens the recharge page.
 */
class ReadUnlockFragment : FixedDialogFragment() {

    private lateinit var mBook: Book
    private var mChapters: List<Chapter> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.msg_unlock_chapters_confirm, mChapters.size))
            .setNegativeButton(R.string.label_cancel, null)
            .setPositiveButton(R.string.label_confirm) { _, _ ->
                val activity = requireActivity() as BaseActivity
                ReadUnlockController.tryUnlock(activity, mBook, mChapters,
                    onBalanceNotEnough = Runnable { OasisApp.getInstance().getDelegate().openRechargeActivity(activity) },
                    onUnlocked = { ToastUtils.showShort(activity, R.string.msg_unlock_chapters_done) })
            }
            .create()

    companion object {
        fun show(fm: FragmentManager, book: Book, chapters: List<Chapter>, @Suppress("UNUSED_PARAMETER") reading: Boolean = false) {
            ReadUnlockFragment().also {
                it.mBook = book
                it.mChapters = chapters
            }.show(fm, "ReadUnlockFragment")
        }
    }
}
