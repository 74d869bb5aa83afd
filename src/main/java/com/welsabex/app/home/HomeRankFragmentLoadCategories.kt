package com.welsabex.app.home

import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.ListRankCategoriesReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CancellationException

/**
 * One page of the categories that have rankings (the first is all books), for the rank page's
 * category column.
 */
internal suspend fun loadCategoriesBlock(
    onComplete: Consumer<Pair<List<BookCategory>, Boolean>>,
    onError: Consumer<Throwable>,
    offset: Int,
    size: Int,
    fragment: HomeRankFragment
) {
    // CancellationException is caught before Exception, so a cancelled load reaches neither
    // consumer.
    try {
        // tId is the current user's id. offset and size select the page.
        val rsp = RetrofitProvider.create(OasisCApi::class.java).listRankCategories(ListRankCategoriesReq().apply {
            tId = UserModule.userId()
            this.offset = offset
            this.size = size
        })
        // A fragment that left the screen while the page loaded takes nothing.
        if (!fragment.isAdded) return
        // toList copies the categories into a new list before handing them on.
        onComplete.accept(rsp.categories.toList() to rsp.hasMore)
    } catch (e: CancellationException) {
        // cancelled loads report nothing
    } catch (e: Exception) {
        onError.accept(e)
    }
}
