/*
 * Runs a home feed on a RecyclerView whose adapter and CommonListLoader share one mutable list,
 * mBooks, that holds different kinds of section objects. The loader fills that list through
 * loadItems, which subclasses implement, and the protected suspend loaders below can build its
 * sections; each returns a group, or null when the response is empty or the request throws. reload
 * and loadMore pass result callbacks that finish the refresh indicators, redraw the list and
 * switch the state layout between loading, empty, content and error. The new-books and best-books
 * groups are held in fields so that their "refresh" actions can page through results in place and
 * redraw just that row.
 */
package com.welsabex.app.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.drakeet.multitype.MultiTypeAdapter
import com.teltavik.tars.idl.generated.novel.Banner
import com.teltavik.tars.idl.generated.novel.BannerReq
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.BookListReq
import com.teltavik.tars.idl.generated.novel.GetRandomSubjectBooksReq
import com.teltavik.tars.idl.generated.novel.ListAllBookCategoriesReq
import com.teltavik.tars.idl.generated.novel.ListBookCategoriesBySubjectReq
import com.teltavik.tars.idl.generated.novel.ListBooksBySubjectReq
import com.teltavik.tars.idl.generated.novel.ListBooksRankByCategoryReq
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookCategoriesActivity
import com.welsabex.app.book.BookCategoryActivity
import com.welsabex.app.book.BookExposureController
import app.common.CommonListLoader
import com.welsabex.app.common.CommonRefreshFooter
import com.welsabex.app.databinding.FragmentHomeRecommendBinding
import com.welsabex.app.home.HomeGroups.BannerGroup
import com.welsabex.app.home.HomeGroups.BaseGroup
import com.welsabex.app.home.HomeGroups.BestBooksGroup
import com.welsabex.app.home.HomeGroups.BookItem
import com.welsabex.app.home.HomeGroups.CategoriesGroup
import com.welsabex.app.home.HomeGroups.PopularBookGroup
import com.welsabex.app.home.HomeGroups.ContinueReadingBooksGroup
import com.welsabex.app.home.HomeGroups.EditorBooksGroup
import com.welsabex.app.home.HomeGroups.HorizontalBooks2Group
import com.welsabex.app.home.HomeGroups.HorizontalBooksGroup
import com.welsabex.app.home.HomeGroups.HeaderGroup
import com.welsabex.app.home.HomeGroups.HotBooksGroup
import com.welsabex.app.home.HomeGroups.NewBooksGroup
import com.welsabex.app.home.HomeGroups.TagsGroup
import com.welsabex.app.home.HomeGroups.TopScoreBooksGroup
import com.welsabex.app.home.delegate.BannerGroupDelegate
import com.welsabex.app.home.delegate.CategoriesGroupDelegate
import com.welsabex.app.home.delegate.ContinueReadingBooksGroupDelegate
import com.welsabex.app.home.delegate.HotBooksGroupDelegate
import com.welsabex.app.home.delegate.NewBooksGroupDelegate
import com.welsabex.app.home.delegate.PopularHeadGroupDelegate
import com.welsabex.app.home.delegate.TopScoreBooksGroupDelegate
import app.home.delegate.HorizontalBooksGroupDelegate
import app.home.delegate.TagsGroupDelegate
import app.home.delegate.BestBooksGroupDelegate
import app.home.delegate.EditorBooksGroupDelegate
import app.home.delegate.HorizontalBooks2GroupDelegate
import app.home.delegate.PopularBookGroupDelegate
import com.welsabex.app.home.delegate.BookItemDelegate
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.fragment.BaseBindingFragment
import app.util.ToastUtils
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class HomeBaseFragment : BaseBindingFragment<FragmentHomeRecommendBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_home_recommend

    /**
     * The same list instance goes to both the loader and the adapter, so items the loader adds
     * become visible once the adapter is notified; replacing this list would break that link.
     */
    private val mBooks = ArrayList<Any>()

    /**
     * Scroll-direction hooks for the host: mOnScrollUp fires when one scroll step moves 20 px or
     * more toward the end of the list (dy >= 20), mOnScrollDown fires for 20 px or more back
     * toward the top, and smaller steps fire neither.
     */
    var mOnScrollUp: (() -> Unit)? = null
    var mOnScrollDown: (() -> Unit)? = null

    /**
     * Adapts the loader's request callback to loadItems; the loader's third argument, named
     * noMoreData here, reaches loadItems as its reload parameter.
     */
    private val mLoader = CommonListLoader<Any>(mBooks) { offset,
                                                          count,
                                                          noMoreData,
                                                          resolve,
                                                          error ->
        loadItems(offset, count, noMoreData, resolve, error)
    }

    /**
     * Each item class that can appear in mBooks is bound to its delegate here, and HeaderGroup is
     * drawn by PopularHeadGroupDelegate; an object of any other class in the list has no delegate
     * to draw it.
     */
    protected val mAdapter = MultiTypeAdapter(mBooks).apply {
        register(BannerGroup::class.java, BannerGroupDelegate(this@HomeBaseFragment))
        register(ContinueReadingBooksGroup::class.java, ContinueReadingBooksGroupDelegate(this@HomeBaseFragment))
        register(BestBooksGroup::class.java, BestBooksGroupDelegate(this@HomeBaseFragment))
        register(NewBooksGroup::class.java, NewBooksGroupDelegate(this@HomeBaseFragment))
        register(HotBooksGroup::class.java, HotBooksGroupDelegate(this@HomeBaseFragment))
        register(TopScoreBooksGroup::class.java, TopScoreBooksGroupDelegate(this@HomeBaseFragment))
        register(EditorBooksGroup::class.java, EditorBooksGroupDelegate(this@HomeBaseFragment))
        register(CategoriesGroup::class.java, CategoriesGroupDelegate(this@HomeBaseFragment))
        register(TagsGroup::class.java, TagsGroupDelegate(this@HomeBaseFragment))
        register(PopularBookGroup::class.java, PopularBookGroupDelegate(this@HomeBaseFragment))
        register(BookItem::class.java, BookItemDelegate(this@HomeBaseFragment))
        register(HorizontalBooksGroup::class.java, HorizontalBooksGroupDelegate(this@HomeBaseFragment))
        register(HorizontalBooks2Group::class.java, HorizontalBooks2GroupDelegate(this@HomeBaseFragment))
        register(HeaderGroup::class.java, PopularHeadGroupDelegate(this@HomeBaseFragment))
    }

    /**
     * Kept as fields so the page-refresh methods can update the same instance and find it in
     * mBooks with indexOf.
     */
    protected var mBestBooksGroup = BestBooksGroup()
    protected var mNewBooksGroup = NewBooksGroup()

    /**
     * Created in onViewCreated against the view lifecycle and released in onDestroyView, so it is
     * null before the first view exists.
     */
    protected var mBookExposureController: BookExposureController? = null

    override fun onDestroyView() {
        super.onDestroyView()
        mBookExposureController?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is non-null between view creation and destruction, which is the only span in
        // which these !! calls run.
        val recyclerView = binding!!.recyclerView
        // tryLoadMore casts the layout manager to LinearLayoutManager, so whatever is set here
        // must be one.
        recyclerView.layoutManager = WrapContentLinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checks for more data only once scrolling has stopped, not on every frame of a
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tryLoadMore()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy between -19 and 19 matches neither branch, so small jitter fires no callback.
                when {
                    dy >= 20 -> mOnScrollUp?.invoke()
                    dy <= -20 -> mOnScrollDown?.invoke()
                }
            }
        })

        val refreshLayout = binding!!.refreshLayout
        refreshLayout.setRefreshFooter(
            CommonRefreshFooter(requireActivity()).apply {
                layoutParams = SmartRefreshLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            })
        // Pulling the footer goes through the same threshold checks as scrolling; pulling down
        // reloads without the full-screen spinner.
        refreshLayout.setOnLoadMoreListener(::onRefreshLoadMore)
        refreshLayout.setOnRefreshListener(::reloadWithoutProgress)

        // The error view's retry goes through the state layout path, so it shows the loading view
        // again.
        binding!!.stateLayout.onErrorRetryListener = Runnable(::reloadFromRetry)

        runOnResume(::onResumeRefresh)

        // mBooks is a fragment field and outlives the view, so when the view is recreated with
        // items already loaded, no initial reload is scheduled and the old items stay.
        if (mBooks.isEmpty()) {
            runOnResume(::reloadOnResumeWithProgress)
        }

        mBookExposureController = BookExposureController(viewLifecycleOwner.lifecycle, binding!!.recyclerView)
            .also { it.start() }
    }

    /**
     * Default click actions; configActions copies them into each group. mOnOpenAllRank defaults to
     * doing nothing and is protected so subclasses can assign their own.
     */
    private var mOnOpenBook: (Book) -> Unit = { OasisSchema.openBook(requireActivity(), it) }
    private var mOnOpenBooks: (List<Book>, Int, String) -> Unit = { books, position, link -> OasisSchema.openBooks(requireActivity(), books, position, from = link) }
    private var mOnOpenCategory: (BookCategory) -> Unit = { BookCategoryActivity.start(requireActivity(), it) }
    private var mOnOpenCategories: () -> Unit = { BookCategoriesActivity.launch(requireActivity()) }
    protected var mOnOpenAllRank: (Int, Long) -> Unit = { _, _ -> }
    /**
     * Opens the banner's link first, then reports the click with the banner title.
     */
    private var mOnOpenBanner: (Banner) -> Unit = { banner ->
        OasisSchema.openUrl(requireActivity(), banner.link)
        reportClickBannerEvent(banner.title)
    }

    /**
     * Open so subclasses can report the banner click under a different event.
     */
    open fun reportClickBannerEvent(title: String) {
        Event.user_click_main_banner.report("title", title)
    }

    /**
     * Page size used by both reload and loadMore; with the default, each request asks the loader
     * for 10 items.
     */
    open fun homePageSize(): Int = 10

    @SuppressLint("NotifyDataSetChanged")
    protected fun reload(fromStateLayout: Boolean) {
        if (fromStateLayout) {
            binding!!.stateLayout.showLoading()
        }
        mLoader.reload(homePageSize()) { error ->
            if (!fromStateLayout) {
                binding!!.refreshLayout.finishRefresh()
            }
            if (error == null) {
                binding!!.recyclerView.adapter?.notifyDataSetChanged()
                // The footer's no-more state follows the loader after every successful reload, so
                // a reload can turn load-more back on.
                binding!!.refreshLayout.setNoMoreData(!mLoader.hasMore())

                // An empty result after a successful request shows the empty view rather than a
                // blank list.
                if (mBooks.isEmpty()) {
                    binding!!.stateLayout.showEmpty()
                } else {
                    binding!!.stateLayout.showContent()
                }
            } else {
                XLog.tag(javaClass.simpleName)
                    .e("${javaClass.simpleName}.reload error", error)
                // Every failure is logged and toasted; only the full-screen path also swaps in the
                // error view.
                ToastUtils.toastApiError(requireActivity(), error)

                if (fromStateLayout) {
                    binding!!.stateLayout.showError()
                }
            }
        }
    }

    /**
     * Hook run on resume; it does nothing here and subclasses may fill it.
     */
    protected open fun precacheViewHolders() {
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun loadMore() {
        // Appends the next page through the loader; the result goes to handleLoadMoreResult.
        mLoader.loadMore(homePageSize(), ::handleLoadMoreResult)
    }

    private fun handleLoadMoreResult(error: Throwable?) {
        // The footer is finished before the error is checked, so its animation stops on success
        // and on failure alike.
        binding!!.refreshLayout.finishLoadMore()

        if (error == null) {
            binding!!.recyclerView.adapter?.notifyDataSetChanged()
            binding!!.refreshLayout.setNoMoreData(!mLoader.hasMore())
        } else {
            XLog.tag(javaClass.simpleName).e("${javaClass.simpleName}.loadMore error", error)
            ToastUtils.toastApiError(requireActivity(), error)
        }
    }

    /**
     * Subclasses fetch size items starting at offset and return the coroutine Job. Results go to
     * onComplete as a pair of items and a flag, and failures go to onError; what the flag means
     * and how the items merge into mBooks is up to CommonListLoader.
     */
    abstract fun loadItems(
        offset: Int, size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Any>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job

    /**
     * Three guards run before loading: the list must already hold items, the loader must agree,
     * and the user must be near the end of the list.
     */
    fun tryLoadMore() {
        if (mBooks.isEmpty()) {
            return
        }

        val canLoadMore = mLoader.shouldLoadMore()
        if (!canLoadMore) {
            return
        }

        val layoutManager = binding!!.recyclerView.layoutManager
        // Returns -1 when no item is fully visible, which falls below the threshold for any list
        // of more than 4 items.
        val current = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        val total = binding!!.recyclerView.adapter!!.itemCount

        // Loads only once one of the last five positions is fully visible; for example, with 30
        // items, position 24 returns here and position 25 goes on to loadMore.
        if (current < total - 5) {
            return
        }

        loadMore()
    }

    /**
     * Listener adapters: each ignores the RefreshLayout argument and forwards to the matching load
     * path.
     */
    private fun onRefreshLoadMore(refreshLayout: RefreshLayout) {
        tryLoadMore()
    }

    private fun reloadWithoutProgress(refreshLayout: RefreshLayout) {
        reload(false)
    }

    /**
     * The retry and first-resume paths both use the full-screen loading view.
     */
    private fun reloadFromRetry() {
        reload(true)
    }

    private fun reloadOnResumeWithProgress() {
        reload(true)
    }

    /**
     * Resume hook that only runs precacheViewHolders.
     */
    private fun onResumeRefresh() {
        precacheViewHolders()
    }

    /**
     * Copies the fragment's current action lambdas into a group. A group configured earlier keeps
     * the old values, so a later reassignment of mOnOpenAllRank does not reach it.
     */
    fun configActions(group: BaseGroup) {
        group.onOpenBook = mOnOpenBook
        group.onOpenBooks = mOnOpenBooks
        group.onOpenCategory = mOnOpenCategory
        group.onOpenCategories = mOnOpenCategories
        group.onOpenBanner = mOnOpenBanner
        group.onOpenAllRank = mOnOpenAllRank
    }

    override fun scrollToTopAndRefreshIfNeeded() {
        // Does nothing once the view is gone.
        val recyclerView = binding?.recyclerView ?: return

        // Jumps straight to the top, without animation, only when the list is scrolled away from
        // it.
        if (recyclerView.computeVerticalScrollOffset() > 0) {
            recyclerView.scrollToPosition(0)
        }

        // Skips the refresh while a load is running; otherwise autoRefresh shows the header and
        // triggers the refresh listener, reload(false).
        if (!mLoader.isLoading()) {
            binding!!.refreshLayout.autoRefresh()
        }
    }

    /**
     * Every section loader follows this pattern: build the API, send one request for the current
     * user, and return a new group only when the response has items. An empty response or any
     * exception gives null, so the caller can leave that section out.
     */
    protected suspend fun loadBanners(at: Int = 1, categoryId: Long = 0): BannerGroup? {
        try {
            val capi = RetrofitProvider.create(OasisCApi::class.java)
            val rsp = capi.bannerList(BannerReq().apply {
                this.tId = UserModule.userId()
                this.showAt = at
                this.categoryId = categoryId
            })

            // True only when data is non-null and non-empty.
            if (rsp.data?.isEmpty() == false) {
                return BannerGroup().apply {
                    banners.addAll(rsp.data)
                }
            }
        } catch (e: Exception) {
            // A failed request leaves this section out.
        }

        return null
    }

    /**
     * Asks for the first 10 books of rank type 2 in the given category and leaves out the given
     * book ids; the group is titled from a string resource.
     */
    protected suspend fun loadTopScoreBooks(categoryId: Long =0, excludeBookIds: List<Long> = emptyList()): TopScoreBooksGroup? {
        try {
            val capi = RetrofitProvider.create(OasisCApi::class.java)
            val rsp = capi.listBooksRankByCategory(ListBooksRankByCategoryReq().apply {
                this.tId = UserModule.userId()
                this.offset = 0
                this.size = 10
                this.rankType = 2
                this.categoryId = categoryId
                this.excludeBooks = excludeBookIds.toLongArray()
            })

            if (!rsp.books.isNullOrEmpty()) {
                return TopScoreBooksGroup().apply {
                    title = getString(R.string.label_reader_choice)
                    books.clear()
                    books.addAll(rsp.books)
                }
            }
        } catch (e: Exception) {
            // A failed request leaves this section out.
        }

        return null
    }

    /**
     * Fetches 12 books from a subject the server chooses. Subject style 1 becomes an
     * EditorBooksGroup that carries the subject id; every other style becomes a
     * HorizontalBooksGroup with only the title.
     */
    protected suspend fun loadRandomSubject(): BaseGroup? {
        try {
            val capi = RetrofitProvider.create(OasisCApi::class.java)
            val rsp = capi.getRandomSubjectBooks(GetRandomSubjectBooksReq().apply {
                this.tId = UserModule.userId()
                this.offset = 0
                this.size = 12
            })

            if (!rsp.books.isNullOrEmpty()) {
                return when (rsp.subject.style) {
                    1 -> {
                        EditorBooksGroup().apply {
                            title = rsp.subject.title
                            subjectId = rsp.subject.id
                            books.clear()
                            books.addAll(rsp.books)
                        }
                    }

                    else -> {
                        HorizontalBooksGroup().apply {
                            title = rsp.subject?.title.orEmpty()
                            books.clear()
                            books.addAll(rsp.books)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A failed request leaves this section out.
        }

        return null
    }

    /**
     * Fetches the first 12 books of the named subject into an EditorBooksGroup titled and
     * identified from the response's subject.
     */
    protected suspend fun loadEditorBooks(subject: String): EditorBooksGroup? {
        try {
            val capi = RetrofitProvider.create(OasisCApi::class.java)
            val rsp = capi.listBooksBySubject(ListBooksBySubjectReq().apply {
                this.tId = UserModule.userId()
                this.offset = 0
                this.size = 12
                this.subjectId = subject
            })

            if (!rsp.books.isNullOrEmpty()) {
                return EditorBooksGroup().apply {
                    title = rsp.subject.title
                    subjectId = rsp.subject.id
                    books.clear()
                    books.addAll(rsp.books)
                }
            }
        } catch (e: Exception) {
            // A failed request leaves this section out.
        }

        return null
    }

    /**
     * Fetches up to 20 categories from the "category" subject; this group has no title.
     */
    protected suspend fun loadCategories(): CategoriesGroup? {
        try {
            val capi = RetrofitProvider.create(OasisCApi::class.java)
            val rsp = capi.listBookCategoriesBySubject(ListBookCategoriesBySubjectReq().apply {
                this.tId = UserModule.userId()
                this.offset = 0
                this.size = 20
                this.subjectId = "category"
            })

            if (!rsp.categories.isNullOrEmpty()) {
                return CategoriesGroup().apply {
                    categories.clear()
                    categories.addAll(rsp.categories)
                }
            }
        } catch (e: Exception) {
            // A failed request leaves this section out.
        }

        return null
    }

    /**
     * Fetches 16 hand-picked books into a new HorizontalBooks2Group on each call; this is a
     * separate object from mBestBooksGroup, which the best-books refresh methods update.
     */
    protected suspend fun loadBestBooks(excludeBookIds: List<Long> = emptyList()): HorizontalBooks2Group? {
        try {
            val capi = RetrofitProvider.create(OasisCApi::class.java)
            val rsp = capi.listBooksBySubject(ListBooksBySubjectReq().apply {
                this.tId = UserModule.userId()
                this.offset = 0
                this.size = 16
                this.subjectId =  "hand_picked"
                this.excludeBooks = excludeBookIds.toLongArray()
            })

            if (!rsp.books.isNullOrEmpty()) {
                return HorizontalBooks2Group().apply {
                    title = rsp.subject.title
                    books.clear()
                    books.addAll(rsp.books)
                }
            }
        } catch (e: Exception) {
            // A failed request leaves this section out.
        }

        return null
    }

    /**
     * Fetches the first 10 books of sort type 5, leaving out the given ids.
     */
    protected suspend fun loadNewBooks(excludeBookIds: List<Long> = emptyList()): NewBooksGroup? {
        try {
            val capi = RetrofitProvider.create(OasisCApi::class.java)
            val rsp = capi.bookList(BookListReq().apply {
                this.tId = UserModule.userId()
                this.offset = 0
                this.size = 10
                this.sortType = 5
                this.excludeBooks = excludeBookIds.toLongArray()
            })

            if (!rsp.books.isNullOrEmpty()) {
                // Reuses mNewBooksGroup instead of creating a group, resets its paging offset to 0
                // and wires its refresh action, so refreshNewGroupBooks later updates the same row
                // that is in mBooks.
                return mNewBooksGroup.apply {
                    title = getString(R.string.label_new_arrival)
                    books.clear()
                    books.addAll(rsp.books)
                    offset = 0
                    onRefreshBooks = { refreshNewGroupBooks() }
                }
            }
        } catch (e: Exception) {
            // A failed request leaves this section out.
        }

        return null
    }

    /**
     * Fetches the first 10 books of rank type 6 across all categories (category 0).
     */
    protected suspend fun loadHotBooks(): HotBooksGroup? {
        try {
            val capi = RetrofitProvider.create(OasisCApi::class.java)
            val rsp = capi.listBooksRankByCategory(ListBooksRankByCategoryReq().apply {
                this.tId =  UserModule.userId()
                this.offset = 0
                this.size = 10
                this.rankType = 6
                this.categoryId = 0
            })

            if (!rsp.books.isNullOrEmpty()) {
                return HotBooksGroup().apply {
                    title = getString(R.string.label_popular_weekly)
                    books.clear()
                    books.addAll(rsp.books)
                }
            }
        } catch (e: Exception) {
            // A failed request leaves this section out.
        }

        return null
    }

    /**
     * Fetches up to 20 categories of type 1 and shows them as tags.
     */
    protected suspend fun loadTags(): TagsGroup? {
        try {
            val capi = RetrofitProvider.create(OasisCApi::class.java)
            val rsp = capi.listAllBookCategories(ListAllBookCategoriesReq().apply {
                this.tId = UserModule.userId()
                this.offset = 0
                this.size = 20
                this.type = 1
            })

            if (!rsp.categories.isNullOrEmpty()) {
                return TagsGroup().apply {
                    title = getString(R.string.label_popular_tags)
                    tags.clear()
                    tags.addAll(rsp.categories)
                }
            }
        } catch (e: Exception) {
            // A failed request leaves this section out.
        }

        return null
    }

    /**
     * Moves forward 8 books per refresh, so the offsets go 0, 8, 16 and so on.
     */
    private fun refreshBestGroupBooks() {
        doRefreshBestGroupBooks(mBestBooksGroup.offset + 8)
    }

    private fun doRefreshBestGroupBooks(offset: Int) {
        val group = mBestBooksGroup
        // The offset is stored before the request, so a failed request still counts as having
        // moved to that page.
        group.offset = offset
        lifecycleScope.launch {
            try {
                val capi = RetrofitProvider.create(OasisCApi::class.java)
                val rsp = capi.listBooksBySubject(ListBooksBySubjectReq().apply {
                    this.tId = UserModule.userId()
                    this.offset = offset
                    this.size = 8
                    this.subjectId = "hand_picked"
                })

                if (rsp.books.isEmpty()) {
                    // Past the end: start again from the first page.
                    if (offset != 0) doRefreshBestGroupBooks(0)
                    // An empty page means the offset ran past the end, so this restarts at zero
                    // and leaves the old books showing until that request returns; an empty first
                    // page ends there.
                    return@launch
                }

                // Same object as the group above; the books are replaced in place so the row in
                // mBooks shows the new page.
                val group = mBestBooksGroup
                group.books.clear()
                group.books.addAll(rsp.books)

                // A short page is padded with the previous page's books; for example, 3 new books
                // plus 8 remembered ones show 11.
                if (group.books.size < 8 && group.lastBooks.isNotEmpty()) {
                    group.books.addAll(group.lastBooks)
                }

                // Only this response's books are remembered for the next padding, not the padded
                // list.
                group.lastBooks.clear()
                group.lastBooks.addAll(rsp.books)

                // If the group is not in the list, its data still changes but nothing is redrawn.
                val index = mBooks.indexOf(group)
                if (index < 0) {
                    return@launch
                }

                // Redraws only this section's row instead of the whole list.
                binding?.recyclerView?.adapter?.notifyItemChanged(index)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(requireActivity(), e)
            }
        }
    }

    /**
     * Public entry that moves the new-books row to its next page.
     */
    fun reloadNewBooks() = refreshNewGroupBooks()

    private fun refreshNewGroupBooks() {
        // Moves forward 10 books per refresh; for example, offset 10 leads to 20, and if 20 comes
        // back empty the next request goes back to 0.
        doRefreshNewGroupBooks(mNewBooksGroup.offset + 10)
    }

    /**
     * Unlike the best-books refresh, a short page here is shown as it is, with no padding from
     * earlier books.
     */
    private fun doRefreshNewGroupBooks(offset: Int) {
        mNewBooksGroup.offset = offset
        lifecycleScope.launch {
            try {
                val capi = RetrofitProvider.create(OasisCApi::class.java)
                val rsp = capi.bookList(BookListReq().apply {
                    this.tId = UserModule.userId()
                    this.offset = offset
                    this.size = 10
                    this.sortType = 5
                })

                if (rsp.books.isEmpty()) {
                    // Past the end: start again from the first page.
                    if (offset != 0) doRefreshNewGroupBooks(0)
                    return@launch
                }

                // Replaces the books in place so the row in mBooks shows the new page.
                val group = mNewBooksGroup
                group.books.clear()
                group.books.addAll(rsp.books)

                // The list is redrawn only when the group is still one of its items.
                val index = mBooks.indexOf(group)
                if (index < 0) {
                    return@launch
                }

                binding?.recyclerView?.adapter?.notifyItemChanged(index)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(requireActivity(), e)
            }
        }
    }

}
