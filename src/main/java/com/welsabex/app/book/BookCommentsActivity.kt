/*
 * Shows one book's comments, with a star-and-text composer and a separate panel for the signed-in
 * user's own comment on that book. onCreate wires the views and subscribes to login status.
 * Logging in runs reload, which fetches the user's comment into mMyComment; its setter redraws the
 * panel, and then showComments attaches the shared CommentListFragment. Sending, editing, deleting
 * and liking run as coroutines through CommentManager and LikeManager. Their listener callbacks
 * change mMyComment in place and assign it to itself inside runOnResume, so the panel is redrawn
 * only while the activity is resumed. Both listeners are registered in onCreate and removed in
 * onDestroy.
 */
package com.welsabex.app.book

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.ListUserCommentsReq
import com.teltavik.tars.idl.generated.novel.SubComment
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.comment.CommentListFragment
import com.welsabex.app.comment.CommentManager
import app.comment.CommentSendHelper
import com.welsabex.app.comment.SubCommentListActivity
import com.welsabex.app.comment.SubjectContext
import app.comment.commentLikeType
import com.welsabex.app.comment.toCommentListParams
import com.welsabex.app.comment.toSubCommentPreview
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.common.CommonStateLayout
import com.welsabex.app.databinding.ActivityBookCommentsBinding
import com.welsabex.app.like.LikeManager
import com.welsabex.app.common.ActionMenu
import com.welsabex.app.misc.FeedbackActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.read.config.ThemeSettings
import com.welsabex.app.user.UserModule
import app.util.FormatUtils
import app.util.ToastUtils
import app.util.InsetsHelper
import com.welsabex.base.activity.BaseBindingActivity
import base.ui.bindToEvent
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The activity needs a Book extra, so start it through launch. Most state hangs off mMyComment,
 * whose setter decides whether the composer or the user's own comment is shown.
 */
class BookCommentsActivity : BaseBindingActivity<ActivityBookCommentsBinding>() {

