/*
 * Shows a book's chapter list as a sliding side panel over a dimmed background, with a vertical
 * seek bar for fast scrolling and controls to reverse the order, unlock chapters and open the
 * book. Chapters come either from an ExternalChaptersProvider, as one complete list, or from the
 * chapter-list API in pages of 99 through CommonListLoader, which fills the shared mChapters list
 * that the adapter, decoration and scroll math all read. Event subscriptions made in onViewCreated
 * update unlock state and night-mode colors. Every reload, scroll and visibility change goes
 * through binding, so these paths assume a live view. Whether the panel is shown is stored in the
 * arguments Bundle under SHOW_KEY, so it survives view recreation.
 */
package com.welsabex.app.book

import app.book.ChapterItem
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.log.Logger
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.GetBookChapterListReq
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import app.common.CommonListLoader
import com.welsabex.app.common.CommonLoadingDialog
import app.common.EventCenter
import com.welsabex.app.databinding.FragmentBookChaptersBinding
import app.imageloader.glide.loadCenterCrop
import com.welsabex.app.read.ReadDownloadController
import com.welsabex.app.read.ReadDownloadFragment
import com.welsabex.app.read.ReadUnlockFragment
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.ui.ext.DimenUtils
import com.welsabex.app.read.config.ThemeSettings
import com.welsabex.app.user.UserModule
import app.util.isPayed
import app.util.isUnlocked
import app.util.scaledCoverUrl
import app.util.InsetsHelper
import app.util.ToastUtils
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.fragment.BaseBindingFragment
import base.ui.bindToEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The host sets onReadChapter and, optionally, externalChaptersProvider before the first load,
 * because loadItems checks the provider each time it runs.
 */
class BookChaptersFragment : BaseBindingFragment<FragmentBookChaptersBinding>() {

