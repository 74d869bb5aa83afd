package com.welsabex.app.message

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.CommonListLoader
import app.message.convert.Messages
import app.message.convert.asFeedMessage
import app.message.delegate.FeedCommentViewDelegate
import app.message.delegate.FeedSubCommentViewDelegate
import app.util.ToastUtils
import base.ui.bindToEvent
import com.app.base.kv.KVUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.teltavik.tars.idl.generated.novel.GetPersonalMessageByTypeReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonRefreshFooter
import com.welsabex.app.databinding.FragmentMessageTabBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.fragment.BaseBindingFragment
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The message tab: its bar opens the @, reply, like and official lists with their unread counts;
 * below it the comments and replies on my comments, newest first, those not newer than the last
 * visit shown as read.
 */
class MessageTabFragment : BaseBindingFragment<FragmentMessageTabBinding>() {
    private val mMessages = ArrayList<Any>()
    /**
     * The loader fills mMessages, which is the same list the adapter shows.
     */
    private val mLoader = CommonListLoader<Any>(mMessages) { offset: Int, size: Int, reload: Boolean, onComplete: Consumer<Pair<List<Any>, Boolean>>, onError: Consumer<Throwable> -> loadItems(offset, size, reload, onComplete, onError) }
    private val mAdapter = MultiTypeAdapter(mMessages).apply {
        register(Messages.FeedComment::class.java, FeedCommentViewDelegate(this@MessageTabFragment))
        register(Messages.FeedSubComment::class.java, FeedSubCommentViewDelegate(this@MessageTabFragment))
    }
    /**
     * Read once per fragment instance. A stored 0 makes every message show as unread.
     */
    private var mLastReadTimestamp = KVUtils.getLong(KEY_LAST_READ_TIMESTAMP, 0)

    override fun getLayoutId(): Int = R.layout.fragment_message_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setRefreshFooter(CommonRefreshFooter(requireActivity()).also {
            it.layoutParams = SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.WRAP_CONTENT)
        })
        binding.refreshLayout.setOnLoadMoreListener { loadMore() }
        // Pull-to-refresh keeps the current content. Only the error retry shows the loading state.
        binding.refreshLayout.setOnRefreshListener { reload(false) }
        binding.stateLayout.onErrorRetryListener = Runnable { reload(true) }

        // Each list uses one type number to open it, clear its count (open) and pick its dot
        // (showDot).
        listOf(binding.imgAt, binding.txtAt).forEach { it.setOnClickListener { open(AtMessageListActivity::class.java, 100) } }
        listOf(binding.imgInteract, binding.txtInteract).forEach { it.setOnClickListener { open(CommentMessageListActivity::class.java, 101) } }
        listOf(binding.imgLike, binding.txtLike).forEach { it.setOnClickListener { open(LikeMessageListActivity::class.java, 102) } }
        listOf(binding.imgOfficial, binding.txtOfficial).forEach { it.setOnClickListener { open(OfficialMessageListActivity::class.java, 0) } }
        MessageUnreadController.unreadCountSubject()
            .`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe {
                showDot(binding.dotAt, 100)
                showDot(binding.dotInteract, 101)
                showDot(binding.dotLike, 102)
                showDot(binding.dotOfficial, 0)
            }
        reload(true)
    }

    /**
     * The type's unread count is cleared as its list opens.
     */
    private fun open(activity: Class<*>, type: Int) {
        startActivity(Intent(requireActivity(), activity))
        MessageUnreadController.resetTypeCount(type)
    }

    private fun showDot(dot: TextView, type: Int) {
        // INVISIBLE keeps the dot's space when the count is 0.
        val count = MessageUnreadController.getTotal(arrayOf(type))
        dot.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
        dot.text = count.toString()
    }

    private fun loadItems(offset: Int, size: Int, reload: Boolean, onComplete: Consumer<Pair<List<Any>, Boolean>>, onError: Consumer<Throwable>): Job = lifecycleScope.launch {
        try {
            val req = GetPersonalMessageByTypeReq().apply {
                tId = UserModule.userId()
                this.offset = offset
                this.size = size
            }
            val response = RetrofitProvider.create(OasisCApi::class.java).getCommentMessage(req)
            val items = response.messages.mapNotNull { it.asFeedMessage() }
            // Items are marked against the timestamp from before this load, so the newest items
            // still show as unread this time.
            items.forEach { it.isRead = (mLastReadTimestamp >= it.time) }
            // Moves the timestamp forward only, and only on reload, since later pages are older.
            // It is stored so the next visit counts these items as read.
            if (reload && items.isNotEmpty() && items.first().time > mLastReadTimestamp) {
                mLastReadTimestamp = items.first().time
                KVUtils.putLong(KEY_LAST_READ_TIMESTAMP, mLastReadTimestamp)
            }
            onComplete.accept(Pair(items, response.hasMore))
        } catch (e: CancellationException) {
            // stop gracefully
        } catch (e: Exception) {
            e.printStackTrace()
            onError.accept(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMore() {
        // Pages hold 10 items.
        mLoader.loadMore(10) { err ->
            val binding = binding ?: return@loadMore
            binding.refreshLayout.finishLoadMore()
            if (err == null) {
                // The loader changes the shared list in place, so the whole adapter is refreshed.
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.refreshLayout.setNoMoreData(!mLoader.hasMore())
            } else {
                ToastUtils.toastApiError(requireActivity(), err)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reload(fromStateLayout: Boolean) {
        if (fromStateLayout) {
            binding!!.stateLayout.showLoading()
        }
        mLoader.reload(10) { err ->
            val binding = binding ?: return@reload
            binding.refreshLayout.finishRefresh()
            if (err == null) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.refreshLayout.setNoMoreData(!mLoader.hasMore())
                // An empty first page shows the empty state instead of a blank list.
                if (mMessages.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
            } else {
                ToastUtils.toastApiError(requireActivity(), err)
                // A failed pull-to-refresh keeps the current list and only shows a toast.
                if (fromStateLayout) binding.stateLayout.showError()
            }
        }
    }

    companion object {
        private const val KEY_LAST_READ_TIMESTAMP = "message_tab_last_read_timestamp"
    }
}
