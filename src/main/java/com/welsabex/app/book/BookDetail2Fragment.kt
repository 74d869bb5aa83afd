/*
 * Shows one book's detail page: the cover data, a brief that can be expanded, rating, counts,
 * category and tag chips, a latest-chapter line, a subscribe button and a horizontal row of
 * related books. Assigning mBook drives every UI refresh, and onViewCreated does this from the
 * serialized Book in the arguments before any network reload. Subscription, shelf, read-progress
 * and comment-count changes arrive through EventCenter subscriptions and a CommentManager
 * listener, and these write into the same mBook instance. Chapters are fetched page by page into a
 * cached list for callers of loadAllChapters, and VH reports which related books are on screen to
 * a BookExposureController.
 */
package com.welsabex.app.book

import app.book.ChapterItem
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.ListBooksByCategoryReq
import com.teltavik.tars.idl.generated.novel.ReadProgress
import com.teltavik.tars.idl.generated.novel.SubComment
import com.teltavik.tars.idl.generated.novel.SubscribeReq
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookExposureController.BookExposureData
import com.welsabex.app.comment.CommentManager
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.FragmentBookDetail2Binding
import app.book.backgroundDrawable
import app.book.textColor
import app.common.EventCenter
import app.imageloader.glide.loadCenterCropWithDefaults
import app.imageloader.glide.loadCenterInsideWithDefaults
import com.welsabex.app.main.MainActivity
import com.welsabex.app.read.ReadBookActivity
import com.welsabex.app.read.ReadHistoryController
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.ui.ext.DimenUtils
import com.welsabex.app.user.UserModule
import app.util.ActivityStack
import app.util.contentCompleted
import app.util.scaledCoverUrl
import app.util.FormatUtils
import app.util.InsetsHelper
import app.util.ToastUtils
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.fragment.BaseBindingFragment
import com.welsabex.base.span.CenteredImageSpan
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.max

/**
 * The fragment owns two registrations that must be undone: the EventCenter disposables and the
 * CommentManager listener. Both are added in onViewCreated and released in onDestroyView, so they
 * stay tied to the view lifecycle rather than the fragment lifecycle.
 */
class BookDetail2Fragment : BaseBindingFragment<FragmentBookDetail2Binding>() {
    companion object {
        private const val EXTRA_BOOK = "EXTRA_BOOK"
        private const val EXTRA_BOOK_ID = "EXTRA_BOOK_ID"
        private const val EXTRA_RELOAD_BOOK = "EXTRA_RELOAD_BOOK"
        private const val EXTRA_FROM = "EXTRA_FROM"
        /**
         * The book id is stored separately from the serialized Book, so mBookId can be read from
         * the arguments without deserializing the whole object. All four keys are always written
         * here, which the lazy readers below depend on.
         */
        fun newInstance(book: Book, reloadBook: Boolean, from: String): BookDetail2Fragment {
            val fragment = BookDetail2Fragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_BOOK, book)
            bundle.putLong(EXTRA_BOOK_ID, book.bookId)
            bundle.putString(EXTRA_FROM, from)
            bundle.putBoolean(EXTRA_RELOAD_BOOK, reloadBook)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Falls back to 0 when the argument is absent. Every event filter and analytics report in this
     * class compares against or sends this value, not mBook.bookId.
     */
    internal val mBookId by lazy {
        requireArguments().getLong(EXTRA_BOOK_ID, 0)
    }
    /**
     * Defaults to true when the argument is missing. It is internal, so package-level code that is
     * handed this fragment, such as loadBookAsync, can read it.
     */
    internal val mReloadBook by lazy {
        requireArguments().getBoolean(EXTRA_RELOAD_BOOK, true)
    }

    /**
     * The cast throws if EXTRA_FROM was never set, so this fragment must be created through
     * newInstance or with an equivalent bundle.
     */
    private val mFrom by lazy {
        requireArguments().getString(EXTRA_FROM) as String
    }

    /**
     * A non-null assignment syncs read progress, redraws the whole page and notifies
     * mOnBookUpdated before the backing field changes. While those calls run, code that reads
     * mBook still sees the previous book. Assigning null only clears the field and leaves the UI
     * as it was.
     */
    var mBook: Book? = null
        set(value) {
            if (value != null) {
                ReadHistoryController.trySyncBookProgress(value)
                updateBookUi(value)
                mOnBookUpdated?.invoke(value)
            }
            field = value
        }
    /**
     * Called after every non-null mBook assignment, with the new book.
     */
    var mOnBookUpdated: ((book: Book) -> Unit)? = null
    /**
     * Called when the chapter line or the content label is tapped. It is only invoked when mBook
     * is set.
     */
    var mOnShowChapters: ((book: Book) -> Unit)? = null
    /**
     * When a non-null value is assigned, it is written straight into the preview TextView. The
     * safe call on binding means an assignment made while no view exists only updates the field.
     */
    private var mPreviewContent: String? = null
        set(value) {
            if (value != null) {
                binding?.txtPreview?.text = value
            }
            field = value
        }
    /**
     * Tracks whether the brief is expanded, so the expand button knows which way to toggle next.
     */
    private var mBriefExpanded = false
    /**
     * Measured line count of the current description. It starts at 3, which matches the collapsed
     * maxLines, and updateBookUi replaces it on each book refresh.
     */
    private var mBriefLineCount = 3
    /**
     * Created in onViewCreated and released in onDestroyView, so it is null before the view
     * exists.
     */
    private var mBookExposureController: BookExposureController? = null
    /**
     * Cache that recursiveLoadChapters fills. While it is non-empty, loadAllChapters returns it
     * directly without any request.
     */
    private val mAllChapters = ArrayList<ChapterItem>()

    /**
     * Backing list for the related-books adapter. updateRelatedBooks replaces its contents and
     * filters out the current book.
     */
    private val mRelatedBooks = ArrayList<Book>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_detail2
    }

