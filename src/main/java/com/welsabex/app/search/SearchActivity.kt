/*
 * Drives a search screen whose single RecyclerView shows either a home listing (search history,
 * trending keywords, cached recommendation lists) or paged search results, depending on whether
 * searchingKeyword is empty. Every way of starting or clearing a search ends in doSearch: the
 * search button, the IME search key, the clear button, back, and taps coming from section
 * delegates. doSearch stores the keyword and forces a reload. Reload and load-more go through
 * CommonListLoader, which calls loadItems with an offset and a page size of 10 and shares the
 * sections list with the MultiTypeAdapter. History and trending streams from SearchController
 * refill two long-lived section objects, and those are patched into the visible list only while no
 * search is active.
 */
package com.welsabex.app.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.elvishew.xlog.XLog
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.BookListReq
import com.teltavik.tars.idl.generated.novel.SearchReq
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookCategoryActivity
import com.welsabex.app.book.BookExposureController
import app.common.CommonListLoader
import com.welsabex.app.common.CommonRefreshFooter
import com.welsabex.app.databinding.ActivitySearchBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.search.SearchSections.BaseSection
import com.welsabex.app.search.SearchSections.HistorySection
import com.welsabex.app.search.SearchSections.RecommendHighPraiseSection
import com.welsabex.app.search.SearchSections.RecommendPopularSection
import com.welsabex.app.search.SearchSections.ResultBookSection
import com.welsabex.app.search.SearchSections.ResultCategoriesSection
import com.welsabex.app.search.SearchSections.ResultTagsSection
import com.welsabex.app.search.SearchSections.SearchKeywordItem
import com.welsabex.app.search.SearchSections.TitleSection
import com.welsabex.app.search.SearchSections.TrendingSection
import com.welsabex.app.search.delegate.HistorySectionDelegate
import com.welsabex.app.search.delegate.RecommendHighPraiseSectionDelegate
import com.welsabex.app.search.delegate.RecommendPopularSectionDelegate
import com.welsabex.app.search.delegate.ResultBookSectionDelegate
import app.search.delegate.ResultCategoriesSectionDelegate
import app.search.delegate.ResultTagsSectionDelegate
import com.welsabex.app.search.delegate.SearchKeywordDelegate
import com.welsabex.app.search.delegate.TitleSectionDelegate
import app.search.delegate.TrendingSectionDelegate
import com.welsabex.app.user.UserModule
import app.util.InsetsHelper
import app.util.ToastUtils
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.activity.BaseBindingActivity
import base.ui.bindToEvent
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SearchActivity: BaseBindingActivity<ActivitySearchBinding>() {
    /**
     * The same list instance is given to both the loader and the adapter, so the adapter draws
     * whatever the loader leaves in it once notifyDataSetChanged runs.
     */
    private val sections = ArrayList<Any>()

    /**
     * Only this callback sets lastSearchKeyword, so it tracks keywords picked from a section, not
     * keywords typed and submitted through submitSearch.
     */
    private val onSearchKeyword: (String) -> Unit = {
        lastSearchKeyword = it
        doSearch(it)
    }

    private val onCleanHistory: () -> Unit = { SearchController.clearHistory() }

    private val onOpenBook: (Book, String) -> Unit = { book: Book, from: String ->
        OasisSchema.openBook(this, book, from = from)
    }

    private val onOpenBooks: (List<Book>, Int, String) -> Unit = { books: List<Book>, index: Int, from: String ->
        OasisSchema.openBooks(this, books, index, from = from)
    }

    private var onOpenCategory: (BookCategory) -> Unit = {
        BookCategoryActivity.start(this, it)
    }

    /**
     * Every page request from the loader is forwarded to loadItems, whose work runs as a Job in
     * lifecycleScope.
     */
    private val loader = CommonListLoader(
        list = sections,
        dataSourceProvider = { offset: Int, size: Int, reload: Boolean, onComplete: Consumer<Pair<List<Any>, Boolean>>, onError: Consumer<Throwable> ->
            loadItems(offset, size, reload, onComplete, onError)
        }
    )

    /**
     * Each section class produced by loadItems needs a delegate registered here, otherwise the
     * adapter has no binder for that item type.
     */
    private val adapter = MultiTypeAdapter(sections).apply {
        register(HistorySection::class.java, HistorySectionDelegate(this@SearchActivity))
        register(TrendingSection::class.java, TrendingSectionDelegate(this@SearchActivity))
        register(RecommendPopularSection::class.java, RecommendPopularSectionDelegate(this@SearchActivity))
        register(RecommendHighPraiseSection::class.java, RecommendHighPraiseSectionDelegate(this@SearchActivity))
        register(SearchKeywordItem::class.java, SearchKeywordDelegate(this@SearchActivity))
        register(ResultBookSection::class.java, ResultBookSectionDelegate(this@SearchActivity))
        register(TitleSection::class.java, TitleSectionDelegate(this@SearchActivity))
        register(ResultCategoriesSection::class.java, ResultCategoriesSectionDelegate(this@SearchActivity))
        register(ResultTagsSection::class.java, ResultTagsSectionDelegate(this@SearchActivity))
    }

    /**
     * Lazy, so the intent is read on first use rather than during construction. It is null when
     * launch was called without a keyword.
     */
    private val mInitKeyword by lazy { intent.getStringExtra(INIT_KEYWORD_EXTRA) }
    /**
     * Empty means the home listing; any other value means results for that keyword. isSearching
     * and loadItems both key off this field.
     */
    private var searchingKeyword = ""

    /**
     * One long-lived instance, so history updates can refill it in place and it can be found in
     * sections by identity and removed.
     */
    private val historySection = HistorySection().apply {
        setOnSearchKeyword(onSearchKeyword)
        setOnCleanHistory(onCleanHistory)
    }

    private val trendingSection = TrendingSection().apply {
        setOnSearchKeyword(onSearchKeyword)
    }

    /**
     * Cache of the popular and high-praise sections. It is filled by a home reload and reused both
     * on the home listing and below an empty search result.
     */
    private val recommendSections = ArrayList< BaseSection>()
    private var bookExposureController: BookExposureController?= null

    /**
     * Compared in loadItems against the keyword being loaded to decide whether result books get a
     * label.
     */
    private var lastSearchKeyword : String?= null

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    /**
     * While a keyword is active, back clears it and returns to the home listing instead of closing
     * the screen.
     */
    override fun onBackPressed() {
        if (isSearching()) {
            doSearch("")
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceFullscreen()
        // Pushes the navigation bar down by the top inset, since the screen is forced fullscreen.
        InsetsHelper.applyTopInset(binding.root) { topInset ->
            binding.clNavi.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = topInset
            }
        }

        binding.imgBack.setOnClickListener { onBackPressed() }
        binding.btnSearch.setOnClickListener { submitSearch() }
        binding.btnClear.setOnClickListener { doSearch("") }
        binding.editSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Caps input through limitInput with 32. setText re-enters this watcher, so
                    // the comparison keeps the replacement from repeating once the field already
                    // holds the limited text. After a replacement the cursor is moved to the end.
                    val limit = InsetsHelper.limitInput(s.toString(), 32)
                    if (limit != binding.editSearch.text.toString()) {
                        binding.editSearch.setText(limit)
                        binding.editSearch.setSelection(binding.editSearch.text.length)
                    }

                    binding.btnClear.visibility = if (limit.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Returning true consumes the IME search action; any other action falls through to
            // default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch()
                    true
                } else {
                    false
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(this@SearchActivity, RecyclerView.VERTICAL, false)
            adapter = this@SearchActivity.adapter
        }

        binding.refreshLayout.apply {
            setRefreshFooter(CommonRefreshFooter(this@SearchActivity).apply  {
                layoutParams =  SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

            setOnLoadMoreListener {
                // load more
                loadMore()
            }
            // Pull-to-refresh reloads without switching to the full-screen loading state.
            setOnRefreshListener {
                // reload
                reload(false)
            }
        }

        binding.stateLayout.apply {
            // Retrying from the error view uses a forced reload, so the loading state shows again.
            onErrorRetryListener = Runnable { reload(true) }
        }

        // observe search records
        SearchController.history().`as`(bindToEvent(this, Lifecycle.Event.ON_DESTROY)).subscribe {
            updateHistoryRecords(it)
        }
        // Both streams are passed bindToEvent with ON_DESTROY and refill their section on every
        // emission.
        SearchController.trending().`as`(bindToEvent(this, Lifecycle.Event.ON_DESTROY)).subscribe {
            updateTrendingRecords(it)
        }

        // The initial keyword only becomes the hint. It is searched only when the user submits
        // with an empty field.
        if (!TextUtils.isEmpty(mInitKeyword)) {
            binding.editSearch.hint = mInitKeyword
        }
        // The first load runs with an empty keyword, so it builds the home listing and fills
        // recommendSections.
        reload(true)

        // report
        Event.sys_pageshow_search.report()

        if (UserModule.isRtlLCID()) {
            binding.editSearch.apply {
                textDirection = View.TEXT_DIRECTION_RTL
                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
        }

        // Created once the RecyclerView already has its layout manager and adapter; it is stopped
        // in onDestroy.
        bookExposureController = BookExposureController(
            lifecycle,
            binding.recyclerView,
        )
        bookExposureController?.start()

    }

    override fun onDestroy() {
        super.onDestroy()

        bookExposureController?.stop()

    }

    private fun submitSearch() {
        // Trimmed text is searched. A blank field falls back to the initial keyword, which is
        // copied into the field first. If both are empty, nothing happens.
        val text = binding.editSearch.text.toString().trim()
        if (!TextUtils.isEmpty(text)) {
            doSearch(text)
        } else if (!mInitKeyword.isNullOrEmpty()) {
            binding.editSearch.setText(mInitKeyword)
            doSearch(mInitKeyword!!)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reload(forced: Boolean) {
        if (forced) binding.stateLayout.showLoading()
        loader.reload(10) { exception ->
            if (!forced) binding.refreshLayout.finishRefresh()
            if (exception == null) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
                // When the loader reports no more pages, further load-more is disabled in the
                // refresh layout.
                binding.refreshLayout.setNoMoreData(!loader.hasMore())
                // An empty list after a successful reload shows the empty state. On the home
                // listing this happens when history, trending and recommendations are all empty.
                if (sections.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            } else {
                XLog.tag(javaClass.simpleName).e("${SearchActivity::class.java.simpleName}.reload error", exception)
                ToastUtils.toastApiError(this, exception)
                if (forced) binding.stateLayout.showError()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMore() {
        // Asks for the next page of 10. Errors are logged and toasted without changing the state
        // layout.
        loader.loadMore(10) { exception ->
            binding.refreshLayout.finishLoadMore()
            if (exception == null) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.refreshLayout.setNoMoreData(!loader.hasMore())
            } else {
                XLog.tag(SearchActivity::class.java.simpleName).e("${SearchActivity::class.java.simpleName}.loadMore error", exception)
                ToastUtils.toastApiError(this, exception)
            }
        }
    }

    /**
     * Builds one page of section items and hands it to the loader as (items, hasMore) via
     * onComplete, or hands over the failure via onError. reload is true for the first page.
     */
    fun loadItems(offset: Int, size: Int, reload: Boolean, onComplete: Consumer<Pair<List<Any>, Boolean>>, onError: Consumer<Throwable>): Job {
        // Captured before launching, so a doSearch during the request does not change which
        // keyword this page belongs to.
        val keyword = searchingKeyword
        return lifecycleScope.launch {
            try {
                val items = ArrayList<Any>()
                var hasMore = false
                if (keyword.isNotEmpty()) {
                    val service = RetrofitProvider.create(OasisCApi::class.java)
                    val rsp = service.searchBooksCategoriesTags(SearchReq().apply {
                        tId = UserModule.userId()
                        this.offset = offset
                        this.size = size
                        this.word = keyword
                    })
                    hasMore = rsp.bookList.hasMore
                    // Categories and tags are added only on reload, that is for the first page.
                    // Later pages carry book sections only.
                    if (reload && rsp.categories != null && rsp.categories.categories.isNotEmpty()) {
                        items.add(ResultCategoriesSection().apply { this.items.addAll(rsp.categories.categories) })
                    }
                    if (reload && rsp.tags != null && rsp.tags.categories.isNotEmpty()) {
                        items.add(ResultTagsSection().apply { this.items.addAll(rsp.tags.categories) })
                    }
                    // Only a reload page gets the heading, and only before its first book.
                    // Example: a reload with 2 categories, no tags and 3 books yields categories,
                    // title, then 3 book sections, 5 items in all. A load-more page with 3 books
                    // yields just the 3 book sections.
                    var hasTitle = false
                    rsp.bookList.books.forEach {
                        if (reload && !hasTitle) {
                            hasTitle = true
                            items.add(TitleSection().apply { title = getString(R.string.label_search_recommend) })
                        }
                        items.add(ResultBookSection().apply {
                            this.keyword = keyword
                            this.book = it
                            // A book gets the label only when the keyword came from a section tap
                            // via onSearchKeyword and equals the keyword this page was loaded for.
                            if (lastSearchKeyword == keyword){
                                this.label = "32"
                            }
                        })
                    }
                    // The first page came back with no categories, tags or books. The keyword item
                    // is shown followed by the cached recommendations, which are empty if no home
                    // reload has filled them.
                    if (reload && items.isEmpty()) {
                        items.add(SearchKeywordItem().apply {
                            this.keyword = keyword
                        })
                        items.addAll(recommendSections)
                    }
                } else {
                    // Recommendations are requested only on reload while the cache is empty. Once
                    // either section is cached, neither is requested again. Each request turns its
                    // own failure into null, so one failing list does not fail the page. If both
                    // fail, the cache stays empty and the next home reload tries again.
                    if (recommendSections.isEmpty()) {
                        val popularDeferred = if (reload) {
                            async {
                                try {
                                    val service = RetrofitProvider.create(OasisCApi::class.java)
                                    service.bookList(BookListReq().apply {
                                        tId = UserModule.userId()
                                        this.offset = 0
                                        this.size = 10
                                        sortType = 4
                                    })
                                } catch (e: Exception) {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                        val highPraiseDeferred = if (reload) {
                            async {
                                try {
                                    val service = RetrofitProvider.create(OasisCApi::class.java)
                                    service.bookList(BookListReq().apply {
                                        tId = UserModule.userId()
                                        this.offset = 0
                                        this.size = 10
                                        sortType = 1
                                    })
                                } catch (e: Exception) {
                                    null
                                }
                            }
                        } else {
                            null
                        }

                        // Both requests are started before either is awaited, so they overlap. On
                        // load-more both Deferreds are null and nothing is awaited.
                        val popular = popularDeferred?.await()
                        val highPraise = highPraiseDeferred?.await()

                        popular?.let {
                            val section = RecommendPopularSection().apply {
                                title = getString(R.string.label_search_recommend)
                                this.items.addAll(it.books)
                            }
                            // Empty lists are not cached, so they never produce an empty section.
                            if (section.items.isNotEmpty()) {
                                recommendSections.add(section)
                            }
                        }

                        highPraise?.let {
                            val section = RecommendHighPraiseSection().apply {
                                title = getString(R.string.label_search_high_praise)
                                this.items.addAll(it.books)
                            }
                            if (section.items.isNotEmpty()) {
                                recommendSections.add(section)
                            }
                        }
                    }

                    // On the home listing only the first page has content, and hasMore stays
                    // false, so no load-more follows. The order here (history, trending,
                    // recommendations) matches the positions used by the two update methods below.
                    if (reload) {
                        if (historySection.items.isNotEmpty()) {
                            items.add(historySection)
                        }
                        if (trendingSection.items.isNotEmpty()) {
                            items.add(trendingSection)
                        }
                        items.addAll(recommendSections)
                    }
                }
                // Every item is treated as a BaseSection and given all five callbacks, so its
                // delegate can route taps back to this activity whatever the section type.
                items.forEach {
                    it as BaseSection
                    it.setOnSearchKeyword(onSearchKeyword)
                    it.setOnCleanHistory(onCleanHistory)
                    it.setOnOpenBook(onOpenBook)
                    it.setOnOpenBooks(onOpenBooks)
                    it.setOnOpenCategory(onOpenCategory)
                }
                onComplete.accept(Pair(items, hasMore))
            } catch (e: CancellationException) {
                // NO-OP
            } catch (e: Exception) {
                // A cancelled job, as when lifecycleScope ends, is swallowed above so no callback
                // runs afterwards. Any other failure is passed to the loader's error path.
                e.printStackTrace()
                onError.accept(e)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateHistoryRecords(records: List<String>) {
        // Refilled even during a search, so the home listing is current when the search is
        // cleared. The visible list is patched only when not searching.
        historySection.items.clear()
        historySection.items.addAll(records)
        if (!isSearching()) {
            sections.remove(historySection)
            if (historySection.items.isNotEmpty()) {
                // History always goes to the top of the home listing.
                sections.add(0, historySection)
            }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateTrendingRecords(trending: List<String>) {
        trendingSection.items.clear()
        trendingSection.items.addAll(trending)
        if (!isSearching()) {
            sections.remove(trendingSection)
            if (trendingSection.items.isNotEmpty()) {
                // Trending goes right after history when history is shown, otherwise to the top.
                // Example: [history, popular] becomes [history, trending, popular]; [popular]
                // becomes [trending, popular].
                sections.add(if (sections.contains(historySection)) 1 else 0, trendingSection)
            }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun doSearch(text: String) {
        // Set before reload so loadItems picks up the new keyword. An empty string returns to the
        // home listing.
        searchingKeyword = text

        binding.editSearch.apply {
            setText(text)
            setSelection(binding.editSearch.text.length)
        }
        InsetsHelper.hideKeyboard(binding.editSearch)
        reload(true)

        // Only non-empty keywords are recorded in history and reported.
        if (searchingKeyword.isNotEmpty()) {
            SearchController.recordSearch(text)
            Event.user_click_search.report("words", searchingKeyword)
        }
    }

    private fun isSearching() = searchingKeyword.isNotEmpty()

    companion object {
        private const val INIT_KEYWORD_EXTRA = "EXTRA_INIT_KEYWORD"

        // A null keyword leaves the extra null, so no hint is set and submitting an empty field
        // does nothing.
        fun launch(context: Context, keyword: String? = null) {
            val intent = Intent(context, SearchActivity::class.java).apply {
                putExtra(INIT_KEYWORD_EXTRA, keyword)
            }
            context.startActivity(intent)
        }
    }
}
