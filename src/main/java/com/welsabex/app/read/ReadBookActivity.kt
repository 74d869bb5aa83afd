/*
 * Shows one book in the page reader and acts as the callback for the shared ReadBookController.
 * onCreate takes the book and a start position from the intent and passes them to that controller
 * through startReading. Chapter, page and load events from the controller and the read view come
 * back here to switch the paywall overlay, the ending panel, the error view and paragraph comment
 * counts. Between onResume and onPause the screen adds up reading time, split by network state,
 * and syncs progress every ten seconds; onDestroy reports the time, drops its listeners and
 * detaches from the controller. Menus, side fragments, sharing, reporting and commenting all hang
 * off the read view's bars and text selection.
 */
package com.welsabex.app.read

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieCompositionFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.tars.idl.generated.novel.AddBookToShelfReq
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Chapter
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.GetCommentByIdReq
import com.teltavik.tars.idl.generated.novel.ReadProgress
import com.teltavik.tars.idl.generated.novel.RechargePackage
import com.teltavik.tars.idl.generated.novel.RemoveBookToShelfReq
import com.teltavik.tars.idl.generated.novel.ReportBookInteractiveDataReq
import com.teltavik.tars.idl.generated.novel.SubComment
import com.teltavik.tars.idl.generated.novel.UserTask
import com.orhanobut.logger.Logger
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import app.book.ChapterItem
import com.welsabex.app.book.BookChaptersFragment
import com.welsabex.app.book.BookCommentsActivity
import com.welsabex.app.book.BookShareController
import com.welsabex.app.comment.CommentManager
import app.comment.CommentSendHelper
import com.welsabex.app.comment.SubCommentListActivity
import com.welsabex.app.comment.SubjectContext
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.common.ConnectivityController
import com.welsabex.app.databinding.ActivityReadBookBinding
import com.welsabex.app.databinding.LayoutReadBookPayOverlayBinding
import com.welsabex.app.databinding.LayoutReadBookShareBinding
import app.env.Env
import app.common.EventCenter
import app.imageloader.glide.loadCenterCrop
import com.welsabex.app.misc.FeedbackActivity
import com.welsabex.app.read.config.ReadBookConfig
import com.welsabex.app.read.config.ThemeSettings
import app.reader.core.data.read.ReadBookParams
import com.welsabex.app.read.model.ChapterViewData
import com.welsabex.app.read.model.ReadBookController
import com.welsabex.app.read.page.ContentTextView
import com.welsabex.app.read.page.PageView
import com.welsabex.app.read.page.ReadView
import com.welsabex.app.read.page.entities.TextChapter
import com.welsabex.app.read.page.entities.TextLine
import com.welsabex.app.read.page.provider.TextPageFactory
import com.welsabex.app.ui.ext.dp
import com.welsabex.app.read.utils.invisible
import com.welsabex.app.read.utils.observeEvent
import com.welsabex.app.read.utils.visible
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.screenshot.ScreenShotListener
import app.share.ShareDialogInstance
import com.welsabex.app.user.UserModule
import app.util.ActivityStack
import app.util.isFree
import app.util.isUnlocked
import app.util.scaledCoverUrl
import app.util.FormatUtils
import app.util.InsetsHelper
import app.util.ToastUtils
import com.welsabex.app.web.CommonFullScreenWebActivity
import com.welsabex.base.activity.BaseBindingActivity
import base.ui.bindToEvent
import com.app.base.kv.KVUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements several callback and listener interfaces in one object. The read view and content
 * text view ask it for page data, ReadBookController reports loads and chapter changes,
 * BookChaptersFragment pulls its chapter list through loadChapters, ConnectivityController drives
 * the online/offline time split, onTouch handles the two selection cursors, and CommentManager
 * keeps the comment counters current.
 */
