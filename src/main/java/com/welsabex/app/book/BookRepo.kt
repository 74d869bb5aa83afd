package com.welsabex.app.book

import androidx.lifecycle.LifecycleOwner
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.GetBookByIdReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule

/** Loads a book's details from the server for the screen that shows them. */
object BookRepo {
    /**
     * Only bookId and the user's id go into the request. lifecycleOwner and from do not change the
     * call.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadBook(bookId: Long, lifecycleOwner: LifecycleOwner, from: String): Book =
        RetrofitProvider.create(OasisCApi::class.java).getBookById(GetBookByIdReq().also {
            it.tId = UserModule.userId()
            it.bookId = bookId
        })
}
