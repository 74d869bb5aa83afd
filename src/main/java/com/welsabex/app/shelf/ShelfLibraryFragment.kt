/*
 * Shows the shelf screen as one RecyclerView of section objects held in a single sections list,
 * which is handed to CommonListLoader with loadItems as its page source and rendered by a
 * MultiTypeAdapter through one delegate per section class. For a logged-in user, pages come from
 * the user's shelf until the shelf reports no more books. Paging then continues with a
 * popular-books list that leaves out the shelf's book ids. A logged-out user gets a header and
 * popular books only. Every section is given the fragment's click callbacks, and reload or
 * loadMore syncs the refresh layout, state layout and adapter after each page.
 */
package com.welsabex.app.shelf

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welsabex.app.shelf.delegate.EmptyBookSectionDelegate
import com.welsabex.app.shelf.delegate.HeaderSectionDelegate
import app.shelf.delegate.LibraryBooksSectionDelegate
import app.shelf.delegate.PopularBookSectionDelegate
import com.welsabex.app.shelf.delegate.TitleSectionDelegate
import com.welsabex.app.shelf.delegate.LibraryBannerSectionDelegate
import app.util.ActivityStack
import app.util.ToastUtils
import app.common.CommonListLoader
import app.common.EventCenter
import base.ui.bindToEvent
import com.drakeet.multitype.MultiTypeAdapter
import com.teltavik.tars.idl.generated.novel.Banner
import com.teltavik.tars.idl.generated.novel.BannerReq
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.ListBooksByQualityReq
import com.teltavik.tars.idl.generated.novel.ListMyBooksFromShelfReq
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookCategoryActivity
import com.welsabex.app.book.BookExposureController
import com.welsabex.app.common.CommonRefreshFooter
import com.welsabex.app.databinding.FragmentShelfSubscribedBinding
import com.welsabex.app.main.MainActivity
import com.welsabex.app.read.ReadBookActivity
import com.welsabex.app.read.ReadHistoryController
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ShelfLibraryFragment : BaseBindingFragment<FragmentShelfSubscribedBinding>() {

    /**
     * Shared backing list: the loader and the adapter are both built on this same instance, so the
     * RecyclerView shows changes to it only after notifyDataSetChanged is called.
     */
    private val sections = arrayListOf<Any>()
    private val loader = CommonListLoader(sections, this::loadItems)
    /**
     * Each section class is mapped to its own delegate, and every delegate receives this fragment.
     */
    private val adapter = MultiTypeAdapter(sections).apply {
        register(ShelfSections.BannerSection::class.java, LibraryBannerSectionDelegate(this@ShelfLibraryFragment))
        register(ShelfSections.HeaderSection::class.java, HeaderSectionDelegate(this@ShelfLibraryFragment))
        register(ShelfSections.EmptyBookSection::class.java, EmptyBookSectionDelegate(this@ShelfLibraryFragment))
        register(ShelfSections.LibraryBooksSection::class.java, LibraryBooksSectionDelegate(this@ShelfLibraryFragment))
        register(ShelfSections.TitleSection::class.java, TitleSectionDelegate(this@ShelfLibraryFragment))
        register(ShelfSections.PopularBookSection::class.java, PopularBookSectionDelegate(this@ShelfLibraryFragment))
    }

    /**
     * Holds the EventCenter subscriptions made in registerEventListener. onDestroyView clears it
     * rather than disposing it, so the next onViewCreated can add to it again.
     */
    private val eventDisposables: CompositeDisposable = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.fragment_shelf_subscribed

    companion object {
        fun newInstance() = ShelfLibraryFragment()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMore() {
        // Asks the loader for the next page of 18, the same page size reload uses; completion
        // arrives in onLoadMoreComplete.
        loader.loadMore(18, this::onLoadMoreComplete)
    }

    private fun onLoadMoreComplete(e: Throwable?) {
        // The footer is stopped before the result is checked, so it stops spinning on failure as
        // well as on success.
        binding!!.refreshLayout.finishLoadMore()
        if (e == null) {
            // A page that first brings in the popular title also gets the shelf placeholder here,
            // since the flag is reset only by a successful reload.
            addPlaceholderBookIfNeeded()
            binding!!.recyclerView.adapter?.notifyDataSetChanged()
            // Disables further load-more in the footer once the loader reports no more pages.
            binding!!.refreshLayout.setNoMoreData(!loader.hasMore())
        } else {
            XLog.tag(ShelfLibraryFragment::class.java.simpleName)
                .e("${ShelfLibraryFragment::class.java.simpleName}.loadMore error", e)
            ToastUtils.toastApiError(requireActivity(), e)
        }
    }

    private fun onLoginStateChanged(isLogin: Boolean) {
        // Whatever the new state, the whole list is rebuilt with the loading state shown, handed
        // through runOnResume.
        runOnResume(this::reloadOnResume)
    }

    private fun reloadOnResume() {
        reload(true)
    }

    private fun onLoadMoreListener(it: RefreshLayout) {
        loadMore()
    }

    private fun onRefreshListener(it: RefreshLayout) {
        // Pull-to-refresh passes false so the refresh header is finished and the content stays
        // visible instead of switching to the loading state.
        reload(false)
    }

    private fun onRetryRequested() {
        reload(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event subscriptions are made per view and removed in onDestroyView.
        registerEventListener()
        binding!!.recyclerView.run {
            layoutManager = WrapContentLinearLayoutManager(
                requireActivity(),
                RecyclerView.VERTICAL,
                false)
            adapter = this@ShelfLibraryFragment.adapter
        }
        binding!!.refreshLayout.run {
            val footer = CommonRefreshFooter(requireActivity())
            footer.layoutParams = SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setRefreshFooter(footer)
            setOnLoadMoreListener(this@ShelfLibraryFragment::onLoadMoreListener)
            setOnRefreshListener(this@ShelfLibraryFragment::onRefreshListener)
        }
        binding!!.stateLayout.onErrorRetryListener = Runnable(this::onRetryRequested)
        // Its lifetime is tied through bindToEvent to the view lifecycle's ON_DESTROY, so each new
        // view gets its own subscription.
        UserModule.loginStatusSubject()
            .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe(this::onLoginStateChanged)
        // Built per view on the view lifecycle and released again in onDestroyView.
        exposureController = BookExposureController(viewLifecycleOwner.lifecycle, binding!!.recyclerView)
            .apply(BookExposureController::start)
    }

    /**
     * Null until the first onViewCreated, which is why onDestroyView calls release through a safe
     * call.
     */
    private var exposureController: BookExposureController? = null

    override fun onDestroyView() {
        super.onDestroyView()
        eventDisposables.clear()
        exposureController?.release()
    }

    /**
     * 收藏书籍加载完时的偏移，小于 0 表示收藏书籍还没有加载完
     */
    private var libraryBooksEndOffset: Int = -1

    /**
     * Book ids from shelf pages loaded since the last reload. They are sent as excludeBooks so the
     * popular list does not repeat shelf books, and they are cleared at the start of every reload.
     */
    private val duplicatedIds: MutableList<Long> = mutableListOf()

    /**
     * Builds one page of sections on the main-thread lifecycle scope and hands it to onComplete as
     * items paired with hasMore, or hands an exception to onError. While libraryBooksEndOffset is
     * negative, a logged-in page comes from the shelf. Once it is set, pages come from the popular
     * list, counted from that offset.
     */
    fun loadItems(offset: Int, size: Int, reload: Boolean, onComplete: Consumer<Pair<List<Any>, Boolean>>, onError: Consumer<Throwable>): Job {
        return lifecycleScope.launch {
            try {
                val items = mutableListOf<Any>()
                var hasMore = false

                if (reload) {
                    // Resetting here makes a reload start again from the shelf, even if an earlier
                    // page had already reached the popular list.
                    libraryBooksEndOffset = -1
                    duplicatedIds.clear()
                }

                if (reload) {
                    try {
                        // A banner failure is swallowed so that the shelf or popular books still
                        // load; a banner section is added only when the response has at least one
                        // banner.
                        val bannerApi = RetrofitProvider.create(OasisCApi::class.java)
                        val response = bannerApi.bannerList(BannerReq().apply {
                            tId = UserModule.userId()
                            showAt = 2
                        })
                        if (!response.data.isNullOrEmpty()) {
                            items += ShelfSections.BannerSection().apply {
                                banners.addAll(response.data)
                            }
                        }
                    } catch (ignore: Exception) {
                    }
                }

                if (UserModule.isLogin()) {
                    if (libraryBooksEndOffset < 0) {
                        val api = RetrofitProvider.create(OasisCApi::class.java)
                        val request = ListMyBooksFromShelfReq().apply {
                            tId = UserModule.userId()
                            this.offset = offset
                            this.size = size
                        }
                        // Books are grouped by index in steps of three; for example, 7 books give
                        // i = 0, 3, 6 and sections holding books 0 to 2, 3 to 5, and 6 alone.
                        // Every section also keeps the whole page in allBooks.
                        val response = api.listMyBooksFromShelf(request)
                        // 每三本收藏书籍一组
                        for (i in response.books.indices step 3) {
                            items += ShelfSections.LibraryBooksSection().apply {
                                allBooks += response.books
                                books += response.books[i]
                                if (i + 1 < response.books.size) {
                                    books += response.books[i + 1]
                                }
                                if (i + 2 < response.books.size) {
                                    books += response.books[i + 2]
                                }
                                for (item in books) {
                                    // Every shelf book's id is recorded for exclusion, and its
                                    // reading progress sync is attempted as it is grouped.
                                    duplicatedIds += item.bookId
                                    ReadHistoryController.trySyncBookProgress(item)
                                }
                            }
                        }

                        // The empty-shelf section appears only on the first page of a reload,
                        // never on a load-more that returns nothing.
                        if (reload && response.books.isEmpty()) {
                            items += ShelfSections.EmptyBookSection()
                        }

                        if (!response.hasMore) {
                            // Marks where the shelf ended. For example, offset 0 and size 18 with
                            // no more shelf books set it to 18, and the popular list below starts
                            // in this same call.
                            libraryBooksEndOffset = offset + size
                        } else if (reload && response.books.size < 10) {
                            // On a reload with fewer than 10 shelf books but more still available,
                            // another page is posted to the main thread. It then runs in a later
                            // message, after this block has passed the current page to onComplete.
                            AndroidSchedulers.mainThread().scheduleDirect {
                                loadMore()
                            }
                        }

                        hasMore = response.hasMore
                    }

                    // Also true in the same call that just set the end offset, so the last shelf
                    // page and the first popular page can arrive together.
                    if (libraryBooksEndOffset >= 0) {
                        try {
                            // Translates the list offset into a popular-list offset. With an end
                            // offset of 18, a call with offset 0 and size 18 gives 0, and a call
                            // with offset 18 and size 18 gives 18.
                            val popularOffset = offset + size - libraryBooksEndOffset
                            val api = RetrofitProvider.create(OasisCApi::class.java)
                            val request = ListBooksByQualityReq().apply {
                                tId = UserModule.userId()
                                this.offset = popularOffset
                                this.size = size
                                this.scoreType = 3
                                this.excludeBooks = duplicatedIds.toLongArray()
                            }
                            val response = api.listBooksByQuality(request)
                            // The title section is added only before the first popular page, and
                            // only if that page has books.
                            if (popularOffset == 0) {
                                if (response.books.isNotEmpty()) {
                                    items += ShelfSections.TitleSection()
                                }
                            }
                            // Each book becomes its own section, which also carries the whole
                            // page's book list.
                            response.books.forEach eachBook@{ item ->
                                items += ShelfSections.PopularBookSection().apply {
                                    books.addAll(response.books)
                                    setBook(item)
                                    setEvent(Event.user_click_library_mostpopular)
                                    setSource("23")
                                }
                            }
                            // This overrides the shelf's hasMore. If the request throws, the error
                            // is swallowed and hasMore stays false, because the shelf had already
                            // reported no more, so paging stops.
                            hasMore = response.hasMore
                        } catch (ignore: Exception) {
                        }
                    }
                } else {
                    if (reload) {
                        // Logged-out pages skip the shelf entirely, and only the first page of a
                        // reload gets the header.
                        items += ShelfSections.HeaderSection()
                    }
                    val api = RetrofitProvider.create(OasisCApi::class.java)
                    val request = ListBooksByQualityReq().apply {
                        tId = UserModule.userId()
                        this.offset = offset
                        this.size = size
                        this.scoreType = 3
                        this.excludeBooks = duplicatedIds.toLongArray()
                    }
                    // Here the loader's offset is used directly as the popular-list offset, since
                    // no shelf pages come first.
                    val response = api.listBooksByQuality(request)
                    if (reload && response.books.isNotEmpty()) {
                        items += ShelfSections.TitleSection()
                    }
                    response.books.forEach eachBook@{ item ->
                        items += ShelfSections.PopularBookSection().apply {
                            setBook(item)
                            books.addAll(response.books)
                            setBook(item)
                            setEvent(Event.user_click_library_mostpopular)
                            setSource("23")
                        }
                    }
                    hasMore = response.hasMore
                }

                items.forEach {
                    // Every section built above must extend BaseSection. Any other type throws
                    // here, and the catch below reports that through onError.
                    val section = it as ShelfSections.BaseSection
                    section.setOnLogin(onLogin)
                    section.setOnDiscover(onDiscover)
                    section.setOnOpenRead(onOpenRead)
                    section.setOnOpenBooks(onOpenBooks)
                    section.setOnOpenBanner(onOpenBanner)
                    section.setOnOpenCategory(onOpenCategory)
                }

                // Items are delivered only after all requests in this call have finished, so a
                // page is never split across callbacks.
                onComplete.accept(items to hasMore)
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
                onError.accept(e)
            }
        }
    }

    /**
     * Makes sure the shelf placeholder is added at most once per reload, however many load-more
     * pages follow.
     */
    private var placeholderBookAdded: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    private fun reload(refresh: Boolean) {
        if (refresh) {
            binding!!.stateLayout.showLoading()
        }
        loader.reload(18) { e ->
            if (!refresh) {
                binding!!.refreshLayout.finishRefresh()
            }
            if (e == null) {
                // Cleared before padding because the reloaded sections contain fresh shelf groups
                // without a placeholder.
                placeholderBookAdded = false
                addPlaceholderBookIfNeeded()
                binding!!.recyclerView.adapter?.notifyDataSetChanged()
                binding!!.refreshLayout.setNoMoreData(!loader.hasMore())
                // The empty state is shown only when no section at all was built, including
                // banners, the header and the empty-shelf section.
                if (sections.isEmpty()) {
                    binding!!.stateLayout.showEmpty()
                } else {
                    binding!!.stateLayout.showContent()
                }
            } else {
                XLog.tag(this@ShelfLibraryFragment::class.java.simpleName)
                    .e("${ShelfLibraryFragment::class.java.simpleName}.reload error", e)
                ToastUtils.toastApiError(requireActivity(), e)
                // After a pull-to-refresh failure, the old list stays on screen and only the toast
                // is shown.
                if (refresh) {
                    binding!!.stateLayout.showError()
                }
            }
        }
    }

    // 有推荐标题时，把最后一组收藏书籍补一本占位书
    private fun addPlaceholderBookIfNeeded() {
        // Nothing changes unless the popular title is present, meaning the shelf has ended and
        // popular books follow it.
        if (placeholderBookAdded) return
        if (!sections.any { it is ShelfSections.TitleSection }) return
        val last = sections.lastOrNull { it is ShelfSections.LibraryBooksSection } as? ShelfSections.LibraryBooksSection ?: return
        // At most one placeholder with bookId 0 is added, so a last group of 1 book grows to 2 and
        // a group of 3 is left as it is; the flag is set either way.
        if (last.books.size < 3) {
            last.books.add(Book().apply { bookId = 0 })
        }
        placeholderBookAdded = true
    }

    /**
     * Passed to every section, and starts the app delegate's login flow from the hosting activity.
     */
    private val onLogin: () -> Unit = {
        OasisApp.getInstance().getDelegate().login(requireActivity())
    }

    /**
     * Switches tabs only if a MainActivity is found in ActivityStack; otherwise it does nothing.
     */
    private val onDiscover: () -> Unit = {
        ActivityStack.findActivity(MainActivity::class.java)?.selectTab(1, 0)
    }

    /**
     * Attempts a progress sync for the book before opening the reader, and passes the section's
     * source string as from.
     */
    private val onOpenRead: (Book, String) -> Unit = { book, source ->
        ReadHistoryController.trySyncBookProgress(book)
        ReadBookActivity.launch(
            requireActivity(),
            book,
            from = source
        )
    }

    /**
     * Opens the given book list at position, with articleId passed on as from.
     */
    private val onOpenBooks: (data: List<Book>, position: Int, articleId: String) -> Unit =
        { data, position, articleId ->
            OasisSchema.openBooks(requireActivity(), data, position, from = articleId)
        }

    /**
     * Opens the banner's link through OasisSchema.
     */
    private var onOpenBanner: (Banner) -> Unit = { item ->
        OasisSchema.openUrl(requireActivity(), item.link)
    }

    private var onOpenCategory: (BookCategory) -> Unit = { item ->
        BookCategoryActivity.start(requireActivity(), item)
    }

    /**
     * Does nothing if the view is gone. Otherwise it jumps to the top and, unless a page is
     * loading, triggers autoRefresh, which leads to reload(false) through the refresh listener.
     */
    override fun scrollToTopAndRefreshIfNeeded() {
        val recyclerView = binding?.recyclerView ?: return
        if (recyclerView.computeVerticalScrollOffset() > 0) {
            recyclerView.scrollToPosition(0)
        }
        if (!loader.isLoading()) {
            binding!!.refreshLayout.autoRefresh()
        }
    }

    private fun registerEventListener() {
        // Each of the three event codes triggers a full reload with the loading state shown,
        // handed through runOnResume.
        eventDisposables.add(EventCenter.subscribe(6003, object : EventCenter.EventListener {
            override fun onEvent(eventCode: Int, eventData: Any?) {
                runOnResume { reload(true) }
            }
        }))
        eventDisposables.add(EventCenter.subscribe(6002, object : EventCenter.EventListener {
            override fun onEvent(eventCode: Int, eventData: Any?) {
                runOnResume { reload(true) }
            }
        }))
        eventDisposables.add(EventCenter.subscribe(6001, object : EventCenter.EventListener {
            override fun onEvent(eventCode: Int, eventData: Any?) {
                runOnResume { reload(true) }
            }
        }))
    }
}
