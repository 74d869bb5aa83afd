package com.welsabex.app.read

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.ListBooksByCategoryReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookDetailActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Asked when the reader is left: recommends books of the same categories and offers to add a book
 * not yet on the shelf before leaving. The recommendations are loaded once and handed back to the
 * reader through [onBooksLoaded], so the next ask shows them at once.
 */
class ReadExitFragment : DialogFragment() {
    companion object {
        fun show(
            fm: FragmentManager, book: Book, books: List<Book>,
            onBooksLoaded: (List<Book>) -> Unit, onExit: () -> Unit, onAddToShelf: () -> Unit
        ): ReadExitFragment = ReadExitFragment().apply {
            this.book = book
            this.books = books
            this.onBooksLoaded = onBooksLoaded
            this.onExit = onExit
            this.onAddToShelf = onAddToShelf
            show(fm, "ReadExitFragment")
        }
    }

    private lateinit var book: Book
    private var books: List<Book> = emptyList()
    private var onBooksLoaded: ((List<Book>) -> Unit)? = null
    private var onExit: (() -> Unit)? = null
    private var onAddToShelf: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The book and the callbacks come from show() and are not kept when the system re-creates
        // the dialog (a rotation), so a re-created dialog closes instead of showing without them.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.msg_read_exit)
            .setItems(books.map { it.name }.toTypedArray()) { _, which ->
                BookDetailActivity.launch(requireActivity(), books[which])
            }
            .setNegativeButton(R.string.label_read_exit) { _, _ -> onExit?.invoke() }
        if (!book.inShelf) {
            builder.setPositiveButton(R.string.label_read_exit_add_shelf) { _, _ -> onAddToShelf?.invoke() }
        }
        if (books.isEmpty()) loadBooks()
        return builder.create()
    }

    private fun loadBooks() {
        lifecycleScope.launch {
            try {
                val rsp = RetrofitProvider.create(OasisCApi::class.java).listBooksByCategory(ListBooksByCategoryReq().also {
                    it.tId = UserModule.userId()
                    it.offset = 0
                    it.size = 3
                    it.categoryIds = book.categories.map { c -> c.id }.toLongArray()
                    it.sortType = 4
                })
                val loaded = rsp.books.filter { it.bookId != book.bookId }
                onBooksLoaded?.invoke(loaded)
                // The list is part of the dialog, so it is built again with the books in it.
                if (loaded.isNotEmpty() && isAdded) {
                    val fm = parentFragmentManager
                    dismiss()
                    show(fm, book, loaded, onBooksLoaded!!, onExit!!, onAddToShelf!!)
                }
            } catch (e: CancellationException) {
                // cancelled: nothing to report
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
