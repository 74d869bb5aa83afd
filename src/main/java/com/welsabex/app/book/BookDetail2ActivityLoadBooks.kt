package com.welsabex.app.book

import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookList
import com.teltavik.tars.idl.generated.novel.GetBookByIdReq
import com.teltavik.tars.idl.generated.novel.ListBooksBySubjectReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Loads the current book followed by the "hand_picked" subject list and passes them to [onBooks].
 * Books already waiting in the shared list are delivered instead, without any request.
 */
internal suspend fun BookDetail2Activity.fetchBooks(onBooks: Consumer<List<Book>>) {
    try {
        // A non-empty shared list short-circuits the load, so no request is made and the loading
        // view is never touched.
        if (BookDetail2Activity.sBooks.isNotEmpty()) {
            // A copy is handed over because the shared list is cleared right after delivery.
            val books = ArrayList<Book>()
            books += BookDetail2Activity.sBooks
            onBooks.accept(books)
            // Clearing after delivery makes the shared books be used once; the next call loads
            // from the network.
            BookDetail2Activity.sBooks.clear()
            return
        }

        mSwipeEnabled = false

        binding.stateLayout.showLoading()

        val bookReq = GetBookByIdReq().apply {
            tId = UserModule.userId()
            bookId = this@fetchBooks.bookId
        }
        // The book request runs before the list request, so a failure here skips the subject list
        // entirely.
        val book = RetrofitProvider.create(OasisCApi::class.java).getBookById(bookReq)

        val listReq = ListBooksBySubjectReq().apply {
            tId = UserModule.userId()
            offset = 0
            size = 8
            subjectId = "hand_picked"
        }
        val bookList = RetrofitProvider.create(OasisCApi::class.java).listBooksBySubject(listReq)

        // Put the current book first, then the rest (excluding duplicates).
        val books = ArrayList<Book>()
        books += book
        for (b in bookList.books) {
            // Dropping the current book's id keeps it from showing twice; with 8 results
            // containing it, 8 books are delivered.
            if (b.bookId != book.bookId) books += b
        }
        onBooks.accept(books)
    } catch (e: CancellationException) {
        // cancelled — not an error
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.toastApiError(this, e)
        // Only failures call h() on e0; success leaves hiding it to the caller.
        binding.stateLayout.showError()
    }
}