    /**
     * Unregisters the comment listener, clears the event subscriptions and releases the exposure
     * controller. These undo the registrations made in onViewCreated so callbacks stop reaching
     * this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CommentManager.removeListener(mCommentListener)
        mEventDisposables.clear()
        // The safe call covers the case where the view was destroyed before the controller was
        // created.
        mBookExposureController?.release()
    }

    /**
     * Setup order matters here. Listeners and the adapter are wired first. Then mBook is assigned,
     * which triggers updateBookUi and therefore needs binding to exist. The network reloads are
     * queued last.
     */
    @SuppressLint("StringFormatMatches")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Event subscriptions are added before mBook is set, so any 6000 to 6007 event posted from
        // this point on is handled.
        registerEventListener()
        CommentManager.addListener(mCommentListener)
        binding!!.txtMore.setOnClickListener {
            startReading()
        }
        binding!!.btnSubscribe.setOnClickListener {
            UserModule.runOnLogin(requireActivity()) {
                subscribeBook()
            }
        }
        // The chapter summary and the content label share one handler, which passes the current
        // book to mOnShowChapters.
        val contentViews = arrayOf<View>(binding!!.txtChapters, binding!!.txtContent)
        for (contentView in contentViews) {
            contentView.setOnClickListener {
                mBook?.let { book ->
                    mOnShowChapters?.invoke(
                        book
                    )
                }
            }
        }
        // Opens the comment list for the current book. The tap is ignored when mBook is null.
        val commentViews = arrayOf(binding!!.txtCommentValue)
        for (commentView in commentViews) {
            commentView.setOnClickListener {
                mBook?.let {
                    BookCommentsActivity.launch(requireActivity(), it)
                    Event.user_click_bookdetail_comment.report("bookid", it.bookId)
                }
            }
        }
        // The honor tag only acts when a live MainActivity is found in the stack. In that case it
        // clears the activities above it, switches its tab and posts event 4030. Otherwise the tap
        // does nothing.
        binding!!.llHonorTag.setOnClickListener {
            val mainActivity = ActivityStack.findActivity(MainActivity::class.java)
            if (mainActivity != null && !mainActivity.isFinishing && !mainActivity.isDestroyed) {
                ActivityStack.clearTop(MainActivity::class.java)
                mainActivity.selectTab(1, 2)
                EventCenter.post(4030, null)

                Event.user_click_bookdetail_badge.report("bookid", mBookId)
            }
        }
        // The related-books row scrolls horizontally, and each item is bound from mRelatedBooks by
        // position.
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = WrapContentLinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        // The adapter is an anonymous class, so it reads mRelatedBooks directly.
        // updateRelatedBooks only needs to call notifyDataSetChanged after changing that list.
        val adapter: RecyclerView.Adapter<VH> = object : RecyclerView.Adapter<VH>() {
            override fun getItemCount(): Int {
                return mRelatedBooks.size
            }

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(holder: VH, pos: Int) {
                // The bound book is stored on the holder so that findExposingBooks can tell a
                // bound holder from an empty one.
                val book = mRelatedBooks[pos]
                holder.book = book
                holder.title.text = book.name
                holder.cover.loadCenterCropWithDefaults(
                    requireActivity(),
                    book.scaledCoverUrl())
                // The whole related list and the tapped position are passed on, so the opened
                // screen receives every related book and not only the tapped one.
                holder.itemView.setOnClickListener {
                    OasisSchema.openBooks(
                        requireActivity(), mRelatedBooks, pos,
                        from = "51")
                    Event.user_click_bookdetail_similar.report(
                        "bookid", mBookId,
                        "similarbookid", book.bookId)
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val view = LayoutInflater.from(requireActivity()).inflate(
                    R.layout.item_list_home_new_book, parent, false)
                return VH(view)
            }
        }
        recyclerView.adapter = adapter
        // Spacing uses left and right offsets. The first item gets 16dp before it plus the item
        // spacing after it. Every other item gets the spacing on its left only, so the gaps do not
        // double up between items.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View,
                                        parent: RecyclerView,
                                        state: RecyclerView.State) {
                val pos = parent.getChildAdapterPosition(view)
                if (pos == 0) {
                    outRect.set(DimenUtils.dp2px(16), 0, ItemDecorationTaskCenterPage.getItemSpacing(), 0)
                }
                else {
                    outRect.set(ItemDecorationTaskCenterPage.getItemSpacing(), 0, 0, 0)
                }
            }
        })
        // Assigning this cached copy shows the page right away through the mBook setter, before
        // any network data arrives.
        mBook = requireArguments().getSerializable(EXTRA_BOOK) as Book
        binding!!.stateLayout.showContent()
        // The full book reload and the related-books request are both passed to runOnResume
        // instead of being started here.
        runOnResume {
            loadBook(false)
            loadRelatedBooks()
        }
        // When from is "7", the page-show report goes through runOnResume. For every other source
        // it is sent right away.
        if (mFrom == "7") {
            runOnResume {
                Event.sys_pageshow_bookdetail.report(
                    "bookid", mBookId,
                    "from", mFrom)
            }
        }
        else {
            Event.sys_pageshow_bookdetail.report(
                "bookid", mBookId,
                "from", mFrom)
        }
        // The controller is bound to the view lifecycle and the recycler view, and onDestroyView
        // releases it.
        val controller = BookExposureController(viewLifecycleOwner.lifecycle, binding!!.recyclerView)
        controller.start()
        mBookExposureController = controller
    }

    /**
     * Requires mBook to be set, or the !! throws.
     */
    private fun startReading() {
        ReadBookActivity.launch(requireActivity(), mBook!!)
    }

    /**
     * Already subscribed: a confirmation dialog is shown first, and its callback runs doSubscribe,
     * which unsubscribes. Not subscribed: it subscribes at once and shows BookSubscribedDialog
     * only after the request succeeds.
     */
    private fun subscribeBook() {
        if (mBook!!.subscribed) {
            BookUnsubscribeDialog.show(childFragmentManager) {
                doSubscribe()
            }
        }
        else {
            doSubscribe {
                BookSubscribedDialog.show(childFragmentManager)
            }
            // This click event is reported as soon as the request is launched, whether or not the
            // request later succeeds.
            Event.user_click_bookdetail_subscribe.report("bookid", mBookId)
        }
    }

    /**
     * Flips the current subscription state on the server. The optional runnable runs only after
     * success, and after the events have been posted.
     */
    private fun doSubscribe(runnable: Runnable? = null) {
        lifecycleScope.launch {
            try {
                // The action is taken from the state at launch time: true means subscribe, false
                // means unsubscribe.
                val doSubscribe = !mBook!!.subscribed
                // The loading dialog is hidden on both the success path and the generic error
                // path. A cancellation skips both hides.
                CommonLoadingDialog.show(this@BookDetail2Fragment)
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = SubscribeReq()
                req.tId = UserModule.userId()
                req.tid = mBookId
                req.subType = 2
                req.subAction = doSubscribe
                // If this call throws, mBook.subscribed keeps its old value and no events are
                // posted.
                api.subscribe(req)
                CommonLoadingDialog.hide(this@BookDetail2Fragment)
                // Only the flag is set here. The button style is handled in updateBookSubscribed,
                // which the 6000 subscription in registerEventListener calls for this book id.
                if (doSubscribe) {
                    mBook!!.subscribed = true
                }
                else {
                    mBook!!.subscribed = false
                    ToastUtils.showShort(requireActivity(), R.string.msg_book_unsubscribed)
                }
                // subscription changed: Pair<bookId, subscribed>
                EventCenter.post(6000, Pair(mBookId, doSubscribe))
                if (doSubscribe) {
                    // book added to shelf: bookId
                    EventCenter.post(6001, mBookId)
                }
                // On the subscribe path this runnable shows the subscribed dialog. On the
                // unsubscribe path none is passed.
                runnable?.run()
            } catch (ce: CancellationException) {
                // ignore
            } catch (e: Exception) {
                // Any other failure hides the dialog and shows the API error as a toast. The
                // subscription state is left unchanged.
                e.printStackTrace()
                CommonLoadingDialog.hide(this@BookDetail2Fragment)
                ToastUtils.toastApiError(requireActivity(), e)
            }
        }
    }

    // 更多的简介信息
    private fun toggleExpandBrief(expand: Boolean) {
        // Expanding rebuilds the text with a trailing collapse icon that can be tapped. Collapsing
        // restores the plain description with three lines and shows the expand button again.
        mBriefExpanded = expand
        if (expand) {
            // One line more than the measured count leaves room for the icon, which may wrap onto
            // a line of its own.
            binding!!.txtBrief.maxLines = mBriefLineCount + 1
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(mBook!!.description)
            // Two spaces are appended, and the last one is replaced by the icon. For example,
            // "abc" becomes "abc  " with a length of 5, and the icon and click spans both cover
            // index 4 to 5, leaving one visible space before the icon.
            spannableStringBuilder.append("  ")
            val drawable =
                InsetsHelper.getDrawable(requireActivity(), R.drawable.ic_book_collapse)!!
            drawable.setBounds(0, 0, drawable.intrinsicWidth,
                drawable.intrinsicHeight)
            // The range is exactly the last character, which is the second appended space.
            val start = spannableStringBuilder.length - 1
            val end = spannableStringBuilder.length
            spannableStringBuilder.setSpan(
                CenteredImageSpan(drawable), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The clickable span covers the same single character as the icon, so tapping the icon
            // collapses the brief. This only works because updateBookUi gives txtBrief a
            // LinkMovementMethod.
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toggleExpandBrief(false)
                }

                // Turns off the default underline that ClickableSpan would draw under the icon.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, spannableStringBuilder.length - 1,
                spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The expand button is hidden while expanded, because the inline icon now handles
            // collapsing.
            binding!!.txtBrief.text = spannableStringBuilder
            binding!!.btnExpand.visibility = View.INVISIBLE
        }
        else {
            // The collapsed state is fixed at three lines, matching the threshold in updateBookUi.
            binding!!.txtBrief.maxLines = 3
            binding!!.txtBrief.text = mBook!!.description
            binding!!.btnExpand.visibility = View.VISIBLE
        }
    }

    /**
     * Updates only the model flag. No view shows the shelf state here.
     */
    private fun updateBookOnShelf(onShelf: Boolean) {
        if (mBook != null) {
            mBook!!.inShelf = onShelf
        }
    }

    /**
     * Writes the flag into mBook when one is set, and always restyles the button. Subscribed shows
     * dark text on a light background; not subscribed shows white text on the colorful background.
     */
    private fun updateBookSubscribed(subscribed: Boolean) {
        if (mBook != null) {
            mBook!!.subscribed = subscribed
        }
        val btnSubscribe: TextView = binding!!.btnSubscribe
        if (subscribed) {
            btnSubscribe.text = getString(R.string.label_subscribed)
            btnSubscribe.setTextColor(Color.rgb(32, 32, 32))
            btnSubscribe.setBackgroundResource(R.drawable.rect_f7f7f7_r14)
        }
        else {
            btnSubscribe.text = getString(R.string.label_subscribe)
            btnSubscribe.setTextColor(Color.rgb(255, 255, 255))
            btnSubscribe.setBackgroundResource(R.drawable.bg_button_colorful_r14)
        }
    }

    /**
     * Redraws every book-dependent view from the given book. The mBook setter calls it before its
     * field changes, so it reads only the book parameter for display.
     */
    @SuppressLint("SetTextI18n", "StringFormatMatches", "StringFormatInvalid")
    private fun updateBookUi(book: Book) {
        binding!!.txtName.text = book.name
        binding!!.txtAuthor.text = book.author
        binding!!.txtStatus.setText(
            if (book.contentCompleted()) R.string.label_book_completed else
                R.string.label_ongoing)
        val txtBrief: TextView
        txtBrief = binding!!.txtBrief
        // The LinkMovementMethod is what lets the ClickableSpan added in toggleExpandBrief receive
        // taps.
        txtBrief.movementMethod = LinkMovementMethod()
        txtBrief.text = book.description
        // Measures the description at 13 units of text size over the screen width minus 40dp. The
        // expand button appears only when this count is more than 3.
        mBriefLineCount = InsetsHelper.measureLineCount(requireActivity(), book.description, 13f,
            InsetsHelper.screenWidth(requireActivity()) - DimenUtils.dp2px(40))
        // Re-rendering resets txtBrief to the plain description but leaves mBriefExpanded
        // unchanged.
        if (mBriefLineCount <= 3) {
            binding!!.btnExpand.visibility = View.INVISIBLE
        }
        else {
            binding!!.btnExpand.visibility = View.VISIBLE
            binding!!.btnExpand.setOnClickListener { toggleExpandBrief(!mBriefExpanded) }
        }
        // The score is shown divided by 10 with one decimal. For example, 87 shows "8.7", and
        // llStars below gets 8.7 / 2 = 4.35.
        binding!!.txtPraiseValue.text = String.format(Locale.ENGLISH, "%.1f", book.score / 10f)
        // In right-to-left layouts the score icons are swapped between start and end. Otherwise
        // the drawables from the layout are kept.
        if (UserModule.isRtlLCID()) {
            binding!!.txtPraiseValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_book_score_right,
                0, R.drawable.ic_book_score_left, 0)
        }
        binding!!.llStars.rating = book.score / 10f / 2
        binding!!.txtReaderValue.text = FormatUtils.formatCount(book.idata.reads)
        binding!!.txtWordsValue.text = FormatUtils.formatCount(book.wordCount)
        // A count of 0 shows the write-a-comment prompt instead of a total. The comment listener
        // uses the same rule.
        val commentCount = book.idata.commentCnt
        binding!!.txtCommentValue.text =
            if (commentCount == 0) getString(R.string.label_write_comment) else getString(
                R.string.label_comment_total_count,
                FormatUtils.formatCount(commentCount))

        val hsvTags = binding!!.hsvTags
        // A null honor tag hides the badge row completely. Otherwise the tag supplies the icon,
        // title, background and text color.
        if (book.honorTag == null) {
            binding!!.llHonorTag.visibility = View.GONE
        }
        else {
            val biBookHonorTag = book.honorTag
            binding!!.llHonorTag.visibility = View.VISIBLE
            binding!!.imgHonorTag.loadCenterInsideWithDefaults(biBookHonorTag.icon)
            binding!!.txtHonorTag.text = biBookHonorTag.title
            binding!!.llHonorTag.background = biBookHonorTag.backgroundDrawable(12)
            binding!!.txtHonorTag.setTextColor(biBookHonorTag.textColor())
        }
        // Fills six chip slots, categories first and then tags. For example, 2 categories and 3
        // tags fill slots 0 to 1 with categories, slots 2 to 4 with tags 0 to 2, and hide slot 5.
        // Anything beyond six is not shown.
        val tagTextViews = arrayOf(binding!!.txtTag1, binding!!.txtTag2,
            binding!!.txtTag3, binding!!.txtTag4, binding!!.txtTag5, binding!!.txtTag6)
        var i = 0
        for (tagTextView in tagTextViews) {
            // Category chips report the "tagid" key; tag chips below report "labelid".
            if (i < book.categories.size) {
                val category = book.categories[i]
                tagTextView.visibility = View.VISIBLE
                tagTextView.text = category.name
                tagTextView.setOnClickListener {

                    // 打开页面
                    BookCategoryActivity.start(
                        requireActivity(),
                        category)
                    Event.user_click_bookdetail_tags.report(
                        "bookid",
                        mBookId, "tagid", category.id)
                }
            }
            else if (i - book.categories.size < book.tags.size) {
                // The tag index is shifted by the number of categories. For example, slot 3 with 2
                // categories reads tags[1].
                val category = book.tags[i - book.categories.size]
                tagTextView.visibility = View.VISIBLE
                tagTextView.text = category.name
                tagTextView.setOnClickListener {

                    // 打开页面

                    BookCategoryActivity.start(
                        requireActivity(),
                        category)
                    Event.user_click_bookdetail_tags.report(
                        "bookid",
                        mBookId, "labelid", category.id)
                }
            }
            else {
                // Unused slots are set to GONE, so a chip left visible by a previous book
                // disappears.
                tagTextView.visibility = View.GONE
            }
            i++
        }
        // Books with no latest chapter, and completed books, show the chapter count. Ongoing books
        // show the latest chapter name followed by " • " and a time or the "new" label.
        var lastDesc: CharSequence? = null
        if (book.lastUpdateChapter == null) {
            lastDesc = getString(R.string.label_book_chapters,
                book.chapterCount.toString())
        }
        else if (book.contentCompleted()) {
            lastDesc = getString(R.string.label_book_chapters,
                book.chapterCount.toString())
        }
        else {
            var strNew = getString(R.string.label_new)
            // publishTime is in milliseconds. Both sides of the comparison are converted to
            // seconds.
            val mLastTime = book.lastUpdateChapter.publishTime / 1000
            // The window is 14 * 24 * 3600 = 1,209,600 seconds. Inside it, strNew is replaced by
            // the formatted publish time; outside it, the "new" label stays.
            if (System.currentTimeMillis() / 1000 - mLastTime <= 14 * 24 * 3600) {
                strNew = FormatUtils.formatBookTime(
                    requireActivity(), book.lastUpdateChapter.publishTime)
            }
            // The gray span starts 3 characters before strNew, which is the length of " • ". For
            // example, "Ch 5 • 2d" colors " • 2d".
            val sp = SpannableStringBuilder(book.lastUpdateChapter.name)
            sp.append(" • ")
            sp.append(strNew)
            sp.setSpan(
                ForegroundColorSpan(Color.parseColor("#bbbbbb")), sp.length - strNew.length - 3,
                sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            lastDesc = sp
        }
        binding!!.txtChapters.text = lastDesc
        // When the book has no first chapter, the prologue label is used as the title.
        val firstChapter = book.firstChapter
        binding!!.txtPreviewTitle.text =
            firstChapter?.name ?: getString(R.string.label_prologue)
        // Completed books keep the subscribe button's space but hide it.
        binding!!.btnSubscribe.visibility =
            if (book.contentCompleted()) View.INVISIBLE else View.VISIBLE

        // Both calls write into mBook, which during a setter-driven call still holds the previous
        // book. Only the second call restyles a view.
        updateBookOnShelf(book.inShelf)
        updateBookSubscribed(book.subscribed)
    }

    /**
     * Replaces the row contents, refreshes the adapter and hides both the header and the list when
     * nothing is left.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateRelatedBooks(books: List<Book>) {
        mRelatedBooks.clear()
        mRelatedBooks.addAll(books)
        // The current book is removed from its own recommendations, so a response that contains
        // only this book hides the section.
        mRelatedBooks.removeAll { book -> book.bookId == mBookId }
        binding!!.recyclerView.adapter?.notifyDataSetChanged()
        if (mRelatedBooks.isEmpty()) {
            binding!!.txtRecommend.visibility = View.GONE
            binding!!.recyclerView.visibility = View.GONE
        }
        else {
            binding!!.txtRecommend.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The reload is handled by the package-level loadBookAsync, which receives this fragment. The
     * flag and runnable are passed through unchanged.
     */
    private fun loadBook(fromStateLayout: Boolean, runnable: Runnable? = null) {
        lifecycleScope.launch {
            com.welsabex.app.book.loadBookAsync(fromStateLayout, this@BookDetail2Fragment, runnable)
        }
    }

    /**
     * Fetches one page starting at offset. onNext receives the page and a flag that
     * recursiveLoadChapters treats as "more pages remain".
     */
    private fun loadChapters(
        offset: Int, onNext: Consumer<Pair<List<ChapterItem>, Boolean>>,
        onError: Consumer<Throwable>) {
        lifecycleScope.launch {
            loadChaptersAsync(offset, onNext, onError, this@BookDetail2Fragment)
        }
    }

    /**
     * Asks for up to 20 books in the current book's categories. Any failure other than
     * cancellation is only printed, and the row keeps whatever it showed before.
     */
    private fun loadRelatedBooks() {
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = ListBooksByCategoryReq()
                req.tId = UserModule.userId()
                req.offset = 0
                req.size = 20
                // Requires mBook to be set. A book with no categories sends an empty id array.
                req.categoryIds = mBook!!.categories.map { it.id }.toLongArray()
                req.sortType = 4
                val rsp = api.listBooksByCategory(req)
                updateRelatedBooks(rsp.books.toList())
            } catch (ce: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Wrapped in runOnResume, and it updates only the model flag.
     */
    private fun onBookAddedToShelf() {
        runOnResume {
            updateBookOnShelf(true)
        }
    }

    /**
     * The progress is stored on the current book with no UI change. The call does nothing when
     * mBook is null.
     */
    private fun onBookReadProgressUpdated(progress: ReadProgress) {
        mBook?.progress = progress
    }

    private fun onBookRemovedFromShelf() {
        runOnResume {
            updateBookOnShelf(false)
        }
    }

    /**
     * Restyles the subscribe button through runOnResume when the 6000 event for this book arrives.
     */
    private fun onBookSubscribed(subscribed: Boolean) {
        runOnResume {
            updateBookSubscribed(subscribed)
        }
    }

    /**
     * The callback receives the mutable cache itself, not a copy.
     */
    fun loadAllChapters(onAllChapters: Consumer<List<ChapterItem>>) {
        if (mAllChapters.isNotEmpty()) {
            onAllChapters.accept(mAllChapters)
        }
        else {
            recursiveLoadChapters(0, onAllChapters)
        }
    }

    /**
     * Loads pages one after another, each starting when the previous one succeeds. The next offset
     * is the current offset plus 99, so 0, 99, 198 and so on, and the loop stops when the flag is
     * false.
     */
    private fun recursiveLoadChapters(offset: Int, onAllChapters: Consumer<List<ChapterItem>>) {
        // The loading dialog is shown only for the first page and stays up through the whole
        // chain.
        if (offset == 0) {
            CommonLoadingDialog.show(this)
        }
        loadChapters(
            offset,
            { pair: Pair<List<ChapterItem>, Boolean> ->
                mAllChapters.addAll(pair.first)
                // Each page is added to the cache before this check, so the final callback sees
                // every page in request order.
                if (pair.second) {
                    recursiveLoadChapters(offset + 99, onAllChapters)
                }
                else {
                    // The dialog is hidden only once the last page has arrived, just before the
                    // full list is handed over.
                    CommonLoadingDialog.hide(this)
                    onAllChapters.accept(mAllChapters)
                }
            }
        ) { throwable: Throwable ->
            CommonLoadingDialog.hide(this)
            // On any failure the dialog is hidden and the error is shown as a toast. onAllChapters
            // is never called.
            ToastUtils.toastApiError(requireActivity(), throwable)
        }
    }

    // ---------- Event Related ----------
    private val mEventDisposables = CompositeDisposable()

    /**
     * Reacts only to type 1 events for the book currently shown. It updates the comment count on
     * mBook and then redraws the label, using 0 as the switch to the write-comment prompt.
     */
    private val mCommentListener = object : CommentManager.CommentListener {
        // Replaces the count with the server-supplied value instead of adjusting it.
        override fun onCommentCountUpdate(type: Int, bookId: Long, commentCnt: Int) {
            if (type == 1) {
                if (mBook != null && bookId == mBook!!.bookId) {
                    mBook?.let { book ->
                        book.idata.commentCnt = commentCnt
                        runOnResume {
                            binding!!.txtCommentValue.text =
                                if (book.idata.commentCnt == 0) getString(R.string.label_write_comment) else getString(
                                    R.string.label_comment_total_count,
                                    FormatUtils.formatCount(book.idata.commentCnt))
                        }
                    }
                }
            }
        }

        // Adds one to the stored count, so a first comment changes the label from the prompt to a
        // total of 1.
        override fun onCommentAdded(type: Int, bookId: Long, comment: Comment) {
            if (type == 1) {
                if (mBook != null && bookId == mBook!!.bookId) {
                    mBook?.let { book ->
                        book.idata.commentCnt = book.idata.commentCnt + 1
                        runOnResume {
                            binding!!.txtCommentValue.text = if (book.idata.commentCnt == 0)
                                getString(R.string.label_write_comment) else
                                getString(R.string.label_comment_total_count,
                                    FormatUtils.formatCount(book.idata.commentCnt))
                        }
                    }
                }
            }
        }

        // Subtracts one but clamps at 0, so a duplicate delete cannot make the count negative.
        override fun onCommentDeleted(type: Int, bookId: Long, comment: Comment) {
            if (type == 1) {
                if (mBook != null && bookId == mBook!!.bookId) {
                    runOnResume {
                        mBook?.let { book ->
                            book.idata.commentCnt = max(0, book.idata.commentCnt - 1)
                            runOnResume {
                                binding!!.txtCommentValue.text =
                                    if (book.idata.commentCnt == 0)
                                        getString(R.string.label_write_comment) else
                                        getString(R.string.label_comment_total_count,
                                            FormatUtils.formatCount(book.idata.commentCnt))
                            }
                        }
                    }
                }
            }
        }

        // The remaining callbacks do not affect the counter shown on this page and are left empty.
        override fun onCommentEdited(type: Int, bookId: Long, comment: Comment) {}
        override fun onCommentLiked(commentId: Long, liked: Boolean) {}
        override fun onSubCommentAdded(
            type: Int, bookId: Long, comment: Comment,
            subComment: SubComment,
        ) {
        }

        override fun onSubCommentDeleted(type: Int, bookId: Long, comment: Comment, subId: Long) {}
    }

    /**
     * Each subscription casts the event payload to the type its code carries and ignores events
     * for any other book id. The payload is cast before the id check, so a payload of the wrong
     * type throws inside the subscriber.
     */
    private fun registerEventListener() {
        // subscription changed: Pair<bookId, subscribed>
        mEventDisposables.add(
            EventCenter.subscribe(
                6000) { code, event ->
                val (bid, subscribed) = event as Pair<Long, Boolean>
                if (bid == mBookId) onBookSubscribed(subscribed)
            })
        // book added to shelf: bookId
        mEventDisposables.add(
            EventCenter.subscribe(
                6001) { code, event ->
                val bid = event as Long
                if (bid == mBookId) onBookAddedToShelf()
            })
        // book removed from shelf: bookId
        mEventDisposables.add(
            EventCenter.subscribe(
                6002) { code, event ->
                val bid = event as Long
                if (bid == mBookId) onBookRemovedFromShelf()
            })
        // read progress updated: Pair<bookId, progress>
        mEventDisposables.add(
            EventCenter.subscribe(
                6007) { code, event ->
                val (bid, progress) = event as Pair<Long, ReadProgress>
                if (bid == mBookId) onBookReadProgressUpdated(progress)
            })
    }

    // ---------- end of Event Related ----------
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView),
        BookExposureController
        .BookExposureCollector {
        // Both views are looked up once in init, from the related-book item layout.
        val title: TextView
        val cover: ImageView
        var book: Book? = null
        // Returns the related books currently on screen, or nothing if this holder is unbound or
        // the row is mostly hidden. Every bound holder reports the full visible range, not just
        // its own item.
        override fun findExposingBooks(): List<BookExposureData> {
            if (book == null) {
                return emptyList()
            }
            // Each entry carries the book id and the same "51" source used when a related book is
            // opened.
            val retVal = ArrayList<BookExposureData>()
            val rvRect = Rect()
            // Gets the row's on-screen bounds in global coordinates, to be compared with a
            // rectangle the size of the screen.
            binding!!.recyclerView.getGlobalVisibleRect(rvRect)
            // Rect.intersect returns false when the two rectangles do not overlap, and otherwise
            // clips rvRect to the overlap. The height check below relies on that clipping.
            val parentRect = Rect(0, 0,
                InsetsHelper.screenWidth(requireActivity()),
                InsetsHelper.screenHeight(requireActivity()))
            // check recyclerView is visible or not
            if (!rvRect.intersect(parentRect)) {
                XLog.tag("BookExposure").d("BookDetail2Fragment recyclerView NOT visible")
                return retVal
            }

            // check rvRect visible height >= 50%
            val vh = rvRect.height().toDouble()
            // Less than half the row's height on screen counts as not exposed. For example, a
            // 200px row showing 90px gives 90 < 100, so nothing is reported.
            if (vh < binding!!.recyclerView.height * 0.5) {
                XLog.tag("BookExposure").d(
                    "BookDetail2Fragment NOT totally visible")
                return retVal
            }

            // find books in recycler view
            val layoutManager =
                binding!!.recyclerView.layoutManager as LinearLayoutManager
            // Either index is -1 when no item is visible. The check below skips that case.
            val firstIdx = layoutManager.findFirstVisibleItemPosition()
            val lastIdx = layoutManager.findLastVisibleItemPosition()
            if (firstIdx >= 0 && lastIdx >= 0) {
                for (i in firstIdx..lastIdx) {
                    // Guards against positions beyond the current list, in case the list has just
                    // been replaced.
                    if (i < mRelatedBooks.size) {
                        retVal.add(
                            BookExposureData(
                                mRelatedBooks[i].bookId, "51"))
                    }
                }
            }
            return retVal
        }

        // The view ids come from item_list_home_new_book, the layout that onCreateViewHolder
        // inflates.
        init {
            title = itemView.findViewById(R.id.txt_name)
            cover = itemView.findViewById(R.id.img_cover)
        }
    }
}
