/*
 * Shows one comment as a header row followed by its replies, and lets the user reply and like.
 * CommonListLoader pages replies into mSubComments 20 at a time: first on view creation, then
 * whenever the list cannot scroll further down. The adapter maps position 0 to the parent comment
 * and position n to mSubComments[n - 1]. A reply goes through CommentSendHelper for its content
 * and then CommentManager.addSubComment. It comes back through the registered CommentListener,
 * which puts it at the top of the list.
 */
package com.welsabex.app.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.comment.CommentSendHelper
import app.common.CommonListLoader
import app.util.FormatUtils
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.SubComment
import com.welsabex.app.R
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.FragmentSubcommentListBinding
import com.welsabex.app.databinding.ItemListSubcommentBinding
import com.welsabex.app.databinding.ItemListSubcommentHeaderCommentBinding
import com.welsabex.app.user.UserModule
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.fragment.BaseBindingFragment
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * One comment and its replies, paged; the edit bar at the bottom replies to the comment.
 */
class SubCommentListFragment : BaseBindingFragment<FragmentSubcommentListBinding>() {

    override fun getLayoutId() = R.layout.fragment_subcomment_list

    /**
     * Lazy, so the arguments are read after the fragment has them; without newInstance,
     * requireArguments throws.
     */
    private val mSubjectContext by lazy { requireArguments().getSerializable(SUBJECT_KEY) as SubjectContext }
    /**
     * Wraps the parent comment once; the same wrapper feeds the header row and its like toggling.
     */
    private val mCommentWrapper by lazy { Comments.CommentWrapper(requireArguments().getSerializable(COMMENT_KEY) as Comment) }
    private val mSubComments = arrayListOf<Comments.SubCommentWrapper>()
    /**
     * The loader fills mSubComments, the same list the adapter reads, and each request runs in
     * lifecycleScope, so it is cancelled with the fragment's lifecycle.
     */
    private val mLoader = CommonListLoader(mSubComments) { offset, size, _, onComplete, onError ->
        lifecycleScope.launch { loadSubCommentItems({ onComplete.accept(it) }, onError, this@SubCommentListFragment, offset, size) }
    }
    private var mOnCloseListener: OnCloseListener? = null
    private var mSendHelper: CommentSendHelper? = null

    private val mCommentListener = object : CommentManager.CommentListener {
        override fun onSubCommentAdded(subjectType: Int, subjectId: Long, comment: Comment, subComment: SubComment) {
            // Only replies to this thread's parent comment count; a reply to another comment on
            // the same subject is ignored.
            if (comment.id != parentComment().id) return
            // Newest first: index 0 is adapter position 1, right under the header.
            mSubComments.add(0, Comments.SubCommentWrapper(subComment))
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
            // Switches to content whatever the layout showed before, such as the empty or error
            // state.
            binding?.stateLayout?.showContent()
        }
    }

    fun subjectContextOf() = mSubjectContext

    fun commentWrapperOf() = mCommentWrapper

    fun parentComment() = mCommentWrapper.comment

