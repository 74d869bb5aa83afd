/*
 * Shows a paged list of books in a RecyclerView with pull-to-refresh and load-more, and leaves
 * subclasses only to fetch one page through loadBookList. The same mBooks list is handed to both
 * mLoader and mAdapter. onViewCreated wires the views, then pull-down, retry, footer and scroll
 * events call reload or loadMore. Both go through mLoader, which calls loadItems, which runs
 * loadBookList in a coroutine, attaches the open-book and open-category callbacks to each item,
 * and then reports back. onDestroyView drops the views but keeps mBooks, so a recreated view shows
 * the retained books and skips the automatic reload.
 */
package com.welsabex.app.book

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.drakeet.multitype.MultiTypeAdapter
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welsabex.app.R
import app.book.Books
import app.book.delegate.AllRankBookViewDelegate
import app.book.delegate.CategoryBookViewDelegate
import app.book.delegate.RankBookViewDelegate
import app.common.CommonListLoader
import com.welsabex.app.common.CommonRefreshFooter
import com.welsabex.app.common.CommonStateLayout
import com.welsabex.app.schema.OasisSchema
import app.util.ToastUtils
import com.welsabex.base.fragment.BaseFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

abstract class BaseBookListFragment : BaseFragment() {

    companion object {
        const val TAG = "BOOKS"
    }

    protected var mRecyclerView: RecyclerView? = null
    protected var mStateLayout: CommonStateLayout? = null
    protected var mRefreshLayout: SmartRefreshLayout? = null
    var mOnScrolled: ((Int, Int) -> Unit)? = null
    protected var mBookExposureController: BookExposureController? = null
    /**
     * mLoader and mAdapter each receive this exact instance when they are constructed, so
     * assigning a new list to this var later would leave both still holding the old one.
     */
    protected var mBooks: ArrayList<Books.BaseBook> = ArrayList()
    /**
     * The loader is given loadItems as its fetch function, so every page it requests ends in a
     * call to loadBookList.
     */
    protected val mLoader: CommonListLoader<Books.BaseBook> =
        CommonListLoader(mBooks, this::loadItems)
    protected val mAdapter = MultiTypeAdapter(mBooks)

    protected val mEventDisposables = CompositeDisposable()

    /**
     * Each item class is routed to its own view delegate, and each delegate gets this fragment. An
     * item of a class not registered here has no delegate in the adapter.
     */
    init {
        mAdapter.register(
            Books.BookListItem::class.java,
            RankBookViewDelegate(this),
        )
        mAdapter.register(
            Books.AllRankBookItem::class.java,
            AllRankBookViewDelegate(this),
        )
        mAdapter.register(
            Books.CategoryBookItem::class.java,
            CategoryBookViewDelegate(this),
        )
    }

    /**
     * This routes through the open onOpenBook, so a subclass override also applies to clicks
     * coming from the list items.
     */
    private var mOnOpenBook: (Books.BaseBook) -> Unit = { book: Books.BaseBook ->
        onOpenBook(book)
    }

    private var mOnOpenCategory: (BookCategory) -> Unit = { category: BookCategory ->
        BookCategoryActivity.start(requireActivity(), category)
    }

    protected open fun getLayoutId(): Int {
        return R.layout.fragment_book_list
    }

    protected open fun configUI() {
    }

    @SuppressLint("NotifyDataSetChanged")
    protected open fun onRefreshed() {
    }

    protected open fun onBookListLoaded(books: List<Books.BaseBook>) {
    }

    /**
     * The page size is passed to the loader on every reload and every loadMore.
     */
    protected open fun bookListPageSize(): Int = 20

    protected open fun autoReloadWhenCreated(): Boolean = true

    /**
     * This runs inside a lifecycleScope coroutine. Throwing an Exception sends the error to the
     * loader's onError path, while a CancellationException is dropped silently.
     */
    abstract suspend fun loadBookList(
        offset: Int,
        size: Int,
        reload: Boolean
    ): Pair<List<Books.BaseBook>, Boolean>

    override fun scrollToTopAndRefreshIfNeeded() {
        // This does nothing before the view exists or after it is destroyed, because mRecyclerView
        // is null then.
        val rv = this.mRecyclerView ?: return
        if (rv.computeVerticalScrollOffset() > 0) {
            rv.scrollToPosition(0)
        }

        // A refresh is skipped while a load is running, so two requests are never in flight from
        // this call.
        if (!mLoader.isLoading()) {
            this.mRefreshLayout?.autoRefresh()
        }
    }

    protected open fun enablePullDownRefresh(): Boolean {
        return true
    }

    protected open fun enablePullUpToLoad(): Boolean {
        return true
    }

