/*
 * Builds the paged home feed for one category tab and feeds it to the adapter and paging logic
 * inherited from HomeBaseFragment. loadItems chooses what to fetch by offset. Offset 0 fetches
 * banners and two rank lists at the same time. Offset homePageSize() fetches subject groups, and
 * any other offset pages plain category books from the server. Book ids shown by the first two
 * pages are collected in mDuplicatedIds and sent as excludeBooks on later pages, so loading must
 * start at offset 0, which clears that list. Results and failures go back through the Consumer
 * callbacks, not a return value.
 */
package com.welsabex.app.home

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.elvishew.xlog.XLog
import com.teltavik.tars.idl.generated.novel.AppCategoryTab
import com.teltavik.tars.idl.generated.novel.ListBooksByCategoryReq
import com.teltavik.tars.idl.generated.novel.ListBooksRankByCategoryReq
import com.teltavik.tars.idl.generated.novel.ListCategoryTabSubjectsWithBooksReq
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.databinding.FragmentHomeRecommendBinding
import com.welsabex.app.home.HomeGroups.BaseGroup
import com.welsabex.app.home.HomeGroups.BookItem
import com.welsabex.app.home.HomeGroups.EditorBooksGroup
import com.welsabex.app.home.HomeGroups.HorizontalBooksGroup
import com.welsabex.app.home.HomeGroups.NewArrivalGroup
import com.welsabex.app.home.HomeGroups.SectionGroup
import com.welsabex.app.home.HomeGroups.TopRatingGroup
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeCategoryFragment : HomeBaseFragment() {

    /**
     * Read lazily from the arguments that newInstance sets; requireArguments throws if the
     * fragment was created without them.
     */
    private val mCategory by lazy { requireArguments().getSerializable(EXTRA_TAB) as AppCategoryTab }

    override fun reportClickBannerEvent(title: String) {
        Event.user_click_tabs_banner.report("title", title, "tabid", mCategory.category)
    }

    /**
     * Offset 0 clears this list and refills it, and the subjects page adds more ids; every later
     * page sends it as excludeBooks. It is only correct if pages arrive in order.
     */
    private val mDuplicatedIds = ArrayList<Long>()

    /**
     * Warms the RecyclerView pool with one holder of each subject group type, so the first subject
     * page can skip inflation. Each view type is the index of its class in mAdapter.types.
     */
    override fun precacheViewHolders() {
        val recyclerView = (binding!! as FragmentHomeRecommendBinding).recyclerView

        val editorBooksGroupViewType = mAdapter.types.firstIndexOf(EditorBooksGroup::class.java)
        repeat(1) {
            recyclerView.recycledViewPool.putRecycledView(mAdapter.createViewHolder(recyclerView, editorBooksGroupViewType))
        }

        val horizontalBooksGroupViewType = mAdapter.types.firstIndexOf(HorizontalBooksGroup::class.java)
        repeat(1) {
            recyclerView.recycledViewPool.putRecycledView(mAdapter.createViewHolder(recyclerView, horizontalBooksGroupViewType))
        }
    }

    /**
     * Returns the launched Job so the caller can cancel it. onComplete receives the new items and
     * whether more pages follow.
     */
    override fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Any>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job {
        return lifecycleScope.launch {
            try {
                val list = ArrayList<BaseGroup>()
                val hasMore: Boolean
                // first page: banners and rank groups; second page: subjects; then paged category books
                when (offset) {
                    // homePageSize() * 0 is simply offset 0, the first page.
                    homePageSize() * 0 -> {
                        mDuplicatedIds.clear()
                        // The three requests run concurrently but are awaited in list order, so
                        // banners, then rank type 2, then rank type 3 appear in that order
                        // whichever finishes first. A null result, meaning failure or no books, is
                        // skipped.
                        val groups = listOf(
                            async { loadBanners(at = 5, categoryId = mCategory.category) },
                            async { loadCategoryBooks(mCategory.category, 2) },
                            async { loadCategoryBooks(mCategory.category, 3) })

                        groups.forEach { d ->
                            d.await()?.also {
                                if (it.isValid) {
                                    list.add(it)
                                }
                                // Only the first four books of each group are recorded. A 12-book
                                // rank group adds 4 ids and a 2-book group adds 2. A group that
                                // failed isValid still contributes its ids.
                                if (it.books.isNotEmpty()) {
                                    (0 until 4.coerceAtMost(it.books.size)).forEach { index ->
                                        mDuplicatedIds.add(it.books[index].bookId)
                                    }
                                }
                            }
                        }
                        hasMore = true
                    }

                    homePageSize() -> {
                        val groups = listOf(async { loadCategorySubjects(mCategory.category) })
                        groups.forEach { d ->
                            d.await()?.also {
                                it.forEach { groupInfo ->
                                    if (groupInfo.isValid) {
                                        list.add(groupInfo)
                                    }
                                    // Subject groups record up to six ids each. For example, five
                                    // subjects of 8 books add 30 ids.
                                    if (groupInfo.books.isNotEmpty()) {
                                        (0 until 6.coerceAtMost(groupInfo.books.size)).forEach { index ->
                                            mDuplicatedIds.add(groupInfo.books[index].bookId)
                                        }
                                    }
                                }
                            }
                        }
                        hasMore = true
                    }

                    else -> {
                        // Book paging starts after the first two pages, so the first server
                        // request uses offset 0. If homePageSize() is 20, offset 40 maps to 0 and
                        // 60 maps to 20.
                        val currentOffset = offset - homePageSize() * 2

                        val rsp = RetrofitProvider.create(OasisCApi::class.java).listBooksByCategory(
                            ListBooksByCategoryReq().apply {
                                tId = UserModule.userId()
                                this.offset = currentOffset
                                this.size = size
                                categoryIds = longArrayOf(mCategory.category)
                                sortType = 4
                                completeState = 0
                                excludeBooks = this@HomeCategoryFragment.mDuplicatedIds.toLongArray()
                            }
                        )

                        val books = rsp.books
                        // The section header goes only before the first page of category books,
                        // and only if that page has books.
                        if (currentOffset == 0 && books.isNotEmpty()) {
                            list.add(SectionGroup())
                        }

                        books.forEach {
                            list.add(BookItem().apply {
                                // Paged books carry "104", while the groups use "101" to "103", so
                                // items from different sources stay distinguishable.
                                sourceType = "104"
                                categoryId = mCategory.category
                                clickEvent = Event.user_click_tabs_discover
                                book = it
                                // Each item keeps the whole page's book list as well as its own
                                // book.
                                this.books.addAll(books)
                            })
                        }

                        // Only this branch takes hasMore from the server; the first two pages
                        // always report true.
                        hasMore = rsp.hasMore
                    }
                }

                // Every item goes through configActions before it is handed to onComplete.
                list.forEach { configActions(it) }
                onComplete.accept(Pair(list, hasMore))

                // Up to offset 2 × homePageSize() (the first page, the subjects page and the first
                // book page), another load is queued on the main thread. This chains the opening
                // pages without scrolling. The isAdded check skips it if the fragment was removed
                // meanwhile.
                if (offset <= homePageSize() * 2) {
                    AndroidSchedulers.mainThread().scheduleDirect {
                        if (isAdded && !isDetached) {
                            tryLoadMore()
                        }
                    }
                }
            } catch (e: CancellationException) {
            } catch (e: java.lang.Exception) {
                // Cancellation is caught above and ignored, so cancelling the Job never reaches
                // onError; any other exception is printed and passed to onError.
                e.printStackTrace()
                onError.accept(e)
            }
        }
    }

    /**
     * Asks for up to five subjects of the category. Style 1 becomes an EditorBooksGroup and any
     * other style a HorizontalBooksGroup, and invalid groups are dropped. It returns null, logging
     * any error, when the list is empty or the request fails, and loadItems then adds nothing.
     */
    private suspend fun loadCategorySubjects(categoryId: Long): List<BaseGroup>? {
        try {
            val rsp = RetrofitProvider.create(OasisCApi::class.java).listCategoryTabSubjectsWithBooks(
                ListCategoryTabSubjectsWithBooksReq().apply {
                    tId = UserModule.userId()
                    offset = 0
                    size = 5
                    this.categoryId = categoryId
                }
            )
            // isNullOrEmpty treats a missing list like an empty one, so both fall through to
            // return null.
            if (!rsp.list.isNullOrEmpty()) {
                val groupList = ArrayList<BaseGroup>()
                var result: BaseGroup

                for (info in rsp.list) {
                    val subject = info.subject
                    if (subject?.style == 1) {
                        result = EditorBooksGroup().apply {
                            title = subject?.title ?: ""
                            subjectId = subject?.id ?: ""
                            sourceType = "103"
                            this.categoryId = mCategory.category
                            clickEvent = Event.user_click_tabs_featured
                            this.books.clear()
                            this.books.addAll(info.books)
                        }
                        if (result.isValid) {
                            groupList.add(result)
                        }
                    } else {
                        result = HorizontalBooksGroup().apply {
                            title = subject?.title ?: ""
                            subjectId = subject?.id ?: ""
                            sourceType = "103"
                            this.categoryId = mCategory.category
                            clickEvent = Event.user_click_tabs_featured
                            this.books.clear()
                            this.books.addAll(info.books)
                        }
                        if (result.isValid) {
                            groupList.add(result)
                        }
                    }
                }
                return groupList
            }
        } catch (e: java.lang.Exception) {
            XLog.tag(this.javaClass.simpleName).d("loadCategorySubjects error: $e")
        }
        return null
    }

    /**
     * Fetches up to 12 ranked books. Rank type 2 becomes a TopRatingGroup and any other type a
     * NewArrivalGroup, each with its own title, sourceType and click event. It returns null when
     * there are no books or the request fails.
     */
    private suspend fun loadCategoryBooks(categoryId: Long = 0, rankType: Int): BaseGroup? {
        try {
            val rsp = RetrofitProvider.create(OasisCApi::class.java).listBooksRankByCategory(
                ListBooksRankByCategoryReq().apply {
                    tId = UserModule.userId()
                    offset = 0
                    size = 12
                    this.rankType = rankType
                    this.categoryId = categoryId
                }
            )

            val books = rsp.books
            // The comparison with true treats a null book list the same as an empty one.
            return if (books?.isNotEmpty() == true) {
                if (rankType != 2) {
                    NewArrivalGroup().apply {
                        title = getString(R.string.label_new_arrival)
                        this.categoryId = categoryId
                        sourceType = "102"
                        clickEvent = Event.user_click_tabs_newarrival
                        this.books.clear()
                        this.books.addAll(books)
                    }
                } else {
                    TopRatingGroup().apply {
                        title = getString(R.string.label_reader_choice)
                        this.categoryId = categoryId
                        sourceType = "101"
                        clickEvent = Event.user_click_tabs_toprating
                        this.books.clear()
                        this.books.addAll(books)
                    }
                }
            } else null
        } catch (e: java.lang.Exception) {
            XLog.tag(this.javaClass.simpleName).d("loadCategoryBooks error: $e")
        }
        return null
    }

    companion object {
        private const val EXTRA_TAB = "EXTRA_TAB"
        /**
         * The tab stored under EXTRA_TAB is what mCategory later reads, so fragments should be
         * created through this factory.
         */
        fun newInstance(tab: AppCategoryTab): HomeCategoryFragment {
            return HomeCategoryFragment().apply {
                arguments = Bundle().apply { putSerializable(EXTRA_TAB, tab) }
            }
        }
    }
}
