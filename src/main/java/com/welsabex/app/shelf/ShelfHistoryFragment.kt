/*
 * Shows the user's reading history as a paged list in a pull-to-refresh screen, grouped under
 * "today" and "earlier" headers. A CommonListLoader owns paging over mSections and asks loadItems
 * for each page. loadItems turns ReadHistoryController pages into section objects and wires this
 * fragment's callbacks into each one. The MultiTypeAdapter renders the same mSections list. Login
 * changes, history record changes, event 6004, pull-to-refresh and error retry all come back to
 * reload, while scrolling to the end goes through loadMore.
 */
package com.welsabex.app.shelf

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsabex.app.log.Logger
import com.drakeet.multitype.MultiTypeAdapter
import com.teltavik.tars.idl.generated.novel.AddBookToShelfReq
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookCategoryActivity
import app.common.CommonListLoader
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.common.CommonRefreshFooter
import app.common.EventCenter
import com.welsabex.app.databinding.FragmentShelfHistoryBinding
import com.welsabex.app.read.ReadBookActivity
import com.welsabex.app.read.ReadHistoryController
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.shelf.delegate.DefaultSectionDelegate
import com.welsabex.app.shelf.delegate.EmptySectionDelegate
import com.welsabex.app.shelf.delegate.HeaderSectionDelegate
import app.shelf.delegate.HistoryBookSectionDelegate
import app.shelf.delegate.PopularBookSectionDelegate
import com.welsabex.app.user.UserModule
import app.util.TimeUtils
import app.util.ToastUtils
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.fragment.BaseBindingFragment
import base.ui.bindToEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShelfHistoryFragment : BaseBindingFragment<FragmentShelfHistoryBinding>() {
    /**
     * One list shared by the loader, which fills it, and the adapter, which renders it, so the
     * adapter must be notified after each loader callback.
     */
    private val mSections = ArrayList<Any>()
    /**
     * Every page request from the loader is handed to loadItems, which reports back through
     * onComplete or onError.
     */
    private val mLoader = CommonListLoader<Any>(mSections) { offset: Int, size: Int, reload: Boolean, onComplete: Consumer<Pair<List<Any>, Boolean>>, onError: Consumer<Throwable> -> loadItems(offset, size, reload, onComplete, onError) }
    /**
     * Each section class gets its own delegate; a section type that is not registered here cannot
     * be shown.
     */
    private val mAdapter = MultiTypeAdapter(mSections).apply {
        register(ShelfSections.DefaultSection::class.java, DefaultSectionDelegate(this@ShelfHistoryFragment))
        register(
            ShelfSections.PopularBookSection::class.java,
            PopularBookSectionDelegate(this@ShelfHistoryFragment)
        )
        register(ShelfSections.EmptySection::class.java, EmptySectionDelegate(this@ShelfHistoryFragment))
        register(ShelfSections.HeaderSection::class.java, HeaderSectionDelegate(this@ShelfHistoryFragment))
        register(
            ShelfSections.HistoryBookSection::class.java,
            HistoryBookSectionDelegate(this@ShelfHistoryFragment)
        )
    }
    /**
     * Holds EventCenter subscriptions made in onViewCreated; cleared in onDestroyView so a
     * recreated view does not add a second listener.
     */
    private val mEventDisposables = CompositeDisposable()

    // End offset of the read history once it has no more pages; -1 while more may remain
    private var mHistoryBooksEndOffset = -1

    private val mOnLogin: () -> Unit = {
      OasisApp.getInstance().getDelegate().login(requireActivity())
    }
    private val mOnDiscover: () -> Unit = {
    }
    /**
     * The list, starting index and source tag are passed through unchanged to
     * OasisSchema.openBooks.
     */
    private val mOnOpenBooks: (List<Book>, Int, String) -> Unit = { books: List<Book>, index: Int, from: String ->
        OasisSchema
            .openBooks(requireActivity(), books, index, from = from)
    }
    /**
     * Progress is synced before the reader opens.
     */
    private val mOnOpenRead: (Book, String) -> Unit = { book: Book, from: String ->
        ReadHistoryController.trySyncBookProgress(book)
        ReadBookActivity.launch(requireActivity(), book, from = from)
    }
    private var mOnOpenCategory: (BookCategory) -> Unit = {
        BookCategoryActivity.start(requireActivity(), it)
    }
    /**
     * Logged-out users are sent to login with an empty follow-up, so the book is not added after
     * login. When logged in, only history sections act; other section types are ignored.
     */
    private val mOnToggleShelf: (ShelfSections.BaseSection) -> Unit = { section: ShelfSections.BaseSection ->
        if (UserModule.isLogin()) {
            if (section is ShelfSections.HistoryBookSection) {
                val book = section.book!!
                addBook(book) {
                    // Looks the position up again after the request, because a reload while it ran
                    // may have moved or removed the section; -1 skips the refresh.
                    val position = mSections.indexOf(section)
                    if (position >= 0) {
                        binding!!.recyclerView.adapter?.notifyItemChanged(position)
                    }
                }
            }
        } else {
            UserModule.runOnLogin(requireActivity()) {
            }
        }
    }

    /**
     * Already shelved books only show the toast and skip the network call. On success the book is
     * marked in-shelf before completion runs, so the redrawn row sees the new state, and event
     * 6001 carries the bookId to other listeners.
     */
    private fun addBook(book: Book, completion: Runnable) {
        if (book.inShelf) {
            ToastUtils.showShort(requireActivity(), R.string.msg_book_added_to_shelf)
            return
        }
        // Runs in the fragment's scope, not the view's, so the request is not cancelled when only
        // the view is destroyed.
        lifecycleScope.launch {
            try {
                CommonLoadingDialog.show(this@ShelfHistoryFragment)
                RetrofitProvider.create(OasisCApi::class.java).addBookToShelf(AddBookToShelfReq().apply {
                    this.tId = UserModule.userId()
                    this.bookIds = longArrayOf(book.bookId)
                })
                CommonLoadingDialog.hide(this@ShelfHistoryFragment)
                book.inShelf = true
                completion.run()
                ToastUtils.showShort(requireActivity(), R.string.msg_book_added_to_shelf)
                EventCenter.post(6001, book.bookId)
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(requireActivity(), e)
                CommonLoadingDialog.hide(this@ShelfHistoryFragment)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shelf_history
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mEventDisposables.clear()
    }

    /**
     * Listeners and subscriptions are set up here and torn down with the view, so each view
     * creation sets them up again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerEventListener()

        binding!!.recyclerView.layoutManager = WrapContentLinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding!!.recyclerView.adapter = mAdapter

        binding!!.refreshLayout.apply {
            setRefreshFooter(CommonRefreshFooter(requireActivity()).apply {
                layoutParams = SmartRefreshLayout.LayoutParams(
                    SmartRefreshLayout.LayoutParams.MATCH_PARENT,
                    SmartRefreshLayout.LayoutParams.WRAP_CONTENT
                )
            })
            setOnLoadMoreListener { onRefreshLoadMore(it) }
            setOnRefreshListener { onRefreshReload(it) }
        }

        binding!!.stateLayout.onErrorRetryListener = Runnable { onErrorRetry() }

        // Both streams stay subscribed until the view's ON_DESTROY.
        UserModule.loginStatusSubject()
            .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { onLoginStateChanged(it) }
        ReadHistoryController.recordsSubject
            .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { onHistoryRecordsChanged(it) }
    }

    private fun registerEventListener() {
        mEventDisposables.add(
            EventCenter.subscribe(
                6004
            ) { _: Int, _: Any? ->
                runOnResume {
                    reload(true)
                }
            }
        )
    }

    /**
     * The login value is ignored; any change triggers a full reload with the loading state.
     */
    private fun onLoginStateChanged(b: Boolean) {
        runOnResume {
            reload(true)
        }
    }

    /**
     * Only logged-out users get a silent reload (no loading state) when records change.
     */
    private fun onHistoryRecordsChanged(o: ArrayList<*>) {
        if (!UserModule.isLogin()) {
            runOnResume {
                reload(false)
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun reload(reset: Boolean) {
        if (reset) {
            binding!!.stateLayout.showLoading()
        }
        mLoader.reload(10) { error: Throwable? ->
            if (!reset) {
                binding!!.refreshLayout.finishRefresh()
            }
            if (error == null) {
                binding!!.recyclerView.adapter?.notifyDataSetChanged()
                // The footer stops offering load more once the loader says no pages remain.
                binding!!.refreshLayout.setNoMoreData(!mLoader.hasMore())
                // An empty result from the loader switches to the empty state; an empty history
                // page on reload normally yields an EmptySection instead.
                if (mSections.isEmpty()) {
                    binding!!.stateLayout.showEmpty()
                } else {
                    binding!!.stateLayout.showContent()
                }
            } else {
                Logger.tag(javaClass.simpleName)
                    .error("${ShelfHistoryFragment::class.java.simpleName}.reload error", error)
                ToastUtils.toastApiError(requireActivity(), error)
                // On a pull-to-refresh failure the old content stays and only a toast is shown.
                if (reset) {
                    binding!!.stateLayout.showError()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMore() {
        // The footer animation is always ended. A failed page keeps the current list and only
        // shows a toast.
        mLoader.loadMore(10) { error: Throwable? ->
            binding!!.refreshLayout.finishLoadMore()
            if (error == null) {
                binding!!.recyclerView.adapter?.notifyDataSetChanged()
                binding!!.refreshLayout.setNoMoreData(!mLoader.hasMore())
            } else {
                Logger.tag(ShelfHistoryFragment::class.java.simpleName)
                    .error("${ShelfHistoryFragment::class.java.simpleName}.loadMore error", error)
                ToastUtils.toastApiError(requireActivity(), error)
            }
        }
    }

    private fun onRefreshLoadMore(it: RefreshLayout) {
        loadMore()
    }

    private fun onRefreshReload(it: RefreshLayout) {
        reload(false)
    }

    private fun onErrorRetry() {
        reload(true)
    }

    /**
     * Does nothing without a view. Scrolls only when not already at the top, and skips autoRefresh
     * while a load runs, so requests do not overlap. autoRefresh fires the refresh listener, which
     * leads to reload(false).
     */
    override fun scrollToTopAndRefreshIfNeeded() {
        val binding = binding ?: return

        binding.recyclerView?.let { recyclerView ->
            if (recyclerView.computeVerticalScrollOffset() > 0) {
                recyclerView.scrollToPosition(0)
            }
            if (!mLoader.isLoading()) {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    /**
     * Builds one page of sections in the view's lifecycle scope, so the job stops when the view is
     * destroyed. On cancellation neither callback is called. Once history is exhausted,
     * mHistoryBooksEndOffset is set, and later non-reload calls return an empty page with hasMore
     * false without asking the controller.
     */
    fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Any>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            try {
                val loadItems = mutableListOf<ShelfSections.BaseSection>()
                var hasMore = false
                // A reload starts paging over, so the end marker must be cleared before the check
                // below.
                if (reload) {
                    mHistoryBooksEndOffset = -1
                }
                if (mHistoryBooksEndOffset < 0) {
                    // The headers already in mSections are checked, so a later page does not
                    // repeat a header. On reload the old list is being replaced, so both flags
                    // start false.
                    var todaySectionLoaded = mSections.any { it is ShelfSections.HeaderSection && it.title == getString(R.string.label_today) }
                    var earlierSectionLoaded = mSections.any { it is ShelfSections.HeaderSection && it.title == getString(R.string.label_earlier) }
                    if (reload) {
                        todaySectionLoaded = false
                        earlierSectionLoaded = false
                    }
                    ReadHistoryController.loadHistory(
                        requireContext(),
                        offset,
                        size
                    ).apply historyBooks@{
                        // Each header is added before the first book of its kind on this page.
                        // Example: first page with two books from today and one older gives Today,
                        // book, book, Earlier, book. A second page with only older books adds no
                        // header.
                        this.books.forEach { book ->
                            if (!todaySectionLoaded && TimeUtils.isToday(book.progress.updateTime)) {
                                loadItems.add(ShelfSections.HeaderSection().apply {
                                    this.title = getString(R.string.label_today)
                                })
                                todaySectionLoaded = true
                            }
                            if (!earlierSectionLoaded && !TimeUtils.isToday(book.progress.updateTime)) {
                                loadItems.add(ShelfSections.HeaderSection().apply {
                                    this.title = getString(R.string.label_earlier)
                                })
                                earlierSectionLoaded = true
                            }
                            loadItems.add(ShelfSections.HistoryBookSection().apply {
                                // Each history section carries the whole page's books as well as
                                // its own book.
                                this.books.addAll(this@historyBooks.books)
                                this.book = book
                            })
                        }
                        if (reload && this.books.isEmpty()) {
                            loadItems.add(ShelfSections.EmptySection())
                        }
                        // Example: offset 10, size 10 with no more pages sets the marker to 20.
                        if (!this.hasMore) {
                            mHistoryBooksEndOffset = offset + size
                        }
                        hasMore = this.hasMore
                    }
                }

                // Callbacks are attached here, not when the sections are built, so each section
                // type gets the same set.
                loadItems.forEach { it ->
                    it.onLogin = mOnLogin
                    it.onDiscover = mOnDiscover
                    it.onOpenRead = mOnOpenRead
                    it.onOpenBooks = mOnOpenBooks
                    it.onOpenCategory = mOnOpenCategory
                    it.onToggleShelf = mOnToggleShelf
                }
                onComplete.accept(loadItems to hasMore)
            } catch (e: CancellationException) {
            } catch (ex: Exception) {
                ex.printStackTrace()
                onError.accept(ex)
            }
        }
    }

    companion object {
        fun newInstance(): ShelfHistoryFragment {
            return ShelfHistoryFragment()
        }
    }
}
