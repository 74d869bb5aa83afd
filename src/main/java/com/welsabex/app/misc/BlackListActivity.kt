/*
 * Shows the current user's ban list in a paged RecyclerView and lets each entry be removed.
 * banInfoList is the one backing list. CommonListLoader is handed both the list and loadItems as
 * its fetch function, and the adapter reads the list directly. A removal, or an EventCenter event
 * with id 5003, shrinks the list, and refreshView then redraws and picks the empty or content
 * state. onCreate starts the first page with reload, scrolling near the end pulls more pages
 * through tryLoadMore, and all network calls run in lifecycleScope coroutines.
 */
package com.welsabex.app.misc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.log.Logger
import app.util.InsetsHelper
import app.util.ToastUtils
import app.common.CommonListLoader
import app.common.EventCenter
import com.teltavik.tars.idl.generated.novel.BanInfo
import com.teltavik.tars.idl.generated.novel.DelBanListReq
import com.teltavik.tars.idl.generated.novel.GetBanListReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.widget.CertifiableAvatarView
import com.welsabex.base.BaseApp
import com.welsabex.base.activity.BaseBindingActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.welsabex.app.databinding.ActivityBlackListBinding

class BlackListActivity : BaseBindingActivity<ActivityBlackListBinding>() {

    /**
     * Holds the event subscription made in onCreate; onDestroy disposes it, which ends event
     * delivery for this screen.
     */
    private val disposables = CompositeDisposable()

    /**
     * Backing data for the adapter, which reads size and items straight from it; every change made
     * in this class is followed by refreshView or a notify call.
     */
    private val banInfoList = ArrayList<BanInfo>()
    /**
     * Each fetch the loader asks for, with offset, size, reload flag and callbacks, is passed to
     * loadItems, and the Job it returns is handed back.
     */
    private val banInfoLoader = CommonListLoader(banInfoList) { offset, size, reload, onComplete, onError ->
        loadItems(offset, size, reload, onComplete, onError)
    }

