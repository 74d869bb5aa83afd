/*
 * Shows the current user's shield (ban) list in a paged RecyclerView and lets the user remove
 * entries from it. The backing list shieldList is shared by the adapter and a CommonListLoader,
 * whose fetch callback runs loadItems in lifecycleScope to request a page through the API. reload
 * fills the first page when the screen is created or when retry is tapped, and scroll events call
 * tryLoadMore to append further pages. A removal sends a delete request and, once it succeeds,
 * drops the entry from the local list and redraws the list or the empty state.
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
import com.teltavik.tars.idl.generated.novel.BanInfo
import com.teltavik.tars.idl.generated.novel.DelBanListReq
import com.teltavik.tars.idl.generated.novel.GetBanListReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.databinding.ActivityShieldListBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.widget.CertifiableAvatarView
import com.welsabex.base.activity.BaseBindingActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ShieldListActivity : BaseBindingActivity<ActivityShieldListBinding>() {
    companion object {
        private const val TAG = "ShieldListActivity"
        /**
         * Item count requested for the first page by reload.
         */
        private const val PAGE_SIZE = 20

        fun launch(context: Context) {
            context.startActivity(
                Intent(context, ShieldListActivity::class.java)
            )
        }
    }

    private val eventDisposables = CompositeDisposable()
    /**
     * Backing list for the adapter. It is handed to the loader, so loaded pages land here, and
     * removeShield edits it directly.
     */
    private val shieldList = ArrayList<BanInfo>()
    /**
     * The loader calls this lambda for every page it needs, and loadItems returns the coroutine
     * Job that does the fetch.
     */
    private val shieldListLoader = CommonListLoader(shieldList) { offset, size, reload, onComplete, onError ->
        loadItems(offset, size, reload, onComplete, onError)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shield_list
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        forceFullscreen()

        // Pushes the top container below the system bar by the top inset that InsetsHelper
        // reports.
        InsetsHelper.applyTopInset(binding.root) { applyTopMargin(it) }
        binding.imgToolbarBack.setOnClickListener { onBackClicked(it) }
        binding.recyclerView.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this@ShieldListActivity,
                androidx.recyclerview.widget.RecyclerView.VERTICAL,
                false,
            )
            // The adapter reads shieldList directly, so each change to that list must be followed
            // by a notify call, as in notifyData or handleLoadMoreResult.
            adapter = object : androidx.recyclerview.widget.RecyclerView.Adapter<VH>() {
                override fun getItemCount(): Int {
                    return shieldList.size
                }

                @SuppressLint("SetTextI18n")
                override fun onBindViewHolder(holder: VH, position: Int) {
                    val item = shieldList[position]

                    holder.avatar.setUserInfo(item.user)
                    holder.avatar.setOnClickListener { onAvatarClicked(it) }

                    holder.name.text = item.user.nickName

                    // Captures the BanInfo itself rather than the position, so the right entry is
                    // removed even after earlier rows have shifted.
                    holder.remove.setOnClickListener { onRemoveClicked(item, it) }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                    val inflater = LayoutInflater.from(this@ShieldListActivity)
                    val view = inflater.inflate(R.layout.item_shield_list, parent, false)
                    return VH(view)
                }

                private fun onAvatarClicked(view: View) {
                    // Clicks on the avatar do nothing.
                }

                private fun onRemoveClicked(item: BanInfo, view: View) {
                    removeShield(item)
                }
            }
            // Runs on every scroll callback, so tryLoadMore must cheaply return early when no load
            // is needed.
            addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: androidx.recyclerview.widget.RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    tryLoadMore()
                }
            })
        }

        binding.stateLayout.onErrorRetryListener = Runnable { reloadOnRetry() }

        // Initial load, which shows the loading state until handleReloadResult replaces it with
        // content, empty or error.
        reload()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases any RxJava subscriptions collected in eventDisposables when the screen is
        // destroyed.
        eventDisposables.dispose()
    }

    /**
     * Holds the three views of item_shield_list that onBindViewHolder fills for each row.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: CertifiableAvatarView = itemView.findViewById(R.id.avatarView)
        val name: TextView = itemView.findViewById(R.id.txt_name)
        val remove: TextView = itemView.findViewById(R.id.txt_remove)
    }

    private fun applyTopMargin(top: Int) {
        binding.flTopContainer.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = top
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun reloadOnRetry() {
        reload()
    }

    private fun reload() {
        binding.stateLayout.showLoading()
        // A null throwable in the callback means success. Any other value is the failure, which
        // moves the state layout to its error view so the retry listener can call reload again.
        shieldListLoader.reloadRange(0, PAGE_SIZE, { handleReloadResult(it) })
    }

    private fun handleReloadResult(e: Throwable?) {
        if (e == null) {
            notifyData()
        } else {
            Logger.tag(TAG).error("${javaClass.simpleName}.reload error", e)
            ToastUtils.toastApiError(this@ShieldListActivity, e)
            binding.stateLayout.showError()
        }
    }

    private fun removeShield(item: BanInfo) {
        CommonLoadingDialog.show(this@ShieldListActivity)

        // The request runs in lifecycleScope, so it is cancelled along with the activity. The
        // loading dialog is hidden on success and on ordinary failure, but not on cancellation.
        lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = DelBanListReq()
                req.tId = UserModule.userId()
                req.tid = item.user.uid
                req.type = 1

                api.delBanList(req)

                // ArrayList.remove(Object) drops the first element equal to item, and the list is
                // only changed after delBanList returns without throwing.
                shieldList.remove(item)

                // If this was the last entry, notifyData switches the screen to the empty state.
                notifyData()

                CommonLoadingDialog.hide(this@ShieldListActivity)

                ToastUtils.showShort(
                    this@ShieldListActivity,
                    getString(R.string.label_shield_removed)
                )
            } catch (ce: CancellationException) {
                // Cancellation is ignored.
            } catch (e: Exception) {
                e.printStackTrace()

                CommonLoadingDialog.hide(this@ShieldListActivity)

                ToastUtils.toastApiError(this@ShieldListActivity, e)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun tryLoadMore() {
        // An empty list means nothing has loaded yet or every entry was removed, and paging is
        // skipped in both cases.
        if (shieldList.isEmpty()) {
            return
        }

        // The loader decides whether more pages exist, presumably from the hasMore flag passed
        // back by loadItems.
        if (!shieldListLoader.shouldLoadMore()) {
            return
        }

        // Load the next page once the list is scrolled to within five items of its end.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // Despite its name, this holds the last visible adapter position.
        val firstVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // Worked example: with 20 loaded items, the threshold is 15. A last visible position of 14
        // returns here, while 15 or more goes on to load.
        if (firstVisibleItemPosition < shieldList.size - 5) {
            return
        }

        // Requests 20 more items, and handleLoadMoreResult redraws the whole list on success.
        shieldListLoader.loadMore(20, { handleLoadMoreResult(it) })
    }

    private fun handleLoadMoreResult(e: Throwable?) {
        if (e == null) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        } else {
            Logger.tag(TAG).error("${javaClass.simpleName}.loadMore error", e)
            ToastUtils.toastApiError(this@ShieldListActivity, e)
        }
    }

    private fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<BanInfo>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job {
        // Launched in lifecycleScope so the fetch stops with the activity. Errors go to onError
        // instead of propagating to the scope.
        return lifecycleScope.launch {
            try {
                val api = RetrofitProvider.create(OasisCApi::class.java)
                val req = GetBanListReq()
                req.tId = UserModule.userId()
                req.offset = offset
                req.size = size
                req.type = 1

                val resp = api.getBanList(req)

                val data = ArrayList<BanInfo>()
                // Copies the response entries into a fresh list, so the result does not share the
                // response's own list.
                resp.list.forEach {
                    data.add(it)
                }

                data.toList() to resp.hasMore

                // Passes the page and the server's hasMore flag to the loader, which merges the
                // page into shieldList.
                onComplete.accept(data.toList() to resp.hasMore)
            } catch (e: Exception) {
                e.printStackTrace()

                onError.accept(e)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyData() {
        // The full dataset refresh is needed because reloads and removals can change any number of
        // rows at once.
        binding.recyclerView.adapter?.notifyDataSetChanged()

        if (shieldList.isEmpty()) {
            binding.stateLayout.showEmpty()
        } else {
            binding.stateLayout.showContent()
        }
    }
}