    fun setOnCloseListener(l: OnCloseListener) {
        mOnCloseListener = l
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Registered here and removed in onDestroyView, so replies are inserted while this view
        // exists.
        CommentManager.addListener(mCommentListener)
        binding.backImage.setOnClickListener { mOnCloseListener?.onClose(this) }
        binding.editText.setOnClickListener { showSendDialog() }
        binding.sendButton.setOnClickListener { showSendDialog() }
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // One extra row for the header comment; for example, 3 replies make 4 rows.
            override fun getItemCount() = mSubComments.size + 1
            override fun getItemViewType(position: Int) = if (position == 0) 0 else 1
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return if (viewType == 0) {
                    CommentVH(DataBindingUtil.inflate(inflater, R.layout.item_list_subcomment_header_comment, parent, false))
                } else {
                    VH(DataBindingUtil.inflate(inflater, R.layout.item_list_subcomment, parent, false))
                }
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Reply rows shift by one for the header, so position 1 binds mSubComments[0].
                if (holder is CommentVH) holder.bind(mCommentWrapper) else (holder as VH).bind(mSubComments[position - 1])
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom is reached; the loader's
                // shouldLoadMore then decides whether another page of 20 is requested.
                if (!recyclerView.canScrollVertically(1) && mLoader.shouldLoadMore()) {
                    mLoader.loadMore(20) { binding.recyclerView.adapter?.notifyDataSetChanged() }
                }
            }
        })
        binding.stateLayout.showLoading()
        // First page of 20; the adapter refreshes either way, and a null err shows the content
        // while any error shows the error view.
        mLoader.reload(20) { err ->
            binding.recyclerView.adapter?.notifyDataSetChanged()
            if (err == null) binding.stateLayout.showContent() else binding.stateLayout.showError()
        }
    }

    override fun onDestroyView() {
        CommentManager.removeListener(mCommentListener)
        super.onDestroyView()
    }

    private fun showSendDialog() {
        // A guest is only sent to login, and the dialog does not open, so the user taps again once
        // logged in.
        if (!UserModule.isLogin()) {
            UserModule.runOnLogin(requireActivity()) {
            }
            return
        }
        // A new helper is made on each open; doSubComment reads the text, image, selected user and
        // @ uids from this latest one.
        mSendHelper = CommentSendHelper(requireActivity(), mSubjectContext)
        mSendHelper!!.doComment(UserModule.userBaseInfo(), parentComment().user, 0, false, false, { doSubComment() })
    }

    private fun doSubComment() {
        // The dialog is hidden after the request, on success and on error alike.
        CommonLoadingDialog.show(requireActivity())
        lifecycleScope.launch {
            try {
                // The list is not touched here, because CommentManager notifies mCommentListener,
                // which inserts the reply. The two zeros are contentType and toCommentId, and a
                // toCommentId of 0 targets the parent comment.
                CommentManager.addSubComment(
                    mSubjectContext.type, mSubjectContext.id,
                    parentComment(), mSendHelper!!.publishContent(), mSendHelper!!.publishImage(), mSendHelper!!.selectedUser(),
                    0, 0,
                    mSendHelper!!.uidList(), mSubjectContext.bookId,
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

    inner class CommentVH(val binding: ItemListSubcommentHeaderCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(wrapper: Comments.CommentWrapper) {
            // prepare runs before the wrapper's spannable fields are read on the lines below.
            wrapper.prepare(requireActivity())
            binding.imgAvatar.setUserInfo(wrapper.comment.user)
            binding.txtNickname.setUserInfo(wrapper.comment.user)
            binding.txtContent.text = wrapper.textContentSpannableString
            binding.txtDate.text = wrapper.extraSpannableString
            binding.txtNumLike.text = FormatUtils.formatCount(wrapper.comment.likeCnt)
            binding.imgLike.isSelected = wrapper.comment.liked
            // Replying from the header opens the same send dialog as the bottom bar.
            binding.btnReply.setOnClickListener { showSendDialog() }
            binding.llLikeContainer.setOnClickListener {
                // Passes the wrapper, the clicked view, this fragment and this holder to the like
                // toggle, inside the fragment's lifecycleScope.
                lifecycleScope.launch { toggleCommentLikeState(wrapper, it, this@SubCommentListFragment, this@CommentVH) }
            }
        }

        fun playLikeAnimation(view: View) {
            playLike(view)
        }
    }

    inner class VH(val binding: ItemListSubcommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(wrapper: Comments.SubCommentWrapper) {
            wrapper.prepare(requireActivity())
            binding.imgAvatar.setUserInfo(wrapper.subComment.user)
            binding.txtNickname.setUserInfo(wrapper.subComment.user)
            binding.txtContent.text = wrapper.textContentSpannableString
            binding.txtDate.text = wrapper.extraSpannableString
            binding.txtNumLike.text = FormatUtils.formatCount(wrapper.subComment.likeCnt)
            binding.imgLike.isSelected = wrapper.subComment.liked
            binding.llLikeContainer.setOnClickListener {
                lifecycleScope.launch { toggleSubCommentLikeState(wrapper, it, this@SubCommentListFragment, this@VH) }
            }
        }

        fun playLikeAnimation(view: View) {
            playLike(view)
        }
    }

    /**
     * Grows the view to 130% and, when that ends, animates it back to 100%.
     */
    private fun playLike(view: View) {
        view.animate().scaleX(1.3f).scaleY(1.3f).withEndAction { view.animate().scaleX(1f).scaleY(1f) }
    }

    interface OnCloseListener {
        fun onClose(fragment: SubCommentListFragment)
    }

    companion object {
        private const val SUBJECT_KEY = "EXTRA_SUBJECT"
        private const val COMMENT_KEY = "EXTRA_COMMENT"

        /**
         * Both values go in as Serializable arguments under these keys and are read back lazily by
         * mSubjectContext and mCommentWrapper.
         */
        fun newInstance(subjectContext: SubjectContext, comment: Comment) = SubCommentListFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SUBJECT_KEY, subjectContext)
                putSerializable(COMMENT_KEY, comment)
            }
        }
    }
}
