/*
 * Shows the signed-in user's shelf books in a three-column grid, where taps toggle selection and a
 * button removes the selected books on the server. onCreate wires the views and ends with
 * reload(true). Paging goes through mLoader, which calls loadItems with an offset and a page size
 * of 20 and reports back through callbacks, while the adapter reads mBooks directly.
 * mSelectedBooks is the shared selection state: it drives each checkbox and updateRemoveButton,
 * and removeBooks trims it together with mBooks after a successful server call.
 */
package com.welsabex.app.shelf

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.ListMyBooksFromShelfReq
import com.teltavik.tars.idl.generated.novel.RemoveBookToShelfReq
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import app.common.CommonListLoader
import com.welsabex.app.common.CommonLoadingDialog
import com.welsabex.app.common.CommonRefreshFooter
import app.common.EventCenter
import com.welsabex.app.databinding.ActivityShelfLibraryEditBinding
import app.imageloader.glide.loadCenterCropWithDefaults
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import app.util.scaledCoverUrl
import app.util.InsetsHelper
import app.util.ToastUtils
import com.welsabex.base.activity.BaseBindingActivity
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class LibraryEditActivity : BaseBindingActivity<ActivityShelfLibraryEditBinding>() {

    companion object {
        /**
         * Starts the screen with no extras, because it loads everything itself from the current
         * user id.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, LibraryEditActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_shelf_library_edit

    /**
     * Backing list for the grid. The same instance is handed to mLoader, so adapter positions
     * index into the list the loader works on.
     */
    private var mBooks = ArrayList<Book>()

    /**
     * The lambda only forwards to loadItems. The loader supplies offset, size and the reload flag,
     * and receives results through onComplete or onError.
     */
    private val mLoader = CommonListLoader<Book>(mBooks) { offset, size, reload, onComplete, onError ->
        loadItems(offset, size, reload, onComplete, onError)
    }

    /**
     * Selected books in tap order. Membership is tested with contains and remove, so it relies on
     * Book's equality. removeBooks keeps it in step with mBooks.
     */
    private var mSelectedBooks = ArrayList<Book>()

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cover: ImageView = itemView.findViewById(R.id.img_cover)
        val title: TextView = itemView.findViewById(R.id.txt_name)
        val checkbox: ImageView = itemView.findViewById(R.id.btn_checkbox)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forceFullscreen()

        // 顶部导航
        InsetsHelper.applyTopInset(binding.root) { inset ->
            binding.clNavi.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = inset
            }
        }

        // 书籍列表
        binding.recyclerView.layoutManager = GridLayoutManager(this@LibraryEditActivity, 3)
        // The column count given here must match the 3 given to the GridLayoutManager above, or
        // the spacing will not line up with the columns.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, InsetsHelper.dp2px(this@LibraryEditActivity, 16f), false))
        binding.recyclerView.adapter = object : RecyclerView.Adapter<VH>() {
            override fun getItemCount(): Int = mBooks.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_library_edit_book, parent, false)
                return VH(view)
            }

            @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
            override fun onBindViewHolder(holder: VH, position: Int) {
                // position indexes mBooks directly, so the list must not change without a notify
                // call. This is why the load and remove paths below call notifyDataSetChanged.
                val book = this@LibraryEditActivity.mBooks[position]
                holder.cover.loadCenterCropWithDefaults(this@LibraryEditActivity, book.scaledCoverUrl())
                holder.title.text = book.name
                // The checkbox state is recomputed on each bind, so a recycled holder does not
                // keep the check from another book.
                holder.checkbox.isSelected = mSelectedBooks.contains(book)
                holder.itemView.setOnClickListener {
                    // Toggle: a second tap on the same book unselects it. Only this row is
                    // rebound, then the button label and enabled state follow the new count.
                    if (mSelectedBooks.contains(book)) {
                        mSelectedBooks.remove(book)
                    }else {
                        mSelectedBooks.add(book)
                    }
                    binding.recyclerView.adapter?.notifyItemChanged(holder.adapterPosition)
                    updateRemoveButton()
                }
            }
        }

        // 加载动画、空、错误
        binding.stateLayout.onErrorRetryListener = Runnable {
            // Retry from the error page repeats the first load with the loading view shown.
            reload(true)
        }

        // 上拉加载
        binding.refreshLayout.setEnableRefresh(false)
        // Pull-down refresh is disabled just above, so this footer and loadMore are the only
        // paging gesture.
        val loadMoreFooter = CommonRefreshFooter(this@LibraryEditActivity)
        loadMoreFooter.layoutParams = SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.refreshLayout.setRefreshFooter(loadMoreFooter)
        binding.refreshLayout.setOnLoadMoreListener {
            loadMore()
        }

        // 移除按钮
        binding.btnRemove.setOnClickListener {
            // Passes the live selection list. removeBooks takes the ids and sets before either
            // list changes, and the button is enabled only while the selection is non-empty.
            removeBooks(mSelectedBooks)
        }

        // 返回
        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }

        // Starts in the disabled look because nothing is selected yet.
        updateRemoveButton()

        reload(true)
    }

    /**
     * Returns the launched Job, which is bound to the activity's lifecycle scope. Cancellation is
     * caught and ignored, so neither callback runs when the screen is destroyed mid-request. Any
     * other exception goes to onError.
     */
    private fun loadItems(offset: Int, size: Int, reload: Boolean, onComplete: Consumer<Pair<List<Book>, Boolean>>, onError: Consumer<Throwable>) = this.lifecycleScope.launch {
        try {
            val oasiscApi = RetrofitProvider.create(OasisCApi::class.java)
            val req = ListMyBooksFromShelfReq().apply {
                this.tId = UserModule.userId()
                this.offset = offset
                this.size = size
            }
            val rsp = oasiscApi.listMyBooksFromShelf(req)
            // The books are copied to a List and paired with the server's hasMore flag for the
            // loader.
            onComplete.accept(Pair(rsp.books.toList(), rsp.hasMore))
        } catch (e: CancellationException) {

        } catch (e: Exception) {
            e.printStackTrace()
            onError.accept(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reload(showDefaultUI: Boolean) {
        if (showDefaultUI) {
            binding.stateLayout.showLoading()
        }
        mLoader.reload(20) { e ->
            if (!showDefaultUI) {
                binding.refreshLayout.finishRefresh()
            }
            // A null e means success. The whole grid is redrawn, the footer learns whether more
            // pages exist, and an empty result shows the empty page instead of a blank grid.
            if (e == null) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.refreshLayout.setNoMoreData(!mLoader.hasMore())
                if (mBooks.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.stateLayout.showContent()
                }
            } else {
                XLog.tag("BOOKS").e("${javaClass.simpleName}.reload error", e)
                ToastUtils.toastApiError(this@LibraryEditActivity, e)
                if (showDefaultUI) {
                    binding.stateLayout.showError()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun removeBooks(books: List<Book>) {
        this.lifecycleScope.launch {
            try {
                val bookIds = books.map { it.bookId }
                CommonLoadingDialog.show(this@LibraryEditActivity)
                val oasiscApi = RetrofitProvider.create(OasisCApi::class.java)
                val req = RemoveBookToShelfReq().apply {
                    this.tId = UserModule.userId()
                    this.bookIds = bookIds.toLongArray()
                }
                oasiscApi.removeBookFromShelf(req)
                CommonLoadingDialog.hide(this@LibraryEditActivity)
                // Calling toSet builds the set before any list changes. This lets the second
                // removeAll work even when books is mSelectedBooks itself.
                this@LibraryEditActivity.mBooks.removeAll(books.toSet())
                mSelectedBooks.removeAll(books.toSet())
                binding.recyclerView.adapter?.notifyDataSetChanged()
                updateRemoveButton()
                // If the grid is empty after removal, a full reload runs, so books beyond the
                // loaded pages can fill it or the empty page shows.
                if (this@LibraryEditActivity.mBooks.isEmpty()) {
                    reload(true)
                }
                // Other listeners receive the removed ids under event 6003.
                EventCenter.post(6003, bookIds)
                ToastUtils.showShort(this@LibraryEditActivity, R.string.msg_books_removed)
            } catch (e: CancellationException) {

            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(this@LibraryEditActivity, e)
                CommonLoadingDialog.hide(this@LibraryEditActivity)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateRemoveButton() {
        if (mSelectedBooks.isEmpty()) {
            binding.btnRemove.isEnabled = false
            binding.btnRemove.setBackgroundResource(R.drawable.rect_f7f7f7_r8)
            binding.txtRemove.text = getString(R.string.label_delete)
            binding.txtRemove.setTextColor(Color.rgb(0xbb, 0xbb, 0xbb))
            binding.txtRemove.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_delete_grey, 0, 0, 0)
        }else {
            binding.btnRemove.isEnabled = true
            binding.btnRemove.setBackgroundResource(R.drawable.rect_202020_r10)
            binding.txtRemove.text = "${getString(R.string.label_delete)} (${mSelectedBooks.size})"
            binding.txtRemove.setTextColor(Color.rgb(0xff, 0xff, 0xff))
            binding.txtRemove.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_delete_white, 0, 0, 0)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMore() {
        mLoader.loadMore(20) { e ->
            binding.refreshLayout.finishLoadMore()
            if (e == null) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
                binding.refreshLayout.setNoMoreData(!mLoader.hasMore())
            } else {
                XLog.tag("BOOKS").e("${LibraryEditActivity::class.java.simpleName}.loadMore error", e)
                ToastUtils.toastApiError(this@LibraryEditActivity, e)
            }
        }
    }
}