class ReadBookActivity : BaseBindingActivity<ActivityReadBookBinding>(), ReadView.CallBack,
    ContentTextView.CallBack, ReadBookController.ReadBookControllerCallback,
    BookChaptersFragment.ExternalChaptersProvider, ConnectivityController.Listener,
    View.OnTouchListener, CommentManager.CommentListener {

    /**
     * Read from the intent as a Serializable and cast without a null check, so every start must
     * carry EXTRA_BOOK, which launch supplies. The object is changed in place later (inShelf,
     * idata.commentCnt), so all readers of mBook see those edits.
     */
    internal val mBook: Book by lazy { intent.getSerializableExtra(EXTRA_BOOK) as Book }

    /**
     * Cast to Long, which matches the Long that launch puts under this key.
     */
    private val mChapterId: Long by lazy { intent.getSerializableExtra(EXTRA_CHAPTER_ID) as Long }

    /**
     * A value above 0 overrides the saved paragraph in onCreate and resets the offset to 0.
     */
    private val mParagraph: Int by lazy { intent.getIntExtra(EXTRA_PARAGRAPH, 0) }

    /**
     * 0 means there is no comment to open, and openCommentIfNeeded returns at once.
     */
    private val mCommentId: Long by lazy { intent.getLongExtra(EXTRA_COMMENT_ID, 0L) }

    /**
     * Passed unchanged as the "from" field of the reader page-show event.
     */
    private val mFrom: String by lazy { intent.getStringExtra(EXTRA_FROM) as String }

    /**
     * Each reference is filled when its fragment is created or found again by tag. onBackPressed
     * checks them in a fixed order to close the top panel before leaving.
     */
    private var mPanelFragment: ReadPanelFragment? = null
    private var mFontsFragment: ReadFontsFragment? = null
    private var mChaptersFragment: BookChaptersFragment? = null
    private var mEndingFragment: ReadEndingFragment? = null

    /**
     * The setter runs onShowMenu on every assignment, even when the value is the same. Callers
     * that want to flip the bars assign !mShowMenu.
     */
    private var mShowMenu = false
        set(value) {
            // The field is stored before onShowMenu runs, so the animation code sees the new
            // state.
            field = value
            onShowMenu(value)
        }

    /**
     * Set at the end of startReading, before the controller has loaded anything, and exposed as
     * isInitFinish.
     */
    private var mReadReady = false

    /**
     * Holds one waiter for the chapter list. loadChapters sets it when the list is still empty,
     * and loadChapterList passes it either the list or the exception. A second loadChapters call
     * before the list arrives replaces the first waiter.
     */
    internal var mPendingChapters: Consumer<Any>? = null

    /**
     * Collects the EventCenter subscriptions made in registerEventListener so that onDestroy can
     * dispose them together.
     */
    private val mEventDisposables = CompositeDisposable()
    /**
     * The ten-second progress timer. It exists only between onResume and onPause and is replaced
     * on each resume.
     */
    private var mProgressDisposable: Disposable? = null
    /**
     * The last progress sent by syncProgress. It is used to skip duplicate syncs, to restart
     * reading after a login change, and as the retry position in showError.
     */
    private var mProgressSynchronized: ReadProgress? = null

    /**
     * Read view callback state. autoPageProgress goes back to 0 whenever the page or content
     * changes.
     */
    override var isAutoPage = false
    override var autoPageProgress = 0
    override var isSelectingSearchResult = false

    /**
     * Inflated the first time a locked chapter is reached and reused afterwards. Until then it is
     * null, so the theme and wallet code skip the overlay.
     */
    private var overlayBinding: LayoutReadBookPayOverlayBinding? = null
    /**
     * Filled by showOverlay with up to 20 locked chapters from the current one on, and unlocked
     * together by unlockAll.
     */
    private val nextLockedChapters = ArrayList<Chapter>()
    /**
     * Becomes true once refreshBalance has answered. The recharge popup is only offered after
     * that, so it never compares against a stale balance.
     */
    private var userBalanceRefreshed = false
    /**
     * Set when the user closes the add-to-shelf tip, after which showAddToShelfTipsIfNeeded shows
     * nothing.
     */
    private var addToShelfDisabled = false

    private var mEndingShown = false

    /**
     * Both share dialogs are created on first use and reused. The cached image file is deleted
     * when new share content is built and in onDestroy.
     */
    private var mShareDialog: ShareDialogInstance? = null
    private var mShareContentBinding: LayoutReadBookShareBinding? = null
    private var mShareImageDialog: ShareDialogInstance? = null
    private var mShareImageFile: File? = null

    // 阅读状态跟踪
    private var mReadingMillisOnline: Long = 0
    /**
     * Milliseconds read while online and offline. mReadingStartedT0 marks the start of the current
     * stretch, and 0 means no stretch has started yet.
     */
    private var mReadingMillisOffline: Long = 0
    private var mReadingStartedT0: Long = 0

    /**
     * Starts from the connectivity state when the field is created. The setter closes the current
     * stretch into the bucket of the old state and starts a new stretch at the current time.
     * Example: resumed online at t=1000, offline at t=61000 adds 60000 to the online total and
     * sets t0 to 61000; onPause at t=91000 then adds 30000 to the offline total.
     */
    private var mNetworkConnected: Boolean = ConnectivityController.isConnected()
        set(value) {
            Logger.t(TAG).d(
                "network connected field: $field, value: $value, resumed: $resumed, t0: $mReadingStartedT0, ts-online: $mReadingMillisOnline, ts-offline: $mReadingMillisOffline"
            )
            // Only a real change while resumed splits the time. While paused, onPause has already
            // added the last stretch.
            if (resumed && field != value) {
                val now = System.currentTimeMillis()
                // 累计上一阶段的阅读时长
                if (field && mReadingStartedT0 > 0L) {
                    mReadingMillisOnline += now - mReadingStartedT0
                    Logger.t(TAG).d("online reading duration increased, ts:$mReadingMillisOnline")
                }
                if (!field && mReadingStartedT0 > 0L) {
                    mReadingMillisOffline += now - mReadingStartedT0
                    Logger.t(TAG).d("offline reading duration increased, ts:$mReadingMillisOffline")
                }
                // A new stretch begins at the moment of the change, so no interval is counted
                // twice.
                mReadingStartedT0 = now
            }
            // The field is assigned last because the branches above need the old state.
            field = value
        }

    /**
     * Kept across back presses: ReadExitFragment's callback replaces the contents, and the next
     * show of that fragment receives the same list.
     */
    private var mExitingBooks = ArrayList<Book>()
    /**
     * Both task objects are filled by refreshReadingTasks. The task chip's popup opens only once
     * both are present.
     */
    private var mReadingTask5: UserTask? = null
    private var mReadingTask30: UserTask? = null

    /**
     * The setter chooses what the task chip shows, in priority order: a claimable 30 task, a
     * claimable 5 task, the countdown to the 5 task, the countdown to the 30 task, or nothing once
     * both are reported. Each emission of dailyTasksSubject arrives here.
     */
    private var mReadingTask = ReadTasksController.DailyTasks()
        set(value) {
            field = value
            // A claim id above 0 means a reward is waiting. The click handler captures the coin
            // count from this value, so a later task update does not change the amount shown in
            // the toast.
            if (value.task30ClaimId > 0) {
                binding.clReadingTask.visibility = View.INVISIBLE
                binding.clReadingCoins.visibility = View.VISIBLE
                binding.txtReadingCoins.text =
                    getString(R.string.msg_read_task_done, "30", value.task30ClaimCoins.toString())
                binding.btnReadingCoins.setOnClickListener {
                    val coins = value.task30ClaimCoins
                    ReadTasksController.drawTask(this, value.task30ClaimId) { _ ->
                        onTaskRewardDrawn(coins)
                    }
                }
            } else if (value.task5ClaimId > 0) {
                // Same flow as the 30 branch, using the 5 task's claim id and coins.
                binding.clReadingTask.visibility = View.INVISIBLE
                binding.clReadingCoins.visibility = View.VISIBLE
                binding.txtReadingCoins.text =
                    getString(R.string.msg_read_task_done, "5", value.task5ClaimCoins.toString())
                binding.btnReadingCoins.setOnClickListener {
                    val coins = value.task5ClaimCoins
                    ReadTasksController.drawTask(this, value.task5ClaimId) { _ ->
                        onTaskRewardDrawn(coins)
                    }
                }
            } else if (!value.task5Reported) {
                // Remaining time is floored at 0 and the percentage capped at 100. Example:
                // dailyDuration 120000 gives remaining 180000, pro = 100*180000/300000 = 60, so
                // the ring shows 40 and the label shows the formatted 180000 ms.
                val remainingMills = (300000L - value.dailyDuration).coerceAtLeast(0L)
                val pro = (100 * remainingMills / 300000L).toInt().coerceAtMost(100)
                binding.clReadingTask.visibility = View.VISIBLE
                binding.clReadingCoins.visibility = View.INVISIBLE
                binding.progressReadingTask.progress = 100f - pro
                binding.txtReadingTask.text = FormatUtils.formatTime(remainingMills)
            } else if (!value.task30Reported) {
                // Same arithmetic against 1800000. Example: dailyDuration 900000 gives remaining
                // 900000, pro 50, and progress 50.
                val remainingMills = (1800000L - value.dailyDuration).coerceAtLeast(0L)
                val pro = (100 * remainingMills / 1800000L).toInt().coerceAtMost(100)
                binding.clReadingTask.visibility = View.VISIBLE
                binding.clReadingCoins.visibility = View.INVISIBLE
                binding.progressReadingTask.progress = 100f - pro
                binding.txtReadingTask.text = FormatUtils.formatTime(remainingMills)
            } else {
                // Both tasks are reported and none is claimable, so the chip and the coin button
                // are both hidden.
                binding.clReadingTask.visibility = View.INVISIBLE
                binding.clReadingCoins.visibility = View.INVISIBLE
            }
        }

    /**
     * Stored in a field so the helper lives beyond sendComment while its input UI is open.
     */
    internal var mSendHelper: CommentSendHelper? = null
    /**
     * Used as a set of chapter ids that became current. doClose counts its keys to decide on the
     * comment prompt.
     */
    private var mReadChapterIds = HashMap<Long, Boolean>()

    /**
     * Handed to the chapters fragment on each show. Picking a chapter restarts the controller on
     * that chapter with fresh params built from mBook.
     */
    private var mOnReadChapter: ((ChapterItem) -> Unit)? = { bookChapter ->
        ReadBookController.readChapter(ReadBookParams(mBook), bookChapter.chapter.id)
    }

    /**
     * Layout used by the binding base class.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_read_book
    }

    /**
     * These four properties answer the read view's queries straight from the binding's read view,
     * or from mReadReady for isInitFinish.
     */
    override val headerHeight: Int
        get() = binding.readView.curPage.headerHeight

    override val isInitFinish: Boolean
        get() = mReadReady

    override val isScroll: Boolean
        get() = binding.readView.isScroll

    override val pageFactory: TextPageFactory
        get() = binding.readView.pageFactory

    /**
     * The setup order matters. Window flags and listeners come first, then views and
     * subscriptions, then the start position is worked out and reading starts, and finally come
     * analytics and the balance refresh.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Android rejects window features once content has been added, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        forceFullscreen()
        // Registered here and removed in onDestroy. The comment callbacks below need the binding,
        // which exists after super.onCreate.
        CommentManager.addListener(this)
        registerEventListener()

        // The top bar grows by the status bar inset and pads its content down by the same amount.
        // Example: a 24 px inset gives a height of 56.dp + 24 and a top padding of 24.
        InsetsHelper.applyTopInset(binding.root) { topInset ->
            with(binding.clTop) {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.height = 56.dp + topInset
                layoutParams = params
                updatePadding(top = topInset)
            }
        }

        // Only night mode needs repainting at start. The day branch of updateWithNightMode is not
        // run here.
        if (ThemeSettings.isNightMode()) {
            updateWithNightMode(true)
        }

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.txtTitle.text = mBook.name
        binding.btnDownload.setOnClickListener { showDownloads() }
        binding.txtDownloadOff.setOnClickListener { showDownloads() }
        // Four icons cover being on the shelf or not, each in day or night theme.
        // updateBookOnShelf repeats this choice.
        binding.btnShelf.setImageResource(
            when {
                mBook.inShelf && ThemeSettings.isNightMode() -> R.drawable.ic_book_add_shelf_grey_night
                mBook.inShelf -> R.drawable.ic_book_add_shelf_grey
                ThemeSettings.isNightMode() -> R.drawable.ic_book_add_shelf_night
                else -> R.drawable.ic_book_add_shelf
            }
        )
        // Requires login. The add event is reported only when the book ends up on the shelf, so
        // removals report nothing.
        binding.btnShelf.setOnClickListener {
            UserModule.runOnLogin(this) {
                toggleShelf(Runnable {
                    if (mBook.inShelf) {
                        Event.user_click_addto.report("bookid", mBook.bookId, "from", "1")
                    }
                })
            }
        }
        binding.btnMenu.setOnClickListener { openMenu() }
        binding.btnChapters.setOnClickListener { showChapters() }
        binding.btnNight.setOnClickListener {
            toggleNightMode()
            if (ThemeSettings.isNightMode()) {
                Event.user_click_reader_nightmode.report()
            }
        }
        binding.btnSettings.setOnClickListener { showPanel() }
        binding.btnComments.setOnClickListener {
            BookCommentsActivity.launch(this, mBook)
            Event.user_click_reader_comment.report(
                "bookid", mBook.bookId,
                "from", "0"
            )
        }
        binding.txtComments.text = FormatUtils.formatCount(mBook.idata.commentCnt)
        // The report button toggles the bars and does not open a report.
        binding.btnReport.setOnClickListener { mShowMenu = !mShowMenu }

        // Both selection cursors send their drags to onTouch.
        binding.cursorLeft.setOnTouchListener(this)
        binding.cursorRight.setOnTouchListener(this)
        // The task chip starts transparent. onShowMenu and contentLoadFinish set its alpha from
        // mShowMenu.
        binding.clReadingTask.alpha = 0f
        // A guest is sent to login and nothing else happens. The reward popup needs both task
        // objects from refreshReadingTasks.
        binding.clReadingTask.setOnClickListener {
            if (!UserModule.isLogin()) {
                UserModule.runOnLogin(this) { }
                return@setOnClickListener
            }
            val task5 = mReadingTask5
            if (task5 != null && mReadingTask30 != null) {
                popReadingTask(task5, mReadingTask30!!)
            }
        }
        // The whole read view restyles on "upConfig". A true payload relays out the chapters
        // through loadContent; false only redraws the current content and keeps the page offset.
        // toggleNightMode and the color picker both post true.
        observeEvent<Boolean>("upConfig") {
            upSystemUiVisibility()
            binding.readView.upBg()
            binding.readView.upBgAlpha()
            binding.readView.upStyle()
            binding.readView.upTipStyle()
            if (it) {
                ReadBookController.loadContent(false)
            } else {
                binding.readView.upContent(resetPageOffset = false)
            }
        }

        // skip(1L) drops the first emission, so only later login changes act. Each change restarts
        // reading at the last synced progress, and if none was synced nothing restarts.
        UserModule.loginStatusSubject()
            .skip(1L)
            .`as`(bindToEvent(this, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                // ReadBookController.book is set again before startReading so that the restart
                // uses this activity's book.
                runOnResume {
                    mProgressSynchronized?.let { progress ->
                        ReadBookController.book = ReadBookParams(mBook)
                        startReading(progress.chapterId, progress.paragraph, progress.offset)
                    }
                }
            }
        // Each balance change refreshes the overlay wallet line. updateMyCoins returns early when
        // there is no overlay yet.
        UserModule.balanceSubject()
            .`as`(bindToEvent(this, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                runOnResume { updateMyCoins() }
            }
        // Every task emission goes through the mReadingTask setter, which redraws the chip.
        ReadTasksController.dailyTasksSubject()
            .`as`(bindToEvent(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { tasks ->
                runOnResume { mReadingTask = tasks }
            }
        // The two callbacks fill the task objects that the chip click needs.
        ReadTasksController.refreshReadingTasks(
            { mReadingTask5 = it },
            { mReadingTask30 = it })
        // Sets the download icon or the animation to match a download that may already be running
        // for this book.
        onBookDownloadingStatus(mBook.bookId, ReadDownloadController.isBookDownloading(mBook.bookId))
        // launch defaults chapterId to firstChapterId, and that default means "resume the saved
        // position". Example: first chapter 100, saved progress at chapter 105, paragraph 7,
        // offset 40: a default launch opens 105/7/40. A launch at chapter 110 opens 110/0/0. With
        // no saved progress, a default launch opens chapter 100 at 0/0.
        val chapterId =
            if (mChapterId != mBook.firstChapterId) mChapterId else mBook.progress?.chapterId
                ?: mChapterId
        // Saved paragraph and offset apply only together with the saved chapter, which is the
        // firstChapterId case above.
        var paragraph =
            if (mChapterId == mBook.firstChapterId) mBook.progress?.paragraph ?: 0 else 0
        var offset =
            if (mChapterId == mBook.firstChapterId) mBook.progress?.offset ?: 0 else 0

        // 定位到指定段落
        if (mParagraph > 0) {
            // An explicit paragraph keeps the chosen chapter and starts at the top of that
            // paragraph.
            paragraph = mParagraph
            offset = 0
        }
        // Reading starts before the comment lookup, so the replies screen opens over a reader that
        // is already loading.
        startReading(chapterId, paragraph, offset)
        openCommentIfNeeded(chapterId, paragraph, mCommentId)

        // "1" when the book has saved progress or a local history record, otherwise "0".
        val states =
            if (mBook.progress != null || ReadHistoryController.recordsMap[mBook.bookId] != null) "1" else "0"
        Event.sys_pageshow_reader.report(
            "bookid", mBook.bookId,
            "states", states,
            "from", mFrom,
            "network", if (!ConnectivityController.isConnected()) "1" else "0"
        )
        // Only logged-in users have a balance. Once it has loaded, the recharge popup is checked
        // for the current chapter if the pay overlay is already showing.
        if (UserModule.isLogin()) {
            // The isFinishing/isDestroyed check stops a late answer from touching a closed screen.
            UserModule.refreshBalance({ _ ->
                if (!isFinishing && !isDestroyed) {
                    userBalanceRefreshed = true
                    runOnResume {
                        if (overlayBinding?.root?.visibility == View.VISIBLE) {
                            ReadBookController.curTextChapter?.let {
                                tryPopRechargeChapterIfNeeded(it.chapter.chapter)
                            }
                        }
                    }
                }
            })
        }
        // A failed report is swallowed inside reportReadInteractive and never blocks reading.
        reportReadInteractive()
        // 网络变更通知
        ConnectivityController.addListener(this)
    }

    /**
     * Cleanup runs after super.onDestroy. Subscriptions and dialogs go first, then the shared
     * controller is detached, then reading time is reported in one event per network bucket.
     */
    override fun onDestroy() {
        super.onDestroy()
        CommentManager.removeListener(this)
        mEventDisposables.dispose()
        mProgressDisposable?.dispose()
        mShareDialog?.destroy()
        mShareImageDialog?.destroy()
        mShareImageFile?.delete()

        // Stops any running scroll animation in the read view before its callbacks are detached.
        binding.readView.stopScroll()
        val readBook = ReadBookController
        readBook.loadListener = null
        // launch finishes an older reader before starting a new one, and the new one's
        // startReading sets itself as callback. The check stops this older instance from clearing
        // the newer one's callback.
        if (readBook.callBack == this) {
            readBook.callBack = null
        }
        // Cancels any load in flight and forgets the chapters being loaded, so nothing from this
        // book is delivered later.
        readBook.loadTask?.cancel()
        readBook.loadingChapters.clear()
        // Leaves the shared controller holding a placeholder book with an empty name instead of
        // this book.
        readBook.book = ReadBookParams(Book().apply { name = "" })
        ConnectivityController.removeListener(this)
        // "network" is "0" for the online total and "1" for the offline total. A bucket with 0 ms
        // is not reported.
        if (mReadingMillisOnline > 0) {
            Event.user_click_reader_readtime.report(
                "bookid", mBook.bookId,
                "time", mReadingMillisOnline,
                "network", "0"
            )
            Logger.t(TAG).d("did report online reading ts: $mReadingMillisOnline")
        }
        if (mReadingMillisOffline > 0) {
            Event.user_click_reader_readtime.report(
                "bookid", mBook.bookId,
                "time", mReadingMillisOffline,
                "network", "1"
            )
            Logger.t(TAG).d("did report offline reading ts: $mReadingMillisOffline")
        }
    }

    /**
     * Pausing closes the current reading stretch, syncs progress one last time, and stops the
     * ten-second timer.
     */
    override fun onPause() {
        super.onPause()
        // FLAG_SECURE is lifted while paused, outside debug builds only.
        if (!Env.isDebugMode()) {
            onCopyrightProtection(false)
        }
        ReadTasksController.onReadingPaused()
        // The elapsed time goes to whichever bucket matches the current network state.
        // mReadingStartedT0 keeps its value, and onResume overwrites it.
        if (mReadingStartedT0 > 0L) {
            if (mNetworkConnected) {
                mReadingMillisOnline += System.currentTimeMillis() - mReadingStartedT0
            } else {
                mReadingMillisOffline += System.currentTimeMillis() - mReadingStartedT0
            }
        }
        // The final sync runs before the timer is disposed, so the last position is sent even if
        // the last tick was up to ten seconds ago.
        syncProgress()
        mProgressDisposable?.dispose()
        mProgressDisposable = null
    }

    /**
     * Resuming restores FLAG_SECURE outside debug builds, starts a new reading stretch and starts
     * the progress timer.
     */
    override fun onResume() {
        super.onResume()
        if (!Env.isDebugMode()) {
            onCopyrightProtection(true)
        }
        ReadTasksController.onReadingResumed()
        // Refreshes the network state, which may have changed while paused, before the new stretch
        // begins.
        mNetworkConnected = ConnectivityController.isConnected()
        mReadingStartedT0 = System.currentTimeMillis()
        mProgressDisposable?.dispose()
        // Observable.interval emits first after ten seconds and then every ten seconds, on the
        // main thread because syncProgress reads views. syncProgress returns early when nothing
        // moved.
        mProgressDisposable = Observable.interval(10L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindToEvent(this, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                syncProgress()
            }
    }

    /**
     * Back closes one layer at a time: ending, chapters, fonts, then panel. Only when none is
     * showing does the exit sheet open.
     */
    override fun onBackPressed() {
        when {
            mEndingFragment?.isShowing() == true -> mEndingFragment!!.hide()
            mChaptersFragment?.isShowing() == true -> mChaptersFragment!!.hide()
            mFontsFragment?.isShowing() == true -> mFontsFragment!!.hide()
            mPanelFragment?.isShowing() == true -> mPanelFragment!!.hide()
            else -> {
                // The exit sheet gets three callbacks: store its list of books, close the reader,
                // or add the book to the shelf and close only if the add succeeded.
                ReadExitFragment.show(
                    supportFragmentManager, mBook, mExitingBooks,
                    { books ->
                        mExitingBooks.clear()
                        mExitingBooks.addAll(books)
                    },
                    { doClose() },
                    {
                        toggleShelf(Runnable {
                            if (mBook.inShelf) {
                                doClose()
                                Event.user_click_addto.report("bookid", mBook.bookId, "from", "2")
                            }
                        })
                    }
                )
            }
        }
    }

    /**
     * Drags on the two cursor handles move the selection ends; releasing either one opens the text
     * menu. The offsets by handle size mirror how upSelectedStart and upSelectedEnd placed the
     * handles, so the selection point follows the handle's inner corner. Returning true consumes
     * every event on the handles.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                when (v.id) {
                    R.id.cursor_left -> {
                        binding.readView.curPage.selectStartMove(
                            event.rawX + binding.cursorLeft.width, event.rawY - binding.cursorLeft.height
                        )
                    }
                    R.id.cursor_right -> {
                        binding.readView.curPage.selectEndMove(
                            event.rawX - binding.cursorRight.width, event.rawY - binding.cursorRight.height
                        )
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                showTextActionMenu()
            }
        }
        return true
    }

    /**
     * The mNetworkConnected setter splits the reading time at this moment.
     */
    override fun onNetworkStateChanged(connected: Boolean) {
        mNetworkConnected = connected
    }

    override fun onNetworkTypeChanged(type: Int) {
    }

    /**
     * Fired when the current chapter changes. A paid, still-locked chapter brings up the pay
     * overlay with auto unlock allowed; any other chapter hides it. Every new chapter is added to
     * mReadChapterIds and has its paragraph comment counts loaded.
     */
    override fun onCurrentChapterChanged(oldChapter: TextChapter?, newChapter: TextChapter?) {
        lifecycleScope.launch {
            val chapter = newChapter?.chapter?.chapter
            if (chapter != null && !chapter.isFree() && !chapter.isUnlocked()) {
                showOverlay(chapter, true)
            } else {
                hideOverlay()
            }
        }
        newChapter?.let {
            mReadChapterIds[it.chapter.chapter.id] = true
            updateChapterParagraphCommentCounts(it)
        }
    }

    /**
     * true shows the ending panel and false hides it if it exists.
     */
    override fun onEndOfBook(end: Boolean) {
        if (end) {
            showEnding()
        } else {
            mEndingFragment?.hide()
        }
    }

    override fun onScrollToEnd() {
        showEnding()
    }

    /**
     * Once the page factory reports a next page, the reader is no longer at the end, so the ending
     * panel is hidden.
     */
    override fun pageChanged() {
        lifecycleScope.launch {
            autoPageProgress = 0
            if (pageFactory.hasNext()) {
                mEndingFragment?.hide()
            }
        }
    }

    /**
     * Redraws the content at relativePosition, then runs the success callback, then hides the
     * ending panel if a next page exists.
     */
    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        lifecycleScope.launch {
            autoPageProgress = 0
            binding.readView.upContent(relativePosition, resetPageOffset)
            success?.invoke()
            if (pageFactory.hasNext()) {
                mEndingFragment?.hide()
            }
        }
    }

    override fun upPageAnim() {
        lifecycleScope.launch {
            binding.readView.upPageAnim()
        }
    }

    override fun upMenuView() {
        lifecycleScope.launch {
        }
    }

    /**
     * Shows the API error toast, then the error view with its retry button.
     */
    override fun contentLoadFailure(throwable: Throwable) {
        lifecycleScope.launch {
            ToastUtils.toastApiError(this@ReadBookActivity, throwable)
            showError()
        }
    }

    /**
     * Restores the task chip to the menu state. A highlight request from the intent is handled
     * once: the paragraph is highlighted 300 ms later in the chapter at mChapterId's index, if
     * that chapter is in the list. The extra is then set to false so that later loads do not
     * highlight again.
     */
    override fun contentLoadFinish() {
        binding.clReadingTask.alpha = if (mShowMenu) 1f else 0f
        if (intent.getBooleanExtra(EXTRA_HIGHLIGHT_PARAGRAPH, false)) {
            val chapterIndex = ReadBookController.allChapters().indexOfFirst { it.chapter.id == mChapterId }
            if (chapterIndex >= 0) {
                AndroidSchedulers.mainThread().scheduleDirect({
                    if (!isFinishing && !isDestroyed) {
                        binding.readView.highlightParagraph(chapterIndex, mParagraph)
                    }
                }, 300L, TimeUnit.MILLISECONDS)
            }
            intent.putExtra(EXTRA_HIGHLIGHT_PARAGRAPH, false)
        }
    }

    /**
     * Without a list the chapters are requested through the one-argument loadChapterList. With a
     * list, the same list goes to the caller's consumer and to any waiter parked by loadChapters.
     */
    override fun loadChapterList(book: ReadBookParams, onAllChapters: Consumer<List<ChapterViewData>>?) {
        lifecycleScope.launch {
            // Without a list yet it comes from the server, page by page.
            if (ReadBookController.allChapters().isEmpty()) return@launch loadChapterList(onAllChapters)
            // An exception thrown by either consumer is handed to the waiter, so a pending
            // loadChapters subscriber gets onError instead of hanging.
            try {
                val chapters = ReadBookController.allChapters()
                onAllChapters?.accept(chapters)
                mPendingChapters?.accept(chapters)
            } catch (e: Exception) {
                mPendingChapters?.accept(e)
            }
        }
    }

    /**
     * Supplies the chapters fragment with ChapterItems built from the controller's list, reversed
     * on request. A loaded list is emitted at once and completes the stream.
     */
    override fun loadChapters(reversed: Boolean): Observable<List<ChapterItem>> {
        return Observable.create<List<ChapterItem>> { emitter ->
            if (ReadBookController.allChapters().isNotEmpty()) {
                val chapters = ReadBookController.allChapters().map { ChapterItem(it.chapter, it.index) }
                emitter.onNext(if (reversed) chapters.reversed() else chapters)
                emitter.onComplete()
                // With no list yet, the emitter is parked in mPendingChapters. It emits or errors
                // when loadChapterList later calls it, and does nothing if the subscriber has
                // already disposed.
                return@create
            }
            // 章节列表尚未加载完成，等待加载结果
            mPendingChapters = Consumer { result ->
                if (result is Throwable) {
                    if (!emitter.isDisposed) {
                        emitter.onError(result)
                    }
                } else if (!emitter.isDisposed) {
                    val chapters = ReadBookController.allChapters().map { ChapterItem(it.chapter, it.index) }
                    emitter.onNext(if (reversed) chapters.reversed() else chapters)
                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * Reloads the current chapter when any of the three loaded chapters (previous, current, next)
     * is among the unlocked ids. Example: ids [12, 13] with previous 11 and current 12 restarts
     * chapter 12. A missing neighbour counts as id 0.
     */
    private fun onChaptersUnlocked(readBookActivity: ReadBookActivity, ids: List<Long>) {
        val prevChapter = ReadBookController.prevTextChapter?.chapter?.chapter?.id ?: 0L
        val curChapter = ReadBookController.curTextChapter?.chapter?.chapter?.id ?: 0L
        val nextChapter = ReadBookController.nextTextChapter?.chapter?.chapter?.id ?: 0L
        // The reload uses fresh params from mBook so that the controller fetches the chapters
        // again.
        if (ids.contains(prevChapter) || ids.contains(curChapter) || ids.contains(nextChapter)) {
            ReadBookController.readChapter(ReadBookParams(readBookActivity.mBook), curChapter)
        }
    }

    /**
     * Type 1 for this book's id raises the book comment counter. Type 2 for this book raises the
     * count on the paragraph's comment column in each loaded chapter; the chapter id comes from
     * the comment's subjectId.
     */
    override fun onCommentAdded(subjectType: Int, subjectId: Long, comment: Comment) {
        // 本书评论列表
        if (subjectType == 1 && subjectId == mBook.bookId) {
            // The counter changes at once and only the label update goes through runOnResume.
            val book = mBook
            book.idata.commentCnt++
            runOnResume {
                binding.txtComments.text = FormatUtils.formatCount(book.idata.commentCnt)
            }
        }
        // 章节评论列表
        if (subjectType == 2 && comment.bookId == mBook.bookId) {
            // The comment's subjectId is looked up as a chapter id to find that chapter's index in
            // the full list.
            val chapterId = comment.subjectId
            val paragraph = comment.paragraph
            val chapterIndex = findChapterIndex(chapterId)
            updateCommentColumns(ReadBookController.curTextChapter, chapterIndex, paragraph, 1)
            updateCommentColumns(ReadBookController.nextTextChapter, chapterIndex, paragraph, 1)
            updateCommentColumns(ReadBookController.prevTextChapter, chapterIndex, paragraph, 1)
            runOnResume {
                // 刷新评论按钮
                binding.readView.curPage.contentTextView.invalidate()
            }
        }
    }

    override fun onCommentEdited(subjectType: Int, subjectId: Long, comment: Comment) {
    }

    /**
     * The mirror of onCommentAdded. Counts go down by one and never below 0; the book counter is
     * changed inside runOnResume.
     */
    override fun onCommentDeleted(subjectType: Int, subjectId: Long, comment: Comment) {
        // 本书评论列表
        if (subjectType == 1 && subjectId == mBook.bookId) {
            runOnResume {
                val book = mBook
                book.idata.commentCnt = (book.idata.commentCnt - 1).coerceAtLeast(0)
                runOnResume {
                    binding.txtComments.text = FormatUtils.formatCount(book.idata.commentCnt)
                }
            }
        }
        // 章节评论列表
        if (subjectType == 2 && comment.bookId == mBook.bookId) {
            // A chapter that is not in the list gives index -1, so no page matches and nothing
            // changes.
            val paragraph = comment.paragraph
            val chapterIndex = findChapterIndex(comment.subjectId)
            updateCommentColumns(ReadBookController.curTextChapter, chapterIndex, paragraph, -1)
            updateCommentColumns(ReadBookController.nextTextChapter, chapterIndex, paragraph, -1)
            updateCommentColumns(ReadBookController.prevTextChapter, chapterIndex, paragraph, -1)
            runOnResume {
                // 刷新评论按钮
                binding.readView.curPage.contentTextView.invalidate()
            }
        }
    }

    /**
     * Sets the book counter to the given total instead of adding to it. Chapter counts are left
     * alone.
     */
    override fun onCommentCountUpdate(subjectType: Int, subjectId: Long, count: Int) {
        // 本书评论列表
        if (subjectType == 1 && subjectId == mBook.bookId) {
            val book = mBook
            book.idata.commentCnt = count
            runOnResume {
                binding.txtComments.text = FormatUtils.formatCount(book.idata.commentCnt)
            }
        }
    }

    override fun onCommentLiked(cmtId: Long, liked: Boolean) {
    }

    override fun onSubCommentAdded(subjectType: Int, subjectId: Long, comment: Comment, subComment: SubComment) {
    }

    override fun onSubCommentDeleted(subjectType: Int, subjectId: Long, comment: Comment, subCommentId: Long) {
    }

    override fun onImageLongPress(x: Float, y: Float, src: String) {
    }

    /**
     * Long-screenshot touches go straight to the read view.
     */
    override fun onLongScreenshotTouchEvent(event: MotionEvent): Boolean {
        return binding.readView.onTouchEvent(event)
    }

    /**
     * Opens the paragraph comment list as subject type 2. The chapter id fills both the subject id
     * and the chapter slot of SubjectContext.
     */
    override fun onOpenComments(chapterId: Long, paragraph: Int) {
        ReadCommentsFragment.show(
            supportFragmentManager,
            SubjectContext(
                2, chapterId, 0, 0L, mBook.bookId, mBook.cover, mBook.name, mBook.author,
                chapterId, paragraph, false
            )
        )
    }

    override fun openSearchActivity(searchWord: String?) {
    }

    /**
     * A tap in the page's menu area flips the top and bottom bars.
     */
    override fun showActionMenu() {
        mShowMenu = !mShowMenu
    }

    override fun onCancelSelect() {
        binding.cursorLeft.invisible()
        binding.cursorRight.invisible()
    }

    /**
     * The left handle's bottom-right corner sits on the selection start. The text menu is anchored
     * at the start's x and the top of its line.
     */
    override fun upSelectedStart(x: Float, y: Float, top: Float) {
        binding.cursorLeft.x = x - binding.cursorLeft.width
        binding.cursorLeft.y = y - binding.cursorLeft.height
        binding.cursorLeft.visible(true)
        binding.textMenuPosition.x = x
        binding.textMenuPosition.y = top
    }

    /**
     * The right handle starts at x and is raised by the text size in pixels times lineSpacingExtra
     * / 10. Example: a text size of 18 at density 3 is 54 px; with lineSpacingExtra 10 the handle
     * sits 54 px above y.
     */
    override fun upSelectedEnd(x: Float, y: Float) {
        binding.cursorRight.x = x
        binding.cursorRight.y =
            y - ReadBookConfig.getTextSize().dp * ReadBookConfig.lineSpacingExtra / 10f
        binding.cursorRight.visible(true)
    }

    override fun notifyBookChanged() {
    }

    override fun upSystemUiVisibility() {
    }

    override fun addBookmark() {
    }

    override fun autoPageStop() {
    }

    override fun changeReplaceRuleState() {
    }

    override fun openChapterList() {
    }

    override fun screenOffTimerStart() {
    }

    /**
     * -1 when no chapter is loaded.
     */
    override fun currentChapterId(): Long {
        return ReadBookController.curTextChapter?.chapter?.chapter?.id ?: -1L
    }

    /**
     * -1 when the id is not in the controller's list.
     */
    private fun findChapterIndex(chapterId: Long): Int {
        return ReadBookController.allChapters().indexOfFirst { it.chapter.id == chapterId }
    }

    /**
     * For each page of the chapter at chapterIndex, only the last line of the paragraph that
     * carries a comment column is changed. A positive dir adds one; any other dir subtracts one
     * and stops at 0. A null chapter, such as a missing previous or next chapter, is skipped.
     */
    private fun updateCommentColumns(chapter: TextChapter?, chapterIndex: Int, paragraph: Int, dir: Int) {
        if (chapter == null) return
        // A paragraph split across pages can have a column on each page, and each of those columns
        // is updated.
        chapter.pages.filter { it.chapterIndex == chapterIndex }.forEach { page ->
            page.lines.lastOrNull { it.paraId == paragraph && it.commentColumn != null }?.let {
                val column = it.commentColumn!!
                if (dir > 0) column.count = column.count + 1
                else column.count = (column.count - 1).coerceAtLeast(0)
            }
        }
    }

    /**
     * All subscriptions go into mEventDisposables and end in onDestroy. Every payload is cast
     * without a check, so each poster must send the type expected here.
     */
    private fun registerEventListener() {
        // The payload is Pair(bookId, chapter ids). Only this book's pairs reload through
        // onChaptersUnlocked.
        mEventDisposables.add(EventCenter.subscribe(6005, object : EventCenter.EventListener {
            override fun onEvent(code: Int, data: Any?) {
                @Suppress("UNCHECKED_CAST")
                val pair = data as Pair<Long, List<Long>>
                if (pair.first == mBook.bookId) {
                    onChaptersUnlocked(this@ReadBookActivity, pair.second)
                }
            }
        }))
        // toggleShelf posts 6001 with the book id after a successful add and 6002 after a removal.
        // Other screens can post them too, and only this book's id changes the icon.
        mEventDisposables.add(EventCenter.subscribe(6001, object : EventCenter.EventListener {
            override fun onEvent(code: Int, data: Any?) {
                if (data as Long == mBook.bookId) {
                    onBookAddedToShelf()
                }
            }
        }))
        mEventDisposables.add(EventCenter.subscribe(6002, object : EventCenter.EventListener {
            override fun onEvent(code: Int, data: Any?) {
                if (data as Long == mBook.bookId) {
                    onBookRemovedFromShelf()
                }
            }
        }))
        // Both codes switch the toolbar to the downloading animation. onBookDownloadingStatus
        // ignores other books' ids.
        mEventDisposables.add(EventCenter.subscribe(6009, object : EventCenter.EventListener {
            override fun onEvent(code: Int, data: Any?) {
                val bookId = data as Long
                runOnResume { onBookDownloadingStatus(bookId, true) }
            }
        }))
        mEventDisposables.add(EventCenter.subscribe(6010, object : EventCenter.EventListener {
            override fun onEvent(code: Int, data: Any?) {
                val bookId = data as Long
                runOnResume { onBookDownloadingStatus(bookId, true) }
            }
        }))
        // Shows the "download completed" banner and returns the toolbar to the idle download
        // button.
        mEventDisposables.add(EventCenter.subscribe(6011, object : EventCenter.EventListener {
            override fun onEvent(code: Int, data: Any?) {
                val bookId = data as Long
                runOnResume {
                    animateDownloadStatus(true)
                    onBookDownloadingStatus(bookId, false)
                }
            }
        }))
    }

    /**
     * Both shelf callbacks hand their update to runOnResume.
     */
    private fun onBookAddedToShelf() {
        runOnResume { updateBookOnShelf(true) }
    }

    private fun onBookRemovedFromShelf() {
        runOnResume { updateBookOnShelf(false) }
    }

    /**
     * While downloading, both download buttons are hidden and the Lottie animation plays;
     * otherwise the reverse. An id for another book is ignored.
     */
    private fun onBookDownloadingStatus(bookId: Long, downloading: Boolean) {
        if (bookId != mBook.bookId) return
        if (downloading) {
            binding.btnDownload.visibility = View.INVISIBLE
            binding.txtDownloadOff.visibility = View.INVISIBLE
            with(binding.animDownload) {
                visibility = View.VISIBLE
                playAnimation()
            }
        } else {
            binding.btnDownload.visibility = View.VISIBLE
            binding.txtDownloadOff.visibility = View.VISIBLE
            with(binding.animDownload) {
                visibility = View.INVISIBLE
                pauseAnimation()
            }
        }
    }

    /**
     * Shows a banner for two seconds: a 300 ms fade in, then a fade out scheduled two seconds
     * later if the screen is still alive. completion picks between the "downloading" and
     * "completed" text and icon.
     */
    private fun animateDownloadStatus(completion: Boolean) {
        val statusView = binding.txtDownloadStatus
        if (completion) {
            statusView.text = getString(R.string.msg_download_completed)
            statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_book_downloaded_white, 0, 0, 0)
        } else {
            statusView.text = getString(R.string.msg_downloading)
            statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_book_download_white, 0, 0, 0)
        }
        // Cancelling the running animation first lets a second call restart the fade in from the
        // current alpha.
        statusView.animate().cancel()
        statusView.animate().alpha(1f).setInterpolator(DecelerateInterpolator(2f)).setDuration(300L).start()
        AndroidSchedulers.mainThread().scheduleDirect({
            if (!isFinishing && !isDestroyed) {
                statusView.animate().cancel()
                statusView.animate().alpha(0f).setInterpolator(DecelerateInterpolator(2f)).setDuration(300L).start()
            }
        }, 2L, TimeUnit.SECONDS)
    }

    /**
     * Finds the panel by tag, which also picks up a fragment the FragmentManager restored,
     * attaches it if detached, or creates and adds it. commitNow makes the fragment ready before
     * show() runs. The listeners are set again on every call.
     */
    private fun showPanel() {
        val fragmentPanel = supportFragmentManager.findFragmentByTag(FRAGMENT_PANEL_TAG)
        if (fragmentPanel is ReadPanelFragment) {
            mPanelFragment = fragmentPanel
        }
        if (fragmentPanel == null || fragmentPanel.isDetached) {
            supportFragmentManager.beginTransaction().apply {
                if (fragmentPanel != null) {
                    attach(fragmentPanel)
                } else {
                    val panel = ReadPanelFragment.newInstance()
                    mPanelFragment = panel
                    add(R.id.fl_panel_container, panel, FRAGMENT_PANEL_TAG)
                }
            }.commitNow()
        }
        mPanelFragment?.let { panel ->
            panel.setOnTextSizeChanged { ReadBookController.loadContent(false) }
            // Text size and spacing changes both need a full relayout through loadContent(false).
            panel.setOnSpacingChanged { ReadBookController.loadContent(false) }
            // The new page animation is applied to the view, saved to config, and then the content
            // is relaid out.
            panel.setOnPageAnimChanged { anim ->
                ReadBookConfig.pageAnim = anim
                binding.readView.upPageAnim()
                ReadBookConfig.save()
                ReadBookController.loadContent(false)
            }
            // Picking a color style leaves night mode first and broadcasts the change on 6008. The
            // style's text, background and tip colors are then written, saved, and "upConfig" true
            // is posted to relayout. idx indexes the prebuilt style list directly, so it must be
            // in range.
            panel.setOnColorStyleChanged { idx ->
                // 夜间模式下切换颜色，退出夜间模式
                if (ThemeSettings.isNightMode()) {
                    ThemeSettings.setNightMode(false)
                    EventCenter.post(6008, ThemeSettings.isNightMode())
                    updateWithNightMode(ThemeSettings.isNightMode())
                }
                val colorStyle = ReadBookConfig.getPrebuiltColorStyles()[idx]
                InsetsHelper.setLightNavigationBar(window, colorStyle.lightBar)
                ReadBookConfig.setColorStyle(idx)
                ReadBookConfig.getConfig().setCurTextColor(Color.parseColor(colorStyle.textColor))
                ReadBookConfig.getConfig().setCurBg(0, colorStyle.bg)
                ReadBookConfig.getConfig().setTipColor(Color.parseColor(colorStyle.tipColor))
                ReadBookConfig.save()
                LiveEventBus.get<Boolean>("upConfig").post(true)
            }
            panel.setOnFontsClick {
                showFonts()
            }
            panel.show()
        }
    }

    /**
     * Same find, attach or add pattern as showPanel. The external provider is set on every path so
     * the fragment pulls chapters through loadChapters instead of loading its own.
     */
    private fun showChapters() {
        val fragmentChapters = supportFragmentManager.findFragmentByTag(FRAGMENT_CHAPTERS_TAG)
        if (fragmentChapters is BookChaptersFragment) {
            fragmentChapters.externalChaptersProvider = this
            mChaptersFragment = fragmentChapters
        }
        if (fragmentChapters == null || fragmentChapters.isDetached) {
            supportFragmentManager.beginTransaction().apply {
                if (fragmentChapters != null) {
                    attach(fragmentChapters)
                } else {
                    val chapters = BookChaptersFragment.newInstance(mBook, true)
                    chapters.externalChaptersProvider = this@ReadBookActivity
                    mChaptersFragment = chapters
                    add(R.id.fl_chapters_container, chapters, FRAGMENT_CHAPTERS_TAG)
                }
            }.commitNow()
        }
        mChaptersFragment?.let { chapters ->
            chapters.externalChaptersProvider = this@ReadBookActivity
            // The chapter-pick callback is set again on each show.
            chapters.onReadChapter = mOnReadChapter
            chapters.show()
        }
    }

    /**
     * The fonts fragment shares the panel container, under its own tag.
     */
    private fun showFonts() {
        val fragmentFonts = supportFragmentManager.findFragmentByTag(FRAGMENT_FONTS_TAG)
        if (fragmentFonts is ReadFontsFragment) {
            mFontsFragment = fragmentFonts
        }
        if (fragmentFonts == null || fragmentFonts.isDetached) {
            supportFragmentManager.beginTransaction().apply {
                if (fragmentFonts != null) {
                    attach(fragmentFonts)
                } else {
                    val fonts = ReadFontsFragment.newInstance()
                    mFontsFragment = fonts
                    add(R.id.fl_panel_container, fonts, FRAGMENT_FONTS_TAG)
                }
            }.commitNow()
        }
        // A font change updates the typeface through fontTypefaceCallback and then relays out, so
        // the page breaks match the new font.
        mFontsFragment?.let { fonts ->
            fonts.onFontChanged = { fontTypefaceCallback(it); ReadBookController.loadContent(false) }
            fonts.show()
        }
    }

    /**
     * Same find, attach or add pattern. Showing the ending also forces the bars visible.
     */
    private fun showEnding() {
        val fragmentEnding = supportFragmentManager.findFragmentByTag(FRAGMENT_ENDING_TAG)
        if (fragmentEnding is ReadEndingFragment) {
            mEndingFragment = fragmentEnding
        }
        if (fragmentEnding == null || fragmentEnding.isDetached) {
            supportFragmentManager.beginTransaction().apply {
                if (fragmentEnding != null) {
                    attach(fragmentEnding)
                } else {
                    val ending = ReadEndingFragment.newInstance(mBook)
                    mEndingFragment = ending
                    add(R.id.fl_ending_container, ending, FRAGMENT_ENDING_TAG)
                }
            }.commitNow()
        }
        mEndingFragment?.let { ending ->
            mShowMenu = true
            ending.show()
        }
    }

    /**
     * Guests are sent to login. The download sheet opens only when the current chapter is in the
     * list, starting at that chapter. Its confirm callback shows the "downloading" banner.
     */
    private fun showDownloads() {
        if (!UserModule.isLogin()) {
            OasisApp.getInstance().getDelegate().login(this)
            return
        }
        // Built from the whole chapter list, in list order.
        val chapters = ReadBookController.allChapters().map { ChapterItem(it.chapter, it.index) }
        val currentChapterId = currentChapterId()
        val index = chapters.indexOfFirst { it.chapter.id == currentChapterId }
        if (index >= 0) {
            ReadDownloadFragment.show(supportFragmentManager, mBook, chapters, index, true) {
                animateDownloadStatus(false)
            }
        }
    }

    /**
     * Shows the error view and the bars. Retry hides the view and restarts at the best position
     * known.
     */
    private fun showError() {
        mShowMenu = true
        binding.llError.visibility = View.VISIBLE
        binding.btnRefresh.setOnClickListener {
            binding.llError.visibility = View.INVISIBLE
            // The position is overridden step by step: first the launch-derived position from
            // onCreate, then the last synced progress, then the controller's current chapter index
            // at paragraph 0. Example: launch chapter 110, synced 112/3/80 and a current index
            // pointing at chapter 113 restarts at 113/0/0.
            var chapterId =
                if (mChapterId != mBook.firstChapterId) mChapterId else mBook.progress?.chapterId
                    ?: mChapterId
            var paragraph =
                if (mChapterId == mBook.firstChapterId) mBook.progress?.paragraph ?: 0 else 0
            var offset =
                if (mChapterId == mBook.firstChapterId) mBook.progress?.offset ?: 0 else 0
            mProgressSynchronized?.let {
                chapterId = it.chapterId
                paragraph = it.paragraph
                offset = it.offset
            }
            val chapterIndex = ReadBookController.durChapterIndex
            if (chapterIndex >= 0 && chapterIndex < ReadBookController.allChapters().size) {
                chapterId = ReadBookController.allChapters()[chapterIndex].chapter.id
                paragraph = 0
                offset = 0
            }
            startReading(chapterId, paragraph, offset)
        }
    }

    /**
     * Builds the overflow menu popup on every call from the day or night layout. It is 151 dp wide
     * and drops below the menu button, shifted 4 dp and 10 dp, aligned to the end. Each item
     * dismisses it after acting.
     */
    private fun openMenu() {
        val layoutId = if (ThemeSettings.isNightMode()) {
            R.layout.layout_read_book_menu_night
        } else {
            R.layout.layout_read_book_menu
        }
        val contentView = LayoutInflater.from(this).inflate(layoutId, null)
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // Measured first so the popup has a content size before it is shown.
        val popupWindow = PopupWindow(contentView)
        popupWindow.width = InsetsHelper.dp2px(this, 151F)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        contentView.findViewById<View>(R.id.btn_share)?.setOnClickListener {
            // A null title is passed to doShare as an empty string.
            BookShareController.chooseShareTitle { title ->
                doShare(title ?: "")
                popupWindow.dismiss()
            }
        }
        contentView.findViewById<View>(R.id.btn_report)?.setOnClickListener {
            doReport()
            popupWindow.dismiss()
        }
        contentView.findViewById<View>(R.id.btn_feedback)?.setOnClickListener {
            FeedbackActivity.launch(this, FeedbackActivity.FEEDBACK_FOR_READ)
            popupWindow.dismiss()
        }
        contentView.findViewById<View>(R.id.btn_intro)?.setOnClickListener {
            OasisSchema.openBook(this, mBook)
            popupWindow.dismiss()
        }
        popupWindow.showAsDropDown(
            binding.btnMenu,
            InsetsHelper.dp2px(this, 4F),
            InsetsHelper.dp2px(this, 10F),
            Gravity.END
        )
    }

    /**
     * Collects the distinct paragraph ids above 0 on the current page. The map is used as a set,
     * so the order of the ids sent is not the page order.
     */
    private fun doReport() {
        val uniqueParagraphIds = HashMap<Long, Long>()
        binding.readView.curPage.textPage.lines.forEach {
            if (it.paraId > 0) uniqueParagraphIds[it.paraId.toLong()] = it.paraId.toLong()
        }
        ReadReportActivity.launch(
            this, mBook.bookId, currentChapterId(),
            uniqueParagraphIds.keys.toList()
        )
    }

    /**
     * Shows the link share dialog, created once and reused. The chapter id is taken when the
     * dialog opens and tagged on every event from it.
     */
    private fun doShare(title: String) {
        val curChapterId = ReadBookController.curTextChapter?.chapter?.chapter?.id ?: 0L
        if (mShareDialog == null) {
            mShareDialog = OasisApp.getInstance().getDelegate().getShareDialogInstance(this)
        }
        val shareUrl = Env.bookShareUrl(mBook.bookId)
        // Three callbacks follow: the share result (which == 100 with success counts as a
        // completion), the extra copy-link and system-share items (way "1" and "2"), and the
        // channel click, where 100 reports way "0" and 101 way "3".
        mShareDialog!!.showShareDialog(
            title,
            mBook.author,
            mBook.cover,
            shareUrl,
            { which: Int, _: Boolean, success: Boolean ->
                if (which == 100 && success) {
                    reportShareCompletion()
                }
            },
            { _: Unit ->
                arrayOf(
                    InsetsHelper.createCopyLinkView(this, shareUrl) {
                        Event.user_click_share.report(
                            "bookid", mBook.bookId,
                            "chapterid", curChapterId,
                            "from", "1",
                            "way", "1"
                        )
                    },
                    InsetsHelper.createSystemShareView(this, shareUrl) {
                        Event.user_click_share.report(
                            "bookid", mBook.bookId,
                            "chapterid", curChapterId,
                            "from", "1",
                            "way", "2"
                        )
                    }
                ).toList()
            },
            { way: Int? ->
                if (way == 100) {
                    Event.user_click_share.report(
                        "bookid", mBook.bookId,
                        "chapterid", curChapterId,
                        "from", "1",
                        "way", "0"
                    )
                } else if (way == 101) {
                    Event.user_click_share.report(
                        "bookid", mBook.bookId,
                        "chapterid", curChapterId,
                        "from", "1",
                        "way", "3"
                    )
                }
            }
        )
    }

    private fun reportShareCompletion() {
        lifecycleScope.launch {
            com.welsabex.app.book.reportShareCompletion()
        }
    }

    /**
     * Saves the rendered share card to the gallery, or does nothing if no image could be made.
     */
    private fun doSave() {
        val file = makeShareImage() ?: return
        InsetsHelper.saveImageToGallery(this, file)
    }

    /**
     * The FileProvider authority is the package name plus ".provider". It must match a provider
     * declared with that authority, or getUriForFile throws.
     */
    private fun doMoreShare() {
        val file = makeShareImage() ?: return
        val uri = FileProvider.getUriForFile(
            applicationContext,
            applicationContext.packageName + ".provider", file
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/png"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(intent)
    }

    /**
     * Renders the share card once and caches the file until new content is shared. It needs
     * mShareContentBinding set and its content view laid out, because the bitmap takes the view's
     * current width and height and a zero size fails.
     */
    private fun makeShareImage(): File? {
        if (mShareImageFile != null) return mShareImageFile!!
        // The view is drawn on a light grey fill, so transparent parts of the card come out grey
        // in the PNG.
        val bm = runBlocking {
            val imageLayout = mShareContentBinding!!.content
            val bitmap = Bitmap.createBitmap(imageLayout.width, imageLayout.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(bitmap)
            c.drawColor(Color.rgb(247, 247, 247))
            imageLayout.draw(c)
            bitmap
        }
        // The file goes into the app's external files directory under a random UUID name, so two
        // cards never share a file.
        mShareImageFile = File(
            OasisApp.getInstance().getExternalFilesDir(""),
            UUID.randomUUID().toString() + ".png"
        )
        // PNG ignores the quality value, and use closes the stream after writing.
        mShareImageFile?.let { FileOutputStream(it) }.use {
            bm.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        return mShareImageFile
    }

    /**
     * Builds a share card for selected text and opens the image share dialog. The old cached image
     * is deleted first so that makeShareImage renders the new text.
     */
    private fun shareBookContent(chapterId: Long, paragraph: Int, content: String) {
        mShareImageFile?.delete()
        mShareImageFile = null
        // Inflated straight into flShareContainer. Closing the card or dismissing the dialog
        // removes it and clears the binding.
        val shareBinding = DataBindingUtil.inflate<LayoutReadBookShareBinding>(
            LayoutInflater.from(this),
            R.layout.layout_read_book_share, binding.flShareContainer, true
        )
        // The QR code is 256x256 and drawn in #202020 on color 0.
        val qrCode = InsetsHelper.createQrCode(
            Env.bookQrUrl(mBook.bookId), 256, 256, "UTF-8", "Q", "0",
            Color.parseColor("#202020"), 0
        )
        shareBinding.qrcode.setImageBitmap(qrCode)
        shareBinding.cover.loadCenterCrop(this, mBook.scaledCoverUrl())
        shareBinding.title.text = mBook.name
        shareBinding.author.text = mBook.author
        shareBinding.contentText.text = content
        shareBinding.btnClose.setOnClickListener {
            (shareBinding.root.parent as? ViewGroup)?.removeView(shareBinding.root)
            mShareContentBinding = null
        }
        mShareContentBinding = shareBinding
        if (mShareImageDialog == null) {
            mShareImageDialog = OasisApp.getInstance().getDelegate().getShareDialogInstance(this)
        }
        // The dialog asks for its image through makeShareImage and offers save and system-share
        // items. Its last callback removes the card from the container.
        mShareImageDialog?.showShareImageDialog(
            getString(R.string.label_share),
            false,
            { makeShareImage() },
            { _: Int, _: Boolean, _: Boolean -> },
            { _: Runnable ->
                arrayOf(
                    InsetsHelper.createSaveImageItem(this) { doSave() },
                    InsetsHelper.createShareImageItem(this) { doMoreShare() }
                ).toList()
            },
            { _: Int? -> },
            {
                mShareContentBinding?.let {
                    (it.root.parent as? ViewGroup)?.removeView(it.root)
                }
                mShareContentBinding = null
            }
        )
    }

    /**
     * One flag per book and user. Example: book 42 and uid 7 give "key_book_auto_unlock_42_7".
     */
    private fun autoUnlockKey(): String =
        "key_book_auto_unlock_" + mBook.bookId + "_" + UserModule.userId().uid

    /**
     * FLAG_SECURE keeps the window out of screenshots and screen recordings while set.
     */
    private fun onCopyrightProtection(protected: Boolean) {
        if (protected) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Slides both bars over 300 ms. When shown, the top bar moves down by its own height and the
     * bottom bar moves up by its own; when hidden, both go to -1. Cancelling first lets a quick
     * second toggle take over from the current position.
     */
    private fun onShowMenu(show: Boolean) {
        val topTranslation = if (show) binding.clTop.layoutParams.height.toFloat() else -1f
        val bottomTranslation = if (show) -binding.clBottom.layoutParams.height.toFloat() else -1f
        binding.clTop.animate().apply {
            cancel()
            translationY(topTranslation).setInterpolator(DecelerateInterpolator(2f)).setDuration(300L).start()
        }
        binding.clBottom.animate().apply {
            cancel()
            translationY(bottomTranslation).setInterpolator(DecelerateInterpolator(2f)).setDuration(300L).start()
        }
        binding.clReadingTask.alpha = if (show) 1f else 0f
    }

    /**
     * Repaints the toolbar, bottom bar, error view, task chip and, once inflated, the pay overlay
     * in night or day colors. showOverlay calls it again after inflating, so a new overlay gets
     * the current theme.
     */
    private fun updateWithNightMode(nightMode: Boolean) {
        if (nightMode) {
            window.navigationBarColor = Color.rgb(32, 32, 32)
            InsetsHelper.setLightNavigationBar(window, false)
            binding.clTop.setBackgroundColor(Color.rgb(32, 32, 32))
            binding.txtTitle.setTextColor(Color.rgb(187, 187, 187))
            binding.btnBack.setImageResource(R.drawable.ic_back_arrow_dark_night)
            binding.btnMenu.setImageResource(R.drawable.ic_book_more_night)
            binding.btnShelf.setImageResource(
                if (mBook.inShelf) R.drawable.ic_book_add_shelf_grey_night else R.drawable.ic_book_add_shelf_night
            )
            binding.btnDownload.setImageResource(R.drawable.ic_book_download_night)
            with(binding.animDownload) {
                val playing = isAnimating
                // The Lottie composition loads asynchronously. It resumes playing only if it was
                // playing when the theme changed.
                LottieCompositionFactory.fromAsset(this@ReadBookActivity, "anim/download/data_night.json")
                    .addListener {
                        setComposition(it!!)
                        if (playing) {
                            playAnimation()
                        }
                    }
            }
            binding.clBottom.setBackgroundColor(Color.rgb(32, 32, 32))
            binding.bottomLine.setBackgroundColor(Color.rgb(32, 32, 32))
            binding.btnChapters.setImageResource(R.drawable.ic_book_chapter_night)
            binding.btnNight.setImageResource(R.drawable.ic_book_toolbar_night_on)
            binding.btnSettings.setImageResource(R.drawable.ic_book_toolbar_settings_night)
            with(binding.txtComments) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_book_comments_night, 0, 0, 0)
                setTextColor(Color.rgb(136, 136, 136))
            }
            binding.llError.setBackgroundColor(Color.rgb(17, 17, 17))
            binding.txtError.setTextColor(Color.argb(77, 255, 255, 255))
            binding.imgError.setImageResource(R.drawable.ic_read_error_night)
            binding.backgroundReadingTask.setBackgroundResource(R.drawable.oval_888888)
            binding.txtReadingTask.setBackgroundResource(R.drawable.rect_888888_r9)
            binding.txtReadingTask.setTextColor(Color.rgb(219, 219, 219))
            binding.progressReadingTask.progressBarColor = Color.rgb(219, 219, 219)
            // The overlay checkbox icon follows its selected state in both themes.
            overlayBinding?.let { overlay ->
                overlay.viewBackground.setBackgroundResource(R.drawable.bg_read_book_pay_overlay_night)
                overlay.txtMyCoins.setTextColor(Color.argb(77, 187, 187, 187))
                overlay.txtRecharge.setTextColor(Color.argb(77, 187, 187, 187))
                overlay.txtRecharge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_right_arrow_grey_small_night, 0
                )
                overlay.clUnlockAll.setBackgroundResource(R.drawable.rect_hollow_fd3a6c_w1_r25)
                overlay.txtUnlockAll.setTextColor(Color.rgb(223, 58, 108))
                overlay.txtUnlockDiscount.setTextColor(Color.rgb(223, 58, 108))
                overlay.clUnlockOne.setBackgroundResource(R.drawable.bg_button_colorful_r22)
                overlay.txtUnlockOne.setTextColor(Color.rgb(255, 255, 255))
                overlay.txtTitle.setTextColor(Color.rgb(187, 187, 187))
                overlay.tvAutoUnlockTip.setTextColor(Color.rgb(187, 187, 187))
                with(overlay.checkboxAutoUnlock) {
                    setTextColor(Color.rgb(187, 187, 187))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (isSelected) R.drawable.ic_checkbox_grey_s_night else R.drawable.ic_checkbox_grey_night,
                        0, 0, 0
                    )
                }
                overlay.viewDivider.setBackgroundColor(Color.rgb(51, 51, 51))
            }
        } else {
            window.navigationBarColor = Color.rgb(247, 247, 247)
            InsetsHelper.setLightNavigationBar(window, true)
            binding.clTop.setBackgroundColor(Color.rgb(255, 255, 255))
            binding.txtTitle.setTextColor(Color.rgb(32, 32, 32))
            binding.btnBack.setImageResource(R.drawable.ic_back_arrow_dark)
            binding.btnMenu.setImageResource(R.drawable.ic_book_more)
            binding.btnShelf.setImageResource(
                if (mBook.inShelf) R.drawable.ic_book_add_shelf_grey else R.drawable.ic_book_add_shelf
            )
            binding.btnDownload.setImageResource(R.drawable.ic_book_download)
            with(binding.animDownload) {
                val playing = isAnimating
                LottieCompositionFactory.fromAsset(this@ReadBookActivity, "anim/download/data.json")
                    .addListener {
                        setComposition(it!!)
                        if (playing) {
                            playAnimation()
                        }
                    }
            }
            binding.clBottom.setBackgroundColor(Color.rgb(255, 255, 255))
            binding.bottomLine.setBackgroundColor(Color.rgb(223, 224, 230))
            binding.btnChapters.setImageResource(R.drawable.ic_book_chapter)
            binding.btnNight.setImageResource(R.drawable.ic_book_toolbar_night_off)
            binding.btnSettings.setImageResource(R.drawable.ic_book_toolbar_settings)
            with(binding.txtComments) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_book_comments, 0, 0, 0)
                setTextColor(Color.rgb(32, 32, 32))
            }
            binding.llError.setBackgroundColor(Color.rgb(247, 247, 247))
            binding.txtError.setTextColor(Color.rgb(136, 136, 136))
            binding.imgError.setImageResource(R.drawable.ic_read_error)
            binding.backgroundReadingTask.setBackgroundResource(R.drawable.oval_666666)
            binding.txtReadingTask.setBackgroundResource(R.drawable.rect_666666_r9)
            binding.txtReadingTask.setTextColor(Color.rgb(255, 255, 255))
            binding.progressReadingTask.progressBarColor = Color.rgb(255, 255, 255)
            overlayBinding?.let { overlay ->
                overlay.viewBackground.setBackgroundResource(R.drawable.bg_read_book_pay_overlay)
                overlay.txtMyCoins.setTextColor(Color.rgb(136, 136, 136))
                overlay.txtRecharge.setTextColor(Color.rgb(32, 32, 32))
                overlay.txtRecharge.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_right_arrow_dark_small, 0
                )
                overlay.clUnlockAll.setBackgroundResource(R.drawable.rect_hollow_fd3a6c_w1_r25)
                overlay.txtUnlockAll.setTextColor(Color.rgb(253, 58, 108))
                overlay.txtUnlockDiscount.setTextColor(Color.rgb(253, 58, 108))
                overlay.clUnlockOne.setBackgroundResource(R.drawable.bg_button_colorful_r22)
                overlay.txtUnlockOne.setTextColor(Color.rgb(255, 255, 255))
                overlay.txtTitle.setTextColor(Color.rgb(32, 32, 32))
                overlay.tvAutoUnlockTip.setTextColor(Color.rgb(32, 32, 32))
                with(overlay.checkboxAutoUnlock) {
                    setTextColor(Color.rgb(32, 32, 32))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (isSelected) R.drawable.ic_checkbox_red_s else R.drawable.ic_checkbox_grey,
                        0, 0, 0
                    )
                }
                overlay.viewDivider.setBackgroundResource(R.drawable.line_bbbbbb_dash)
            }
        }
    }

    /**
     * Flips night mode. The page tip color becomes a fixed translucent white at night, or the
     * current style's tip color by day. Then "upConfig" true relays out, 6008 broadcasts the new
     * mode, and the chrome is repainted.
     */
    private fun toggleNightMode() {
        ThemeSettings.setNightMode(!ThemeSettings.isNightMode())
        // Reads the style before the branch, but only the day branch uses it.
        val colorStyle = ReadBookConfig.getPrebuiltColorStyles()[ReadBookConfig.getColorStyle()]
        if (ThemeSettings.isNightMode()) {
            ReadBookConfig.getConfig().setTipColor(Color.parseColor("#4dffffff"))
        } else {
            ReadBookConfig.getConfig().setTipColor(Color.parseColor(colorStyle.tipColor))
        }
        LiveEventBus.get<Boolean>("upConfig").post(true)
        EventCenter.post(6008, ThemeSettings.isNightMode())
        updateWithNightMode(ThemeSettings.isNightMode())
    }

    /**
     * Runs on lifecycleScope, so the load is cancelled if the screen is destroyed.
     */
    private fun updateChapterParagraphCommentCounts(textChapter: TextChapter) {
        lifecycleScope.launch {
            loadChapterParagraphCommentCounts(textChapter)
        }
    }

    /**
     * Sends the current position when it changed. Example: a read length of 1250 up to the current
     * page with a 10-character chapter name gives offset 1240; a page with no paragraph line gives
     * paragraph 0.
     */
    private fun syncProgress() {
        val chapter = ReadBookController.curTextChapter?.chapter?.chapter ?: return
        val chapterId = chapter.id
        // The paragraph is the first line on the current page whose paraId is above 0.
        val paragraph = binding.readView.curPage.textPage.lines.firstOrNull {
            it.paraId > 0
        }?.paraId ?: 0

        // getReadLength counts the text up to the current page index, and the chapter title's
        // length is removed from it.
        val contentLength =
            ReadBookController.curTextChapter!!.getReadLength(ReadBookController.durPageIndex)
        val offset =
            (contentLength - ReadBookController.curTextChapter!!.chapter.chapter.name!!.length).coerceAtLeast(0)
        // 当前阅读进度相同
        val synchronized = mProgressSynchronized
        // An unchanged chapter, paragraph and offset returns early, which keeps the ten-second
        // timer quiet while the reader stays on one page.
        if (synchronized?.chapterId == chapterId &&
            synchronized?.paragraph == paragraph &&
            synchronized?.offset == offset
        ) return
        Logger.t(TAG).d("syncProgress ongoing, chapter id: $chapterId, para id: $paragraph, offset: $offset")
        mProgressSynchronized = ReadProgress().apply {
            this.chapterId = chapterId
            this.chapter = chapter
            this.paragraph = paragraph
            this.offset = offset
            this.updateTime = System.currentTimeMillis()
        }
        // The local 6007 event always fires; the server upload only happens for logged-in users.
        EventCenter.post(6007, Pair(mBook.bookId, mProgressSynchronized))
        if (UserModule.isLogin()) {
            syncProgress2Server(chapterId, paragraph, offset)
        }
    }

    private fun syncProgress2Server(chapterId: Long, paragraph: Int, offset: Int) {
        // Uses a new MainScope rather than lifecycleScope, so onDestroy does not cancel the
        // upload.
        MainScope().launch {
            syncProgressToServer(chapterId, paragraph, offset)
        }
    }

    /**
     * Reports an interaction of type 1 for this book. Any failure is swallowed.
     */
    private fun reportReadInteractive() {
        lifecycleScope.launch {
            try {
                val service = RetrofitProvider.create(OasisCApi::class.java)
                val req = ReportBookInteractiveDataReq()
                req.tId = UserModule.userId()
                req.bookId = mBook.bookId
                req.type = 1
                service.reportBookInteractiveData(req)
            } catch (ex: Exception) {
                // 上报失败不影响阅读
            }
        }
    }

    /**
     * Adds the book to the shelf when it is off the shelf, otherwise removes it. inShelf, the
     * toast and the EventCenter post change only after the server call returns. The runnable runs
     * after either success and sees the new inShelf.
     */
    private fun toggleShelf(runnable: Runnable? = null) {
        lifecycleScope.launch {
            try {
                // The loading dialog is hidden on both success paths and on ordinary errors, which
                // also get an API error toast.
                CommonLoadingDialog.show(this@ReadBookActivity)
                // 不在书架则添加
                if (!mBook.inShelf) {
                    val service = RetrofitProvider.create(OasisCApi::class.java)
                    val req = AddBookToShelfReq()
                    req.tId = UserModule.userId()
                    req.bookIds = listOf(mBook.bookId).toLongArray()
                    service.addBookToShelf(req)
                    CommonLoadingDialog.hide(this@ReadBookActivity)
                    mBook.inShelf = true
                    ToastUtils.showShort(this@ReadBookActivity, R.string.msg_book_added_to_shelf)
                    EventCenter.post(6001, mBook.bookId)
                } else {
                    val service = RetrofitProvider.create(OasisCApi::class.java)
                    val req = RemoveBookToShelfReq()
                    req.tId = UserModule.userId()
                    req.bookIds = listOf(mBook.bookId).toLongArray()
                    service.removeBookFromShelf(req)
                    CommonLoadingDialog.hide(this@ReadBookActivity)
                    mBook.inShelf = false
                    EventCenter.post(6002, mBook.bookId)
                    ToastUtils.showShort(this@ReadBookActivity, R.string.msg_books_removed)
                }
                runnable?.run()
            } catch (ex: CancellationException) {
                // 协程取消时不提示
            } catch (ex: Exception) {
                ex.printStackTrace()
                CommonLoadingDialog.hide(this@ReadBookActivity)
                ToastUtils.toastApiError(this@ReadBookActivity, ex)
            }
        }
    }

    /**
     * Stores the state, redraws the shelf icon, and hides the add-to-shelf tip once the book is on
     * the shelf.
     */
    private fun updateBookOnShelf(onShelf: Boolean) {
        mBook.inShelf = onShelf
        binding.btnShelf.setImageResource(
            when {
                mBook.inShelf && ThemeSettings.isNightMode() -> R.drawable.ic_book_add_shelf_grey_night
                mBook.inShelf -> R.drawable.ic_book_add_shelf_grey
                ThemeSettings.isNightMode() -> R.drawable.ic_book_add_shelf_night
                else -> R.drawable.ic_book_add_shelf
            }
        )
        if (onShelf) {
            binding.clAddShelf.visibility = View.INVISIBLE
            binding.btnAddShelfClose.visibility = View.INVISIBLE
        }
    }

    /**
     * Makes this activity the controller's callback and asks it to read the chapter at the given
     * paragraph and offset. When the chapter arrives, a progress object is posted on 6006 with the
     * requested position.
     */
    private fun startReading(chapterId: Long, paragraph: Int, offset: Int) {
        Logger.t(TAG).d("ReadBookActivity start with chapterId: $chapterId paragraph: $paragraph, offset: $offset")
        val readBookController = ReadBookController
        // The previous callback, possibly an older reader, is told the book changed before it is
        // replaced.
        readBookController.callBack?.notifyBookChanged()
        readBookController.callBack = this
        readBookController.readChapter(ReadBookParams(mBook), chapterId, paragraph, offset) { chapter: Chapter ->
            val readProgress = ReadProgress().apply {
                this.chapterId = chapterId
                this.chapter = chapter
                this.paragraph = paragraph
                this.offset = offset
                this.updateTime = System.currentTimeMillis()
            }
            EventCenter.post(6006, Pair(mBook.bookId, readProgress))
        }
        // Set right away rather than when loading finishes.
        mReadReady = true
    }

    /**
     * Opens the reply list for a comment given at launch. commentId 0 skips it. Fetch errors show
     * an API error toast, and cancellation shows nothing.
     */
    private fun openCommentIfNeeded(chapterId: Long, paragraph: Int, commentId: Long) {
        if (commentId == 0L) return
        lifecycleScope.launch {
            try {
                val service = RetrofitProvider.create(OasisCApi::class.java)
                val req = GetCommentByIdReq()
                req.tId = UserModule.userId()
                req.id = commentId
                val comment = service.getCommentById(req)
                SubCommentListActivity.launch(
                    this@ReadBookActivity,
                    SubjectContext(
                        2, chapterId, 0, 0L, mBook.bookId, mBook.cover, mBook.name, mBook.author,
                        chapterId, paragraph, false
                    ),
                    comment
                )
            } catch (ex: CancellationException) {
                // 协程取消时不提示
            } catch (ex: Exception) {
                ex.printStackTrace()
                ToastUtils.toastApiError(this@ReadBookActivity, ex)
            }
        }
    }

    /**
     * Opens the text menu for the current selection. It bails out on an empty page, and on an
     * empty page where the selection starts, which can be the previous or next page.
     */
    override fun showTextActionMenu() {
        val pageView = binding.readView.curPage
        if (pageView.textPage.lines.isEmpty()) return
        val textPage = pageView.relativePage(pageView.selectStartPos.relativePagePos)
        if (textPage.lines.isEmpty()) return
        // 菜单显示在选中文本上方
        val relativeTop = (pageView.selectedTop() - 12.dp).coerceAtLeast(0)
        // The menu sits 12 dp above the selection top, floored at 0. It acts on the paragraph of
        // the selection's first line.
        val startLine = textPage.getLine(pageView.selectStartPos.lineIndex)
        if (textPage.chapterIndex < ReadBookController.allChapters().size) {
            val curChapterId = ReadBookController.allChapters()[textPage.chapterIndex].chapter.id
            // The chapter index of the page must be inside the list. Otherwise no menu appears,
            // and the selection stays until cancelled elsewhere.
            ReadTextMenuFragment.show(
                supportFragmentManager, mBook, startLine.paraId, relativeTop,
                { binding.readView.curPage.cancelSelect() },
                { menuItem ->
                    handleTextActionMenu(pageView, curChapterId, startLine, menuItem)
                }
            )
        }
    }

    /**
     * Action 1 comments on the paragraph, asking guests to log in first. Action 2 opens the report
     * screen with the paragraph id and the selected text. Action 3 opens the image share card for
     * the selected text.
     */
    private fun handleTextActionMenu(pageView: PageView, chapterId: Long, line: TextLine, action: Int) {
        when (action) {
            1 -> {
                if (!UserModule.isLogin()) {
                    UserModule.runOnLogin(this) {
                    }
                } else {
                    sendComment(chapterId, line.paraId)
                }
            }

            2 -> {
                ReadReportActivity.launch(
                    this, mBook.bookId, chapterId,
                    listOf(line.paraId.toLong()),
                    pageView.selectedText
                )
            }

            3 -> {
                shareBookContent(chapterId, line.paraId, pageView.selectedText)
            }
        }
    }

    /**
     * Opens the comment input for one paragraph as subject type 2. Once text is entered, doComment
     * publishes it; the text argument is not used here.
     */
    private fun sendComment(chapterId: Long, paragraph: Int) {
        val subjectContext = SubjectContext(
            2, chapterId, 0, 0L, mBook.bookId, mBook.cover, mBook.name, mBook.author,
            chapterId, paragraph, false
        )
        mSendHelper = CommentSendHelper(this, subjectContext)
        mSendHelper!!.doComment(
            UserModule.userBaseInfo(), null, 0, false, false,
            { _: String -> doComment(subjectContext) },
            { _: Void? -> }
        )
    }

    /**
     * super.onBackPressed finishes the screen. Readers who saw five or more distinct chapters then
     * get the comment prompt.
     */
    private fun doClose() {
        super.onBackPressed()
        if (mReadChapterIds.keys.size >= 5) {
            ReadCommentsController.promptComment(this, mBook)
        }
    }

    /**
     * Shows the loading dialog, then publishes on lifecycleScope, which cancels the call if the
     * screen goes away.
     */
    private fun doComment(subjectContext: SubjectContext) {
        CommonLoadingDialog.show(this)
        lifecycleScope.launch {
            publishComment(subjectContext)
        }
    }

    /**
     * Non-cancelable popup explaining both reading tasks. Each reward is the sum of its reward
     * quantities; example: rewards of 10 and 5 show 15.
     */
    private fun popReadingTask(task5: UserTask, task30: UserTask) {
        val dialog = Dialog(this, R.style.AppDialogFullscreen)
        dialog.setContentView(R.layout.dialog_reading_reward)
        val rewardCoins5 = task5.rewards.sumOf { it.quantity }
        val rewardCoins30 = task30.rewards.sumOf { it.quantity }
        dialog.findViewById<TextView>(R.id.txt_message).text = getString(
            R.string.msg_reading_reward_minutes,
            task5.readingMinutes.toString(),
            rewardCoins5.toString(),
            task30.readingMinutes.toString(),
            rewardCoins30.toString()
        )
        val txtMessage2 = dialog.findViewById<TextView>(R.id.txt_message2)
        dialog.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.btn_details).setOnClickListener {
            OasisSchema.openUrl(this, Env.rewardsUrl())
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /** With no chapters to show nothing is read, so the reading-task timer stops. */
    internal fun resetReadingTask() = ReadTasksController.onReadingPaused()

    /**
     * Toast with the drawn coin count.
     */
    private fun onTaskRewardDrawn(coins: Int) {
        val reward = getString(R.string.msg_read_task_drew_success, coins.toString())
        ToastUtils.showShort(this, reward)
    }

    /**
     * Shows the add-to-shelf tip for an off-shelf book unless the user has closed it. The tip's
     * tap adds through toggleShelf after login, and its close button suppresses it for the rest of
     * this screen.
     */
    private fun showAddToShelfTipsIfNeeded() {
        if (!addToShelfDisabled) {
            if (mBook.inShelf) return
            binding.clAddShelf.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    UserModule.runOnLogin(this@ReadBookActivity) {
                        toggleShelf(Runnable {
                            if (mBook.inShelf) {
                                Event.user_click_addto.report("bookid", mBook.bookId, "from", "1")
                            }
                        })
                    }
                }
            }
            binding.btnAddShelfClose.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    addToShelfDisabled = true
                    hideAddToShelfTips()
                }
            }
        }
    }

    /**
     * Hides the tip and its close button together.
     */
    private fun hideAddToShelfTips() {
        binding.clAddShelf.visibility = View.INVISIBLE
        binding.btnAddShelfClose.visibility = View.INVISIBLE
    }

    /**
     * Non-cancelable notice with a single OK button.
     */
    private fun popCopyrightProtection() {
        Dialog(this, R.style.AppDialogFullscreen).apply {
            setContentView(R.layout.dialog_read_copyright_protection)
            findViewById<TextView>(R.id.btn_ok).setOnClickListener { dismiss() }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    private fun startMonitoringScreenshot() {
        val listener = ScreenShotListener.newInstance(OasisApp.getInstance())
        listener.setListener(object : ScreenShotListener.OnScreenShotListener {
            override fun onShot(picPath: String) {
                Logger.d("onScreenShot, picPath:$picPath")
                popCopyrightProtection()
            }
        })
        listener.startListen()
    }

    /**
     * Stops the instance that newInstance returns for the application context.
     */
    private fun stopMonitoringScreenshot() {
        ScreenShotListener.newInstance(OasisApp.getInstance()).stopListen()
    }

    /**
     * Inflates the pay overlay once with fixed listeners. Every call then refreshes the wallet
     * line, the price lines and the unlock-one target for this chapter. Logged-in users may be
     * auto-unlocked and offered a recharge.
     */
    private fun showOverlay(chapter: Chapter, autoUnlockAvailable: Boolean = false) {
        if (overlayBinding == null) {
            val overlay = DataBindingUtil.inflate<LayoutReadBookPayOverlayBinding>(
                LayoutInflater.from(this),
                R.layout.layout_read_book_pay_overlay, binding.flOverlayContainer, true
            )
            with(overlay.txtTitle) {
                // Falls back to the default bold face if the font asset cannot be loaded.
                try {
                    setTypeface(Typeface.createFromAsset(resources.assets, "font/Georgia.ttf"), Typeface.BOLD)
                } catch (e: Exception) {
                    typeface = Typeface.DEFAULT_BOLD
                }
            }
            overlay.clUnlockAll.setOnClickListener {
                if (!UserModule.isLogin()) {
                    UserModule.runOnLogin(this) { }
                    return@setOnClickListener
                }
                // The checkbox state is read when the button is tapped, not when the overlay is
                // built.
                unlockAll(overlay.checkboxAutoUnlock.isSelected)
            }
            with(overlay.checkboxAutoUnlock) {
                setOnClickListener {
                    isSelected = !isSelected
                    val nightMode = ThemeSettings.isNightMode()
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        when {
                            nightMode && isSelected -> R.drawable.ic_checkbox_grey_s_night
                            nightMode -> R.drawable.ic_checkbox_grey_night
                            isSelected -> R.drawable.ic_checkbox_red_s
                            else -> R.drawable.ic_checkbox_grey
                        }, 0, 0, 0
                    )
                }
            }
            overlay.txtRecharge.setOnClickListener {
                UserModule.runOnLogin(this) {
                    OasisApp.getInstance().getDelegate().openRechargeActivity(this, onComplete = { rp: RechargePackage ->
                        onRechargeCompleted(rp)
                    })
                }
            }
            overlay.tvRules.setOnClickListener {
                val intent = Intent(this, CommonFullScreenWebActivity::class.java)
                intent.data = Uri.parse(Env.rewardsUrl())
                startActivity(intent)
            }
            overlay.tvHelp.setOnClickListener {
                val intent = Intent(this, CommonFullScreenWebActivity::class.java)
                intent.data = Uri.parse(Env.rewardsUrl())
                startActivity(intent)
            }
            overlayBinding = overlay
        }
        // Runs before the overlay is shown, so the wallet line is current on every locked chapter.
        updateMyCoins()
        overlayBinding?.let { overlay ->
            overlay.root.visibility = View.VISIBLE
            // Recomputed for each chapter, so unlockAll always targets the latest batch.
            nextLockedChapters.clear()
            nextLockedChapters.addAll(nextLockedChapters(chapter))
            // Chapters with no sku add 0. Example: 12 chapters at 30 each total 360, which at 10
            // or more chapters becomes (360*0.85).toInt() = 306; 9 chapters stay at 270 with no
            // discount.
            var totalPrice = 0
            for (item in nextLockedChapters) {
                totalPrice += item.sku?.price ?: 0
            }
            // 批量解锁10章及以上享受折扣
            val discountPrice = if (nextLockedChapters.size >= 10) (totalPrice * 0.85).toInt() else totalPrice
            overlay.txtUnlockOne.text =
                getString(R.string.msg_read_unlock_this_chapter, chapter.sku.price.toString())
            overlay.txtUnlockAll.text = getString(
                R.string.msg_read_unlock_next_chapters,
                discountPrice.toString(), nextLockedChapters.size.toString()
            )
            with(overlay.txtUnlockDiscount) {
                // The struck-through original price and the discount label appear only when a
                // discount applied.
                visibility = if (discountPrice == totalPrice) View.GONE else View.VISIBLE
                text = getString(R.string.label_balance_unit, totalPrice.toString())
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }
            overlay.txtAllOff.visibility = if (discountPrice == totalPrice) View.GONE else View.VISIBLE
            // The auto-unlock box is ticked again each time the overlay appears.
            overlay.checkboxAutoUnlock.isSelected = true
            // Set again per call so the unlock-one button targets this chapter.
            overlay.clUnlockOne.setOnClickListener {
                if (!UserModule.isLogin()) {
                    UserModule.runOnLogin(this) { }
                    return@setOnClickListener
                }
                unlockOne(chapter, overlay.checkboxAutoUnlock.isSelected)
            }
            updateWithNightMode(ThemeSettings.isNightMode())
        }
        // Auto unlock runs first. The recharge check waits until the balance has been refreshed at
        // least once.
        if (UserModule.isLogin()) {
            // With auto unlock ticked for the book, the chapter reached is unlocked at once.
            tryAutoLockChapterIfNeeded(chapter, autoUnlockAvailable)
            if (userBalanceRefreshed) {
                tryPopRechargeChapterIfNeeded(chapter)
            }
        }
    }

    /**
     * Only hides the overlay; its binding stays for reuse.
     */
    private fun hideOverlay() {
        overlayBinding?.root?.visibility = View.INVISIBLE
    }

    /**
     * Walks the chapter list from the given chapter, inclusive, and collects the paid chapters
     * that are still locked, stopping at maxCount. A chapter not in the list yields an empty list.
     */
    private fun nextLockedChapters(chapter: Chapter, maxCount: Int = 20): List<Chapter> {
        val startIndex = ReadBookController.allChapters().indexOfFirst { it.chapter.id == chapter.id }
        val chapters = ArrayList<Chapter>()
        if (startIndex < 0) return chapters
        val size = ReadBookController.allChapters().size
        for (index in startIndex until size) {
            val item = ReadBookController.allChapters()[index]
            if (!item.chapter.isFree() && !item.chapter.isUnlocked()) {
                chapters.add(item.chapter)
            }
            if (chapters.size == maxCount) break
        }
        return chapters
    }

    @SuppressLint("StringFormatInvalid")
    private fun updateMyCoins() {
        val overlay = overlayBinding ?: return
        val coins = getString(
            R.string.label_xxx_coins,
            FormatUtils.formatBalance(UserModule.balance(1))
        )
        val gems = getString(
            R.string.label_xxx_gems,
            FormatUtils.formatBalance(UserModule.balance(9))
        )
        val label = getString(R.string.label_my_wallets)
        val content = "$label $coins $gems"
        val spannableContent = SpannableString(content)
        val foregroundColor = if (ThemeSettings.isNightMode()) {
            Color.argb(77, 187, 187, 187)
        } else {
            Color.rgb(32, 32, 32)
        }
        spannableContent.setSpan(
            ForegroundColorSpan(foregroundColor),
            label.length,
            spannableContent.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        overlay.txtMyCoins.text = spannableContent
    }

    /**
     * Only chapter changes pass autoUnlockAvailable = true. The unlock then needs the per-book,
     * per-user flag as well, and reports method "01".
     */
    private fun tryAutoLockChapterIfNeeded(chapter: Chapter, autoUnlockAvailable: Boolean) {
        if (autoUnlockAvailable && KVUtils.getBoolean(autoUnlockKey(), false)) {
            ReadUnlockController.tryUnlock(this, mBook, listOf(chapter), onUnlocked = { _ ->
                Event.user_click_reader_unlock.report(
                    "bookid", mBook.bookId,
                    "chapterid", chapter.id,
                    "method", "01"
                )
            })
        }
    }

    /**
     * Offers a recharge when the two wallet balances together are below the chapter price and auto
     * unlock is off. A free chapter's price is 0, so it never triggers.
     */
    private fun tryPopRechargeChapterIfNeeded(chapter: Chapter) {
        val balance = UserModule.balance(1) + UserModule.balance(9)
        val price = if (chapter.isFree()) {
            0
        } else {
            chapter.sku.price
        }
        if (!KVUtils.getBoolean(autoUnlockKey(), false) && balance < price) {
            OasisApp.getInstance().getDelegate().showRechargePopup(this, price) { rp: RechargePackage ->
                onRechargeCompleted(rp)
            }
        }
    }

    /**
     * Reports the currency of the package that was bought.
     */
    private fun onRechargeCompleted(rp: RechargePackage) {
        Event.user_click_reader_recharge.report(
            "bookid", mBook.bookId,
            "currency", rp.currency
        )
    }

    /**
     * Unlocks the batch that showOverlay collected and reports it under the current chapter id. A
     * ticked box turns on auto unlock only after the unlock succeeds.
     */
    private fun unlockAll(autoUnlock: Boolean) {
        val curChapterId = ReadBookController.curTextChapter?.chapter?.chapter?.id ?: 0L
        ReadUnlockController.tryUnlock(this, mBook, nextLockedChapters, onUnlocked = { _ ->
            Event.user_click_reader_unlock.report(
                "bookid", mBook.bookId,
                "chapterid", curChapterId,
                "method", "1"
            )
            if (autoUnlock) {
                KVUtils.putBoolean(autoUnlockKey(), true)
            }
        })
    }

    /**
     * Unlocks only the given chapter, reporting method "00". A ticked box turns on auto unlock
     * after success.
     */
    private fun unlockOne(chapter: Chapter, autoUnlock: Boolean) {
        ReadUnlockController.tryUnlock(this, mBook, listOf(chapter), onUnlocked = { _ ->
            Event.user_click_reader_unlock.report(
                "bookid", mBook.bookId,
                "chapterid", chapter.id,
                "method", "00"
            )
            if (autoUnlock) {
                KVUtils.putBoolean(autoUnlockKey(), true)
            }
        })
    }

    /**
     * Intent extra keys and fragment tags. The tags let the show methods find fragments the
     * FragmentManager already holds.
     */
    companion object {
        private const val TAG = "ReadBook"
        private const val EXTRA_BOOK = "EXTRA_BOOK"
        private const val EXTRA_CHAPTER_ID = "EXTRA_CHAPTER_ID"
        private const val EXTRA_PARAGRAPH = "EXTRA_PARAGRAPH"
        private const val EXTRA_COMMENT_ID = "EXTRA_COMMENT_ID"
        private const val EXTRA_HIGHLIGHT_PARAGRAPH = "EXTRA_HIGHLIGHT_PARAGRAPH"
        private const val EXTRA_FROM = "EXTRA_FROM"
        private const val FRAGMENT_CHAPTERS_TAG = "ReadBookActivity_fragment_chapter_tag"
        private const val FRAGMENT_PANEL_TAG = "ReadBookActivity_fragment_panel_tag"
        private const val FRAGMENT_FONTS_TAG = "ReadBookActivity_fragment_fonts_tag"
        private const val FRAGMENT_ENDING_TAG = "ReadBookActivity_fragment_ending_tag"

        /**
         * Starts the reader. The default chapterId equal to the first chapter makes onCreate
         * resume the saved progress; an explicit paragraph jumps to that paragraph, and a comment
         * id opens its replies.
         */
        fun launch(
            context: Context,
            book: Book,
            chapterId: Long = book.firstChapterId,
            paragraph: Int = 0,
            commentId: Long = 0L,
            highlightParagraph: Boolean = false,
            from: String = "2"
        ) {
            // 同一时间只保留一个阅读器
            val activity: Activity? = ActivityStack.findActivity(ReadBookActivity::class.java)
            // Finishing the older reader first means only one reader is open, and its onDestroy
            // leaves the controller's callback to the new one.
            activity?.finish()
            val intent = Intent(context, ReadBookActivity::class.java)
            intent.putExtra(EXTRA_BOOK, book)
            intent.putExtra(EXTRA_CHAPTER_ID, chapterId)
            intent.putExtra(EXTRA_PARAGRAPH, paragraph)
            intent.putExtra(EXTRA_COMMENT_ID, commentId)
            intent.putExtra(EXTRA_HIGHLIGHT_PARAGRAPH, highlightParagraph)
            intent.putExtra(EXTRA_FROM, from)
            context.startActivity(intent)
        }
    }
}
