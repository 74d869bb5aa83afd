/*
 * Loads one page of the home recommendation feed and picks what to fetch by which multiple of
 * homePageSize the offset equals. Offsets 0 to 3 times the page size each fetch a fixed set of
 * groups at the same time and save the leading book ids of some groups in the fragment's four id
 * lists. Any other offset asks the book list API for books, leaving out the ids saved so far. The
 * id lists are shared state: offset 0 clears them and later pages read what earlier pages stored,
 * so the fixed pages are meant to load in order starting at 0.
 */
package com.welsabex.app.home

import com.welsabex.app.home.HomeGroups
import com.teltavik.tars.idl.generated.novel.BookListReq
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.concurrent.CancellationException
import kotlin.math.min

/**
 * Runs inside the caller's scope so the async fetches are its children and cancelling the scope
 * cancels them. Results are passed to onComplete as the items plus a hasMore flag, and failures go
 * to onError.
 */
internal suspend fun CoroutineScope.loadItemsPage(
    fragment: HomeRecommendFragment,
    offset: Int,
    size: Int,
    onComplete: Consumer<Pair<List<Any>, Boolean>>,
    onError: Consumer<Throwable>
) {
    try {
        val newItems = mutableListOf<Any>()
        var hasMore = true
        when {
            // Offset 0 is a fresh start, so all four id lists are cleared before this page fills
            // them again.
            offset == fragment.homePageSize() * 0 -> {
                fragment.firstBookIds.clear()
                fragment.secondBookIds.clear()
                fragment.thirdBookIds.clear()
                fragment.fourthBookIds.clear()
                // Both fetches run at once, but awaiting in list order keeps the items in a fixed
                // order no matter which finishes first.
                val deferred = listOf(
                    async { fragment.fetchFirstGroup() },
                    async { fragment.fetchSecondGroup() })
                deferred.forEach { d ->
                    when (val group = d.await()) {
                        is HomeGroups.BookGroup -> {
                            if (group.shouldShow()) {
                                newItems.add(group)
                            }
                            // Only the first group's ids are kept, at most 10 of them. For
                            // example, 15 books save 10 ids and 3 books save 3.
                            if (group is HomeGroups.FirstBookGroup && group.books.isNotEmpty()) {
                                fragment.firstBookIds.addAll(
                                    group.books.subList(
                                        0,
                                        min(10, group.books.size)
                                    ).map { i -> i.bookId })
                            }
                        }
                    }
                }
            }
            offset == fragment.homePageSize() * 1 -> {
                val excludeBookIds = mutableListOf<Long>()
                // Leaves the first 4 saved ids out of the related group. If page 0 saved none, the
                // list is empty and nothing is left out.
                excludeBookIds.addAll(fragment.firstBookIds.subList(0, min(4, fragment.firstBookIds.size)))
                val deferred = listOf(
                    async { fragment.fetchRelatedGroup(excludeBookIds) },
                    async { fragment.fetchThirdGroup() }
                )
                deferred.forEach { d ->
                    when (val group = d.await()) {
                        is HomeGroups.BookGroup -> {
                            if (group.shouldShow()) {
                                newItems.add(group)
                            }
                            // Only a HorizontalBooks2Group saves its ids, at most 8, into
                            // secondBookIds.
                            if (group is HomeGroups.HorizontalBooks2Group && group.books.isNotEmpty()) {
                                fragment.secondBookIds.addAll(
                                    group.books.subList(
                                        0,
                                        min(8, group.books.size)
                                    ).map { i -> i.bookId })
                            }
                        }
                    }
                }
            }
            offset == fragment.homePageSize() * 2 -> {
                val excludeBookIds = mutableListOf<Long>()
                excludeBookIds.addAll(fragment.firstBookIds.subList(0, min(4, fragment.firstBookIds.size)))
                excludeBookIds.addAll(fragment.secondBookIds.subList(0, min(8, fragment.secondBookIds.size)))
                val deferred = listOf(
                    async { fragment.fetchFourthGroup(excludeBookIds) }
                )
                deferred.forEach { d ->
                    when (val group = d.await()) {
                        is HomeGroups.ThirdBookGroup -> {
                            if (group.shouldShow()) {
                                newItems.add(group)
                            }
                            // Up to 8 ids are saved here, but page 3 reads only the first 4 of
                            // them.
                            if (group.books.isNotEmpty()) {
                                fragment.thirdBookIds.addAll(
                                    group.books.subList(
                                        0,
                                        min(8, group.books.size)
                                    ).map { i -> i.bookId })
                            }
                        }
                    }
                }
            }
            offset == fragment.homePageSize() * 3 -> {
                val excludeBookIds = mutableListOf<Long>()
                excludeBookIds.addAll(fragment.firstBookIds.subList(0, min(4, fragment.firstBookIds.size)))
                excludeBookIds.addAll(fragment.secondBookIds.subList(0, min(8, fragment.secondBookIds.size)))
                excludeBookIds.addAll(fragment.thirdBookIds.subList(0, min(4, fragment.thirdBookIds.size)))
                val deferred = listOf(
                    async { fragment.fetchFifthGroup(excludeBookIds) },
                    async { fragment.fetchSixthGroup() },
                    async { fragment.fetchSeventhGroup() })
                deferred.forEach { d ->
                    when (val group = d.await()) {
                        is HomeGroups.BookGroup -> {
                            if (group.shouldShow()) {
                                newItems.add(group)
                            }
                            if (group is HomeGroups.FourthBookGroup && group.books.isNotEmpty()) {
                                fragment.fourthBookIds.addAll(
                                    group.books.subList(
                                        0,
                                        min(10, group.books.size)
                                    ).map { i -> i.bookId })
                            }
                        }
                    }
                }
            }
            else -> {
                // Covers every offset that is not one of the four fixed ones. The leading ids from
                // all four lists are left out, with caps of 10, 8, 10 and 10.
                val excludeBookIds = mutableListOf<Long>()
                excludeBookIds.addAll(fragment.firstBookIds.subList(
                    0,
                    min(10, fragment.firstBookIds.size)
                ))
                excludeBookIds.addAll(fragment.secondBookIds.subList(
                    0,
                    min(8, fragment.secondBookIds.size)
                ))
                excludeBookIds.addAll(fragment.thirdBookIds.subList(
                    0,
                    min(10, fragment.thirdBookIds.size)
                ))
                excludeBookIds.addAll(fragment.fourthBookIds.subList(
                    0,
                    min(10, fragment.fourthBookIds.size)
                ))
                // The API counts from the end of the fixed pages. With homePageSize 20, offset 80
                // maps to 0 and offset 100 maps to 20.
                val realOffset = offset - (fragment.homePageSize() * 4)
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val resp = api.bookList(BookListReq().apply {
                    this.tId = UserModule.userId()
                    this.offset = realOffset
                    this.size = size
                    this.sortType = 4
                    this.excludeBooks = excludeBookIds.toLongArray()
                })
                // The header is added only for the first API page, and only when that page
                // returned books.
                if (realOffset == 0) {
                    if (resp.books.isNotEmpty()) {
                        newItems.add(HomeGroups.HeaderGroup())
                    }
                }
                resp.books.forEach {
                    val item = HomeGroups.BookItem().apply { this.book = it }
                    // Each BookItem holds its own book plus the full list from the same response.
                    item.books.addAll(resp.books)
                    newItems.add(item)
                }
                // Only API pages can end paging. The fixed pages leave hasMore true.
                hasMore = resp.hasMore
            }
        }
        for (g in newItems) {
            // Every collected item is cast to BookGroup before configActions is applied to it. An
            // item of any other type throws here, and the exception branch reports it.
            fragment.configActions(g as HomeGroups.BookGroup)
        }
        onComplete.accept(newItems to hasMore)
        // Up to offset 4 times homePageSize, the next page is requested at once, so the fixed
        // sections and the first API page load in a chain. The request is posted to the main
        // thread and runs only while the fragment is still attached.
        if (offset <= fragment.homePageSize() * 4) {
            AndroidSchedulers.mainThread().scheduleDirect {
                if (fragment.isAdded && !fragment.isDetached) {
                    fragment.tryLoadMore()
                }
            }
        }
    } catch (e: CancellationException) {
        // cancelled loads report nothing
    } catch (e: Exception) {
        // A failure before onComplete means onComplete is never called for this page. Only onError
        // hears about it.
        e.printStackTrace()
        onError.accept(e)
    }
}
