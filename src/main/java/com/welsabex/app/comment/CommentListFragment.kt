/*
 * Shows a paged list of comments for one subject, described by the SubjectContext passed in the
 * fragment arguments, and lets the user like, reply to, copy, report and delete them. Pages come
 * from CommonListLoader, which fills the shared mComments list through createLoadItemsJob and the
 * commentList API; the anonymous adapter and VH then render that list row by row. Live changes
 * arrive through CommentManager and LikeManager listeners, which patch mComments in place and
 * notify only the affected positions. The listeners are registered in onViewCreated and removed in
 * onDestroyView. mCommentToReply decides whether the send dialog posts a new top-level comment or
 * a reply to an existing one.
 */
package com.welsabex.app.comment

import android.animation.Animator
import app.comment.CommentSendHelper
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.ClipboardManager
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.CommentListReq
import com.teltavik.tars.idl.generated.novel.SubComment
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.ActionMenu
import app.comment.commentLikeType
import app.comment.commentStarEnabled
import app.comment.asWrapper
import app.common.CommonListLoader
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.FragmentCommentListBinding
import com.welsabex.app.databinding.ItemListCommentBinding
import com.welsabex.app.like.LikeManager
import com.welsabex.app.misc.FeedbackActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.ui.ext.DimenUtils
import com.welsabex.app.user.UserModule
import app.util.FormatUtils
import app.util.InsetsHelper
import app.util.ToastUtils
import com.welsabex.app.widget.EllipsizeTextView
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.fragment.BaseBindingFragment
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlin.Pair
import kotlin.collections.ArrayList

/**
 * The arguments must carry a SubjectContext under SUBJECT_KEY, as newInstance puts it there.
 * Without it, requireArguments throws or the cast of mSubjectContext fails on first use.
 */
class CommentListFragment : BaseBindingFragment<FragmentCommentListBinding>() {
    override fun getLayoutId() = R.layout.fragment_comment_list

    /**
     * Lazy, so the Bundle is read only on first use. After that, the same SubjectContext instance
     * is changed in place (its count field) by the comment listener, and those changes are never
     * written back to the arguments.
     */
    private val mSubjectContext by lazy {
        requireArguments().getSerializable(SUBJECT_KEY) as SubjectContext
    }
    /**
     * Defaults to false when the key is absent. It is read when holders are created and on every
     * bind to choose grey text colours and darker backgrounds.
     */
    private val mNightTheme by lazy {
        requireArguments().getBoolean(NIGHT_THEME_KEY, false)
    }
    /**
     * Sent as orderType on every page request. It starts at 1 and changes only through
     * setSortType, which also reloads from the first page.
     */
    private var mSortType = 1
    /**
     * Backing list for the adapter, shared with mLoader and also changed directly by the
     * CommentManager listener. The adapter keeps no copy, so each direct change here must be
     * followed by a matching notify call or positions drift out of sync.
     */
    private val mComments = arrayListOf<Comments.CommentWrapper>()

    /**
     * The loader gets this same list instance and the job factory. createLoadItemsJob reports each
     * page through the onComplete and onError consumers the loader passes in, and the loader's
     * reload and loadMore callbacks then refresh the adapter here.
     */
    private val mLoader = CommonListLoader(mComments, this::createLoadItemsJob)

    /**
     * Implemented by the host. It receives count changes, opens the sub-comment view, and may
     * supply a container for the like animation. getLikeContainer defaults to null, which makes
     * playLikeAnimation fall back to the state layout.
     */
    interface Listener {
        fun onCommentsCount(commentsCount: Int)
        fun showSubComments(comment: Comment)
        fun getLikeContainer(): FrameLayout? = null
    }

    /**
     * A new helper is created on each showSendDialog call. doComment and doSubComment dereference
     * it with !!, so they depend on the send dialog having been opened first.
     */
    private var mSendHelper: CommentSendHelper? = null

    fun getSubjectContext() = mSubjectContext

    /**
     * Every call goes through ?., so events that arrive while no host is attached are dropped.
     */
    var mListener: Listener? = null

