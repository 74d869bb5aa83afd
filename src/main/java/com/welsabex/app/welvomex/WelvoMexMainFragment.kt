/*
 * Shows a two-column grid of books fetched page by page from the book-list API, with
 * pull-to-refresh, load-more, an error state with retry, three tabs and a button that opens
 * DisableWelvoMexActivity. mItems is handed to CommonListLoader and read directly by the adapter,
 * so reload and loadMore must tell the adapter about every change the loader makes to it. Loading
 * starts only from onViewCreated, pull-to-refresh, load-more or retry; switching tabs only changes
 * which container is visible.
 */
package com.welsabex.app.welvomex

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.welsabex.app.log.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util.InsetsHelper
import app.util.ToastUtils
import app.common.CommonListLoader
import app.widget.backhandler.BackHandlerHelper
import app.widget.backhandler.FragmentBackHandler
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import com.makeramen.roundedimageview.RoundedImageView
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.BookListReq
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welsabex.app.R
import com.welsabex.app.common.CommonRefreshFooter
import com.welsabex.app.databinding.FragmentMainWelvoMexBinding
import com.welsabex.base.fragment.BaseBindingFragment
import com.welsabex.base.widget.SpeedyGridLayoutManager
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Job
import app.imageloader.glide.loadCenterCropWithDefaults
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class WelvoMexMainFragment : BaseBindingFragment<FragmentMainWelvoMexBinding>(), FragmentBackHandler {
    /**
     * The adapter's backing list; adapter positions index it directly, so it should change only
     * through mItemsLoader followed by a matching notify call.
     */
    private val mItems: ArrayList<Book> = ArrayList()
    
    /**
     * Forwards each page request to loadItems; the loader's firstLoad flag arrives as loadItems'
     * reload parameter, which the request does not use.
     */
    private val mItemsLoader = CommonListLoader(mItems) { offset, limit, firstLoad, success, error -> 
        loadItems(offset, limit, firstLoad, success, error)
    }

    override fun onBackPressed(): Boolean {
        return BackHandlerHelper.handleBackPressed(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_teen_mode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reported top inset becomes clTopBar's top padding in onTopInsetChanged.
        InsetsHelper.applyTopInset(view) { topInset -> onTopInsetChanged(topInset) }

        binding!!.recyclerView.run {
            layoutManager = SpeedyGridLayoutManager(requireActivity(), 2)
            // With no item animator, the notifyDataSetChanged in reload and the range inserts
            // after load-more show no change animations.
            itemAnimator = null
            addItemDecoration(GridSpacingItemDecoration(2, InsetsHelper.dp2px(requireActivity(), 12f), false))
            adapter = object: RecyclerView.Adapter<VH>() {
                override fun getItemCount(): Int {
                    return mItems.size
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                    return VH(LayoutInflater.from(activity).inflate(
                        R.layout.item_list_teen,
                        parent, false))
                }

                override fun onBindViewHolder(holder: VH, position: Int) {
                    // Position is read straight from mItems, so it must match getItemCount at bind
                    // time.
                    holder.title.text = mItems[position].name
                    holder.cover.loadCenterCropWithDefaults(requireActivity(), mItems[position].cover)
                }

            }
        }

        binding!!.refreshLayout.run {
            setRefreshFooter(CommonRefreshFooter(requireActivity()).apply {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the footer spans the full width.
                layoutParams = SmartRefreshLayout.LayoutParams(-1, -2)
            })
            
            setOnLoadMoreListener { q -> onLoadMoreRequested(q) }
            setOnRefreshListener { q -> onRefreshRequested(q) }
        }

        binding!!.stateLayout.onErrorRetryListener = Runnable { onRetryRequested() }
        binding!!.btnDisable.setOnClickListener { onDisableWelvoMexClick(it) }

        binding!!.tabHome.setOnClickListener { onFirstTabClick(it) }
        binding!!.tabChat.setOnClickListener { onSecondTabClick(it) }
        binding!!.tabMine.setOnClickListener { onThirdTabClick(it) }

        // Starts on the first tab and runs the first load with the state layout's loading view.
        setTabImpl(0)
        reload(true)
    }

    /**
     * Index 0 shows clMain and hides the tips; any other index shows llNonAgedModeTips and makes
     * clMain INVISIBLE, which keeps its layout space. Only indices 0 to 2 mark a tab as selected.
     */
    private fun setTabImpl(tabIndex: Int) {
        if (tabIndex == 0) {
            binding!!.llNonAgedModeTips.visibility = View.GONE
            binding!!.clMain.visibility = View.VISIBLE
        } else {
            binding!!.llNonAgedModeTips.visibility = View.VISIBLE
            binding!!.clMain.visibility = View.INVISIBLE
        }

        binding!!.tabHome.isSelected = tabIndex == 0
        binding!!.tabChat.isSelected = tabIndex == 1
        binding!!.tabMine.isSelected = tabIndex == 2
    }

    private fun onDisableWelvoMexClick(view: View) {
        startActivity(Intent(requireActivity(), DisableWelvoMexActivity::class.java))
    }

    private fun loadItems(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<Book>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job {
        // The coroutine runs in lifecycleScope, so it is cancelled with the fragment's lifecycle;
        // the returned Job goes back to the loader.
        return lifecycleScope.launch {
            try {
                val rsp = RetrofitProvider.create(OasisCApi::class.java).bookList(BookListReq().apply {
                    tId = UserModule.userId()
                    this.offset = offset
                    this.size = size
                })
                // Success passes the page's books together with the server's hasMore flag.
                onComplete.accept(Pair(rsp.books.toList(), rsp.hasMore))
            } catch (e: CancellationException) {
            } catch (e: Exception) {
                onError.accept(e)
            }
        }
    }

    private fun onLoadMoreRequested(it: RefreshLayout) {
        loadMore()
    }

    private fun onRefreshRequested(it: RefreshLayout) {
        // Pull-to-refresh keeps the current content on screen and ends the refresh animation
        // instead of showing the loading view.
        reload(false)
    }

    private fun onRetryRequested() {
        reload(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reload(fromStateLayout: Boolean) {
        if (fromStateLayout) {
            binding!!.stateLayout.showLoading()
        }

        // Reloads from the start with a page size of 20; the callback receives null on success or
        // the error.
        mItemsLoader.reload(20) reloadDone@{
            // The result can arrive after the view is destroyed, when binding is null.
            if (binding == null) return@reloadDone
            // Only the pull-to-refresh path started the refresh animation that must be finished
            // here.
            if (!fromStateLayout) {
                binding!!.refreshLayout.finishRefresh()
            }

            if (it != null) {
                Logger.error(javaClass.simpleName + " reload error", it)
                // An error replaces the grid with the error view even on pull-to-refresh; its
                // retry runs onRetryRequested.
                binding!!.stateLayout.showError()
                ToastUtils.toastApiError(requireActivity(), it)
            } else {
                binding!!.recyclerView.adapter?.notifyDataSetChanged()
                // When the loader reports no more pages, the footer stops offering load-more.
                binding!!.refreshLayout.setNoMoreData(!mItemsLoader.hasMore())
                binding!!.stateLayout.showContent()
            }
        }
    }

    private fun loadMore() {
        mItemsLoader.loadMoreWithError(
            20, { onLoadMoreComplete(it) }, { onLoadMoreError(it) })
    }

    private fun onLoadMoreComplete(list: List<Book>) {
        // Null-aware calls skip UI updates if the view is gone by the time the page arrives.
        binding?.refreshLayout?.finishLoadMore()
        // The new page is assumed to be already appended to mItems: with 20 items and a 20-book
        // page, mItems holds 40, so 20 rows are inserted starting at position 20.
        binding?.recyclerView?.adapter?.notifyItemRangeInserted(mItems.size - list.size, list.size)
    }

    private fun onLoadMoreError(it: Throwable) {
        Logger.error(javaClass.simpleName + " loadMore error", it)
        ToastUtils.toastApiError(requireActivity(), it)
        binding?.refreshLayout?.finishLoadMore()
    }

    private fun onTopInsetChanged(topInsets: Int) {
        binding!!.clTopBar.run {
            setPadding(paddingLeft, topInsets, paddingRight, paddingBottom)
        }
    }

    private fun onFirstTabClick(view: View) {
        setTabImpl(0)
    }

    private fun onSecondTabClick(view: View) {
        setTabImpl(1)
    }

    private fun onThirdTabClick(view: View) {
        setTabImpl(2)
    }

    /**
     * Holds the cover and title views, looked up once for each inflated item row.
     */
    inner class VH(itemView: View): RecyclerView.ViewHolder(itemView) {
        val cover: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val title: TextView = itemView.findViewById(R.id.txtTitle)
    }
}