    companion object {
        private const val BOOK_KEY = "EXTRA_BOOK"
        private const val SHOW_KEY = "EXTRA_SHOW"
        private const val READING_KEY = "EXTRA_READING"

        /**
         * Never writes SHOW_KEY, so onViewCreated falls back to showing the panel the first time.
         */
        fun newInstance(book: Book, reading: Boolean = false): BookChaptersFragment {
            return BookChaptersFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BOOK_KEY, book)
                    putBoolean(READING_KEY, reading)
                }
            }
        }
    }

    /**
     * Supplies the whole chapter list in one emission, already in the requested order, plus the id
     * of the chapter to highlight; with a provider there is no paging and no network call.
     */
    interface ExternalChaptersProvider {
        fun loadChapters(reversed: Boolean): Observable<List<ChapterItem>>
        fun currentChapterId(): Long
    }

    // external

    private val mBook by lazy { requireArguments().getSerializable(BOOK_KEY) as Book }
    /**
     * Both values are read lazily from the arguments written by newInstance; requireArguments
     * throws if the fragment was created another way.
     */
    private val mReading by lazy { requireArguments().getBoolean(READING_KEY, false) }

    /**
     * Called with the tapped chapter before the panel hides itself.
     */
    var onReadChapter: ((ChapterItem) -> Unit)? = null
    /**
     * When non-null, it replaces the paged API both in loadItems and in tryLoadAllChapters.
     */
    var externalChaptersProvider: ExternalChaptersProvider? = null

    // state

    private var mCurrentChapterId = -1L
    /**
     * Sent to the API as reverse = 1/0 and to the provider as a flag, so the list is re-fetched
     * from offset 0 rather than reversed locally.
     */
    private var mReversedOrder = false
    private var mHasLockedChapters = false
    /**
     * At most one pending seek-bar fade exists, because each scheduler first disposes the previous
     * one.
     */
    private var mHideSeekBarDisposable: Disposable? = null
    private var mDraggingRecyclerView = false
    /**
     * While true, onScrolled stops writing the seek bar's progress, and onProgressChanged is
     * allowed to scroll the list, so the two listeners never drive each other in a loop.
     */
    private var mDraggingSeekBar = false

    /**
     * Cleared, not disposed, in onDestroyView, so the same container can take new subscriptions
     * when a later view registers them again.
     */
    private val mEventDisposables = CompositeDisposable()

    /**
     * The single backing list: the loader appends pages to it, and the adapter, the item
     * decoration and the seek-bar math all read its size.
     */
    private val mChapters = ArrayList<ChapterItem>()

    /**
     * The loader supplies the offset, page size and reload flag, and loadItems reports back either
     * (items, hasMore) or an error.
     */
    private val mLoader = CommonListLoader(mChapters) { offset, size, reload, onComplete, onError ->
        loadItems(offset, size, reload, onComplete, onError)
    }

    override fun getLayoutId() = R.layout.fragment_book_chapters

    /**
     * Pairs with registerEventListener in onViewCreated, so every view has exactly one set of
     * event subscriptions, and a pending fade cannot touch a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mEventDisposables.clear()
        mHideSeekBarDisposable?.dispose()
    }

    @SuppressLint("StringFormatMatches", "StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before any view setup; the listeners touch the binding only through
        // runOnResume or after a data check.
        registerEventListener()

        // Night colors apply only while reading; otherwise the panel stays in its light layout
        // colors.
        if (mReading) {
            if (ThemeSettings.isNightMode()) {
                updateWithNightMode(true)
            }
        }

        binding!!.apply {
            clContent.apply {
                // The panel width is the screen width minus 70 dp. show() later uses this width as
                // the slide distance.
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.width = InsetsHelper.screenWidth(requireActivity()) - DimenUtils.dp2px(70)
                layoutParams = lp

                // Takes taps on the panel itself, so they do not fall through to viewBackground,
                // which hides the panel.
                setOnClickListener {
                    /* do nothing */
                }
            }
            // Tapping the dimmed area outside the panel closes it.
            viewBackground.setOnClickListener {
                hide()
            }
            // The name, cover and arrow hide the panel in every mode, but open the book page only
            // while reading.
            txtName.setOnClickListener {
                hide()
                if (mReading) {
                    OasisSchema.openBook(requireActivity(), mBook)
                }
            }
            imgCover.setOnClickListener {
                hide()
                if (mReading) {
                    OasisSchema.openBook(requireActivity(), mBook)
                }
            }
            imgArrow.setOnClickListener {
                hide()
                if (mReading) {
                    OasisSchema.openBook(requireActivity(), mBook)
                }
            }
            // Flips the order, swaps the icon and reloads from the start; see toggleReversedOrder.
            btnOrder.setOnClickListener {
                toggleReversedOrder(!mReversedOrder)
            }
            recyclerView.apply {
                layoutManager = WrapContentLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                // Adds 15 dp above the first row and below the last. The last-row test reads
                // mChapters.size at layout time, so the padding moves as pages are appended.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position = parent.getChildAdapterPosition(view)

                        outRect.set(
                            0,
                            if (position == 0) DimenUtils.dp2px(15) else 0,
                            0,
                            if (position == mChapters.size - 1) DimenUtils.dp2px(15) else 0
                        )
                    }
                })
                // Rows are rebuilt from mChapters and the current theme at every bind, so theme or
                // unlock changes need a notify to show.
                adapter = object : RecyclerView.Adapter<VH>() {
                    override fun getItemCount(): Int {
                        return mChapters.size
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onBindViewHolder(holder: VH, position: Int) {
                        val ci = mChapters[position]

                        holder.title.apply {
                            text = ci.chapter.name

                            val color = if (ThemeSettings.isNightMode() && mReading) {
                                R.color.text_color_book_chapter_night
                            } else {
                                R.color.text_color_book_chapter
                            }
                            setTextColor(InsetsHelper.color(requireActivity(), color))
                        }

                        // idx is zero-based, so idx 0 is shown as "1".
                        holder.index.text = (ci.chapter.idx + 1).toString()

                        // Free chapters show no icon unless downloaded. Paid chapters show the
                        // unlocked icon, which the downloaded icon overrides. All other chapters
                        // show the lock icon. INVISIBLE rather than GONE keeps the row layout the
                        // same width.
                        holder.unlock.apply {
                            if (ci.isFree()) {
                                visibility = View.INVISIBLE

                                if (ReadDownloadController.isBookChapterDownloaded(mBook.bookId, ci.chapter.id)) {
                                    visibility = View.VISIBLE
                                    setImageResource(R.drawable.ic_book_chapter_downloaded)
                                }
                            } else {
                                if (ci.isPayed()) {
                                    visibility = View.VISIBLE

                                    var imgRes = if (ThemeSettings.isNightMode() && mReading) {
                                        R.drawable.ic_book_chapters_unlocked_night
                                    } else {
                                        R.drawable.ic_book_chapters_unlocked
                                    }

                                    if (ReadDownloadController.isBookChapterDownloaded(mBook.bookId, ci.chapter.id)) {
                                        imgRes = R.drawable.ic_book_chapter_downloaded
                                    }

                                    setImageResource(imgRes)
                                } else {
                                    visibility = View.VISIBLE
                                    setImageResource(
                                        if (ThemeSettings.isNightMode() && mReading) {
                                            R.drawable.ic_book_chapters_unlock_night
                                        } else {
                                            R.drawable.ic_book_chapters_unlock
                                        }
                                    )
                                }
                            }

                            // The icon click does something only for chapters that are neither
                            // free nor paid; for others it is a no-op, even if set again on a
                            // recycled row.
                            setOnClickListener {
                                if (!ci.isFree() && !ci.isPayed()) {
                                    unlockChapter(ci)
                                }
                            }
                        }

                        // The current chapter is shown bold with a fixed highlight color, which
                        // replaces the theme color set above. Other rows are reset explicitly,
                        // because a recycled holder may have been the current row before.
                        if (mCurrentChapterId == ci.chapter.id) {
                            holder.title.apply {
                                isSelected = true
                                typeface = Typeface.DEFAULT_BOLD
                                setTextColor(Color.rgb(253, 64, 58))
                            }

                            holder.index.apply {
                                isSelected = true
                                typeface = Typeface.DEFAULT_BOLD
                            }
                        } else {
                            holder.title.apply {
                                isSelected = false
                                typeface = Typeface.DEFAULT
                                setTextColor(
                                    if (ThemeSettings.isNightMode() && mReading) {
                                        Color.rgb(187, 187, 187)
                                    } else {
                                        Color.rgb(32, 32, 32)
                                    }
                                )
                            }

                            holder.index.apply {
                                isSelected = false
                                typeface = Typeface.DEFAULT
                            }
                        }

                        // Any row tap reads that chapter, locked or not; unlocking is only reached
                        // through the icon.
                        holder.itemView.setOnClickListener {
                            readChapter(ci)
                        }
                    }

                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                        return VH(
                            LayoutInflater
                                .from(requireActivity())
                                .inflate(R.layout.item_list_book_chapter, parent, false)
                        )
                    }
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // Dragging the list shows the seek bar at full opacity and cancels any
                        // pending fade. When scrolling goes idle, the fade timer starts again.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                mDraggingRecyclerView = false

                                delayThenHideSeekBar()
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                mDraggingRecyclerView = true

                                mHideSeekBarDisposable?.dispose()
                                binding!!.seekBar.apply {
                                    animate().cancel()
                                    alpha = 1f
                                    visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)

                        // Maps the scroll position to progress, 100 at the top. Example: offset
                        // 300, range 1300, extent 500 gives 300 * 100 / 800 = 37 in integer math,
                        // so progress is 63. A list shorter than the viewport stays at 100.
                        if (!mDraggingSeekBar) {
                            val offset = recyclerView.computeVerticalScrollOffset()
                            val extent = recyclerView.computeVerticalScrollExtent()
                            val range = recyclerView.computeVerticalScrollRange()

                            // the seek bar is vertical: 100 is the top of the list
                            binding!!.seekBar.progress = if (range > extent) {
                                (100 - offset * 100 / (range - extent)).coerceIn(0, 100)
                            } else {
                                100
                            }
                        }

                        // Runs on every scroll delta; loadMoreIfNearEnd decides whether a page is
                        // actually fetched.
                        loadMoreIfNearEnd()
                    }
                })
            }
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Acts only during a user drag, so progress written by onScrolled never
                    // scrolls the list. The estimated content height is chapters × 45 dp + 60 dp,
                    // minus the viewport; (100 − progress) percent of that becomes the target
                    // offset.
                    if (mDraggingSeekBar) {
                        binding!!.apply {
                            val extent = recyclerView.computeVerticalScrollExtent()
                            val offset = (mChapters.size * DimenUtils.dp2px(45) + DimenUtils.dp2px(60) - extent) * (100 - progress) / 100

                            // Splits the pixel offset into a row index and an offset within that
                            // row. Example: if dp2px(45) = 135, dp2px(60) = 180, extent = 1800,
                            // with 100 chapters at progress 75, then (13500 + 180 − 1800) × 25 /
                            // 100 = 2970, which gives row 22 with offset 0. A negative total is
                            // clamped to 0.
                            val position = (offset / DimenUtils.dp2px(45)).coerceAtLeast(0)
                            val positionOffset = (offset % DimenUtils.dp2px(45)).coerceAtLeast(0)
                            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, positionOffset)
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    mDraggingSeekBar = true

                    // Keeps the bar visible for the whole drag; onStopTrackingTouch restarts the
                    // timer.
                    mHideSeekBarDisposable?.dispose()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    mDraggingSeekBar = false

                    delayThenHideSeekBar()
                }
            })
            // Retry reloads with the loading state shown again.
            stateLayout.onErrorRetryListener = Runnable {
                reload(true)
            }
            btnUnlockAll.apply {
                // The span covers the 7 characters of "15% off", so the resource text must contain
                // the argument exactly as given; if not, indexOf returns −1 and setSpan rejects
                // the range.
                val txt = getString(R.string.label_bulk_unlock_xxx, "15% off")
                val idx = txt.indexOf("15% off")
                val ss = SpannableString(txt)
                ss.setSpan(ForegroundColorSpan(Color.parseColor("#fd3a6c")), idx, idx + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = ss

                setOnClickListener {
                    unlockAll()
                }
            }

            imgCover.loadCenterCrop(requireActivity(), mBook.scaledCoverUrl())
            txtName.text = mBook.name
            txtChapters.text = getString(R.string.label_book_chapters, mBook.chapterCount.toString())

            // An absent key counts as shown. Either branch writes the key, so isShowing agrees
            // with this from now on.
            if (requireArguments().getBoolean(SHOW_KEY, true)) {
                show()
            } else {
                hide()
            }

            // login
            UserModule.loginStatusSubject()
                .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
                .subscribe {
                    // Each login-status emission reloads the list, deferred through runOnResume;
                    // this, the retry action and the order toggle are where reload is called.
                    runOnResume {
                        reload(true)
                    }
                }
        }

        // The seek bar starts visible and fades after the first delay unless the user touches the
        // list.
        delayThenHideSeekBar()
    }

    /**
     * Cancels any earlier fade first, then after 2 seconds fades the bar over 200 ms and makes it
     * INVISIBLE at the end, so a hidden bar takes no touches.
     */
    private fun delayThenHideSeekBar() {
        mHideSeekBarDisposable?.dispose()
        mHideSeekBarDisposable = AndroidSchedulers.mainThread().scheduleDirect({
            binding!!.seekBar.apply {
                animate().cancel()
                animate()
                    .alpha(0f)
                    .setDuration(200)
                    .withEndAction { visibility = View.INVISIBLE }
                    .start()
            }
        }, 2, TimeUnit.SECONDS)
    }

    /**
     * The callback runs before hide(), so the host sees the chapter while the panel is still
     * marked as showing.
     */
    private fun readChapter(ci: ChapterItem) {
        onReadChapter?.invoke(ci)

        hide()
    }

    /**
     * Both subscriptions go into mEventDisposables, which onDestroyView clears.
     */
    private fun registerEventListener() {
        // chapter unlocked
        mEventDisposables.add(EventCenter.subscribe(6005, object : EventCenter.EventListener {
            override fun onEvent(eventType: Int, data: Any?) {
                // Expects a Pair of (book id as any Number, list of chapter ids); events for other
                // books are ignored.
                val p = data as Pair<*, *>
                if ((p.first as Number).toLong() == mBook.bookId) {
                    onChaptersUnlocked(p.second as List<Long>)
                }
            }
        }))

        // theme mode
        mEventDisposables.add(EventCenter.subscribe(6008, object : EventCenter.EventListener {
            override fun onEvent(eventType: Int, data: Any?) {
                // Theme events matter only in reading mode; the update waits for resume so it does
                // not restyle a paused view.
                if (mReading) {
                    runOnResume {
                        updateWithNightMode(data as Boolean)
                    }
                }
            }
        }))
    }

    /**
     * Starts the list over from offset 0 with a page size of 99. On success it refreshes the
     * unlock-all button, the rows and the empty or content state, then scrolls to the current
     * chapter. On failure it logs and toasts, and shows the error state only if the loading state
     * was shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun reload(showLoading: Boolean) {
        if (showLoading) {
            binding!!.stateLayout.showLoading()
        }

        mLoader.reload(99) { e ->
            if (e == null) {
                mHasLockedChapters = hasLockedChapters()
                binding?.btnUnlockAll?.visibility = if (mHasLockedChapters) View.VISIBLE else View.GONE

                binding!!.recyclerView.adapter?.notifyDataSetChanged()

                // An empty successful result shows the empty state, not the error state.
                if (mChapters.isEmpty()) {
                    binding!!.stateLayout.showEmpty()
                } else {
                    binding!!.stateLayout.showContent()
                }

                scrollToCurrentChapterLater()
            } else {
                Logger.tag(javaClass.simpleName).error("${BookChaptersFragment::class.java.simpleName}.reload error", e)

                ToastUtils.toastApiError(requireActivity(), e)

                // A silent reload that fails keeps whatever content was already on screen.
                if (showLoading) {
                    binding!!.stateLayout.showError()
                }
            }
        }
    }

    /**
     * Uses the chapter's own isUnlocked/isPayed checks, which are separate from the ChapterItem
     * checks the row binding uses; it decides only whether the unlock-all button is shown.
     */
    private fun hasLockedChapters(): Boolean {
        return mChapters.any { !it.chapter.isUnlocked() && !it.chapter.isPayed() }
    }

    /**
     * Ids of 0 or less mean there is no current chapter. Both the old and new rows are re-bound so
     * the highlight moves, and the list smooth-scrolls to the new one if it is loaded.
     */
    private fun updateCurrentChapter(cid: Long) {
        // A repeated id does nothing, so calling show() again does not re-scroll.
        if (cid == mCurrentChapterId) {
            return
        }

        if (mCurrentChapterId > 0) {
            val pos = mChapters.indexOfFirst { it.chapter.id == mCurrentChapterId }
            if (pos >= 0) {
                binding?.recyclerView?.adapter?.notifyItemChanged(pos)
            }
        }
        mCurrentChapterId = cid
        if (mCurrentChapterId > 0) {
            val pos = mChapters.indexOfFirst { it.chapter.id == mCurrentChapterId }
            if (pos >= 0) {
                binding?.recyclerView?.adapter?.notifyItemChanged(pos)
                binding?.recyclerView?.smoothScrollToPosition(pos)
            }
        }
    }

    /**
     * Only the icon and the flag change here; the reload with the loading state is what re-fetches
     * the list in the new order.
     */
    private fun toggleReversedOrder(reversed: Boolean) {
        mReversedOrder = reversed

        val imgRes = if (reversed && ThemeSettings.isNightMode() && mReading) {
            R.drawable.ic_book_chapters_order_reversed_night
        } else if (reversed) {
            R.drawable.ic_book_chapters_order_reversed
        } else {
            if (ThemeSettings.isNightMode() && mReading) {
                R.drawable.ic_book_chapters_order_night
            } else {
                R.drawable.ic_book_chapters_order
            }
        }
        binding!!.btnOrder.setImageResource(imgRes)

        reload(true)
    }

    /**
     * Stores the shown state first, so isShowing is true while the animation runs. The root
     * becomes VISIBLE when the fade-in starts.
     */
    fun show() {
        requireArguments().putBoolean(SHOW_KEY, true)

        binding?.run {
            val alphaAnimator = viewBackground.animate()
            alphaAnimator.cancel()
            alphaAnimator
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator(2f))
                .withStartAction {
                    binding?.root?.visibility = View.VISIBLE
                }
                .start()

            // The panel slides by its own width, in the negative direction for right-to-left
            // layouts; hide() brings the translation back to 0.
            val translateX = if (UserModule.isRtlLCID()) {
                -clContent.layoutParams.width.toFloat()
            } else {
                clContent.layoutParams.width.toFloat()
            }
            val translateAnimator = clContent.animate()
            translateAnimator.cancel()
            translateAnimator
                .translationX(translateX)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator(2f))
                .start()
        }

        // With a provider, each show re-reads the current chapter so the highlight follows reading
        // progress; without one, the highlight is never set here.
        externalChaptersProvider?.let {
            updateCurrentChapter(it.currentChapterId())
        }
    }

    /**
     * The root becomes INVISIBLE only after the 300 ms fade ends, so a show() that cancels the
     * animator before then leaves it visible.
     */
    fun hide() {
        requireArguments().putBoolean(SHOW_KEY, false)

        binding?.run {
            val alphaAnimator = viewBackground.animate()
            alphaAnimator.cancel()
            alphaAnimator
                .alpha(0f)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator(2f))
                .withEndAction {
                    binding?.root?.visibility = View.INVISIBLE
                }
                .start()

            val translateAnimator = clContent.animate()
            translateAnimator.cancel()
            translateAnimator
                .translationX(0f)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator(2f))
                .start()
        }
    }

    /**
     * Reads the stored flag; an absent key reads as false, but onViewCreated always writes it.
     */
    fun isShowing(): Boolean {
        return requireArguments().getBoolean(SHOW_KEY)
    }

    /**
     * Runs the action once the full list is loaded. With a provider, or when no page is left, it
     * runs at once. Otherwise it shows a blocking dialog, fetches the remaining pages, and runs
     * only if every page succeeds; on failure the dialog closes and the action is skipped.
     */
    private fun tryLoadAllChapters(runnable: Runnable) {
        if (externalChaptersProvider != null) {
            runnable.run()
            return
        }
        if (!mLoader.hasMore()) {
            runnable.run()
            return
        }

        CommonLoadingDialog.show(this)
        loadAllChapters {
            CommonLoadingDialog.hide(this)

            if (it == null) {
                runnable.run()
            }
        }
    }

    /**
     * Loads a page when the last fully visible row is within 10 of the end. Example: with 99 rows,
     * a last visible position of 89 loads, and 88 returns.
     */
    private fun loadMoreIfNearEnd() {
        if (mChapters.isEmpty()) {
            return
        }
        // The loader decides whether paging is possible or already in progress; the checks after
        // this only gate on position.
        if (!mLoader.shouldLoadMore()) {
            return
        }

        val last = (binding!!.recyclerView.layoutManager as LinearLayoutManager)
            .findLastCompletelyVisibleItemPosition()

        if (last < binding!!.recyclerView.adapter!!.itemCount - 10) {
            return
        }

        loadMore()
    }

    /**
     * Login comes first; the download sheet then needs the whole list, so it is loaded in full
     * before opening at the current chapter.
     */
    private fun unlockAll() {
        if (!UserModule.isLogin()) {
            OasisApp.getInstance().getDelegate().login(requireActivity())
            return
        }

        tryLoadAllChapters {
            // Falls back to index 0 when there is no current chapter, or it is not in the loaded
            // list.
            var currentIdx = if (mCurrentChapterId > 0) {
                mChapters.indexOfFirst { it.chapter.id == mCurrentChapterId }
            } else {
                0
            }
            if (currentIdx < 0) {
                currentIdx = 0
            }

            ReadDownloadFragment.show(
                childFragmentManager,
                mBook,
                mChapters,
                currentIdx,
                mReading,
                {
                    // do nothing
                }
            )
        }
    }

    /**
     * Opens the unlock sheet for this one chapter; the list updates later through the unlock
     * event, not from this call.
     */
    private fun unlockChapter(ci: ChapterItem) {
        if (!UserModule.isLogin()) {
            OasisApp.getInstance().getDelegate().login(requireActivity())
            return
        }

        ReadUnlockFragment.show(
            childFragmentManager,
            mBook,
            listOf(ci.chapter),
            mReading
        )
    }

    /**
     * Restyles the header, order icon, unlock button and divider lines. The row colors and icons
     * are read from ThemeSettings at bind time, so notifyDataSetChanged re-binds them.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateWithNightMode(nightMode: Boolean) {
        binding!!.run {
            if (nightMode) {
                clContent.setBackgroundColor(Color.rgb(32, 32, 32))

                txtName.run {
                    setTextColor(Color.rgb(187, 187, 187))
                }

                txtReturn.run {
                    setTextColor(Color.argb(77, 187, 187, 187))
                }

                txtChapters.run {
                    setTextColor(Color.argb(77, 187, 187, 187))
                }

                btnOrder.run {
                    setImageResource(if (mReversedOrder) R.drawable.ic_book_chapters_order_reversed_night else R.drawable.ic_book_chapters_order_night)
                }

                btnUnlockAll.run {
                    setTextColor(Color.rgb(187, 187, 187))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_book_chapters_unlock_all_night,
                        0,
                        0,
                        0
                    )
                }

                lineTop.setBackgroundColor(Color.rgb(51, 51, 51))
                lineBottom.setBackgroundColor(Color.rgb(51, 51, 51))

                recyclerView.adapter?.notifyDataSetChanged()
            } else {
                clContent.setBackgroundColor(Color.rgb(255, 255, 255))

                txtName.run {
                    setTextColor(Color.rgb(32, 32, 32))
                }

                txtReturn.run {
                    setTextColor(Color.rgb(187, 187, 187))
                }

                txtChapters.run {
                    setTextColor(Color.rgb(187, 187, 187))
                }

                btnOrder.run {
                    setImageResource(if (mReversedOrder) R.drawable.ic_book_chapters_order_reversed else R.drawable.ic_book_chapters_order)
                }

                btnUnlockAll.run {
                    setTextColor(Color.rgb(32, 32, 32))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_book_chapters_unlock_all,
                        0,
                        0,
                        0
                    )
                }

                lineTop.setBackgroundColor(Color.rgb(223, 224, 230))
                lineBottom.setBackgroundColor(Color.rgb(223, 224, 230))

                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Loads pages one after another, each starting only after the previous one succeeds, until the
     * loader reports no more. The first error stops the chain and is passed on.
     */
    private fun loadAllChapters(onComplete: Consumer<Throwable?>) {
        loadMore {
            if (it != null) {
                onComplete.accept(it)
            } else {
                if (mLoader.hasMore()) {
                    loadAllChapters(onComplete)
                } else {
                    onComplete.accept(null)
                }
            }
        }
    }

    /* load chapters */

    fun loadItems(offset: Int, size: Int, reload: Boolean, onComplete: Consumer<Pair<List<ChapterItem>, Boolean>>, onError: Consumer<Throwable>): Job = lifecycleScope.launch {
        // With a provider, subscribe only starts the request, so this coroutine ends at once and
        // the result arrives later on the main thread. It is reported with hasMore = false, so the
        // loader never asks for a second page.
        try {
            if (externalChaptersProvider != null) {
                externalChaptersProvider!!
                    .loadChapters(mReversedOrder)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
                    .subscribe(
                        {
                            onComplete.accept(Pair(it, false))
                        },
                        {
                            onError.accept(it)
                        }
                    )
            } else {
                // The request carries the user id, page window, book id and order flag.
                val res = RetrofitProvider.create(OasisCApi::class.java).getBookChapterList(
                    GetBookChapterListReq().also {
                        it.tId = UserModule.userId()
                        it.offset = offset
                        it.size = size
                        it.bookId = mBook.bookId
                        it.reverse = if (mReversedOrder) 1 else 0
                    }
                )

                // Each item also gets its absolute position, offset plus index within the page, so
                // pages keep a continuous numbering.
                val list = ArrayList<ChapterItem>()
                res.chapters.forEachIndexed { index, chapter ->
                    list.add(ChapterItem(chapter, offset + index))
                }

                // The server's hasMore flag decides whether the loader allows another page.
                onComplete.accept(Pair(list, res.hasMore))
            }
        } catch (e: CancellationException) {
            // do nothing
        } catch (e: Exception) {
            // Coroutine cancellation is caught above and reported nowhere; any other exception
            // reaches the loader as an error.
            e.printStackTrace()
            onError.accept(e)
        }
    }

    /**
     * Appends the next page of 99. Success refreshes the unlock-all button and the rows; failure
     * logs and toasts. The callback gets the error or null, which is how loadAllChapters chains
     * pages.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadMore(onError: Consumer<Throwable?>? = null) {
        mLoader.loadMore(99) { e ->
            if (e == null) {
                mHasLockedChapters = hasLockedChapters()
                binding?.btnUnlockAll?.visibility = if (mHasLockedChapters) View.VISIBLE else View.GONE

                binding!!.recyclerView.adapter?.notifyDataSetChanged()
            } else {
                Logger.tag(javaClass.simpleName).error("${BookChaptersFragment::class.java.simpleName}.loadMore error", e)

                ToastUtils.toastApiError(requireActivity(), e)
            }

            onError?.accept(e)
        }
    }

    /**
     * Posted to run after the current main-thread work, so the rows from the last notify exist
     * before the smooth scroll. It is skipped if the fragment is no longer attached.
     */
    private fun scrollToCurrentChapterLater() {
        if (mCurrentChapterId > 0) {
            AndroidSchedulers.mainThread().scheduleDirect {
                if (!isAdded || isDetached) {
                    return@scheduleDirect
                }

                val pos = mChapters.indexOfFirst { it.chapter.id == mCurrentChapterId }
                if (pos >= 0) {
                    binding!!.recyclerView.smoothScrollToPosition(pos)
                }
            }
        }
    }

    /**
     * Changes the loaded ChapterItem objects in place by setting ownNum to 1, then re-binds all
     * rows once resumed. Ids that are not loaded yet are ignored.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onChaptersUnlocked(chapterIds: List<Long>) {
        for (chapterId in chapterIds) {
            mChapters.firstOrNull { it.chapter.id == chapterId }?.let {
                it.chapter?.sku?.goods?.ownNum = 1
            }
        }
        runOnResume {
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    // viewholder

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looks up the row's three views once per holder, so onBindViewHolder only sets their
         * content.
         */
        val index: TextView = itemView.findViewById(R.id.txt_index)
        val title: TextView = itemView.findViewById(R.id.txt_title)
        val unlock: ImageView = itemView.findViewById(R.id.btn_unlock)
    }
}