    companion object {
        /**
         * mBook reads this key back with getSerializableExtra, so the Book passed to launch
         * travels as a Serializable extra.
         */
        private const val EXTRA_BOOK = "EXTRA_BOOK"
        private const val FRAGMENT_COMMENTS_TAG = "BookCommentsActivity_comments_tag"

        fun launch(context: Context, book: Book) {
            val intent = Intent(context, BookCommentsActivity::class.java)
            intent.putExtra(EXTRA_BOOK, book)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the extra is read on first use. The cast throws if the activity was started without
     * a Book under EXTRA_BOOK.
     */
    private val mBook: Book by lazy { intent.getSerializableExtra(EXTRA_BOOK) as Book }

    /**
     * Assigned in onCreate. The listeners and click handlers read its type, id, uid and count, and
     * several callbacks overwrite count.
     */
    private lateinit var mSubjectContext: SubjectContext

    /**
     * Every assignment redraws the panel, even assigning the current value. The listeners rely on
     * this with mMyComment = mMyComment after changing fields in place. Null shows the composer; a
     * comment hides the composer and fills the panel.
     */
    private var mMyComment: Comment? = null
        set(value) {
            field = value
            if (value == null) {
                binding.commentLayout.visibility = View.VISIBLE
                binding.myCommentLayout.visibility = View.GONE
            } else {
                binding.commentLayout.visibility = View.GONE
                binding.myCommentLayout.visibility = View.VISIBLE
                binding.myAvatar.setUserInfo(mMyComment!!.user)
                binding.myNicknameText.setUserInfo(mMyComment!!.user)
                binding.myDateText.text = FormatUtils.formatStatusTime(this@BookCommentsActivity, mMyComment!!.createTime)

                binding.myContentText.text = mMyComment!!.content

                // A star is red while its index is below the comment's star count. For star = 3,
                // indices 0 to 2 are red and 3 and 4 are grey.
                listOf(
                    binding.myStar1, binding.myStar2, binding.myStar3, binding.myStar4, binding.myStar5
                ).forEachIndexed { index, star ->
                    val resId = if (index < mMyComment!!.star) {
                        R.drawable.ic_book_star_red
                    } else {
                        R.drawable.ic_book_star_grey
                    }
                    star.setImageResource(resId)
                }

                binding.myReplyText.text = FormatUtils.formatCount(mMyComment!!.subCommentCnt)
                binding.myNumLikeText.text = FormatUtils.formatCount(mMyComment!!.likeCnt)
                if (mMyComment!!.liked) {
                    binding.myLikeImage.setImageResource(R.drawable.ic_comment_liked)
                    binding.myNumLikeText.setTextColor(Color.rgb(0xfd, 0x3a, 0x6c))
                } else {
                    binding.myLikeImage.setImageResource(R.drawable.ic_comment_like)
                    binding.myNumLikeText.setTextColor(Color.rgb(0x88, 0x88, 0x88))
                }

                // The preview area shows at most two replies. The "more replies" label appears
                // only when subCommentCnt is above 2. For subCommentCnt = 5, the label is
                // formatted with "5".
                if (mMyComment!!.subComments.isEmpty()) {
                    binding.mySubcomments.visibility = View.GONE
                } else {
                    binding.mySubcomments.visibility = View.VISIBLE
                    binding.mySubAllText.apply {
                        if (mMyComment!!.subCommentCnt <= 2) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = getString(R.string.label_comment_more_replies, mMyComment!!.subCommentCnt.toString())
                        }
                    }

                    // Builds the preview once and indexes its texts by position. Each of the two
                    // lines is shown only if subComments has an entry at that index.
                    // LinkMovementMethod makes any clickable spans in the text respond to taps.
                    val c = mMyComment!!.toSubCommentPreview()!!
                    c.setClickable(true)
                    c.build(this@BookCommentsActivity)
                    listOf(binding.mySub1Text, binding.mySub2Text).forEachIndexed { i, e ->
                        if (i < mMyComment!!.subComments.size) {
                            e.visibility = View.VISIBLE
                            e.setMovementMethod(LinkMovementMethod())
                            e.text = c.texts!![i]
                        } else {
                            e.visibility = View.GONE
                        }
                    }
                }
            }
        }

    /**
     * Star rating for a new comment, from 0 to 5. The initializer does not run the setter, so
     * onCreate assigns 5 again to paint the five large stars.
     */
    private var mCommentStar = 5
        set(value) {
            field = value

            listOf(
                binding.star1, binding.star2, binding.star3, binding.star4, binding.star5
            ).forEachIndexed { i, iv ->
                val id = if (i < mCommentStar) {
                    R.drawable.ic_book_star_large_red
                } else {
                    R.drawable.ic_book_star_large_grey
                }
                iv.setImageResource(id)
            }
        }

    /**
     * The sort order: hotText sets 1 and newText sets 0. Tapping the current order returns early,
     * so the list fragment is not asked to re-sort.
     */
    private var mSortType = 1
        set(value) {
            if (field == value) {
                return
            }

            field = value
            val normalTextColor: Int
            val selectedTextColor: Int
            // Night mode uses translucent grey for the unselected label. The selected label is
            // highlighted by color alone.
            if (ThemeSettings.isNightMode()) {
                normalTextColor = Color.argb(0x72, 0x88, 0x88, 0x88)
                selectedTextColor = Color.argb(0xff, 0x88, 0x88, 0x88)
            } else {
                normalTextColor = Color.rgb(0xbb, 0xbb, 0xbb)
                selectedTextColor = Color.rgb(0x20, 0x20, 0x20)
            }
            binding.hotText.setTextColor(if (value == 1) selectedTextColor else normalTextColor)
            binding.newText.setTextColor(if (value == 0) selectedTextColor else normalTextColor)
            (supportFragmentManager.findFragmentByTag(FRAGMENT_COMMENTS_TAG) as? CommentListFragment)
                ?.setSortType(mSortType)
        }

    /**
     * Holds the helper made by sendComment or editMyComment. doComment and editComment read the
     * content, star, image and user list from it with !!, so a helper must be set before either
     * runs.
     */
    private var mSendHelper: CommentSendHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_book_comments
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners go on before mSubjectContext is built. They are removed in onDestroy.
        forceFullscreen()
        LikeManager.addListener(mLikeStateListener)
        CommentManager.addListener(mCommentListener)

        // Pushes the navigation bar below the top system inset by turning the inset into its top
        // margin.
        InsetsHelper.applyTopInset(binding.root) {
            val params = binding.naviLayout.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = it
            binding.naviLayout.layoutParams = params
        }

        // The list fragment and SubCommentListActivity get their parameters from this object
        // through toCommentListParams. Its count starts as the book's cached comment count.
        mSubjectContext = SubjectContext(
            1,
            mBook.bookId,
            mBook.idata.commentCnt,
            0L,
            mBook.bookId,
            mBook.cover,
            mBook.name,
            mBook.author,
            0L,
            0,
        )
        binding.backButton.setOnClickListener { onBackPressed() }

        binding.titleText.text = getString(R.string.label_comment_total_count, mSubjectContext.count.toString())

        // Tapping the star that is already the rating lowers the rating by one; tapping any other
        // star sets the rating to it. At 3, tapping star3 gives 2 and tapping it again gives 3.
        // Tapping star1 at 1 gives 0.
        binding.star1.setOnClickListener { mCommentStar = if (mCommentStar == 1) 0 else 1 }
        binding.star2.setOnClickListener { mCommentStar = if (mCommentStar == 2) 1 else 2 }
        binding.star3.setOnClickListener { mCommentStar = if (mCommentStar == 3) 2 else 3 }
        binding.star4.setOnClickListener { mCommentStar = if (mCommentStar == 4) 3 else 4 }
        binding.star5.setOnClickListener { mCommentStar = if (mCommentStar == 5) 4 else 5 }
        binding.commentButton.setOnClickListener {
            // A logged-out tap only starts the login flow with an empty action. The comment is not
            // sent afterwards, so the user has to tap again.
            if (!UserModule.isLogin()) {
                UserModule.runOnLogin(this@BookCommentsActivity) {}
                return@setOnClickListener
            }

            sendComment()
            Event.user_click_comment_comment.report("bookid", mBook.bookId, "from", "0")
        }
        // These views are inside myCommentLayout, which is visible only while mMyComment is
        // non-null.
        binding.myEditButton.setOnClickListener { editMyComment(mMyComment!!) }
        binding.myDeleteButton.setOnClickListener { deleteMyComment(mMyComment!!) }
        binding.myMenuButton.setOnClickListener { showCommentActionMenu(mMyComment!!) }
        // runOnLogin asks for login first if needed. After that the like is toggled on the current
        // comment.
        binding.myLikeContainer.setOnClickListener {
            UserModule.runOnLogin(this@BookCommentsActivity) {
                toggleLikeState(binding.myLikeContainer, mMyComment!!)
            }
        }
        // Scrolls the list to the user's comment, but only if the fragment is attached. Otherwise
        // the tap does nothing.
        binding.myReplyText.setOnClickListener {
            mMyComment?.let {
                (supportFragmentManager.findFragmentByTag(FRAGMENT_COMMENTS_TAG) as? CommentListFragment)
                    ?.scrollToComment(it)
            }
        }

        // A tap anywhere in the reply preview opens the full reply list for the user's comment.
        listOf(binding.mySubcomments, binding.mySubAllText, binding.mySub1Text, binding.mySub2Text).forEach { v ->
            v.setOnClickListener {
                mMyComment?.let {
                    SubCommentListActivity.launch(
                        this@BookCommentsActivity,
                        mSubjectContext.toCommentListParams(),
                        it
                    )
                }
            }
        }

        binding.hotText.setOnClickListener { mSortType = 1 }
        binding.newText.setOnClickListener { mSortType = 0 }

        // Retry repeats the whole load: fetch the user's comment, then attach the list.
        binding.stateLayout.onErrorRetryListener = Runnable { reload { showComments() } }

        // Runs the setter so the five large star views get their drawables.
        mCommentStar = 5

        // The subscription ends at ON_DESTROY. runOnResume delays each change until the activity
        // is resumed. Login fetches the user's comment and then shows the list; logout clears the
        // panel back to the composer.
        UserModule.loginStatusSubject()
            .`as`(bindToEvent(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { loggedIn ->
                runOnResume {
                    if (loggedIn) {
                        reload {
                            showComments()
                        }
                    } else {
                        mMyComment = null
                    }
                }
            }
        // Logged out, there is no comment of the user's to fetch, so the list is shown right away.
        // Logged in, the list is attached only after reload succeeds through the subscription
        // above.
        if (!UserModule.isLogin()) {
            binding.stateLayout.showContent()
            showComments()
        }
        Event.sys_pageshow_comment.report("bookid", mBook.bookId)

        // For right-to-left locales, the user's comment text is laid out right to left and aligned
        // to the view's start.
        if (UserModule.isRtlLCID()) {
            binding.myContentText.textDirection = View.TEXT_DIRECTION_RTL
            binding.myContentText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the managers from calling back into a destroyed activity.
        LikeManager.removeListener(mLikeStateListener)
        CommentManager.removeListener(mCommentListener)
    }

    /**
     * Safe to call more than once. The listener is set again on any existing fragment so its
     * callbacks reach this activity. An attached fragment is left as it is, a detached one is
     * reattached, and a new one is added only when none has the tag. commitNow applies the
     * transaction before returning, so a later findFragmentByTag sees the fragment.
     */
    private fun showComments() {
        val oldCommentsFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_COMMENTS_TAG)
        val listener = object : CommentListFragment.Listener {
            @SuppressLint("SetTextI18n")
            override fun onCommentsCount(size: Int) {
                // Keeps the title in step with the count the fragment reports.
                mSubjectContext.count = size
                binding.titleText.text = getString(
                    R.string.label_comment_total_count,
                    mSubjectContext.count.toString()
                )
            }

            // The fragment uses this frame for its like effects.
            override fun getLikeContainer(): FrameLayout? {
                return binding.containerFrame
            }

            override fun showSubComments(comment: Comment) {
                SubCommentListActivity.launch(
                    this@BookCommentsActivity,
                    mSubjectContext.toCommentListParams(),
                    comment
                )
            }

        }
        (oldCommentsFragment as? CommentListFragment)?.mListener = listener
        if (oldCommentsFragment != null && !oldCommentsFragment.isDetached) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (oldCommentsFragment == null) {
            val newCommentsFragment = CommentListFragment.newInstance(mSubjectContext.toCommentListParams())
            newCommentsFragment.mListener = listener
            transaction.add(R.id.fl_container, newCommentsFragment, FRAGMENT_COMMENTS_TAG)
        } else {
            transaction.attach(oldCommentsFragment)
        }
        transaction.commitNow()
    }

    /**
     * Delete appears only for a logged-in user who wrote the comment or whose uid matches the
     * subject's uid. It asks for confirmation first. Complain is always added.
     */
    private fun showCommentActionMenu(comment: Comment) {
        val popupMenu = ActionMenu()
        if (UserModule.isLogin()
            && (comment.user.uid == UserModule.userId().uid || mSubjectContext.uid == UserModule.userId().uid)
        ) {
            val m = ActionMenu.Item()
            m.setTitle(getString(R.string.label_delete))
            m.setIcon(R.drawable.ic_menu_delete)
            m.setOnClick {
                askDeleteComment { deleteComment(comment) }
            }
            popupMenu.addItem(m)
        }

        val m = ActionMenu.Item()
        m.setTitle(getString(R.string.label_complain))
        m.setIcon(R.drawable.ic_menu_report)
        m.setOnClick {
            FeedbackActivity.launchForComment(this@BookCommentsActivity, comment.id)
        }
        popupMenu.addItem(m)
        popupMenu.show(this)
    }

    /**
     * Each send starts a new helper and keeps it in mSendHelper for doComment. The current star
     * rating is passed in. Only the first callback does anything: it posts the comment and reports
     * the event.
     */
    private fun sendComment() {
        val helper = CommentSendHelper(this, mSubjectContext)
        this.mSendHelper = helper

        helper.doComment(
            UserModule.userBaseInfo(),
            null,
            mCommentStar,
            true,
            false,
            {
                doComment()
                Event.user_click_comment_sent.report("bookid", mBook.bookId, "from", "0")
            },
            { },
        )
    }

    /**
     * The loading dialog shows before the request starts. On success the returned comment goes
     * into mMyComment, so the panel replaces the composer. A CancellationException ends the
     * coroutine quietly; any other error is printed, the dialog is hidden and the error is shown
     * as a toast.
     */
    private fun doComment() {
        CommonLoadingDialog.show(this)
        lifecycleScope.launch {
            try {
                val comment = CommentManager.sendComment(
                    mSubjectContext.type,
                    mSubjectContext.id,
                    mSubjectContext.uid,
                    mSendHelper!!.publishContent(),
                    mSendHelper!!.publishStar(),
                    mSendHelper!!.publishImage(),
                    mSendHelper!!.selectedUser(),
                    0,
                    0L,
                    0L,
                    mSendHelper!!.uidList(),
                )

                CommonLoadingDialog.hide(this@BookCommentsActivity)
                ToastUtils.showShort(this@BookCommentsActivity, R.string.msg_send_success)
                mMyComment = comment
            } catch (e: Exception) {
                if (e is CancellationException) {
                    return@launch
                }
                e.printStackTrace()
                CommonLoadingDialog.hide(this@BookCommentsActivity)
                ToastUtils.toastApiError(this@BookCommentsActivity, e)
            }
        }
    }

    /**
     * The new helper is stored before its edit flow can call back, because editComment reads the
     * edited content and star from mSendHelper.
     */
    private fun editMyComment(comment: Comment) {
        mSendHelper = CommentSendHelper(this, mSubjectContext).apply {
            editComment(
                comment,
                { editComment(comment) },
                { },
            )
        }
    }

    /**
     * Uses the type and id from mSubjectContext. It does not clear mMyComment itself;
     * onCommentDeleted does that when a deletion with the same id is reported.
     */
    private fun deleteComment(comment: Comment) {
        lifecycleScope.launch {
            try {
                CommonLoadingDialog.show(this@BookCommentsActivity)
                CommentManager.deleteComment(
                    mSubjectContext.type,
                    mSubjectContext.id,
                    comment
                )
                CommonLoadingDialog.hide(this@BookCommentsActivity)
                ToastUtils.showShort(this@BookCommentsActivity, R.string.msg_comment_deleted)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    return@launch
                }
                e.printStackTrace()
                CommonLoadingDialog.hide(this@BookCommentsActivity)
                ToastUtils.toastApiError(this@BookCommentsActivity, e)
            }
        }
    }

    /**
     * Deletes the user's own comment right away, with no confirmation dialog, as subject type 1
     * and the book id. The panel is cleared only through onCommentDeleted.
     */
    private fun deleteMyComment(comment: Comment) {
        lifecycleScope.launch {
            try {
                CommonLoadingDialog.show(this@BookCommentsActivity)
                CommentManager.deleteComment(
                    1,
                    mBook.bookId,
                    comment
                )
                CommonLoadingDialog.hide(this@BookCommentsActivity)
                ToastUtils.showShort(this@BookCommentsActivity, R.string.msg_comment_deleted)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    return@launch
                }
                e.printStackTrace()
                CommonLoadingDialog.hide(this@BookCommentsActivity)
                ToastUtils.toastApiError(this@BookCommentsActivity, e)
            }
        }
    }