    companion object {

        private const val TAG = "BlackListActivity"

        /**
         * Page size for the first load and for every further page.
         */
        private const val PAGE_SIZE = 20

        /**
         * Entry point for opening this screen from any Context.
         */
        fun launch(context: Context) {
            val intent = Intent(context, BlackListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_black_list

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceFullscreen()
        // The activity draws fullscreen, so the reported top inset becomes the top container's
        // margin.
        InsetsHelper.applyTopInset(binding.root) { applyTopMargin(it) }

        // The payload is treated as a user id by handleEvent; handling is wrapped in runOnResume,
        // and the subscription is kept in disposables.
        disposables.add(EventCenter.subscribe(5003, object : EventCenter.EventListener {
            override fun onEvent(id : Int, data: Any?) {
                runOnResume {
                    handleEvent(data)
                }
            }
        }))

        binding.toolbarBackButton.setOnClickListener(::onBackClicked)

        // 初始化 recyclerView
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@BlackListActivity, RecyclerView.VERTICAL, false)
            adapter = object : RecyclerView.Adapter<VH>() {
                override fun getItemCount() = banInfoList.size

                @SuppressLint("SetTextI18n")
                override fun onBindViewHolder(holder: VH, position: Int) {
                    // The remove listener captures this banInfo, so it is set again on every bind
                    // to match the recycled holder's new position.
                    val banInfo = banInfoList[position]
                    holder.avatarView.setUserInfo(banInfo.user)
                    holder.avatarView.setOnClickListener {
                        // 头像点击不做处理
                    }
                    holder.userNameView.text = banInfo.user.nickName
                    holder.tvRemove.setOnClickListener {
                        // 点击按钮移除出黑名单
                        removeBlockList(banInfo)
                    }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                    val view = LayoutInflater.from(this@BlackListActivity)
                        .inflate(R.layout.item_black_list, parent, false)
                    return VH(view)
                }
            }

            // 监听滚动到底部
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll callback; tryLoadMore itself rejects the calls that
                    // should not fetch.
                    tryLoadMore()
                }
            })
        }

        // A failed first load shows the error state; retrying repeats the full reload from offset
        // 0.
        binding.stateLayout.onErrorRetryListener = Runnable {
            reload()
        }

        // 加载数据
        reload()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun applyTopMargin(topMargin: Int) {
        binding.topContainer.updateLayoutParams<LinearLayout.LayoutParams> {
            this.topMargin = topMargin
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun handleEvent(data: Any?) {
        try {
            // The cast runs once per element, so an empty list never casts; a payload that is not
            // a Long throws, and the catch drops the event, leaving the list unchanged.
            banInfoList.removeAll { it.user.uid == data as Long }

            refreshView()
        } catch (ex: Exception) {
            // 事件数据不是用户 id 时忽略
        }
    }

    /**
     * Asks for the first page from offset 0; on success refreshView chooses empty or content, on
     * failure the error state with its retry is shown.
     */
    private fun reload() {
        binding.stateLayout.showLoading()

        banInfoLoader.reloadRange(0, PAGE_SIZE) { error ->
            if (error == null) {
                refreshView()
            } else {
                Logger.tag(TAG).error("${javaClass.simpleName}.reload error", error)
                ToastUtils.toastApiError(this, error)
                binding.stateLayout.showError()
            }
        }
    }

    // 移除黑名单
    private fun removeBlockList(banInfo : BanInfo) {
        // The dialog is hidden again after success or after a failure that is not a cancellation.
        CommonLoadingDialog.show(this)
        // 网络请求
        lifecycleScope.launch {
            try {
                val request = RetrofitProvider.create(OasisCApi::class.java)

                val delBanListReq = DelBanListReq()
                delBanListReq.tId = UserModule.userId()
                delBanListReq.tid = banInfo.user.uid
                // The entry is dropped locally only once delBanList returns without throwing, so a
                // failed request leaves the list as it was.
                request.delBanList(
                    delBanListReq
                )
                // If the list no longer holds this object, for example after a reload, remove
                // changes nothing and the redraw is harmless.
                banInfoList.remove(banInfo)
                refreshView()
                CommonLoadingDialog.hide(this@BlackListActivity)
            } catch (ex : CancellationException) {
                // 协程被取消时不做处理
            } catch (ex: Exception) {
                ex.printStackTrace()
                CommonLoadingDialog.hide(this@BlackListActivity)
                val context = BaseApp.getInstance().applicationContext
                ToastUtils.toastApiError(context, ex)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun tryLoadMore() {
        // Paging never starts from an empty list; that case is left to reload.
        if (banInfoList.isEmpty()) return
        if (!banInfoLoader.shouldLoadMore()) return

        val lm = binding.recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItem = lm.findLastVisibleItemPosition()

        // Loads ahead within five rows of the end: with 40 items, a fetch starts once the last
        // visible position is 35 or more, and at 34 it returns.
        if (lastVisibleItem < banInfoList.size - 5) return

        // On success the whole list is rebound; an error is only logged and toasted, and the rows
        // already shown stay in place.
        banInfoLoader.loadMore(PAGE_SIZE) { error ->
            // 跟新布局
            if (error == null) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            } else {
                Logger.tag(TAG).error("${javaClass.simpleName}.loadMore error", error)
                ToastUtils.toastApiError(this, error)
            }
        }
    }

    /**
     * Fetches size items starting at offset for the current user and passes the loader a pair of
     * the items and the server's hasMore flag.
     */
    private fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<BanInfo>, Boolean>>,
        onError: Consumer<Throwable>
    ) : Job {
        // The launched Job is returned, so the caller holds the running request.
        return lifecycleScope.launch {
            try {
                val request = RetrofitProvider.create(OasisCApi::class.java)

                val callerUserId = UserModule.userId()
                val getBanListReq = GetBanListReq()
                getBanListReq.tId = callerUserId
                getBanListReq.offset = offset
                getBanListReq.size = size

                val response = request.getBanList(getBanListReq)

                val items = ArrayList<BanInfo>()
                // The response items are copied into a new list, and toList then hands the loader
                // its own read-only snapshot.
                response.list.forEach { items.add(it) }
                val hasMore = response.hasMore

                onComplete.accept(Pair(items.toList(), hasMore))
            } catch (ex: CancellationException) {
                // cancellation is not an error: it is passed on
                throw ex
            } catch (ex: Exception) {
                // Any other failure goes to onError, so a finished fetch ends in either onComplete
                // or onError.
                ex.printStackTrace()
                onError.accept(ex)
            }
        }
    }

    /**
     * Rebinds every row, then chooses the empty text and state from the list size alone.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshView() {
        // 更新布局
        binding.recyclerView.adapter?.notifyDataSetChanged()


        // 根据数据切换空状态或内容
        if (banInfoList.isEmpty()) {
            binding.stateLayout.apply {
                setEmptyText(getString(R.string.label_black_list_management_empty))
                showEmpty()
            }
        } else {
            binding.stateLayout.showContent()
        }
    }

    /**
     * Looks up the three row views once per holder, so binding only has to set data.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val avatarView: CertifiableAvatarView = itemView.findViewById(R.id.avatarView)
        val userNameView: TextView = itemView.findViewById(R.id.tvUserName)
        val tvRemove: TextView = itemView.findViewById(R.id.tvRemove)
    }
}
