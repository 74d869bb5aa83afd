/*
 * Base screen for a paged, pull-to-refresh list of message items, where subclasses supply the
 * title and fetch pages through loadItems. mLoader fills the shared mMessages list through
 * loadItems, reload and loadMore ask for pages of 10 and then refresh mAdapter, and mAdapter draws
 * each message class with its own delegate. A last-read timestamp is read per subclass at creation
 * and written back after each reload and on destroy, but only once mThisReadTimestamp has been
 * raised above the stored value. The protected click lambdas open a book, a reader position, or a
 * comment's reply thread after fetching that comment.
 */
package com.welsabex.app.message

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvishew.xlog.XLog
import com.drakeet.multitype.MultiTypeAdapter
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.GetCommentByIdReq
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.comment.SubCommentListActivity
import com.welsabex.app.comment.SubjectContext
import com.welsabex.app.common.CommonAppActivity
import app.common.CommonListLoader
import com.welsabex.app.common.CommonRefreshFooter
import com.welsabex.app.databinding.ActivityTypeMessageListBinding
import app.message.convert.Messages
import app.message.convert.Messages.CommentReplyMessage
import app.message.delegate.FeedAtViewDelegate
import app.message.convert.Messages.LikeMessage2
import app.message.convert.Messages.OfficialMessage2
import app.message.delegate.CommentReplyViewDelegate
import com.welsabex.app.message.delegate.LikeMessageViewDelegate
import app.message.delegate.OfficialViewDelegate
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import app.util.ToastUtils
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.app.base.kv.KVUtils
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseMessageListActivity : CommonAppActivity<ActivityTypeMessageListBinding>() {
    /**
     * Called only through mLoader for each page request; onComplete receives the page's items with
     * a flag the loader interprets, and onError receives the failure.
     */
    abstract fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Any>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job

    abstract fun getMessageTitle(): String

    /**
     * One list shared by mLoader, which fills it, and mAdapter, which renders it, so loader
     * changes appear only after notifyDataSetChanged.
     */
    protected val mMessages = ArrayList<Any>()
    protected val mLoader = CommonListLoader(mMessages) { offset, size, reload, onComplete, onError ->
        loadItems(offset, size, reload, onComplete, onError)
    }
    /**
     * MultiTypeAdapter picks a delegate by the item's class, so any message class not registered
     * here cannot be bound.
     */
    protected val mAdapter = MultiTypeAdapter(mMessages).apply {
        register(LikeMessage2::class.java, LikeMessageViewDelegate(this@BaseMessageListActivity))
        register(Messages.FeedAtMessage::class.java, FeedAtViewDelegate(this@BaseMessageListActivity))
        register(CommentReplyMessage::class.java, CommentReplyViewDelegate(this@BaseMessageListActivity))
        register(Messages.OfficialMessage::class.java, OfficialViewDelegate(this@BaseMessageListActivity))
    }

    /**
     * mLastReadTimestamp mirrors the stored value, while mThisReadTimestamp is the value to store
     * next; a write happens only when the second exceeds the first.
     */
    protected var mLastReadTimestamp: Long = 0
    protected var mThisReadTimestamp: Long = 0

    /**
     * Each lambda ends in Unit so its type returns Unit rather than the result of the schema call.
     */
    protected val mOnOpenBook = { bookId: Long, commentId: Long ->
        OasisSchema.openBook(this, bookId, commentId)
        Unit
    }

    protected val mOnOpenRead = { bookId: Long, chapterId: Long, paragraph: Int, commentId: Long ->
        OasisSchema.openRead(this, bookId, chapterId, paragraph, commentId)
        Unit
    }

    protected val mOnOpenBookComment = { commentId: Long, subCommentId: Long ->
        loadComment(commentId, { comment ->
            comment?.let {
                // Book-comment context uses kind 1 and leaves the two fields that the read-comment
                // variant below fills from subjectId and paragraph at zero.
                val subContext = SubjectContext(1, it.subjectId, it.subCommentCnt,
                    0L, it.bookId, "", "", "", 0L, 0, false, false, true)
                SubCommentListActivity.launch(this, subContext, it, subCommentId)
            }
        })
        Unit
    }

    protected val mOnOpenReadComment = { commentId: Long, subCommentId: Long ->
        loadComment(commentId, { comment ->
            comment?.let {
                val subContext = SubjectContext(2, it.subjectId, it.subCommentCnt,
                    0L, it.bookId, "", "", "", it.subjectId, it.paragraph, false, false, true)
                SubCommentListActivity.launch(this, subContext, it, subCommentId)
            }
        })
        Unit
    }

    override fun getLayoutId(): Int = R.layout.activity_type_message_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getMessageTitle()
        // The key is scoped to the subclass name, so a subclass named Foo uses
        // Foo_messages_last_read_timestamp, and each message type keeps its own timestamp; 0 is
        // used when nothing is stored yet.
        val lastReadKey = javaClass.simpleName + "_" + KEY_LAST_READ_TIMESTAMP
        mLastReadTimestamp = KVUtils.getLong(lastReadKey, 0)
        // Starting equal means no write happens until something raises mThisReadTimestamp.
        mThisReadTimestamp = mLastReadTimestamp
        binding.recyclerView.also {
            val layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            it.layoutManager = layoutManager
            it.adapter = mAdapter
        }
        val refreshLayout = binding.refreshLayout
        refreshLayout.setRefreshFooter(CommonRefreshFooter(this).also {
            it.layoutParams = SmartRefreshLayout.LayoutParams(
                SmartRefreshLayout.LayoutParams.MATCH_PARENT,
                SmartRefreshLayout.LayoutParams.WRAP_CONTENT
            )
        })
        refreshLayout.setOnLoadMoreListener { layout ->
            loadMore()
            Unit
        }
        refreshLayout.setOnRefreshListener { layout ->
            reload(false)
            Unit
        }
        // Retrying from the error view takes the full-screen loading path, not the pull-down
        // header.
        binding.stateLayout.onErrorRetryListener = Runnable {
            reload(true)
            Unit
        }
        // The first load also uses the full-screen loading state, so an initial failure shows the
        // error view.
        reload(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMore() {
        // finishLoadMore runs on both outcomes so the footer animation always stops; the
        // no-more-data flag changes only after a successful page.
        mLoader.loadMore(10) { err ->
            binding.refreshLayout.finishLoadMore()
            if (err == null) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.refreshLayout.setNoMoreData(!mLoader.hasMore())
            } else {
                XLog.tag("BaseMessage").e(javaClass.simpleName + ".loadMore error", err)
                ToastUtils.toastApiError(this, err)
            }
        }
        Unit
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun reload(fromStateLayout: Boolean) {
        if (fromStateLayout) {
            binding.stateLayout.showLoading()
        }
        mLoader.reload(10) { err ->
            if (!fromStateLayout) {
                binding.refreshLayout.finishRefresh()
            }
            if (err == null) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.refreshLayout.setNoMoreData(!mLoader.hasMore())
                // Empty versus content is chosen after a successful reload, for example an empty
                // first page shows the empty view.
                if (mMessages.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            } else {
                XLog.tag("BaseMessage").e(javaClass.simpleName + ".reload error", err)
                ToastUtils.toastApiError(this, err)
                if (fromStateLayout) {
                    binding.stateLayout.showError()
                }
            }
            // Runs after success and failure alike, persisting any timestamp a subclass raised
            // while loading.
            updateLastReadTimestampIfNeeded()
        }
        Unit
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves again on exit in case mThisReadTimestamp was raised after the last reload
        // finished.
        updateLastReadTimestampIfNeeded()
    }

    private fun tryLoadMore() {
        if (mMessages.isEmpty()) return
        if (!mLoader.shouldLoadMore()) return
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val lastIndex = mMessages.lastIndex
        if (layoutManager.findLastCompletelyVisibleItemPosition() < lastIndex) return
        binding.refreshLayout.autoLoadMore()
    }

    private fun loadComment(commentId: Long, onComment: Consumer<Comment?>) {
        // Runs in lifecycleScope, so the request stops with the activity and the resulting
        // cancellation is silently ignored.
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = GetCommentByIdReq().apply {
                    this.tId = UserModule.userId()
                    id = commentId
                }
                val comment = api.getCommentById(req)
                // The comment may be null; both callers then do nothing.
                onComment.accept(comment)
            } catch (e: CancellationException) {
                // NO-OP
            } catch (err: Exception) {
                err.printStackTrace()
                ToastUtils.toastApiError(this@BaseMessageListActivity, err)
            }
        }
    }

    private fun updateLastReadTimestampIfNeeded() {
        // Only a forward move is saved; an equal or older value skips the write.
        if (mThisReadTimestamp > mLastReadTimestamp) {
            mLastReadTimestamp = mThisReadTimestamp
            val lastReadKey = javaClass.simpleName + "_" + KEY_LAST_READ_TIMESTAMP
            KVUtils.putLong(lastReadKey, mLastReadTimestamp)
        }
    }

    companion object {
        private const val KEY_LAST_READ_TIMESTAMP = "messages_last_read_timestamp"
    }
}