    /**
     * Default user-tap handler attached to each wrapper built here. The wrapper argument is
     * ignored and only the uid is used.
     */
    private var mOnOpenUser: ((Comments.BaseWrapper, Long) -> Unit) = { _, u ->
        OasisSchema.openUserProfile(requireActivity(), u)
    }
    /**
     * Default comment-tap handler attached to each wrapper. It forwards the comment to the host to
     * show its sub-comments.
     */
    private var mOnOpenComment: ((Comments.BaseWrapper, Comment) -> Unit) = { _, c ->
        mListener?.showSubComments(c)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners live only between onViewCreated and onDestroyView. Inside them the
        // binding is still reached through ?., so a missing view turns a notify call into a no-op.
        CommentManager.addListener(mCommentListener)
        LikeManager.addListener(mLikeStateListener)
        // Only the bottom padding changes, to 64dp converted to pixels. The other three sides keep
        // their values from the layout.
        binding!!.recyclerView.setPadding(
            binding!!.recyclerView.paddingLeft,
            binding!!.recyclerView.paddingTop,
            binding!!.recyclerView.paddingRight,
            DimenUtils.dp2px(64)
        )
        val llm = WrapContentLinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        // tryLoadMore and scrollToComment cast this manager to LinearLayoutManager, so any
        // replacement must keep that type or those casts throw.
        binding!!.recyclerView.layoutManager = llm
        // Single view type, with item count and data read straight from mComments at bind time.
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = mComments.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = DataBindingUtil.inflate<ItemListCommentBinding>(
                    LayoutInflater.from(requireActivity()), R.layout.item_list_comment, parent,
                    false
                )
                // Night colours are applied once per created holder, not on each bind. bind still
                // sets the content colour for every row from the night flag.
                if (mNightTheme) {
                    binding.txtDate.setTextColor(Color.argb(115, 136, 136, 136))
                    binding.llSubcomments.setBackgroundResource(R.drawable.rect_181818_r6)
                    binding.txtSub1.setTextColor(Color.rgb(136, 136, 136))
                    binding.txtSub2.setTextColor(Color.rgb(136, 136, 136))
                    binding.txtSubAll.setTextColor(Color.rgb(136, 136, 136))
                }
                return VH(binding)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is VH) {
                    val subjectOwnerUid = mSubjectContext.uid
                    val wrapper = mComments[position]
                    // True only for the final row. It is passed to bind together with the subject
                    // owner's uid.
                    val last = position == mComments.lastIndex
                    holder.bind(subjectOwnerUid, wrapper, last, mNightTheme)
                }
            }
        }
        binding!!.recyclerView.adapter = adapter
        // This fires on every scroll callback, however small. Each time, it drops the reply
        // target, so the edit box falls back to its placeholder, and it checks whether the next
        // page is due.
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                clearReplyComment()
                tryLoadMore()
            }
        })
        // Retry reloads from the first page with the full-screen loading state, the same as the
        // first load.
        binding!!.stateLayout.onErrorRetryListener = Runnable {
            requestComment(true)
        }
        binding!!.txtEdit.setOnClickListener {
            showSendDialog()
        }
        // The first load starts once the view exists. type is true, so a failure shows the error
        // layout instead of leaving a blank list.
        requestComment(true)
    }

    override fun onDestroyView() {
        CommentManager.removeListener(mCommentListener)
        LikeManager.removeListener(mLikeStateListener)
        super.onDestroyView()
    }

    /**
     * No paging happens before the first page has arrived, or while the loader reports nothing
     * more to fetch.
     */
    private fun tryLoadMore() {
        if (mComments.isEmpty())
            return
        if (!mLoader.shouldLoadMore()) {
            return
        }
        val lm = binding!!.recyclerView.layoutManager as LinearLayoutManager
        val last = lm.findLastVisibleItemPosition()
        // The next page is requested once the last visible row is within five of the end. Example:
        // with 20 rows loaded, loading starts when index 15 is visible, since 15 is not less than
        // 20 - 5. At index 14 it returns early.
        if (last < mComments.size - 5)
            return
        loadMore()
    }

    /**
     * type true marks a full reload that owns the state layout. On error it switches to the error
     * view; with type false only a toast appears and the current content stays. On success the
     * whole adapter is refreshed, and the empty view is shown when no rows came back.
     */
    private fun onCommentRequestResult(type: Boolean, error: Throwable?) {
        if (error == null) {
            binding!!.recyclerView.adapter?.notifyDataSetChanged()
            if (mComments.isEmpty()) {
                binding!!.stateLayout.showEmptyContent()
            } else {
                binding!!.stateLayout.showContent()
            }
        } else {
            XLog.e("commentList error", error)
            ToastUtils.toastApiError(requireActivity(), error)
            if (type) {
                binding!!.stateLayout.showError()
            }
        }
    }

    private fun loadMore() {
        mLoader.loadMore(PAGE_SIZE, ::onLoadMoreResult)
    }

    /**
     * A failed extra page only logs and toasts. The rows already loaded and the state layout stay
     * unchanged.
     */
    private fun onLoadMoreResult(error: Throwable?) {
        if (error == null) {
            binding!!.recyclerView.adapter?.notifyDataSetChanged()
        } else {
            XLog.e("commentList error", error)
            ToastUtils.toastApiError(requireActivity(), error)
        }
    }

    /**
     * The loading screen appears only for type true. The same flag is handed to
     * onCommentRequestResult, so the error view is shown only for loads that showed the loading
     * screen.
     */
    private fun requestComment(type: Boolean) {
        if (type)
            binding!!.stateLayout.showLoading()
        mLoader.reload(PAGE_SIZE) { onCommentRequestResult(type, it) }
    }

    /**
     * Public entry point for the host. It stores the new order and reloads at once, so the first
     * page is requested again with the new orderType.
     */
    fun setSortType(type: Int) {
        mSortType = type
        requestComment(true)
    }

    /**
     * Builds the network job for one page. offset and size come from the loader, and the request
     * always asks for comments with their sub-comments. The job runs in lifecycleScope, so it is
     * cancelled with the fragment's lifecycle; a cancelled job calls neither consumer.
     */
    private fun createLoadItemsJob(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Comments.CommentWrapper>, Boolean>>,
        onError: Consumer<Throwable>
    ): kotlinx.coroutines.Job {
        return lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = CommentListReq()
                req.tId = UserModule.userId()
                req.offset = offset
                req.size = size
                req.subjectId = mSubjectContext.id
                req.commentType = mSubjectContext.type
                req.orderType = mSortType
                req.withSubCmts = true
                req.parentId = 0
                req.paragraph = mSubjectContext.paragraph
                val rsp = api.commentList(req)
                val list = ArrayList<Comments.CommentWrapper>()
                // When excludeMyComment is set and a user is logged in, that user's own comments
                // are dropped, and comments for which asWrapper gives null are skipped. A page can
                // therefore hold fewer rows than size. rsp.hasMore is passed on unchanged, not
                // inferred from the row count.
                for (r in rsp.data) {
                    if (mSubjectContext.excludeMyComment) {
                        if (UserModule.isLogin() && r.user.uid == UserModule.userId().uid)
                            continue
                    }
                    r.asWrapper()?.let {
                        // These are the same settings that onCommentAdded applies, so rows from
                        // paging and rows from live events bind the same way.
                        it.subCommentsExposed = true
                        it.onOpenUser = mOnOpenUser
                        it.onOpenComment = mOnOpenComment
                        list.add(it)
                    }
                }
                onComplete.accept(Pair(list, rsp.hasMore))
            } catch (ce: CancellationException) {
                // ignore
            } catch (e: Exception) {
                // Only non-cancellation failures reach here. Cancellation is caught first, so a
                // cancelled page reports neither a result nor an error.
                e.printStackTrace()
                onError.accept(e)
            }
        }
    }

    /**
     * Holder for one comment row. It is recycled between comments, so bind sets visibility, text
     * and listeners on both branches rather than relying on earlier state.
     */
    inner class VH(val binding: ItemListCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            subjectOwnerUid: Long,
            wrapper: Comments.CommentWrapper,
            last: Boolean,
            nightTheme: Boolean = false
        ) {
            val context = requireContext()
            // prepare is called on every bind with the night flag, before any of the wrapper's
            // spannable fields are read below.
            wrapper.prepare(context, nightTheme = nightTheme)
            // For right-to-left locales, content text runs right to left and is aligned to the
            // view's start edge.
            if (UserModule.isRtlLCID()) {
                binding.txtContent.textDirection = View.TEXT_DIRECTION_RTL
                binding.txtContent.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            // A deleted comment keeps its avatar and nickname but shows placeholder text. It hides
            // the menu, reply and like controls and all five stars, so none of them can act on it.
            if (wrapper.comment.deleted != 0) {
                binding.imgAvatar.setUserInfo(wrapper.comment.user)
                binding.txtNickname.setUserInfo(wrapper.comment.user)
                binding.txtNickname.setNickStyle(Color.parseColor("#888888"), 12f)
                binding.imgMember.visibility = View.GONE
                binding.imgIndicator.visibility = View.GONE
                binding.txtContent.text = getString(R.string.msg_comment_deleted)
                binding.txtContent.setTextColor(
                    InsetsHelper.color(
                        requireActivity(),
                        R.color.text_body
                    )
                )
                binding.btnMenu.visibility = View.GONE
                binding.btnReply.visibility = View.GONE
                binding.llLikeContainer.visibility = View.GONE
                for (view in arrayOf(
                    binding.imgStar1,
                    binding.imgStar2,
                    binding.imgStar3,
                    binding.imgStar4,
                    binding.imgStar5
                )) {
                    view.visibility = View.GONE
                }
            } else {
                binding.imgAvatar.setUserInfo(wrapper.comment.user)
                binding.txtNickname.setUserInfo(wrapper.comment.user)
                binding.txtNickname.setNickStyle(Color.parseColor("#888888"), 12f)
                binding.imgMember.visibility = View.GONE
                binding.imgIndicator.visibility = View.GONE
                // Hidden when the prepared content is null or blank, for example for a comment
                // that holds only an image.
                binding.txtContent.visibility =
                    if (!(wrapper.textContentSpannableString).isNullOrBlank()) View.VISIBLE else View.GONE
                binding.txtContent.movementMethod = LinkMovementMethod()
                binding.txtContent.text = wrapper.textContentSpannableString
                binding.txtContent.setTextColor(if (nightTheme) Color.rgb(136, 136, 136) else Color.rgb(32, 32, 32))
                binding.btnMenu.visibility = View.VISIBLE
                binding.btnReply.visibility = View.VISIBLE
                binding.llLikeContainer.visibility = View.VISIBLE
                binding.txtDate.text = wrapper.extraSpannableString
                // Star i is red when i + 1 is at most the comment's star value. Example: star 3
                // gives red for indices 0 to 2 and grey for 3 and 4. All five are hidden when
                // commentStarEnabled is false.
                for (i in arrayOf(
                    binding.imgStar1,
                    binding.imgStar2,
                    binding.imgStar3,
                    binding.imgStar4,
                    binding.imgStar5
                ).withIndex()) {
                    i.value.setImageResource(if (i.index + 1 <= wrapper.comment.star) R.drawable.ic_book_star_red else R.drawable.ic_book_star_grey)
                    i.value.visibility =
                            if (mSubjectContext.commentStarEnabled()) View.VISIBLE else View.GONE
                }
            }
            // The preview block needs all three conditions: sub-comments in the data, the exposed
            // flag, and at least one prepared preview string. Otherwise the whole block is hidden.
            if (wrapper.comment.subComments.isNotEmpty() && wrapper.subCommentsExposed && (wrapper.subCommentsSpannableStrings?.isNotEmpty() == true)) {
                binding.llSubcomments.visibility = View.VISIBLE
                binding.llSubcomments.setOnClickListener {
                    notifyShowSubComments(wrapper.comment)
                }
                binding.txtSubAll.run {
                    // At most two preview lines exist. With a count of 2 or less the "more
                    // replies" label is hidden; with 5 it shows and is formatted with "5".
                    if (wrapper.comment.subCommentCnt <= 2) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text =
                            requireActivity().getString(
                                R.string.label_comment_more_replies,
                                wrapper.comment.subCommentCnt.toString()
                            )
                    }
                }
                // Each preview line shows the prepared string at its own index when there is one.
                // Example: with one string, txtSub1 is shown and txtSub2 is hidden.
                for (i in arrayOf<EllipsizeTextView>(binding.txtSub1, binding.txtSub2).withIndex()) {
                    if (i.index < wrapper.subCommentsSpannableStrings!!.size) {
                        i.value.run {
                            visibility = View.VISIBLE
                            movementMethod = LinkMovementMethod()
                            text = wrapper.subCommentsSpannableStrings!![i.index]
                        }
                    } else {
                        i.value.visibility = View.GONE
                    }
                }
            } else {
                binding.llSubcomments.visibility = View.GONE
            }
            // These three views open the profile directly through OasisSchema, not through the
            // wrapper's mOnOpenUser.
            for (view in arrayOf(binding.imgAvatar, binding.txtNickname, binding.txtDate)) {
                view.setOnClickListener {
                    OasisSchema.openUserProfile(
                        requireActivity(),
                        wrapper.comment.user.uid
                    )
                }
            }
            // The reply button shows the formatted sub-comment count and always opens the reply
            // box for this comment, whatever replyEnabled is.
            binding.btnReply.text = FormatUtils.formatCount(wrapper.comment.subCommentCnt)
            binding.btnReply.setOnClickListener {
                scrollToComment(wrapper.comment)
            }
            // The like look is taken from the comment's current fields. A tap goes through
            // UserModule.runOnLogin before the toggle runs.
            updateLikeState(wrapper.comment.liked, wrapper.comment.likeCnt)
            binding.llLikeContainer.setOnClickListener {
                UserModule.runOnLogin(requireActivity()) {
                    toggleLikeState(binding.llLikeContainer, wrapper)
                }
            }
            // This replaces the llSubcomments listener set above with the same action. It also
            // makes each preview line and the "more replies" label open the sub-comment view.
            for (view in arrayOf(
                binding.llSubcomments,
                binding.txtSub1,
                binding.txtSub2,
                binding.txtSubAll
            )) {
                view.setOnClickListener { notifyShowSubComments(wrapper.comment) }
            }
            // Tapping the row or its text opens the reply box only when replyEnabled is set.
            binding.root.setOnClickListener {
                if (mSubjectContext.replyEnabled)
                    scrollToComment(wrapper.comment)
            }
            binding.txtContent.setOnClickListener {
                if (it is TextView) {
                    // a tap that ends a text selection does not open the reply box
                    if (!it.hasSelection() && mSubjectContext.replyEnabled)
                        scrollToComment(wrapper.comment)
                }
            }
            binding.btnMenu.setOnClickListener {
                showCommentActionMenu(wrapper.comment)
            }
        }

        /**
         * Changes only the count text, icon and colour. It is called from bind and from the like
         * listener for a holder that is on screen.
         */
        fun updateLikeState(liked: Boolean, likeCnt: Int) {
            binding.txtNumLike.text = FormatUtils.formatCount(likeCnt)
            if (liked) {
                binding.imgLike.setImageResource(R.drawable.ic_comment_liked)
                binding.txtNumLike.setTextColor(Color.rgb(253, 58, 108))
            } else {
                binding.imgLike.setImageResource(R.drawable.ic_comment_like)
                binding.txtNumLike.setTextColor(Color.rgb(136, 136, 136))
            }
        }
    }

    /**
     * Each callback first checks that both subject id and type match, so events for other subjects
     * are ignored. Rows are located by comment id among those loaded, and only the affected
     * position is notified.
     */
    private val mCommentListener = object : CommentManager.CommentListener {
        override fun onCommentCountUpdate(
            commentType: Int,
            subjectId: Long,
            commentCount: Int
        ) {
            if (mSubjectContext.id == subjectId && mSubjectContext.type == commentType) {
                mSubjectContext.count = commentCount
                mListener?.onCommentsCount(mSubjectContext.count)
            }
        }

        override fun onCommentDeleted(
            commentType: Int,
            subjectId: Long,
            comment: Comment
        ) {
            if (mSubjectContext.id == subjectId && mSubjectContext.type == commentType) {
                // A comment that is not in the loaded pages is ignored, and the count is not
                // changed for it either.
                val index = mComments.indexOfFirst { it.comment.id == comment.id }
                if (index >= 0) {
                    val wrapper = mComments[index]
                    comment.deleted = 1
                    // A comment with replies stays in the list and is redrawn. One without replies
                    // is removed, and the empty view is shown if that leaves no rows.
                    if (wrapper.comment.subCommentCnt > 0) {
                        binding?.recyclerView?.adapter?.notifyItemChanged(index)
                    } else {
                        mComments.removeAt(index)
                        binding?.recyclerView?.adapter?.notifyItemRemoved(index)
                        if (mComments.isEmpty()) {
                            binding?.stateLayout?.showEmptyContent()
                        }
                    }
                    // Decremented with no lower bound, unlike subCommentCnt in
                    // onSubCommentDeleted.
                    mSubjectContext.count -= 1
                    mListener?.onCommentsCount(mSubjectContext.count)
                }
            }
        }

        override fun onCommentAdded(
            commentType: Int,
            subjectId: Long,
            comment: Comment
        ) {
            if (mSubjectContext.id == subjectId && mSubjectContext.type == commentType) {
                // Uses the same exclusion as paging, so the user's own new comment is not inserted
                // when excludeMyComment is set.
                if (mSubjectContext.excludeMyComment) {
                    if (UserModule.isLogin() && comment.user.uid == UserModule.userId().uid)
                        return
                }
                val wrapper = comment.asWrapper()
                if (wrapper != null) {
                    wrapper.subCommentsExposed = true
                    wrapper.onOpenUser = mOnOpenUser
                    wrapper.onOpenComment = mOnOpenComment
                    // New comments always go to position 0 and the list scrolls there, whatever
                    // the sort type. The count rises by one to match.
                    mComments.add(0, wrapper)
                    binding?.stateLayout?.showContent()
                    binding?.recyclerView?.adapter?.notifyItemInserted(0)
                    binding?.recyclerView?.scrollToPosition(0)
                    mSubjectContext.count += 1
                    mListener?.onCommentsCount(mSubjectContext.count)
                }
            }
        }

        override fun onSubCommentAdded(
            commentType: Int,
            subjectId: Long,
            comment: Comment,
            subComment: SubComment
        ) {
            if (mSubjectContext.id == subjectId && mSubjectContext.type == commentType) {
                val subCommentWrapper = subComment.asWrapper()
                if (subCommentWrapper != null) {
                    val index = mComments.indexOfFirst { it.comment.id == comment.id }
                    if (index >= 0) {
                        val wrapper = mComments[index]
                        // subComments is an array. It is copied to a list, the new reply is
                        // inserted first, and the list is turned back into an array. subCommentCnt
                        // rises by one, and prepare runs again before the row is redrawn.
                        wrapper.comment.subComments =
                            wrapper.comment.subComments.toList().toMutableList().apply {
                                this.add(0, subComment)
                            }.toTypedArray()
                        wrapper.comment.subCommentCnt += 1
                        wrapper.prepare(requireActivity(), true)
                        binding?.recyclerView?.adapter?.notifyItemChanged(index)
                    }
                }
            }
        }

        override fun onSubCommentDeleted(
            commentType: Int,
            subjectId: Long,
            comment: Comment,
            subCommentId: Long
        ) {
            if (mSubjectContext.id == subjectId && mSubjectContext.type == commentType) {
                val index = mComments.indexOfFirst { it.comment.id == comment.id }
                if (index >= 0) {
                    val wrapper = mComments[index]
                    // Clamped at zero; example: 0 becomes -1 and is then set back to 0. Removal
                    // matches by id and drops every match. If none match, the array is unchanged
                    // but the count still goes down.
                    wrapper.comment.subCommentCnt -= 1
                    if (wrapper.comment.subCommentCnt < 0)
                        wrapper.comment.subCommentCnt = 0
                    wrapper.comment.subComments =
                        wrapper.comment.subComments.toList().toMutableList().apply {
                            this.removeAll { it.id == subCommentId }
                        }.toTypedArray()
                    wrapper.prepare(requireActivity(), true)
                    binding?.recyclerView?.adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showCommentPopMenu(
        comment: Comment,
        anchorView: View
    ) {
        val canDelete = UserModule.isLogin() &&
            (mSubjectContext.uid == UserModule.userId().uid || comment.user.uid == UserModule.userId().uid)
        val contentView: View? =
            LayoutInflater.from(requireActivity())?.inflate(R.layout.layout_comment_popmenu, null)
        val popupWindow = PopupWindow(
            InsetsHelper.dp2px(requireActivity(), 126.0f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(
            anchorView,
            0, -InsetsHelper.dp2px(requireActivity(), 10.0f)
        )
        contentView?.findViewById<View>(R.id.btnCopy)?.apply {
            setOnClickListener {
                popupWindow.dismiss()
                copyCommentContent(comment)
            }
        }
        contentView?.findViewById<View>(R.id.btnReply)?.apply {
            setOnClickListener {
                popupWindow.dismiss()
                scrollToComment(comment)
            }
        }
        contentView?.findViewById<View>(R.id.btnReport)?.apply {
            setOnClickListener {
                popupWindow.dismiss()
                reportComment(comment)
            }
        }
        contentView?.findViewById<View>(R.id.btnDelete)?.apply {
            if (!canDelete)
                visibility = View.GONE
            else {
                setOnClickListener {
                    popupWindow.dismiss()
                    askDeleteComment {
                        deleteComment(comment)
                    }
                }
            }
        }
    }

    /**
     * onNext runs only from the confirm button, before the dialog is dismissed. Outside taps and
     * the back key cannot close the dialog; only cancel or confirm can.
     */
    private fun askDeleteComment(onNext: Runnable) {
        val dialog = Dialog(requireActivity(), R.style.AppDialogFullscreen)
        dialog.setContentView(R.layout.dialog_confirm_cancel_alert)
        (dialog.findViewById<TextView>(R.id.txt_title)).setText(R.string.msg_delete_ask)
        dialog.findViewById<TextView>(R.id.txt_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.txt_confirm).run {
            setText(R.string.label_confirm)
            setOnClickListener {
                onNext.run()
                dialog.dismiss()
            }
        }
        dialog.findViewById<TextView>(R.id.txt_msg).setText("")
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun reportComment(comment: Comment) {
        FeedbackActivity.launchForComment(requireActivity(), comment.id)
    }

    /**
     * Copies the raw comment.content string, not the prepared spannable shown in the row.
     */
    private fun copyCommentContent(comment: Comment) {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = comment.content
        ToastUtils.showShort(requireActivity(), R.string.msg_copied)
    }

    /**
     * This method does not touch mComments. The row is updated only when mCommentListener gets
     * onCommentDeleted. The loading dialog is hidden on both the success and the error path.
     */
    private fun deleteComment(comment: Comment) {
        lifecycleScope.launch {
            try {
                CommonLoadingDialog.show(requireActivity())
                CommentManager.deleteComment(mSubjectContext.type, mSubjectContext.id, comment)
                CommonLoadingDialog.hide(requireActivity())
                ToastUtils.showShort(requireActivity(), R.string.msg_comment_deleted)
            } catch (ce: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(requireActivity())
                ToastUtils.toastApiError(requireActivity(), e)
            }
        }
    }

    /**
     * The loading dialog appears before the coroutine starts. Text, star, image and mentions are
     * all read from mSendHelper at send time. The new row is added by mCommentListener, not here.
     */
    private fun doComment() {
        CommonLoadingDialog.show(requireActivity())
        lifecycleScope.launch {
            try {
                val content = mSendHelper!!.publishContent()
                val star = mSendHelper!!.publishStar()
                val imageUri = mSendHelper!!.publishImage()
                val mentionUser = mSendHelper!!.selectedUser()
                val mentionUidList = mSendHelper!!.uidList()
                CommentManager.sendComment(
                    mSubjectContext.type,
                    mSubjectContext.id,
                    mSubjectContext.uid,
                    content,
                    star,
                    imageUri,
                    mentionUser,
                    0,
                    0,
                    0,
                    mentionUidList,
                    mSubjectContext.bookId,
                    mSubjectContext.paragraph
                )
                CommonLoadingDialog.hide(requireActivity())
                ToastUtils.showShort(requireActivity(), R.string.msg_send_success)
            } catch (ce: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(requireActivity())
                ToastUtils.toastApiError(requireActivity(), e)
            }
        }
    }

    /**
     * Same flow as doComment, but without a star and aimed at mCommentToReply. onSendClicked calls
     * this only when that target is non-null.
     */
    private fun doSubComment() {
        CommonLoadingDialog.show(requireActivity())
        lifecycleScope.launch {
            try {
                val replyComment = mCommentToReply!!
                val content = mSendHelper!!.publishContent()
                val imageUri = mSendHelper!!.publishImage()
                val mentionUser = mSendHelper!!.selectedUser()
                val mentionUidList = mSendHelper!!.uidList()
                CommentManager.addSubComment(
                    mSubjectContext.type, mSubjectContext.id,
                    replyComment, content, imageUri, mentionUser,
                    0, 0,
                    mentionUidList, mSubjectContext.bookId,
                    mSubjectContext.paragraph
                )
                CommonLoadingDialog.hide(requireActivity())
                ToastUtils.showShort(requireActivity(), R.string.msg_send_success)
            } catch (ce: CancellationException) {
                // ignore
            } catch (e: Exception) {
                e.printStackTrace()
                CommonLoadingDialog.hide(requireActivity())
                ToastUtils.toastApiError(requireActivity(), e)
            }
        }
    }

    private fun notifyShowSubComments(comment: Comment) {
        mListener?.showSubComments(comment)
    }

    /**
     * Runs in lifecycleScope. The call inside resolves to a three-argument toggleLikeState, not to
     * this two-argument method, so it does not recurse.
     */
    private fun toggleLikeState(
        likeContainer: View,
        wrapper: Comments.CommentWrapper
    ) {
        lifecycleScope.launch {
            playLikeAnimation(likeContainer)
            // The like request toggles the comment's liked state. The visible change arrives
            // later through mLikeStateListener, not here.
            toggleLikeState(
                wrapper,
                likeContainer,
                this@CommentListFragment
            )
        }
    }

    /**
     * Reply target: null means the next send posts a top-level comment. scrollToComment sets it;
     * scrolling and a successful send clear it.
     */
    private var mCommentToReply: Comment? = null
    private fun clearReplyComment() {
        updateReplyComment(null)
    }

    /**
     * Also rewrites the edit box text, to "reply to" plus the nickname or to the placeholder. Once
     * the binding is gone, only the field changes.
     */
    private fun updateReplyComment(comment: Comment?) {
        mCommentToReply = comment
        binding?.run {
            txtEdit.text =
                comment?.run { getString(R.string.label_comment_reply_someone, comment.user.nickName) }
                    ?: getString(R.string.label_comment_placeholder)
        }
    }

    /**
     * likeId is matched against comment ids. The count is adjusted locally: +1 on like, and -1
     * floored at 0 on unlike, so 0 stays 0. The wrapper is changed at once. The view update runs
     * inside runOnResume and reaches only the holder bound at that index, while off-screen rows
     * pick up the values on their next bind.
     */
    private val mLikeStateListener = object : LikeManager.Listener {
        override fun onLikeChanged(
            likeType: Int,
            likeId: Long,
            subjectId: Long,
            liked: Boolean
        ) {
            if (likeType == mSubjectContext.commentLikeType() &&
                subjectId == mSubjectContext.id
            ) {
                val index = mComments.indexOfFirst { it.comment.id == likeId }
                if (index >= 0) {
                    val wrapper = mComments[index]
                    if (liked) {
                        wrapper.comment.liked = true
                        wrapper.comment.likeCnt += 1
                    } else {
                        wrapper.comment.liked = false
                        wrapper.comment.likeCnt = (wrapper.comment.likeCnt - 1).coerceAtLeast(0)
                    }
                    runOnResume {
                        val itemView =
                            binding?.recyclerView?.findViewHolderForAdapterPosition(index)
                        if (itemView is VH) {
                            itemView.updateLikeState(
                                wrapper.comment.liked,
                                wrapper.comment.likeCnt
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a 50x100dp Lottie view to the host's like container, or to state_layout if the host
     * gives none. Its margins are the tapped view's screen offset from that container, minus 15dp
     * left and 90dp up. Example: view at x 300, container at x 0, 15dp = 45px gives leftMargin
     * 255. The tapped view also pulses 1, 0.5, 1.2, 1 over 300ms.
     */
    fun playLikeAnimation(view: View) {
        var parent = mListener?.getLikeContainer()
        if (parent == null)
            parent = this.view?.findViewById(R.id.state_layout)
        if (parent == null)
            return
        val parentLoc = intArrayOf(0, 0)
        val child1Loc = intArrayOf(0, 0)
        parent.getLocationOnScreen(parentLoc)
        view.getLocationOnScreen(child1Loc)
        val leftMargin: Int = (child1Loc[0] - parentLoc[0])
        val topMargin: Int = (child1Loc[1] - parentLoc[1])
        val param = FrameLayout.LayoutParams(
            InsetsHelper.dp2px(requireActivity(), 50.0f),
            InsetsHelper.dp2px(requireActivity(), 100.0f)
        )
        param.leftMargin = leftMargin - InsetsHelper.dp2px(requireActivity(), 15.0f)
        param.topMargin = topMargin - InsetsHelper.dp2px(requireActivity(), 90.0f)
        val animationView = LottieAnimationView(requireActivity())
        animationView.imageAssetsFolder = "anim/barrage_like/images"
        // The composition loads from assets and is set on the view when the listener fires.
        LottieCompositionFactory.fromAsset(context, "anim/barrage_like/data.json")
            .addListener { composition -> animationView.setComposition(composition!!) }
        parent.addView(animationView, param)
        animationView.playAnimation()
        // the animation view is removed from its container once it has played
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                parent?.removeView(animationView)
            }
        })
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.5f, 1.2f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.5f, 1.2f, 1f)
        val animSet = AnimatorSet()
        animSet.playTogether(scaleX, scaleY)
        animSet.duration = 300
        animSet.start()
    }

    fun scrollToComment(comment: Comment) {
        // Matches by Comment equality, not by id. When found, the row is scrolled to the top. The
        // send dialog opens whether or not the comment is in the list.
        val index = mComments.indexOfFirst { it.comment == comment }
        if (index >= 0) {
            val lm = binding!!.recyclerView.layoutManager as LinearLayoutManager
            lm.scrollToPositionWithOffset(index, 0)
        }
        // The reply target and edit text are rewritten only when this comment is not already the
        // target.
        if (!(mCommentToReply?.id == comment.id)) {
            updateReplyComment(comment)
        }
        showSendDialog()
    }

    /**
     * A logged-out user is sent through runOnLogin with an empty action and no dialog opens on
     * this tap. Otherwise a fresh CommentSendHelper is built each time. Extra tools are enabled
     * only for subject type 1 with no reply target. The send callback picks the path, and the
     * success callback clears the reply target.
     */
    fun showSendDialog() {
        if (!UserModule.isLogin()) {
            UserModule.runOnLogin(requireActivity()) {
            }
            return
        }
        val enableTools = mSubjectContext.type == 1 && mCommentToReply?.user == null
        mSendHelper =
            CommentSendHelper(
                requireActivity(),
                mSubjectContext
            )
        mSendHelper!!.doComment(
            UserModule.userBaseInfo(),
            mCommentToReply?.user,
            0,
            enableTools,
            mNightTheme,
            {
                onSendClicked(it)
            },
            {
                onSendSuccess(it)
            }
        )
    }

    /**
     * The path depends on mCommentToReply at the moment of sending. Scrolling after the dialog
     * opened can clear it and turn a reply into a top-level comment.
     */
    private fun onSendClicked(content: String?) {
        if (mCommentToReply == null) {
            doComment()
        } else {
            doSubComment()
        }
    }

    private fun onSendSuccess(comment: Void?) {
        clearReplyComment()
    }

    private fun showCommentActionMenu(comment: Comment) {
        // A new menu is built on each tap, so login and ownership are checked again every time.
        val menu = ActionMenu()
        if (UserModule.isLogin() && (comment.user.uid == UserModule.userId().uid ||
                    mSubjectContext.uid == UserModule.userId().uid)
        ) {
            // 可删除自己的评论，以及话题发起人可删除任意评论
            val deleteButton = ActionMenu.Item()
            deleteButton.setTitle(getString(R.string.label_delete))
            deleteButton.setIcon(R.drawable.ic_menu_delete)
            deleteButton.setOnClick {
                askDeleteComment {
                    deleteComment(comment)
                }
            }
            menu.addItem(deleteButton)
        }
        // The report item is added for every comment, with or without login.
        val reportButton = ActionMenu.Item()
        reportButton.setTitle(getString(R.string.label_complain))
        reportButton.setIcon(R.drawable.ic_menu_report)
        reportButton.setOnClick {
            reportComment(comment)
        }
        menu.addItem(reportButton)

        menu.show(requireActivity())
    }

    companion object {
        private const val SUBJECT_KEY = "EXTRA_SUBJECT"
        private const val NIGHT_THEME_KEY = "EXTRA_NIGHT_THEME"
        /**
         * Requested size for every page, both on reload and when loading more.
         */
        private const val PAGE_SIZE = 20

        /**
         * The only way shown to fill the arguments that the lazy mSubjectContext and mNightTheme
         * read. SubjectContext is stored as a Serializable, so the fragment works on a copy
         * restored from the Bundle.
         */
        fun newInstance(
            subjectContext: SubjectContext,
            nightTheme: Boolean = false
        ) = CommentListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SUBJECT_KEY, subjectContext)
                putBoolean(NIGHT_THEME_KEY, nightTheme)
            }
        }
    }
}