    /**
     * Neither the back key nor a tap outside closes the dialog, so only Cancel or Confirm
     * dismisses it. Confirm runs onNext first and then dismisses.
     */
    private fun askDeleteComment(onNext: Runnable) {
        val showDialog = Dialog(this, R.style.AppDialogFullscreen)
        showDialog.setContentView(R.layout.dialog_confirm_cancel_alert_center)
        showDialog.findViewById<TextView>(R.id.txt_title).setText(R.string.msg_delete_ask)
        showDialog.findViewById<TextView>(R.id.txt_cancel)
            .setOnClickListener { showDialog.dismiss() }
        showDialog.findViewById<TextView>(R.id.txt_confirm).apply {
            setText(R.string.label_confirm)
            setOnClickListener {
                onNext.run()
                showDialog.dismiss()
            }
        }
        // Clears the message view, leaving only the title question.
        showDialog.findViewById<TextView>(R.id.txt_msg).text = ""
        showDialog.setCanceledOnTouchOutside(false)
        showDialog.setCancelable(false)
        showDialog.show()
    }

    /**
     * Sends the new content and star from mSendHelper for the old comment's id. The returned
     * comment replaces mMyComment as it is.
     */
    private fun editComment(oldComment: Comment) {
        CommonLoadingDialog.show(this)
        lifecycleScope.launch {
            try {
                val newComment = CommentManager.editComment(
                    mSubjectContext.type,
                    mSubjectContext.id,
                    oldComment.id,
                    mSendHelper!!.publishContent(),
                    mSendHelper!!.publishStar(),
                )

                CommonLoadingDialog.hide(this@BookCommentsActivity)
                ToastUtils.showShort(this@BookCommentsActivity, R.string.msg_send_success)
                mMyComment = newComment
            } catch (e: Exception) {
                if (e is CancellationException) {
                    return@launch
                }
                e.printStackTrace()
                CommonLoadingDialog.hide(this@BookCommentsActivity)
                ToastUtils.toastApiError(this@BookCommentsActivity, e)
            }
        }
    }

