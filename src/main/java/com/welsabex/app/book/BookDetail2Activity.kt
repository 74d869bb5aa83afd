/*
 * Shows a horizontally swipeable set of book detail pages with a cover carousel above them, plus
 * shared actions for the book on screen: read, share, report, download and shelf add or remove.
 * Books arrive through loadBooks and setupPagerWithBooks stores them in mBooks, which backs both
 * pagers. A drag on the cover carousel is copied onto the content pager by fake drags, and each
 * pager snaps the other to its page when it settles. Every action looks up the current book
 * through the content pager's fragment, so the toolbar always acts on the visible page.
 * EventCenter shelf and download events keep the button state in step.
 */
package com.welsabex.app.book

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.makeramen.roundedimageview.RoundedImageView
import com.teltavik.tars.idl.generated.novel.AddBookToShelfReq
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.GetCommentByIdReq
import com.teltavik.tars.idl.generated.novel.RemoveBookToShelfReq
import app.book.ChapterItem
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.comment.SubCommentListActivity
import com.welsabex.app.comment.SubjectContext
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivityBookDetail2Binding
import app.common.EventCenter
import app.imageloader.glide.loadCenterCropWithDefaults
import com.welsabex.app.read.ReadDownloadController
import com.welsabex.app.read.ReadDownloadFragment
import com.welsabex.app.retrofit.RetrofitProvider
import app.share.ShareDialogInstance
import com.welsabex.app.user.UserModule
import app.util.scaledCoverUrl
import app.util.InsetsHelper
import app.util.ToastUtils
import app.env.Env
import com.welsabex.app.ui.ext.DimenUtils
import com.welsabex.base.activity.BaseBindingActivity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class BookDetail2Activity : BaseBindingActivity<ActivityBookDetail2Binding>() {

    /**
     * Each id defaults to 0 when the extra is missing; a comment id of 0 means no comment is
     * opened.
     */
    private val bookIdLazy = lazy { intent.getLongExtra(EXTRA_BOOK_ID_KEY, 0) }
    private val commentIdLazy = lazy { intent.getLongExtra(EXTRA_COMMENT_ID_KEY, 0) }
    /**
     * Throws if the extra is absent; every launch overload always puts it, with a default of "0".
     */
    private val fromLazy = lazy { intent.getStringExtra(EXTRA_FROM_KEY)!! }

    /**
     * Holds the most recently shown chapters panel, so that back can close it before leaving the
     * screen.
     */
    private var chaptersFragment: BookChaptersFragment? = null

    /**
     * Created on the first share and reused after that; it is destroyed in onDestroy.
     */
    private var mShareDialog: ShareDialogInstance? = null
    /**
     * Passed to every page fragment as reloadBook when the adapter creates it.
     */
    internal var mSwipeEnabled = true

    /**
     * The cover pager's last position plus its offset, as a float. Fake-drag steps on the content
     * pager are measured from this value.
     */
    private var mViewPagerDragPositionOffset = 0F
    /**
     * Set on the first user drag of the content pager, so swipe analytics are only reported after
     * the user has swiped.
     */
    private var mEverSwiped = false

    /**
     * The single backing list for both the content pager adapter and the cover carousel. Indexes
     * in both pagers refer to this list.
     */
    private val mBooks = ArrayList<Book>()
    private val mEventDisposables = CompositeDisposable()

    internal val bookId: Long get() = bookIdLazy.value
    private val commentId: Long get() = commentIdLazy.value
    private val from: String get() = fromLazy.value

    /**
     * FragmentStateAdapter tags each fragment "f" plus its item id, and with the default ids that
     * is the position. Fragments that are not added or are detached give null.
     */
    private fun currentBookFragment(): BookDetail2Fragment? = supportFragmentManager
        .findFragmentByTag("f${binding.viewPager.currentItem}")
        ?.takeIf { it.isAdded && !it.isDetached }
        ?.let { it as? BookDetail2Fragment }

    /**
     * Returns null until the current page's fragment exists, so callers must tolerate a missing
     * book.
     */
    private fun currentBook(): Book? = currentBookFragment()?.mBook

    override fun getLayoutId(): Int = R.layout.activity_book_detail2

    override fun onBackPressed() {
        // An open chapters panel takes the back press, and the activity only closes when no panel
        // is showing.
        if (chaptersFragment?.isShowing() == true) {
            chaptersFragment!!.hide()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature has to be requested before any content is added, and the base class
        // sets the content in super.onCreate, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        // With these flags the layout is drawn behind the status bar, which is why the navigation
        // bar gets the status bar height as its top margin below.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        InsetsHelper.applyTopInset(binding.root) { statusBarHeight ->
            val layoutParams = binding.clNavi.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = statusBarHeight
            binding.clNavi.layoutParams = layoutParams
        }

        registerEventListener()

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnStart.setOnClickListener { startReading() }
        binding.btnMenu.setOnClickListener { openMenu() }
        // Both the download icon and its label open the same download sheet for the visible book.
        binding.btnDownload.setOnClickListener { currentBook()?.run { showDownloads(this) } }
        binding.txtDownloadOff.setOnClickListener { currentBook()?.run { showDownloads(this) } }
        binding.btnShare.setOnClickListener {
            currentBook()?.let { book ->
                BookShareController.loadShareText {
                    // A null share text from the loader is replaced with an empty description.
                    doShare(book, it ?: "")
                }
            }
        }
        binding.btnShelf.setOnClickListener {
            val book = currentBook() ?: return@setOnClickListener
            UserModule.runOnLogin(this) {
                // The callback runs only after a successful toggle, and inShelf has already been
                // flipped by then, so the report is sent only when the book was just added.
                toggleShelf(book) {
                    if (book.inShelf) {
                        Event.user_click_addto.report(
                            "bookid", book.bookId,
                            "from", "0",
                        )
                    }
                }
            }
        }

        // Retry and first load take the same path: fill the pagers, then open the requested
        // comment against the first book in the result.
        binding.stateLayout.onErrorRetryListener = Runnable {
            loadBooks {
                setupPagerWithBooks(it)
                openCommentIfNeeded(it.first())
            }
        }

        loadBooks {
            setupPagerWithBooks(it)
            openCommentIfNeeded(it.first())
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mEventDisposables.dispose()
        mShareDialog?.destroy()
    }

    /**
     * Swaps the status label's text and icon, fades it in over 300 ms, and fades it out again
     * after 2 seconds unless the activity is finishing or destroyed by then.
     */
    private fun animateDownloadStatus(completed: Boolean) {
        binding.txtDownloadStatus.apply {
            if (completed) {
                setText(R.string.msg_download_completed)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_book_downloaded_white, 0, 0, 0)
            } else {
                setText(R.string.msg_downloading)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_book_download_white, 0, 0, 0)
            }

            // Cancelling first stops an earlier fade from fighting the new one when statuses
            // arrive quickly.
            animate().cancel()
            animate().alpha(1F).setInterpolator(DecelerateInterpolator(2F)).setDuration(300).start()

            AndroidSchedulers.mainThread()
                .scheduleDirect({
                    if (!isFinishing && !isDestroyed) {
                        animate().cancel()
                        animate().alpha(0F).setInterpolator(DecelerateInterpolator(2F)).setDuration(300).start()
                    }
                }, 2, TimeUnit.SECONDS)
        }
    }

    private fun loadBooks(onBooks: Consumer<List<Book>>) {
        lifecycleScope.launch {
            fetchBooks(onBooks)
        }
    }

    /**
     * Fetches the comment given at launch and opens its reply list, described by a SubjectContext
     * built from the given book. Cancellation of the coroutine is ignored quietly; any other
     * failure is logged and shown as an API error toast.
     */
    private fun openCommentIfNeeded(book: Book) {
        if (commentId == 0L) return

        lifecycleScope.launch {
            try {
                val comment: Comment = RetrofitProvider.create(OasisCApi::class.java)
                    .getCommentById(GetCommentByIdReq().also {
                        it.tId = UserModule.userId()
                        it.id = commentId
                    })

                SubCommentListActivity.launch(
                    this@BookDetail2Activity, SubjectContext(
                        1,
                        book.bookId,
                        book.idata.commentCnt,
                        0L,
                        book.bookId,
                        book.cover,
                        book.name,
                        book.author,
                        0L,
                        0
                    ), comment
                )
            } catch (e: CancellationException) {
                // Ignore
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(this@BookDetail2Activity, e)
            }
        }
    }

    /**
     * Shows a small drop-down anchored to the menu button, with a report entry for the visible
     * book.
     */
    private fun openMenu() {
        val book = currentBook() ?: return

        val contentView = LayoutInflater.from(this)
            .inflate(R.layout.layout_book_detail_menu, null)
        // Measuring with 0 specs, which are unspecified, lets the view size itself to its content
        // before the popup is built.
        contentView.measure(0, 0)

        PopupWindow(contentView).apply {
            // The width is fixed at 151 dp and the height follows the content. Being focusable
            // lets the popup take key input, so back closes it.
            width = InsetsHelper.dp2px(this@BookDetail2Activity, 151F)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isFocusable = true
        }.also {
            // The entry may be missing from the layout, so the lookup is null-safe; a tap reports
            // the book and then dismisses the popup.
            contentView.findViewById<View?>(R.id.btn_report)?.setOnClickListener { _ ->
                doReport(book)
                it.dismiss()
            }

            it.showAsDropDown(binding.btnMenu,
                InsetsHelper.dp2px(this, 4F),
                InsetsHelper.dp2px(this, 4F),
                Gravity.END
            )
        }
    }

    private fun doReport(book: Book) {
        com.welsabex.app.read.ReadReportActivity.launch(this, book.bookId, 0L, listOf(0L))
    }

    /**
     * Opens the share dialog for the book's share URL, adding copy-link and system-share views.
     * Each share route reports user_click_share with its own "way" value.
     */
    private fun doShare(book: Book, desc: String) {
        if (mShareDialog == null) {
            mShareDialog = com.welsabex.app.OasisApp.getInstance().getDelegate().getShareDialogInstance(this)
        }

        val url = Env.bookShareUrl(book.bookId)
        mShareDialog!!.showShareDialog(desc, book.author, book.cover, url, { which, _, success ->
            if (which == 100 && success) {
                reportShareCompletion()
            }
        }, {
            listOf(
                InsetsHelper.createCopyLinkView(
                    this,
                    url
                ) { Event.user_click_share.report("bookid", book.bookId, "from", "0", "way", "1") },
                InsetsHelper.createSystemShareView(
                    this,
                    url
                ) {
                    Event.user_click_share.report("bookid", book.bookId, "from", "0", "way", "2")
                }
            )
        }, {
            if (it != null && it == 100) {
                Event.user_click_share.report("bookid", book.bookId, "from", "0", "way", "0")
            } else if (it != null && it == 101) {
                Event.user_click_share.report("bookid", book.bookId, "from", "0", "way", "3")
            }
        })
    }

    private fun reportShareCompletion() {
        lifecycleScope.launch {
            com.welsabex.app.book.reportShareCompletion()
        }
    }

    /**
     * Asks a logged-out user to log in and stops there; for a logged-in user it loads every
     * chapter through the current page fragment and then opens the download sheet.
     */
    private fun showDownloads(book: Book) {
        if (!UserModule.isLogin()) {
            com.welsabex.app.OasisApp.getInstance().getDelegate().login(this)
            return
        }

        // The caller got the book from currentBook(), so the current fragment is known to exist
        // here.
        val fragment = currentBookFragment()!!
        fragment.loadAllChapters { chapters ->
            ReadDownloadFragment.show(supportFragmentManager, book, chapters, 0) {
                // Deferred through runOnResume so the status animation runs on the visible screen
                // once the sheet's callback fires.
                runOnResume {
                    animateDownloadStatus(false)
                }
            }
        }
    }

    /**
     * Handed to each chapters panel; picking a chapter opens the reader at that chapter for
     * whichever book is current at the time of the tap.
     */
    private var mOnReadChapter: ((app.book.ChapterItem) -> Unit)? = { chapter ->
        val book = currentBook()
        if (book != null) {
            com.welsabex.app.read.ReadBookActivity.launch(this, book, chapter.chapter.id)
        }
    }

    /**
     * Opens the reader for the current book with no chapter given, then reports the start-reading
     * event; it does nothing while no page is ready.
     */
    private fun startReading() {
        val curBook = currentBook() ?: return

        com.welsabex.app.read.ReadBookActivity.launch(this, curBook)
        Event.user_click_bookdetail_startreading.report("bookid", curBook.bookId)
    }

    /**
     * Calls add or remove based on the book's current inShelf flag, updates the flag only after
     * the request succeeds, and posts the matching shelf event. The listeners below then refresh
     * the button and mBooks. On failure the loading dialog is hidden and an error toast is shown.
     */
    private fun toggleShelf(book: Book, runnable: Runnable? = null) {
        lifecycleScope.launch {
            try {
                CommonLoadingDialog.show(this@BookDetail2Activity)
                if (!book.inShelf) {
                    RetrofitProvider.create(OasisCApi::class.java)
                        .addBookToShelf(AddBookToShelfReq().also {
                            it.tId = UserModule.userId()
                            it.bookIds = longArrayOf(book.bookId)
                        })
                    CommonLoadingDialog.hide(this@BookDetail2Activity)
                    book.inShelf = true

                    ToastUtils.showShort(this@BookDetail2Activity, R.string.msg_book_added_to_shelf)
                    EventCenter.post(6001, book.bookId)
                } else {
                    RetrofitProvider.create(OasisCApi::class.java)
                        .removeBookFromShelf(RemoveBookToShelfReq().also {
                            it.tId = UserModule.userId()
                            it.bookIds = longArrayOf(book.bookId)
                        })
                    CommonLoadingDialog.hide(this@BookDetail2Activity)
                    book.inShelf = false
                    EventCenter.post(6002, book.bookId)

                    ToastUtils.showShort(this@BookDetail2Activity, R.string.msg_books_removed)
                }

                runnable?.run()
            } catch (e: CancellationException) {
                // Ignore
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(this@BookDetail2Activity)
                ToastUtils.toastApiError(this@BookDetail2Activity, e)
            }
        }
    }

    /**
     * Updates for other books are ignored, so only the visible page's download state changes the
     * toolbar. When downloading, the static icon and label are hidden and the animation plays;
     * otherwise the reverse.
     */
    private fun updateDownloadProgress(bookId: Long, downloading: Boolean) {
        val book = currentBook() ?: return
        if (bookId != book.bookId) return

        if (!downloading) {
            binding.btnDownload.visibility = View.VISIBLE
            binding.txtDownloadOff.visibility = View.VISIBLE

            binding.animDownload.visibility = View.INVISIBLE
            binding.animDownload.pauseAnimation()
        } else {
            binding.btnDownload.visibility = View.INVISIBLE
            binding.txtDownloadOff.visibility = View.INVISIBLE

            binding.animDownload.visibility = View.VISIBLE
            binding.animDownload.playAnimation()
        }
    }

    /**
     * Fragments for neighbouring pages can also report updates, so a book that is not current must
     * not repaint the shared shelf button.
     */
    internal fun updateShelfButton(book: Book) {
        if (currentBook()?.bookId != book.bookId) {
            return
        }
        if (book.inShelf) {
            binding.btnShelf.run {
                setTextColor(Color.rgb(187, 187, 187))
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_book_add_shelf_grey, 0, 0)
            }
        } else {
            binding.btnShelf.run {
                setTextColor(Color.rgb(32, 32, 32))
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_book_add_shelf, 0, 0)
            }
        }
    }

    /**
     * Each book has one chapters panel, tagged with its id: a detached panel is attached again, a
     * missing one is created, and any other is reused. commitNow makes sure the fragment is in
     * place before show() runs.
     */
    internal fun showChapters(book: Book) {
        val fragment = supportFragmentManager
            .findFragmentByTag("FRAGMENT_CHAPTERS_TAG_${book.bookId}")
        val chpt = fragment as? BookChaptersFragment
        if (chpt != null) {
            chaptersFragment = chpt
        }

        if (fragment == null || fragment.isDetached) {
            supportFragmentManager.beginTransaction()
                .apply {
                    if (fragment != null) {
                        attach(fragment)
                    } else {
                        chaptersFragment = BookChaptersFragment
                            .newInstance(book)
                            .also { add(R.id.fl_chapters_container, it, "FRAGMENT_CHAPTERS_TAG_${book.bookId}") }
                    }
                }
                .commitNow()
        }

        chaptersFragment?.onReadChapter = mOnReadChapter
        chaptersFragment?.show()
    }

    private fun registerEventListener() {
        // Posted after a book was added to the shelf
        mEventDisposables.add(EventCenter.subscribe(6001, object : EventCenter.EventListener {
            override fun onEvent(what: Int, obj: Any?) {
                // Each publisher must post the book id as a Long, or this cast throws.
                val bookId = obj as Long
                // Both the current page's book object and the copy in mBooks are marked, so pages
                // created later also start with the new shelf state.
                if (bookId == currentBook()?.bookId) {
                    currentBook()?.run {
                        inShelf = true
                        updateShelfButton(this)
                    }
                }

                mBooks.firstOrNull { it.bookId == bookId }?.inShelf = true
            }
        }))

        // Posted after a book was removed from the shelf
        mEventDisposables.add(EventCenter.subscribe(6002, object : EventCenter.EventListener {
            override fun onEvent(what: Int, obj: Any?) {
                val bookId = obj as Long
                if (bookId == currentBook()?.bookId) {
                    currentBook()?.run {
                        inShelf = false
                        updateShelfButton(this)
                    }
                }

                mBooks.firstOrNull { it.bookId == bookId }?.inShelf = false
            }
        }))

        // Download of the book is running
        mEventDisposables.add(EventCenter.subscribe(6009, object : EventCenter.EventListener {
            override fun onEvent(what: Int, obj: Any?) {
                val bookId = obj as Long
                // Both events give the same "downloading" state to the visible book once the
                // activity is resumed.
                runOnResume { updateDownloadProgress(bookId, true) }
            }
        }))

        mEventDisposables.add(EventCenter.subscribe(6010, object : EventCenter.EventListener {
            override fun onEvent(what: Int, obj: Any?) {
                val bookId = obj as Long
                runOnResume { updateDownloadProgress(bookId, true) }
            }
        }))

        // Download of the book has finished
        mEventDisposables.add(EventCenter.subscribe(6011, object : EventCenter.EventListener {
            override fun onEvent(what: Int, obj: Any?) {
                val bookId = obj as Long
                // Plays the completed animation first, then restores the static download button
                // for the matching book.
                runOnResume {
                    animateDownloadStatus(true)
                    updateDownloadProgress(bookId, false)
                }
            }
        }))
    }

    /**
     * Fills mBooks, shows the content, and wires both pagers to the same list. The starting page
     * is the launched bookId's index in the list.
     */
    private fun setupPagerWithBooks(bookList: List<Book>) {
        val selectIndex = bookList.indexOfFirst { it.bookId == bookId }

        mBooks.addAll(bookList)

        binding.stateLayout.showContent()

        binding.viewPager.run {
            // One offscreen page on each side means neighbouring fragments are created early,
            // which is why their callbacks filter by the current book.
            offscreenPageLimit = 1
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            layoutDirection = if (UserModule.isRtlLCID()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

            adapter = object : FragmentStateAdapter(this@BookDetail2Activity) {

                override fun createFragment(position: Int): Fragment {
                    val book = mBooks[position]
                    return BookDetail2Fragment.newInstance(
                        book,
                        reloadBook = mSwipeEnabled,
                        from = if (book.bookId == bookId) from else "7",
                    ).also {
                        it.mOnBookUpdated = { updatedBook -> updateShelfButton(updatedBook) }
                        it.mOnShowChapters = { chaptersBook -> showChapters(chaptersBook) }
                    }
                }

                override fun getItemCount(): Int = mBooks.size
            }

            // This is set before the callback is registered, so the first selection fires no swipe
            // event.
            currentItem = selectIndex
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        mEverSwiped = true
                    }

                    // Once the content pager settles, the cover carousel is moved to the same page
                    // if it differs.
                    if (state == ViewPager2.SCROLL_STATE_IDLE && binding.pagerCovers.currentItem != binding.viewPager.currentItem) {
                        binding.pagerCovers.currentItem = binding.viewPager.currentItem
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    val book = mBooks[position]

                    // Loads the blurred and centre-cropped cover of the selected book as the
                    // background, using the application context.
                    com.bumptech.glide.Glide.with(applicationContext)
                        .asBitmap()
                        .transform(jp.wasabeef.glide.transformations.BlurTransformation(20, 20), com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        .load(book.scaledCoverUrl())
                        .into(binding.imgBackground)

                    // If the fragment for the new page is not yet added, currentBook() is null and
                    // the toolbar update is skipped.
                    currentBook()?.run {
                        updateShelfButton(this)
                        updateDownloadProgress(bookId, ReadDownloadController.isBookDownloading(bookId))
                    }

                    if (mEverSwiped) {
                        Event.user_click_bookdetail_swipe.report("bookid", book.bookId)
                    }
                }
            })
        }

        binding.pagerCovers.run {
            setAdapter(object : BaseBannerAdapter<Book>() {
                override fun getLayoutId(viewType: Int): Int = R.layout.layout_book_detail_cover

                // The holder and item can be null, so the cover lookup and URL are null-safe.
                override fun bindData(holder: BaseViewHolder<Book>?, item: Book?, position: Int, pageSize: Int) {
                    val imgCover = holder?.findViewById(R.id.img_cover) as RoundedImageView?
                    imgCover?.loadCenterCropWithDefaults(this@BookDetail2Activity, item?.let { it.scaledCoverUrl() })
                }
            })
            // The carousel starts on the same index as the content pager.
            setCurrentItem(selectIndex)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    when (state) {
                        // When the cover drag ends, the fake drag stops, the content pager is
                        // snapped without animation to the cover's page if needed, and the offset
                        // base is reset to that whole page.
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            binding.viewPager.endFakeDrag()
                            if (binding.viewPager.currentItem != binding.pagerCovers.currentItem) {
                                binding.viewPager.setCurrentItem(binding.pagerCovers.currentItem, false)
                            }
                            mViewPagerDragPositionOffset = binding.pagerCovers.currentItem + 0F
                        }
                        // A user drag on the covers starts a fake drag on the content pager, which
                        // onPageScrolled then moves along.
                        ViewPager2.SCROLL_STATE_DRAGGING -> binding.viewPager.beginFakeDrag()
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    // Mirror the cover pager's drag onto the content pager
                    if (binding.viewPager.isFakeDragging) {
                        // The change in cover position, times the content pager width, becomes the
                        // drag step. Example, left to right: base 2.0, position 2 with offset 0.3
                        // gives a change of 0.3, so fakeDragBy(-0.3 × width) moves the content one
                        // third of a page forward. In right-to-left layouts the sign is flipped.
                        val px = if (UserModule.isRtlLCID()) {
                            positionOffset + position - mViewPagerDragPositionOffset
                        } else {
                            -(positionOffset + position - mViewPagerDragPositionOffset)
                        }
                        mViewPagerDragPositionOffset = positionOffset + position
                        binding.viewPager.run {
                            fakeDragBy(px * width)
                        }
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    val book = mBooks[position]

                    com.bumptech.glide.Glide.with(applicationContext)
                        .asBitmap()
                        .transform(jp.wasabeef.glide.transformations.BlurTransformation(20, 20), com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        .load(book.scaledCoverUrl())
                        .into(binding.imgBackground)
                }
            })
            // Page scale and reveal width depend on right-to-left mode: 0.805 and 106 dp there,
            // 0.685 and 96 dp otherwise.
            val pageScale = if (UserModule.isRtlLCID()) 0.805F else 0.685F

            val pageHeight =
                DimenUtils.dp2px(if (UserModule.isRtlLCID()) 106 else 96)

            // Paging is manual only: no auto-play and no looping, so carousel positions map
            // straight onto mBooks indexes.
            setPageStyle(4, pageScale)
                .setAutoPlay(false)
                .setCanLoop(false)
                .setPageMargin(DimenUtils.dp2px(6))
                .setRevealWidth(pageHeight)
                .setRTLMode(UserModule.isRtlLCID())
                .setOffScreenPageLimit(4)
                .create(mBooks)
        }

        // Sets the first download state for the launched book; nothing changes if its fragment is
        // not yet current.
        updateDownloadProgress(bookId, ReadDownloadController.isBookDownloading(bookId))
    }

    companion object {
        private const val EXTRA_BOOK_KEY = "EXTRA_BOOK"
        private const val EXTRA_BOOK_ID_KEY = "EXTRA_BOOK_ID"
        private const val EXTRA_COMMENT_ID_KEY = "EXTRA_COMMENT_ID"
        private const val EXTRA_FROM_KEY = "EXTRA_FROM"
        private const val FRAGMENT_CHAPTERS_TAG = "FRAGMENT_CHAPTERS_TAG"

        /**
         * A shared list filled by the list-based launch overload.
         */
        internal var sBooks = ArrayList<Book>()

        /**
         * The only extra this overload leaves out is the Book itself.
         */
        fun launch(context: Context, bookId: Long, commentId: Long = 0L, from: String = "0") {
            val intent = Intent(context, BookDetail2Activity::class.java)
            intent.putExtra(EXTRA_BOOK_ID_KEY, bookId)
            intent.putExtra(EXTRA_COMMENT_ID_KEY, commentId)
            intent.putExtra(EXTRA_FROM_KEY, from)
            context.startActivity(intent)
        }

        fun launch(context: Context, book: Book, commentId: Long = 0L, from: String = "0") {
            val intent = Intent(context, BookDetail2Activity::class.java)
            intent.putExtra(EXTRA_BOOK_KEY, book)
            intent.putExtra(EXTRA_BOOK_ID_KEY, book.bookId)
            intent.putExtra(EXTRA_COMMENT_ID_KEY, commentId)
            intent.putExtra(EXTRA_FROM_KEY, from)
            context.startActivity(intent)
        }

        /**
         * Example: books [A, B, C] with idx 1 fill sBooks as [B, A, C]. remove() drops the first
         * element equal to the selected book before it is put back at index 0.
         */
        fun launch(context: Context, books: List<Book>, idx: Int = 0, commentId: Long = 0L, from: String = "0") {
            val book = books[idx]
            // The selected book goes first, followed by the rest of the list
            sBooks.clear()
            sBooks.addAll(books)
            sBooks.remove(book)
            sBooks.add(0, book)
            val intent = Intent(context, BookDetail2Activity::class.java)
            intent.putExtra(EXTRA_BOOK_KEY, book)
            intent.putExtra(EXTRA_BOOK_ID_KEY, book.bookId)
            intent.putExtra(EXTRA_COMMENT_ID_KEY, commentId)
            intent.putExtra(EXTRA_FROM_KEY, from)
            context.startActivity(intent)
        }
    }
}
