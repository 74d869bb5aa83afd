/*
 * Shows the user's reading history as a selectable list and deletes the chosen books. Pages of
 * history come from ReadHistoryController through CommonListLoader into the shared `sections`
 * list, which the MultiTypeAdapter renders. loadItems groups books under "today" and "earlier"
 * header rows. A tap toggles a book's selection, which is kept both in the row's `selected` flag
 * and in `selectedBooks`. removeBooks calls the server only when a user is logged in, then prunes
 * rows and empty headers locally and posts event 6004 with the removed ids. Login changes, and
 * history record changes while logged out, trigger reloads.
 */
package com.welsabex.app.shelf

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.book.backgroundDrawable
import app.book.textColor
import app.common.CommonListLoader
import app.common.EventCenter
import app.imageloader.glide.loadCenterCrop
import app.imageloader.glide.loadCenterInside
import app.util.TimeUtils
import app.util.FormatUtils
import app.util.InsetsHelper
import app.util.ToastUtils
import app.util.scaledCoverUrl
import base.ui.bindToEvent
import com.elvishew.xlog.XLog
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.RemoveBookReadHistoryReq
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookCategoryActivity
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.common.CommonRefreshFooter
import com.welsabex.app.databinding.ActivityShelfHistoryEditBinding
import com.welsabex.app.databinding.ItemListEditHistoryBookBinding
import com.welsabex.app.databinding.ItemListEditHistoryHeadBinding
import com.welsabex.app.read.ReadHistoryController
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.base.activity.BaseActivity
import com.welsabex.base.activity.BaseBindingActivity
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class HistoryEditActivity : BaseBindingActivity<ActivityShelfHistoryEditBinding>() {
    /**
     * The single backing list for both the loader and the adapter. removeBooks also edits it
     * directly, so every change must be followed by an adapter notify call.
     */
    private val sections = arrayListOf<HistorySections.BaseSection>()
    /**
     * Uses loadItems as its page source and fills `sections`. loadMore and reload ask it for pages
     * of 20.
     */
    private val loader = CommonListLoader<HistorySections.BaseSection>(sections, ::loadItems)
    /**
     * Maps each row class to its delegate. Only HeadSection and BookSection are registered, so
     * these are the only row types the list can show.
     */
    private val adapter = MultiTypeAdapter(sections).apply {
        register(HistorySections.HeadSection::class.java, HeadSectionDelegate(this@HistoryEditActivity))
        register(HistorySections.BookSection::class.java, BookSectionDelegate(this@HistoryEditActivity))
    }
    /**
     * Runs in parallel with each BookSection's `selected` flag. Membership uses contains/remove,
     * which rely on Book equality, while removeBooks matches rows by bookId.
     */
    private val selectedBooks = arrayListOf<Book>()

    /**
     * Toggles selection for book rows and ignores header rows. The flag and the list are updated
     * together so the checkbox and the remove button stay in step.
     */
    private val onTapSection = { it: HistorySections.BaseSection ->
        when (it) {
            is HistorySections.BookSection -> {
                val book = it.book
                val selected = selectedBooks.contains(book)
                if (selected) {
                    it.selected = false
                    selectedBooks.remove(book)
                } else {
                    it.selected = true
                    // The `!!` holds because loadItems sets `book` on every BookSection it builds.
                    selectedBooks.add(book!!)
                }
                // This lookup returns -1 if the row is no longer in `sections`. In that case the
                // redraw is skipped, but the button is still refreshed.
                val idx = sections.indexOf(it)
                if (idx >= 0) {
                    binding.recyclerView.adapter?.notifyItemChanged(idx)
                }
                updateRemoveButton()
            }
            else -> Unit
        }

    }

    /**
     * Handed to every BookSection. The delegate calls it for both category chips and tag chips.
     */
    private val onOpenCategory = { it: BookCategory -> BookCategoryActivity.start(this@HistoryEditActivity, it) }

    /**
     * Loads one history page in lifecycleScope, so the work stops when the activity is destroyed.
     * It turns the books into header and book rows, then reports them to the loader's callbacks.
     */
    private fun loadItems(
        skip: Int,
        limit: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<HistorySections.BaseSection>, Boolean>>,
        onError: Consumer<Throwable>
    ) = lifecycleScope.launch {
        try {
            val history = ReadHistoryController.loadHistory(this@HistoryEditActivity, skip, limit)
            // On a load-more, headers already in `sections` are not added again. On a reload the
            // list will be replaced, so both flags start false. Example: page 1 with three today
            // books and two older ones gives [Today, b1, b2, b3, Earlier, b4, b5]; a second page
            // of older books adds no header.
            var hasToday = !reload && sections.any { it is HistorySections.HeadSection && it.title == getString(R.string.label_today) }
            var hasEarlier = !reload && sections.any { it is HistorySections.HeadSection && it.title == getString(R.string.label_earlier) }
            val result = mutableListOf<HistorySections.BaseSection>()
            for (book in history.books) {
                // A header is inserted just before the first book that matches it, wherever that
                // book falls in the page.
                if (!hasToday && TimeUtils.isToday(book.progress.updateTime)) {
                    result.add(HistorySections.HeadSection().apply {
                        title = getString(R.string.label_today)
                    })
                    hasToday = true
                }
                if (!hasEarlier && !TimeUtils.isToday(book.progress.updateTime)) {
                    result.add(HistorySections.HeadSection().apply {
                        title = getString(R.string.label_earlier)
                    })
                    hasEarlier = true
                }
                result.add(HistorySections.BookSection().apply {
                    this.book = book
                    this.onTapSection = this@HistoryEditActivity.onTapSection
                    this.onOpenCategory = this@HistoryEditActivity.onOpenCategory
                })
            }
            // Pairs the new rows with the page's hasMore flag, which decides whether the footer
            // can load again.
            onComplete.accept(result to history.hasMore)
        } catch (_: CancellationException) {
        } catch (e: Exception) {
            // Cancellation of the scope is caught first and ignored, so it is not reported through
            // onError. Any other failure is logged and passed on.
            e.printStackTrace()
            onError.accept(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMore() {
        loader.loadMore(20) { e ->
            binding.refreshLayout.finishLoadMore()
            if (e == null) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.refreshLayout.setNoMoreData(!loader.hasMore())
            } else {
                XLog.tag("BOOKS").e("${this@HistoryEditActivity::class.java.simpleName}.loadMore error", e)
                ToastUtils.toastApiError(this@HistoryEditActivity, e)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reload(showStateView: Boolean) {
        if (showStateView) {
            binding.stateLayout.showLoading()
        }
        loader.reload(20) { e ->
            if (!showStateView) {
                binding.refreshLayout.finishRefresh()
            }
            if (e == null) {
                // The replaced rows all start unselected, so the selection list is emptied to
                // match them.
                selectedBooks.clear()
                updateRemoveButton()
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.refreshLayout.setNoMoreData(!loader.hasMore())
                // An empty result switches to the empty state rather than showing a blank list.
                if (sections.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            } else {
                XLog.tag("BOOKS").e("${javaClass.simpleName}.reload error", e)
                ToastUtils.toastApiError(this@HistoryEditActivity, e)
                if (showStateView) {
                    binding.stateLayout.showError()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeBooks(books: List<Book>) = lifecycleScope.launch {
        try {
            // The ids are taken before any list changes, because they are needed for the request
            // and for the event posted at the end.
            val bookIds = books.map { it.bookId }
            if (UserModule.isLogin()) {
                CommonLoadingDialog.show(this@HistoryEditActivity)

                val api = RetrofitProvider.create(OasisCApi::class.java)
                api.removeBookReadHistory(RemoveBookReadHistoryReq().apply {
                    this.tId = UserModule.userId()
                    this.books = bookIds.toLongArray()
                })

                CommonLoadingDialog.hide(this@HistoryEditActivity)
            }

            // Removes every book row whose bookId matches a removed book, including duplicates.
            books.forEach { book ->
                sections.removeAll { it is HistorySections.BookSection && it.book!!.bookId == book.bookId }
            }

            // Drops the Today header when it no longer heads a today book. Example: [Today, b1,
            // Earlier, b2] with b1 removed becomes [Today, Earlier, b2]. The row after Today is
            // now a header, so Today is removed.
            sections.indexOfFirst { it is HistorySections.HeadSection && it.title == getString(R.string.label_today) }.let { todayIdx ->
                if (todayIdx >= 0) {
                    val next = sections.getOrNull(todayIdx + 1)
                    when (next) {
                        is HistorySections.BookSection -> {
                            // The next row is a book but not from today, so the Today header would
                            // have nothing under it.
                            if (!TimeUtils.isToday(next.book!!.progress.updateTime)) {
                                sections.removeAt(todayIdx)
                            }
                        }
                        else -> {
                            sections.removeAt(todayIdx)
                        }
                    }
                }
            }

            // Runs after the Today check, so the index it finds already reflects that removal.
            // Example: [Today, b1, Earlier] with nothing after Earlier, so Earlier is removed.
            sections.indexOfFirst { it is HistorySections.HeadSection && it.title == getString(R.string.label_earlier) }.let { earlierIdx ->
                if (earlierIdx >= 0) {
                    val next = sections.getOrNull(earlierIdx + 1)
                    when (next) {
                        is HistorySections.BookSection -> {
                            // The next row is a book from today, so the Earlier header has none of
                            // its own books under it.
                            if (TimeUtils.isToday(next.book!!.progress.updateTime)) {
                                sections.removeAt(earlierIdx)
                            }
                        }
                        else -> {
                            sections.removeAt(earlierIdx)
                        }
                    }
                }
            }

            // When called from the remove button, `books` is the same list object as
            // `selectedBooks`. toSet() takes a copy first so that removeAll can empty it safely.
            selectedBooks.removeAll(books.toSet())

            // Several positions may have shifted, including headers, so the whole list is redrawn.
            binding.recyclerView.adapter?.notifyDataSetChanged()
            updateRemoveButton()

            // If every row is gone, a full reload fetches more history or shows the empty state.
            if (sections.isEmpty()) {
                reload(true)
            }

            // broadcast the ids of the removed books
            EventCenter.post(6004, bookIds)

            // This toast is shown whether or not a server call was made.
            ToastUtils.showShort(this@HistoryEditActivity, R.string.msg_books_removed)
        } catch (_: CancellationException) {
        } catch (e: Exception) {
            // A failed server call throws before any rows are pruned, so the list is left as it
            // was. The dialog is hidden here because the normal hide step was skipped.
            e.printStackTrace()

            ToastUtils.toastApiError(this@HistoryEditActivity, e)

            CommonLoadingDialog.hide(this@HistoryEditActivity)

        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateRemoveButton() {
        if (selectedBooks.isEmpty()) {
            binding.btnRemove.let {
                it.isEnabled = false
                it.setBackgroundResource(R.drawable.rect_f7f7f7_r8)
            }
            binding.txtRemove.let {
                it.text = getString(R.string.label_delete)
                it.setTextColor(Color.rgb(0xBB, 0xBB, 0xBB))
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_delete_grey, 0, 0, 0)
            }
        } else {
            binding.btnRemove.let {
                it.isEnabled = true
                it.setBackgroundResource(R.drawable.rect_202020_r10)
            }
            binding.txtRemove.let {
                it.text = getString(R.string.label_delete) + " (${selectedBooks.size})"
                it.setTextColor(Color.rgb(0xFF, 0xFF, 0xFF))
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_delete_white, 0, 0, 0)
            }
        }
    }

    class HeadSectionViewHolder(val binding: ItemListEditHistoryHeadBinding) : RecyclerView.ViewHolder(binding.root)

    class BookSectionViewHolder(val binding: ItemListEditHistoryBookBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates header rows with the activity's inflater, not the context argument, and binds only
     * the title.
     */
    class HeadSectionDelegate(private val activity: BaseActivity) : ItemViewDelegate<HistorySections.HeadSection, HeadSectionViewHolder>() {
        override fun onBindViewHolder(holder: HeadSectionViewHolder, item: HistorySections.HeadSection) {
            holder.binding.txtTitle.text = item.title
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup): HeadSectionViewHolder {
            return HeadSectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_list_edit_history_head, parent, false))
        }
    }

    class BookSectionDelegate(private val activity: BaseActivity) : ItemViewDelegate<HistorySections.BookSection, BookSectionViewHolder>() {
        /**
         * Every bound view is reset on each bind, because recycled rows may still hold another
         * book's values.
         */
        override fun onBindViewHolder(holder: BookSectionViewHolder, item: HistorySections.BookSection) {
            val book = item.book!!

            holder.binding.imgCover.loadCenterCrop(activity, book.scaledCoverUrl())

            holder.binding.txtName.text = book.name
            holder.binding.txtDate.text = FormatUtils.formatBookTime(activity, book.progress.updateTime)
            holder.binding.btnCheckbox.isSelected = item.selected

            // Four chip slots are filled with categories first, then tags. Example: one category
            // and five tags fill slot 0 with the category and slots 1 to 3 with tags 0 to 2. Three
            // categories and no tags leave slot 3 hidden.
            val tags = listOf(
                    holder.binding.txtTag1,
                    holder.binding.txtTag2,
                    holder.binding.txtTag3,
                    holder.binding.txtTag4
            )
            for (i in tags.indices) {
                if (i < book.categories.size) {
                    val category = book.categories[i]
                    tags[i].visibility = View.VISIBLE
                    tags[i].text = category.name
                    // The listener is replaced on each bind, so a recycled chip never opens the
                    // previous book's category.
                    tags[i].setOnClickListener { item.onOpenCategory?.invoke(category) }
                } else {
                    if (i - book.categories.size < book.tags.size) {
                        val tag = book.tags[i - book.categories.size]
                        tags[i].visibility = View.VISIBLE
                        tags[i].text = tag.name
                        tags[i].setOnClickListener { item.onOpenCategory?.invoke(tag) }
                    } else {
                        tags[i].visibility = View.GONE
                    }
                }
            }

            // The honor badge is optional and is hidden when absent, so a recycled row does not
            // keep an old badge.
            if (book.honorTag == null) {
                holder.binding.llHonerTag.visibility = View.GONE
            } else {
                holder.binding.llHonerTag.visibility = View.VISIBLE
                holder.binding.txtHonerTag.text = book.honorTag.title
                holder.binding.imgHonerTag.loadCenterInside(book.honorTag.icon)
                holder.binding.llHonerTag.background = book.honorTag.backgroundDrawable()
                holder.binding.txtHonerTag.setTextColor(book.honorTag.textColor())
            }

            // Tapping anywhere on the row toggles selection through the activity's callback.
            holder.itemView.setOnClickListener { item.onTapSection?.invoke(item) }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup): BookSectionViewHolder {
            return BookSectionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_list_edit_history_book, parent, false))
        }
    }

    /**
     * Each row carries its own callbacks, so the nested delegates can reach activity behaviour
     * without holding the activity's state.
     */
    interface HistorySections {
        open class BaseSection {
            var onTapSection: ((BaseSection) -> Unit)? = null
            var onOpenCategory: ((BookCategory) -> Unit)? = null
        }

        class HeadSection : BaseSection() {
            var title: String? = null
        }

        class BookSection : BaseSection() {
            var book: Book? = null
            /**
             * Mirrors this book's membership in selectedBooks and drives the checkbox's selected
             * state.
             */
            var selected: Boolean = false
        }
    }

    override fun getLayoutId() = R.layout.activity_shelf_history_edit

    /**
     * Sets up the list, the load-more footer and the buttons, then subscribes to login and history
     * events that trigger reloads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In fullscreen the navigation bar would sit under the status bar, so the inset below
        // pushes it down by the top inset.
        forceFullscreen()

        InsetsHelper.applyTopInset(binding.root) { top ->
            (binding.clNavi.layoutParams as ConstraintLayout.LayoutParams).let {
                it.topMargin = top
                binding.clNavi.layoutParams = it
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Retrying from the error view reloads with the full-screen state views.
        binding.stateLayout.onErrorRetryListener = Runnable { reload(true) }

        binding.refreshLayout.let {
            // Pull-to-refresh is turned off; only the load-more footer is active.
            it.setEnableRefresh(false)
            it.setRefreshFooter(CommonRefreshFooter(this).apply { layoutParams = SmartRefreshLayout.LayoutParams(-1, -2) })
            it.setOnLoadMoreListener { loadMore() }
        }

        binding.btnRemove.setOnClickListener {
            // Passes the live selection list, which removeBooks both reads and empties.
            removeBooks(selectedBooks)
        }
        binding.btnCancel.setOnClickListener { onBackPressed() }

        // Sets the initial disabled state before any selection exists.
        updateRemoveButton()

        // Both subscriptions are disposed at ON_DESTROY.
        val ev = Lifecycle.Event.ON_DESTROY
        // Each login status emission schedules a full reload once the activity is resumed.
        UserModule.loginStatusSubject().`as`(bindToEvent(this, ev)).subscribe {
            runOnResume {
                reload(true)
            }
        }

        // A change to history records reloads quietly, and only while logged out.
        ReadHistoryController.recordsSubject.`as`(bindToEvent(this, ev)).subscribe {
            if (!UserModule.isLogin()) {
                runOnResume {
                    reload(false)
                }
            }
        }

    }

    companion object {
        /**
         * Opens this screen from any Context.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, HistoryEditActivity::class.java))
        }
    }
}
