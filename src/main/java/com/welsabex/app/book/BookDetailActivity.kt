/*
 * Shows one book's detail screen: cover, blurred backdrop, stats, status and category tags, a
 * brief that can be expanded, latest-chapter line, related books, and actions for reading,
 * subscribing, shelving, sharing and reporting. The Book arrives in the launch Intent or is
 * fetched by BookRepo, and every assignment to mBook re-renders the screen through its setter.
 * Subscribe and shelf actions call the API and then post EventCenter ids 6000–6002. This activity
 * also listens for those ids, so its own buttons and those of other screens for the same book
 * update through one path. Comment counts follow CommentManager callbacks, and all subscriptions
 * are released in onDestroy.
 */
package com.welsabex.app.book

import app.book.ChapterItem
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.teltavik.tars.idl.generated.novel.AddBookToShelfReq
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.ListBooksByCategoryReq
import com.teltavik.tars.idl.generated.novel.ReadProgress
import com.teltavik.tars.idl.generated.novel.RemoveBookToShelfReq
import com.teltavik.tars.idl.generated.novel.SubComment
import com.teltavik.tars.idl.generated.novel.SubscribeReq
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.comment.CommentManager
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivityBookDetailBinding
import app.env.Env
import app.common.EventCenter
import app.imageloader.glide.loadCenterCrop
import com.welsabex.app.read.ReadBookActivity
import com.welsabex.app.read.ReadHistoryController
import com.welsabex.app.read.ReadReportActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import app.share.ShareDialogInstance
import com.welsabex.app.ui.ext.DimenUtils
import com.welsabex.app.user.UserModule
import app.util.FormatUtils
import app.util.InsetsHelper
import app.util.ToastUtils
import app.util.contentCompleted
import app.util.scaledCoverUrl
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.activity.BaseBindingActivity
import com.welsabex.base.span.CenteredImageSpan
import io.reactivex.disposables.CompositeDisposable
import jp.wasabeef.glide.transformations.BlurTransformation
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class BookDetailActivity : BaseBindingActivity<ActivityBookDetailBinding>() {

    /**
     * Intent keys plus the tag that lets showChapters find an already added chapters fragment, for
     * example after the activity is recreated.
     */
    companion object {
        private const val EXTRA_BOOK              = "EXTRA_BOOK"
        private const val EXTRA_BOOK_ID           = "EXTRA_BOOK_ID"
        private const val EXTRA_FROM              = "EXTRA_FROM"
        private const val FRAGMENT_CHAPTERS_TAG   = "FRAGMENT_CHAPTERS_TAG"

        /**
         * Starts the screen from an id alone, so nothing is rendered until loadBook returns; from
         * defaults to "0".
         */
        fun launch(context: Context, bookId: Long, from: String = "0") {
            val intent = Intent(context, BookDetailActivity::class.java)
            intent.putExtra(EXTRA_BOOK_ID, bookId)
            intent.putExtra(EXTRA_FROM, from)
            context.startActivity(intent)
        }

        /**
         * Passes the whole Book as well as its id, so onCreate can render at once and refresh in
         * the background; the id is still stored because mBookId reads only EXTRA_BOOK_ID.
         */
        fun launch(context: Context, book: Book, from: String = "0") {
            val intent = Intent(context, BookDetailActivity::class.java)
            intent.putExtra(EXTRA_BOOK, book)
            intent.putExtra(EXTRA_BOOK_ID, book.bookId)
            intent.putExtra(EXTRA_FROM, from)
            context.startActivity(intent)
        }
    }

    /**
     * Holder for one related-book cell of item_list_home_new_book, keeping its title and cover
     * views.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.txt_name)
        val cover: ImageView = itemView.findViewById(R.id.img_cover)
    }

    /**
     * Assigning a non-null book first syncs its read progress through ReadHistoryController, then
     * redraws the whole UI from it. Assigning null only clears the field and leaves the last
     * rendered content on screen.
     */
    private var mBook: Book? = null
        set(value) {
            value?.let {
                ReadHistoryController.trySyncBookProgress(it)
                updateBookUi(it)
            }
            field = value
        }
    /**
     * Read once from the Intent; 0L if the extra is missing. Every event filter, API request and
     * analytics report keys on this id rather than mBook.bookId.
     */
    private val mBookId by lazy {
        intent.getLongExtra(EXTRA_BOOK_ID, 0L)
    }
    /**
     * Non-null assertion: both launch helpers always put this extra, so a start without it throws
     * on first access in loadBook.
     */
    private val mFrom by lazy {
        intent.getStringExtra(EXTRA_FROM)!!
    }

    /**
     * A null assignment keeps whatever preview text is already shown.
     */
    private var mPreviewContent: String? = null
        set(value) {
            field = value
            value?.let { binding.txtPreview.text = it }
        }
    /**
     * Whether the brief is shown in full; flipped only by toggleExpandBrief.
     */
    private var mBriefExpanded = false
    /**
     * Measured line count of the description at the brief's width; expanding allows one more line
     * than this so the collapse icon fits.
     */
    private var mBriefLineCount = 3

    /**
     * Set by showChapters once the fragment is found or created; onBackPressed uses it to close
     * the panel first.
     */
    private var mChaptersFragment: BookChaptersFragment? = null
    /**
     * Created on first share and reused, then destroyed in onDestroy.
     */
    private var mShareDialog: ShareDialogInstance? = null

    /**
     * Backing list for the related-books adapter; replaced wholesale by updateRelatedBooks.
     */
    private val mRelatedBooks = ArrayList<Book>()

    private val mEventDisposables = CompositeDisposable()

    /**
     * Keeps the comment counter in step with comment actions made elsewhere; only type 1 events
     * for the book currently held are handled, and the other callbacks do nothing.
     */
    private val mCommentListener = object : CommentManager.CommentListener {
        override fun onCommentLiked(id: Long, liked: Boolean) {}

        override fun onCommentAdded(type: Int, bookId: Long, newComment: Comment) {
            if (type != 1) return
            val book = mBook ?: return
            if (bookId != book.bookId) return
            // The count is changed on the model at once; only the label refresh goes through
            // runOnResume.
            book.idata.commentCnt++
            runOnResume {
                binding.txtCommentValue.text = FormatUtils.formatCount(book.idata.commentCnt)
            }
        }

        override fun onCommentDeleted(type: Int, bookId: Long, deleted: Comment) {
            if (type != 1) return
            val book = mBook ?: return
            if (bookId != book.bookId) return
            // Unlike the add path, the decrement itself runs inside runOnResume, on whatever book
            // mBook holds at that moment.
            runOnResume {
                val current = mBook ?: return@runOnResume
                // Clamped so a delete on a zero count stays at 0 rather than going negative.
                current.idata.commentCnt = max(0, current.idata.commentCnt - 1)
                runOnResume {
                    binding.txtCommentValue.text = FormatUtils.formatCount(current.idata.commentCnt)
                }
            }
        }

        override fun onSubCommentAdded(
            type: Int,
            bookId: Long,
            comment: Comment,
            newComment: SubComment,
        ) {}

        override fun onSubCommentDeleted(type: Int, bookId: Long, comment: Comment, newCommentId: Long) {}

        override fun onCommentEdited(type: Int, bookId: Long, comment: Comment) {}

        // A server-side count replaces the local value outright, undoing any drift from the add
        // and delete callbacks.
        override fun onCommentCountUpdate(type: Int, bookId: Long, newCount: Int) {
            if (type != 1) return
            val book = mBook ?: return
            if (bookId != book.bookId) return
            book.idata.commentCnt = newCount
            runOnResume {
                binding.txtCommentValue.text = FormatUtils.formatCount(book.idata.commentCnt)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_book_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title feature has to be requested before a content view exists, so it runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        val decorView: View = window.decorView
        // Lets the layout draw under the status bar; applyTopInset then pushes only the navigation
        // bar down by the status-bar height.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        registerEventListener()
        CommentManager.addListener(mCommentListener)

        // fit system
        InsetsHelper.applyTopInset(binding.root) { statusBarHeight ->
            applyInsetTopMargin(statusBarHeight)
        }

        // clicks
        binding.btnBack.setOnClickListener { onBackClicked() }
        // This text view starts reading without the analytics report that btnStart sends.
        binding.txtMore.setOnClickListener { onStartReadingFabClicked() }
        binding.btnStart.setOnClickListener { onStartReadingTapped() }
        binding.btnMenu.setOnClickListener { onMoreClicked() }
        binding.btnShare.setOnClickListener { onShareClicked() }
        binding.btnSubscribe.setOnClickListener { onSubscribeClicked() }
        binding.txtChapters.setOnClickListener { onChaptersClicked() }
        binding.btnShelf.setOnClickListener { onAddToShelfClicked() }
        for (commentView in arrayOf(binding.txtCommentTitle, binding.txtCommentValue)) {
            commentView.setOnClickListener { onCommentsClicked() }
        }
        // the first tag shows the book status, the others its categories
        val tagViews = arrayOf(
            binding.txtTag2, binding.txtTag3,
            binding.txtTag4, binding.txtTag5, binding.txtTag6
        )
        // Index i maps to categories[i]: txtTag2 opens the first category, txtTag6 the fifth.
        // txtTag1 shows the status and gets no listener.
        for ((i, tagView) in tagViews.withIndex()) {
            tagView.setOnClickListener { onTagClicked(i) }
        }

        // related books
        binding.recyclerView.run {
            layoutManager = WrapContentLinearLayoutManager(this@BookDetailActivity, RecyclerView.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<VH>() {
                // Reads the live list, so notifyDataSetChanged after updateRelatedBooks is enough
                // to redraw.
                override fun getItemCount(): Int = mRelatedBooks.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                    return VH(LayoutInflater.from(this@BookDetailActivity).inflate(R.layout.item_list_home_new_book, parent, false))
                }

                @SuppressLint("SetTextI18n")
                override fun onBindViewHolder(holder: VH, position: Int) {
                    val book = mRelatedBooks[position]
                    holder.title.text = book.name
                    holder.cover.loadCenterCrop(this@BookDetailActivity, book.scaledCoverUrl())
                    holder.itemView.setOnClickListener {
                        // The from value "51" is forwarded as is, and the click report pairs the
                        // current book id with the tapped one.
                        OasisSchema.openBook(
                            this@BookDetailActivity, book, from = "51"
                        )
                        Event.user_click_bookdetail_similar.report(
                            "bookid", mBookId,
                            "similarbookid", book.bookId,
                        )
                    }
                }
            }
            // Every cell gets 15dp left and 11dp right, so neighbours sit 26dp apart.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.left = InsetsHelper.dp2px(this@BookDetailActivity, 15f)
                    outRect.right = InsetsHelper.dp2px(this@BookDetailActivity, 11f)
                }
            })
        }
        // With a Book in the Intent, the setter renders it at once and related books load in
        // parallel with the refresh. Without one, related books wait for the loadBook callback,
        // because loadRelatedBooks dereferences mBook!! for its categories.
        intent.getSerializableExtra(EXTRA_BOOK)?.let {
            mBook = it as Book
            loadBook(false)
            loadRelatedBooks()
        } ?: run {
            loadBook(true) {
                loadRelatedBooks()
            }
        }
    }

    override fun onBackPressed() {
        val chaptersFragment = mChaptersFragment
        // Back first closes an open chapters panel and only finishes the activity when none is
        // showing.
        if (chaptersFragment != null && chaptersFragment.isShowing()) {
            chaptersFragment.hide()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every listener registered in onCreate so no callback touches the binding after
        // destruction.
        CommentManager.removeListener(mCommentListener)
        mEventDisposables.dispose()
        mShareDialog?.destroy()
    }

    private fun registerEventListener() {
        // Id 6000 carries Pair(bookId, subscribed), as posted by doSubscribe; the cast is
        // unchecked, so a different payload under this id throws here.
        mEventDisposables.add(EventCenter.subscribe(6000,
            object : EventCenter.EventListener {
                override fun onEvent(id: Int, data: Any?) {
                    val subData = data as Pair<Long, Boolean>
                    if (subData.first == mBookId) {
                        onBookSubscribed(subData.second)
                    }
                }
            }))
        // Id 6001 carries the added book's id; toggleShelf posts it, and doSubscribe also posts it
        // when subscribing.
        mEventDisposables.add(EventCenter.subscribe(6001,
            object : EventCenter.EventListener {
                override fun onEvent(id: Int, data: Any?) {
                    val bookId = data as Long
                    if (bookId == mBookId) {
                        onBookAddedToShelf()
                    }
                }
            }))
        // Id 6002 carries the removed book's id, posted by toggleShelf.
        mEventDisposables.add(EventCenter.subscribe(6002,
            object : EventCenter.EventListener {
                override fun onEvent(id: Int, data: Any?) {
                    val bookId = data as Long
                    if (bookId == mBookId) {
                        onBookRemovedFromShelf()
                    }
                }
            }))
        // Id 6007 carries Pair(bookId, ReadProgress); only the model is updated and nothing is
        // redrawn.
        mEventDisposables.add(EventCenter.subscribe(6007,
            object : EventCenter.EventListener {
                override fun onEvent(id: Int, data: Any?) {
                    val subData = data as Pair<Long, ReadProgress>
                    if (subData.first == mBookId) {
                        onBookReadProgressUpdated(subData.second)
                    }
                }
            }))
    }

    private fun showChapters() {
        // Looks up a fragment that may survive recreation before creating one, so the chapter list
        // is never added twice.
        val currFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_CHAPTERS_TAG)
        (currFragment as? BookChaptersFragment)?.let {
            mChaptersFragment = it
        }
        // A fragment that exists and is attached is reused as is; a detached one is reattached;
        // otherwise a new one is added.
        if (currFragment == null || currFragment.isDetached) {
            val transaction = supportFragmentManager.beginTransaction()
            if (currFragment != null) {
                transaction.attach(currFragment)
            } else {
                // With no book loaded yet the method returns here and nothing is shown.
                mChaptersFragment = BookChaptersFragment.newInstance(mBook ?: return)
                transaction.add(R.id.fl_chapters_container, mChaptersFragment!!, FRAGMENT_CHAPTERS_TAG)
            }
            // commitNow makes the add or attach complete before show() is called below.
            transaction.commitNow()
        }
        mChaptersFragment?.let {
            // The chapter callback is set on every call, so a fragment restored by the fragment
            // manager also gets it.
            it.onReadChapter = mOnReadChapter
            it.show()
        }
    }

    /**
     * Opens the reader at the tapped chapter's id. mBook is asserted non-null because the fragment
     * is only created from a loaded book.
     */
    private var mOnReadChapter: ((ChapterItem) -> Unit)? = {
        ReadBookActivity.launch(this@BookDetailActivity, mBook!!, it.chapter.id)
    }

    private fun startReading() {
        // Does nothing until a book is loaded.
        ReadBookActivity.launch(this, mBook ?: return)
    }

    /**
     * A subscribed book asks for confirmation before doSubscribe, which then unsubscribes. An
     * unsubscribed book is subscribed directly, and BookSubscribedDialog appears only after the
     * request succeeds.
     */
    private fun subscribeBook() {
        (mBook ?: return).let { book ->
            if (book.subscribed) {
                BookUnsubscribeDialog.show(supportFragmentManager) {
                    doSubscribe()
                }
            } else {
                doSubscribe {
                    BookSubscribedDialog.show(supportFragmentManager)
                }
                // Reported on the tap, before the request finishes, so it counts attempts rather
                // than successes.
                Event.user_click_bookdetail_subscribe.report("bookid", mBookId)
            }
        }
    }

    /**
     * The action is the inverse of the current flag, so the same call subscribes or unsubscribes.
     * The callback runs only after a successful request; on failure the flag is left unchanged.
     */
    private fun doSubscribe(callback: Runnable? = null) {
        lifecycleScope.launch {
            try {
                val subscribe = !mBook!!.subscribed
                CommonLoadingDialog.show(this@BookDetailActivity)
                val api = RetrofitProvider.create(OasisCApi::class.java)
                api.subscribe(SubscribeReq().apply {
                    tId = UserModule.userId()
                    tid = mBookId
                    subType = 2
                    subAction = subscribe
                })
                CommonLoadingDialog.hide(this@BookDetailActivity)
                if (subscribe) {
                    mBook!!.subscribed = true
                } else {
                    mBook!!.subscribed = false
                    ToastUtils.showShort(this@BookDetailActivity, R.string.msg_book_unsubscribed)
                }
                // The button is not redrawn here; this activity's own 6000 listener calls
                // updateBookSubscribed, as it does for other screens.
                EventCenter.post(6000, Pair(mBookId, subscribe))
                if (subscribe) {
                    // Subscribing also announces a shelf add, so shelf listeners, this screen's
                    // included, mark the book as shelved.
                    EventCenter.post(6001, mBookId)
                }
                callback?.run()
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                // Any non-cancellation failure hides the loading dialog and shows the API error.
                e.printStackTrace()
                CommonLoadingDialog.hide(this@BookDetailActivity)
                ToastUtils.toastApiError(this@BookDetailActivity, e)
            }
        }
    }

    /**
     * Rebuilds the brief text for the given state. Collapsing restores 3 lines and the expand
     * button; expanding appends an inline collapse icon that is itself the tap target.
     */
    private fun toggleExpandBrief(expanded: Boolean) {
        mBriefExpanded = expanded
        if (mBriefExpanded) {
            // One line more than measured leaves room for the two spaces and the icon appended at
            // the end.
            binding.txtBrief.maxLines = mBriefLineCount + 1
            binding.txtBrief.text = SpannableStringBuilder().also { briefBuilder ->
                briefBuilder.append(mBook!!.description)
                // The icon span and the click span both cover only the last of these two spaces,
                // so the first one separates the icon from the text.
                briefBuilder.append("  ")
                val collapseIcon = InsetsHelper.getDrawable(this, R.drawable.ic_book_collapse)!!
                collapseIcon.setBounds(0, 0, collapseIcon.intrinsicWidth, collapseIcon.intrinsicHeight)
                briefBuilder.setSpan(CenteredImageSpan(collapseIcon), briefBuilder.length - 1, briefBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Works because updateBookUi sets LinkMovementMethod on txtBrief; without it, taps
                // on the span are ignored.
                briefBuilder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        toggleExpandBrief(false)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the default link styling except the underline under the icon.
                        ds.isUnderlineText = false
                    }
                }, briefBuilder.length - 1, briefBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.btnExpand.visibility = View.INVISIBLE
        } else {
            // 3 matches the threshold that updateBookUi uses to decide whether the expand button
            // shows at all.
            binding.txtBrief.maxLines = 3
            binding.txtBrief.text = mBook!!.description
            binding.btnExpand.visibility = View.VISIBLE
        }
    }

    /**
     * 加入书架/从书架移除
     */
    private fun toggleShelf(callback: Runnable? = null) {
        // The branch follows the current inShelf flag. The flag is updated before the event is
        // posted, so the callback passed by onAddToShelfClicked reads the new state.
        lifecycleScope.launch {
            try {
                CommonLoadingDialog.show(this@BookDetailActivity)
                if (!mBook!!.inShelf) {
                    val api = RetrofitProvider.create(OasisCApi::class.java)
                    api.addBookToShelf(AddBookToShelfReq().apply {
                        tId = UserModule.userId()
                        bookIds = listOf(mBookId).toLongArray()
                    })
                    CommonLoadingDialog.hide(this@BookDetailActivity)
                    mBook!!.inShelf = true
                    ToastUtils.showShort(this@BookDetailActivity, R.string.msg_book_added_to_shelf)
                    // Button colours change in this screen's own 6001/6002 listeners, not here.
                    EventCenter.post(6001, mBookId)
                } else {
                    val api = RetrofitProvider.create(OasisCApi::class.java)
                    api.removeBookFromShelf(RemoveBookToShelfReq().apply {
                        tId = UserModule.userId()
                        bookIds = listOf(mBookId).toLongArray()
                    })
                    CommonLoadingDialog.hide(this@BookDetailActivity)
                    mBook!!.inShelf = false
                    EventCenter.post(6002, mBookId)
                    ToastUtils.showShort(this@BookDetailActivity, R.string.msg_books_removed)
                }
                // Not run on failure, so the add-to-shelf report is skipped when the request
                // fails.
                callback?.run()
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(this@BookDetailActivity)
                ToastUtils.toastApiError(this@BookDetailActivity, e)
            }
        }
    }

    /**
     * Updates both the model flag and the button: grey text and icon when the book is already on
     * the shelf, dark when it is not.
     */
    private fun updateBookOnShelf(onShelf: Boolean) {
        mBook?.inShelf = onShelf
        if (onShelf) {
            binding.btnShelf.setTextColor(Color.rgb(0xbb, 0xbb, 0xbb))
            binding.btnShelf.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_book_add_shelf_grey, 0, 0)
        } else {
            binding.btnShelf.setTextColor(Color.rgb(0x20, 0x20, 0x20))
            binding.btnShelf.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_book_add_shelf, 0, 0)
        }
    }

    /**
     * Keeps the model flag and the icon in step.
     */
    private fun updateBookSubscribed(subscribed: Boolean) {
        mBook?.subscribed = subscribed
        binding.btnSubscribe.setImageResource(
            if (subscribed) {
                R.drawable.ic_book_subscribed
            } else {
                R.drawable.ic_book_subscribe
            }
        )
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    private fun updateBookUi(book: Book) {
        // Loaded with the application context and blurred with radius 20 at sampling 20, then
        // centre-cropped into the backdrop.
        Glide.with(applicationContext)
            .asBitmap()
            .transform(BlurTransformation(20, 20), CenterCrop())
            .load(book.scaledCoverUrl())
            .into(binding.imgBackground)
        binding.imgCover.loadCenterCrop(this, book.scaledCoverUrl())
        binding.txtName.text = book.name
        binding.txtAuthor.text = book.author
        binding.txtBrief.apply {
            // Needed so the ClickableSpan added by toggleExpandBrief gets taps.
            movementMethod = LinkMovementMethod()
            text = book.description
        }
        // Measured at 13sp over the screen width minus 40dp, and used only to decide the expand
        // button and the expanded line limit.
        mBriefLineCount = InsetsHelper.measureLineCount(this@BookDetailActivity, book.description, 13f, InsetsHelper.screenWidth(this@BookDetailActivity) - DimenUtils.dp2px(40))
        // Short briefs hide the expand button and set no listener, so there is nothing to toggle.
        if (mBriefLineCount <= 3) {
            binding.btnExpand.visibility = View.INVISIBLE
        } else {
            binding.btnExpand.visibility = View.VISIBLE
            binding.btnExpand.setOnClickListener {
                toggleExpandBrief(!mBriefExpanded)
            }
        }
        // The score is stored ten times larger: 87 gives "8.7". Locale.ENGLISH keeps the decimal
        // point as a dot.
        binding.txtPraiseValue.text = String.format(Locale.ENGLISH, "%.1f", book.score / 10f)
        binding.txtReaderValue.text = FormatUtils.formatCount(book.idata.reads)
        binding.txtCommentValue.text = FormatUtils.formatCount(book.idata.commentCnt)
        // txtTag1 always shows completed or ongoing. txtTag2 to txtTag6 show categories[0..4] and
        // hide the rest: with 2 categories, txtTag2 and txtTag3 show and txtTag4 to txtTag6 are
        // GONE.
        listOf(binding.txtTag1, binding.txtTag2, binding.txtTag3, binding.txtTag4, binding.txtTag5, binding.txtTag6)
            .forEachIndexed { i, txtTag ->
                if (i == 0) {
                    txtTag.visibility = View.VISIBLE
                    txtTag.text = if (book.contentCompleted()) {
                        getString(R.string.label_book_completed)
                    } else {
                        getString(R.string.label_ongoing)
                    }
                } else if (i - 1 < book.categories.size) {
                    txtTag.visibility = View.VISIBLE
                    txtTag.text = book.categories[i - 1].name
                } else {
                    txtTag.visibility = View.GONE
                }
            }
        // The chapter count is shown when there is no latest chapter or the book is completed.
        // Otherwise the latest chapter's name is shown with its publish time.
        binding.txtChapters.text = if (book.lastUpdateChapter == null) {
            getString(R.string.label_book_chapters, book.chapterCount.toString())
        } else if (book.contentCompleted()) {
            getString(R.string.label_book_chapters, book.chapterCount.toString())
        } else {
            val date = FormatUtils.formatBookTime(this@BookDetailActivity, book.lastUpdateChapter.publishTime)
            SpannableStringBuilder(book.lastUpdateChapter.name).apply {
                append(" • ")
                append(date)
                // Greys the separator and date: for "Ch 12 • 2d" (length 10, date length 2) the
                // span runs from 10 - 2 - 3 = 5 to 10, covering " • 2d".
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#bbbbbb")),
                    length - date.length - 3, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Falls back to the prologue label when the book has no first chapter.
        binding.txtPreviewTitle.text = book.firstChapter?.name ?: getString(R.string.label_prologue)
        // INVISIBLE rather than GONE, so the other buttons keep their positions on completed
        // books.
        binding.btnSubscribe.visibility = if (book.contentCompleted()) View.INVISIBLE else View.VISIBLE
        updateBookOnShelf(book.inShelf)
        updateBookSubscribed(book.subscribed)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateRelatedBooks(data: List<Book>) {
        // The category query can return the book being shown, so it is removed after the copy.
        mRelatedBooks.clear()
        mRelatedBooks.addAll(data)
        // An empty list after this filter hides both the heading and the list.
        mRelatedBooks.removeAll { it.bookId == mBookId }
        binding.recyclerView.adapter?.notifyDataSetChanged()
        if (mRelatedBooks.isEmpty()) {
            // hide similar books
            binding.txtRecommend.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.txtRecommend.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The result goes through the mBook setter, so success redraws the whole screen. The callback
     * runs only on success; failures are just logged and leave the current content as it is.
     */
    private fun loadBook(fromStateLayout: Boolean, callback: Runnable? = null) {
        lifecycleScope.launch {
            try {
                mBook = BookRepo.loadBook(
                    bookId = mBookId,
                    lifecycleOwner = this@BookDetailActivity,
                    from = mFrom
                )
                callback?.run()
            } catch (e: CancellationException) {
                // ignore
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Fetches the first page of 20 books sharing the current book's categories, using sortType 4,
     * and shows what remains after updateRelatedBooks filters it. Errors only log, so the section
     * keeps its previous state.
     */
    private fun loadRelatedBooks() {
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val data = api.listBooksByCategory(ListBooksByCategoryReq().apply {
                    tId = UserModule.userId()
                    offset = 0
                    size = 20
                    // Requires mBook to be loaded; onCreate calls this only once a book is set or
                    // after loadBook succeeds.
                    categoryIds = mBook!!.categories.map { it.id }.toLongArray()
                    sortType = 4
                })
                updateRelatedBooks(data.books.toList())
            } catch (e: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reached only through the 6001 listener, for this book's id.
     */
    private fun onBookAddedToShelf() {
        runOnResume {
            updateBookOnShelf(true)
        }
    }

    private fun onBookRemovedFromShelf() {
        runOnResume {
            updateBookOnShelf(false)
        }
    }

    /**
     * Only the model changes, so the next reader launch from this book sees the new progress.
     */
    private fun onBookReadProgressUpdated(progress: ReadProgress) {
        mBook?.progress = progress
    }

    private fun onBookSubscribed(subscribed: Boolean) {
        runOnResume {
            updateBookSubscribed(subscribed)
        }
    }

    private fun doReport() {
        // Opens the report screen for the whole book, with 0L and listOf(0L) passed as the other
        // arguments.
        ReadReportActivity.launch(this, mBookId, 0L, listOf(0L))
    }

    private fun doShare() {
        // The dialog instance is built once and reused by later shares.
        if (mShareDialog == null) {
            mShareDialog = OasisApp.getInstance().getDelegate().getShareDialogInstance(this)
        }
        val shareLink = Env.bookShareUrl(mBookId)
        // mBook is asserted non-null because onShareClicked returns early when no book is loaded.
        mShareDialog!!.showShareDialog(
            title = mBook!!.name,
            content = mBook!!.author,
            imageUrl = mBook!!.cover,
            linkUrl = shareLink,
            customViewsProvider = { const ->
                buildShareOptions(shareLink, const)
            },
            onClicked = { result ->
                reportShareResult(result)
            },
        )
    }

    /**
     * The Unit argument from customViewsProvider serves only as the run receiver. Each of the two
     * views reports its own way value, "1" for copy link and "2" for system share.
     */
    private fun buildShareOptions(shareLink: String, unit: Unit): List<View> {
        return arrayOf(
            unit.run {
                InsetsHelper.createCopyLinkView(this@BookDetailActivity, shareLink) {
                    Event.user_click_share.report("bookid", mBookId, "from", "0", "way", "1")
                }
            },
            unit.run {
                InsetsHelper.createSystemShareView(this@BookDetailActivity, shareLink) {
                    Event.user_click_share.report("bookid", mBookId, "from", "0", "way", "2")
                }
            },
        ).toList()
    }

    private fun reportShareResult(result: Int?) {
        // Only result codes 100 and 101 are reported, as way "0" and "3"; null or any other code
        // is ignored.
        when (result) {
            100 -> {
                Event.user_click_share.report("bookid", mBookId, "from", "0", "way", "0")
            }

            101 -> {
                Event.user_click_share.report("bookid", mBookId, "from", "0", "way", "3")
            }
        }
    }

    private fun onCommentsClicked() {
        BookCommentsActivity.launch(this, mBook ?: return)
    }

    private fun onTagClicked(index: Int) {
        // The index is already offset by the tag list in onCreate; nothing happens before a book
        // is loaded.
        val bookCategory = mBook?.categories?.get(index) ?: return
        BookCategoryActivity.start(this, bookCategory)
        Event.user_click_bookdetail_tags.report(
            "bookid", mBookId,
            "tagid", bookCategory.id,
        )
    }

    private fun applyInsetTopMargin(statusBarHeight: Int) {
        // Only the navigation bar gets the status-bar inset; the backdrop still draws beneath the
        // status bar.
        binding.clNavi.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = statusBarHeight
        }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private fun onMoreClicked() {
        if (mBook == null) {
            return
        }
        openMenu()
    }

    private fun onStartReadingTapped() {
        startReading()
        Event.user_click_bookdetail_startreading.report("bookid", mBookId)
    }

    /**
     * Same action as onStartReadingTapped, without its analytics report.
     */
    private fun onStartReadingFabClicked() {
        startReading()
    }

    private fun onShareClicked() {
        if (mBook == null) {
            return
        }
        doShare()
    }

    private fun onSubscribeClicked() {
        UserModule.runOnLogin(this@BookDetailActivity) {
            subscribeBook()
        }
    }

    private fun onChaptersClicked() {
        showChapters()
    }

    private fun onAddToShelfClicked() {
        // The report fires only when the toggle leaves the book on the shelf, that is, on adds.
        UserModule.runOnLogin(this) {
            toggleShelf {
                if (mBook!!.inShelf) {
                    Event.user_click_addto.report("bookid", mBookId, "from", "0")
                }
            }
        }
    }

    /**
     * Builds a new popup on each tap, 151dp wide, anchored below the menu button and offset 4dp on
     * each axis.
     */
    private fun openMenu() {
        val menuView: View = LayoutInflater.from(this)
            .inflate(R.layout.layout_book_detail_menu, null)
        // Measured before showing so the popup can wrap the menu's height.
        menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val mMenuPopupWindow = PopupWindow(menuView)
        mMenuPopupWindow.width = InsetsHelper.dp2px(this, 151f)
        mMenuPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A focusable popup takes key events, so Back closes the menu before it reaches
        // onBackPressed.
        mMenuPopupWindow.isFocusable = true
        menuView.findViewById<View>(R.id.btn_report)?.setOnClickListener {
            doReport()
            mMenuPopupWindow.dismiss()
        }
        mMenuPopupWindow.showAsDropDown(
            binding.btnMenu, InsetsHelper.dp2px(this, 4f),
            InsetsHelper.dp2px(this, 4f), Gravity.END
        )
    }

}