    /**
     * The target state is the opposite of comment.liked when tapped. The animation plays only when
     * liking, after the call succeeds. The like count and flag change in mLikeStateListener, not
     * here.
     */
    private fun toggleLikeState(view: View, comment: Comment) {
        lifecycleScope.launch {
            try {
                val liked = !comment.liked
                LikeManager.toggleLikeState(mSubjectContext.commentLikeType(), comment.id, comment.user.uid, mSubjectContext.id, liked)
                if (liked) {
                    playLikeAnimation(view)
                }
            } catch (e: Exception) {
                if (e is CancellationException) {
                    return@launch
                }
                ToastUtils.toastApiError(this@BookCommentsActivity, e)
            }
        }
    }

    /**
     * Places a Lottie effect over the like view, in stateLayout's coordinates. Example: like view
     * on screen at (300, 800) and layout at (0, 200) give x = 300 and y = 600. The 50x100dp effect
     * then starts 15dp left of x and 90dp above y.
     */
    private fun playLikeAnimation(likeView: View) {
        val stateLayout: CommonStateLayout = binding.stateLayout
        val layoutLocation = intArrayOf(0, 0)
        val likeLocation = intArrayOf(0, 0)
        stateLayout.getLocationOnScreen(layoutLocation)
        likeView.getLocationOnScreen(likeLocation)
        val x = likeLocation[0] - layoutLocation[0]
        val y = likeLocation[1] - layoutLocation[1]
        val params = FrameLayout.LayoutParams(InsetsHelper.dp2px(this, 50.0f), InsetsHelper.dp2px(this, 100.0f))
        params.leftMargin = x - InsetsHelper.dp2px(this, 15.0f)
        params.topMargin = y - InsetsHelper.dp2px(this, 90.0f)
        val animationView = LottieAnimationView(this)
        animationView.setImageAssetsFolder("anim/barrage_like/images")
        // The composition loads asynchronously and is set when ready. The view is added and
        // started at once, and removes itself from stateLayout when the animation ends.
        LottieCompositionFactory.fromAsset(this, "anim/barrage_like/data.json")
            .addListener { animationView.setComposition(it!!) }
        stateLayout.addView(animationView, params)
        animationView.playAnimation()
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                stateLayout.removeView(animationView)
            }
        })
        // A short pulse on the tapped view: shrink to half size, grow past full size, settle at 1,
        // over 300 ms.
        val scaleX = ObjectAnimator.ofFloat(likeView, "scaleX", 1.0f, 0.5f, 1.2f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(likeView, "scaleY", 1.0f, 0.5f, 1.2f, 1.0f)
        val set = AnimatorSet()
        set.playTogether(scaleX, scaleY)
        set.duration = 300L
        set.start()
    }

    /**
     * Only likes for this book's comment type and id pass. The count goes up or down by one and
     * never below 0. The panel is redrawn through the self-assignment once the activity is
     * resumed.
     */
    private val mLikeStateListener = object : LikeManager.Listener {
        override fun onLikeChanged(subjectType: Int, commentId: Long, subjectId: Long, liked: Boolean) {
            if (subjectType != mSubjectContext.commentLikeType()) return
            if (subjectId != mSubjectContext.id) return

            val c = mMyComment

            // Only the user's own comment is updated here. The list fragment handles the other
            // comments.
            if (c != null && c.id == commentId) {
                if (liked) {
                    c.liked = true
                    c.likeCnt++
                } else {
                    c.liked = false
                    c.likeCnt = (c.likeCnt - 1).coerceAtLeast(0)
                }

                runOnResume { mMyComment = mMyComment }
            }
        }
    }

    private val mCommentListener = object : CommentManager.CommentListener {
        override fun onCommentAdded(subjectType: Int, subjectId: Long, comment: Comment) {
            // Type 1 is the value reload sends as the book comment type. Events for other subjects
            // are ignored.
            if (subjectType != 1 || subjectId != mBook.bookId) {
                return
            }

            // The cached count on mBook and the context count move together, so later reads agree.
            mBook.idata.commentCnt++
            mSubjectContext.count = mBook.idata.commentCnt

            runOnResume {
                binding.titleText.text =
                    getString(R.string.label_comment_total_count, mSubjectContext.count.toString())
            }
        }

        override fun onCommentDeleted(subjectType: Int, subjectId: Long, c: Comment) {
            if (subjectType != 1 || subjectId != mBook.bookId) {
                return
            }

            // Clamped at 0 so a repeated delete event cannot push the title below zero.
            mBook.idata.commentCnt = (mBook.idata.commentCnt - 1).coerceAtLeast(0)
            mSubjectContext.count = mBook.idata.commentCnt

            runOnResume {
                binding.titleText.text =
                    getString(R.string.label_comment_total_count, mSubjectContext.count.toString())
                // Returns the panel to the composer when the deleted comment is the user's own.
                if (mMyComment?.id == c.id) {
                    mMyComment = null
                }
            }
        }

        override fun onCommentEdited(subjectType: Int, subjectId: Long, comment: Comment) {
            if (subjectType != 1 || subjectId != mBook.bookId) {
                return
            }

            val c = mMyComment

            // Stays false when mMyComment is null, since null never equals the comment's id.
            val updated = c?.id == comment.id
            if (updated) {
                // Runs only once resumed, so the copied fields are read from mMyComment as it is
                // at that moment.
                runOnResume {
                    // the update carries no replies or like state, keep the ones already shown
                    comment.subCommentCnt = mMyComment!!.subCommentCnt
                    comment.subComments = mMyComment!!.subComments
                    comment.liked = mMyComment!!.liked
                    comment.likeCnt = mMyComment!!.likeCnt
                    mMyComment = comment
                }
            }
        }

        override fun onSubCommentAdded(subjectType: Int, subjectId: Long, c: Comment, subComment: SubComment) {
            if (subjectType != 1 || subjectId != mBook.bookId) {
                return
            }

            val parentComment = mMyComment

            // The new reply goes first, so the two preview lines show the newest replies. With 2
            // replies already, subCommentCnt becomes 3 and the "more replies" label appears.
            if (parentComment != null && parentComment.id == c.id) {
                parentComment.subCommentCnt++
                parentComment.subComments = buildList {
                    add(subComment)
                    addAll((parentComment.subComments.toList()))
                }.toTypedArray()

                runOnResume { mMyComment = mMyComment }
            }
        }

        // Removes replies by id from the preview list. subCommentCnt still drops by one when the
        // reply was not in the preview, and never goes below 0.
        override fun onSubCommentDeleted(subjectType: Int, subjectId: Long, c: Comment, subCommentId: Long) {
            if (mSubjectContext.id != subjectId || 1 != subjectType) {
                return
            }

            val parentComment = mMyComment
            if (parentComment != null && parentComment.id == c.id) {
                parentComment.subCommentCnt = (parentComment.subCommentCnt - 1).coerceAtLeast(0)
                parentComment.subComments = buildList {
                    addAll((parentComment.subComments.toList()))
                    removeAll { it.id == subCommentId }
                }.toTypedArray()

                runOnResume { mMyComment = mMyComment }
            }
        }

        // Replaces the count with the reported value instead of adjusting it.
        override fun onCommentCountUpdate(subjectType: Int, subjectId: Long, commentCnt: Int) {
            if (subjectType != 1 || subjectId != mBook.bookId) {
                return
            }

            mBook.idata.commentCnt = commentCnt
            mSubjectContext.count = mBook.idata.commentCnt

            runOnResume {
                binding.titleText.text =
                    getString(R.string.label_comment_total_count, mSubjectContext.count.toString())
            }
        }

        // Left empty; like changes for the panel arrive through mLikeStateListener.
        override fun onCommentLiked(commentId: Long, b: Boolean) { }
    }

    /**
     * Asks for one of the user's comments on this book, from offset 0. An empty result sets
     * mMyComment to null and shows the composer. onNext runs only after success. On failure the
     * state layout shows its error view, whose retry repeats this load.
     */
    private fun reload(onNext: Runnable? = null) {
        lifecycleScope.launch {
            try {
                binding.stateLayout.showLoading()
                val rsp = RetrofitProvider.create(OasisCApi::class.java)
                    .listUserComments(
                        ListUserCommentsReq().also {
                            it.tId = UserModule.userId()
                            it.offset = 0
                            it.size = 1
                            it.subjectId = mBook.bookId
                            it.commentType = 1 // 1:book
                        }
                    )
                binding.stateLayout.showContent()
                val c = if (rsp.data.isNotEmpty()) {
                    // With size 1, last() is the single returned comment. If more were returned,
                    // the last one would be used.
                    rsp.data.last()
                } else null
                mMyComment = c
                onNext?.run()
            } catch (e: Exception) {
                if (e is CancellationException) {
                    return@launch
                }
                ToastUtils.toastApiError(this@BookCommentsActivity, e)
                binding.stateLayout.showError()
            }
        }
    }
}