    protected open fun emptyViewDisabled(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached here to unregister the old RecyclerView
        // from it.
        mRecyclerView!!.adapter = null
        mRecyclerView = null
        mStateLayout = null
        mRefreshLayout = null
        // clear rather than dispose keeps the composite usable when the view is created again.
        mEventDisposables.clear()
        mBookExposureController?.stop()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventListeners()
        mRecyclerView = view.findViewById(R.id.recyclerView)
        mRecyclerView!!.adapter = mAdapter
        mRecyclerView!!.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Scroll deltas go to any outside listener first, and then every scroll event
                // checks whether the end of the list has been reached.
                mOnScrolled?.invoke(dx, dy)
                tryLoadMore()
            }
        })
        mStateLayout = view.findViewById(R.id.state_layout)
        // Retrying from the error page uses reload(true), so the state layout shows its own
        // loading view instead of the refresh header.
        mStateLayout!!.onErrorRetryListener = Runnable { reload(true) }
        mRefreshLayout = view.findViewById(R.id.refresh_layout)
        // The footer and its load-more listener exist only when pull-up is enabled. Otherwise
        // tryLoadMore calls loadMore directly.
        if (enablePullUpToLoad()) {
            val footer = CommonRefreshFooter(requireActivity())
            footer.setLayoutParams(
                SmartRefreshLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            mRefreshLayout!!.setRefreshFooter(footer)
            mRefreshLayout!!.setOnLoadMoreListener { loadMore() }
        }
        if (enablePullDownRefresh()) {
            mRefreshLayout!!.setOnRefreshListener { reload(false) }
            mRefreshLayout!!.setEnableRefresh(true)
        } else {
            mRefreshLayout!!.setEnableRefresh(false)
        }
        configUI()
        // The books are loaded automatically only when the list is empty. After the view is
        // recreated, the retained books are shown as they are.
        if (mBooks.isEmpty() && autoReloadWhenCreated()) {
            runOnResume {
                reload(true)
            }
        }
        // A new exposure controller is made for each view and tied to the view lifecycle, and
        // onDestroyView stops it.
        mBookExposureController = BookExposureController(viewLifecycleOwner.lifecycle, mRecyclerView!!)
        mBookExposureController?.start()
    }

    // Loads the next page once the last item is fully visible.
    private fun tryLoadMore() {
        // An empty list is left to reload, which loads the first page.
        if (mBooks.isEmpty()) {
            return
        }
        if (!mLoader.shouldLoadMore()) {
            return
        }
        val layoutManager = mRecyclerView!!.layoutManager as LinearLayoutManager
        val lastVisible = layoutManager.findLastCompletelyVisibleItemPosition()
        // For example, with 20 items the last index is 19. A lastVisible of 18 returns here, while
        // 19 goes on to load.
        if (lastVisible < mRecyclerView!!.adapter!!.itemCount - 1) {
            // last item not fully visible yet
            return
        }
        if (enablePullUpToLoad()) {
            // autoLoadMore animates the footer, and the listener set in onViewCreated then calls
            // loadMore.
            mRefreshLayout!!.autoLoadMore()
        } else {
            loadMore()
        }
    }

    open fun onOpenBook(book: Books.BaseBook) {
        OasisSchema.openBook(requireActivity(), book.book.bookId)
    }

    private fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Books.BaseBook>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job {
        // lifecycleScope cancels this job when the fragment is destroyed. The returned Job goes to
        // the loader.
        return lifecycleScope.launch {
            try {
                val result = loadBookList(offset, size, reload)
                // Callbacks are attached before onBookListLoaded and onComplete run, so every item
                // already has them when the adapter draws it.
                result.first.forEach { b ->
                    configActions(b)
                }
                onBookListLoaded(result.first)
                onComplete.accept(result)
            } catch (e:CancellationException){
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
                onError.accept(e)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun loadMore() {
        mLoader.loadMore(bookListPageSize()) { error ->
            if (enablePullUpToLoad()) {
                mRefreshLayout?.finishLoadMore()
            }
            if (error == null) {
                // update ui
                mRecyclerView?.adapter?.notifyDataSetChanged()
                // The no-more-data state of the footer follows the loader after each successful
                // page.
                mRefreshLayout?.setNoMoreData(!mLoader.hasMore())
            } else {
                // show errors
                XLog.tag(TAG)
                    .e(javaClass.simpleName + ".loadMore error", error)
                ToastUtils.toastApiError(requireActivity(), error)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun reload(fromStateLayout: Boolean) {
        // fromStateLayout is true for the first load and for retries, which use the state layout's
        // loading view. It is false for pull-down refresh, which closes the header instead.
        if (fromStateLayout) {
            mStateLayout!!.showLoading()
        }
        mLoader.reload(bookListPageSize()) { error ->
            if (!fromStateLayout) {
                if (enablePullDownRefresh()) {
                    mRefreshLayout?.finishRefresh()
                }
            }
            if (error == null) {
                // update ui
                mRecyclerView?.adapter?.notifyDataSetChanged()
                mRefreshLayout?.setNoMoreData(!mLoader.hasMore())
                // An empty result shows the empty-content view unless a subclass disables it, in
                // which case the plain content is shown.
                if (mBooks.isEmpty()) {
                    if (!emptyViewDisabled()) {
                        mStateLayout?.showEmptyContent()
                    } else {
                        mStateLayout?.showContent()
                    }
                } else {
                    mStateLayout?.showContent()
                }
                // onRefreshed runs only after a successful reload, never after loadMore.
                onRefreshed()
            } else {
                // show errors
                XLog.tag(TAG)
                    .e(javaClass.simpleName + ".reload error", error)
                ToastUtils.toastApiError(requireActivity(), error)
                // A failed pull-down refresh keeps the current list on screen and only shows a
                // toast. Only state-layout loads switch to the error page.
                if (fromStateLayout) {
                    mStateLayout?.showError()
                }
            }
        }
    }

    /**
     * A subclass that overrides this without calling super leaves the items without their
     * open-book and open-category callbacks.
     */
    protected open fun configActions(book: Books.BaseBook){
        book.onOpenBook = mOnOpenBook
        book.onOpenCategory = mOnOpenCategory
    }

    private fun registerEventListeners() {
    }

}
