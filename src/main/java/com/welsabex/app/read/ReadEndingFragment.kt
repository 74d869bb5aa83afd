package com.welsabex.app.read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.EventCenter
import app.imageloader.glide.loadCenterCrop
import app.util.ToastUtils
import app.util.contentCompleted
import app.util.scaledCoverUrl
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.ListBooksByCategoryReq
import com.teltavik.tars.idl.generated.novel.SubscribeReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookDetailActivity
import com.welsabex.app.databinding.FragmentReadEndingBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.base.fragment.BaseBindingFragment
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * The page after a book's last page: says whether the book is completed, offers to subscribe to
 * an ongoing one and recommends books of the same categories.
 */
class ReadEndingFragment : BaseBindingFragment<FragmentReadEndingBinding>() {

    private val mBook by lazy { requireArguments().getSerializable(EXTRA_BOOK) as Book }
    private val mBooks = ArrayList<Book>()

    override fun getLayoutId(): Int = R.layout.fragment_read_ending

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()!!
        val completed = mBook.contentCompleted()
        binding.txtEndingMsg.setText(if (completed) R.string.msg_read_ending_completed else R.string.msg_read_ending_ongoing)
        binding.btnSubscribe.visibility = if (completed || mBook.subscribed) View.GONE else View.VISIBLE
        binding.btnSubscribe.setOnClickListener { UserModule.runOnLogin(requireActivity()) { subscribe() } }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = mBooks.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_list_read_ending_book, parent, false)
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val book = mBooks[position]
                holder.itemView.findViewById<ImageView>(R.id.img_cover).loadCenterCrop(requireActivity(), book.scaledCoverUrl())
                holder.itemView.findViewById<TextView>(R.id.txt_name).text = book.name
                holder.itemView.setOnClickListener { BookDetailActivity.launch(requireActivity(), book) }
            }
        }
        if (requireArguments().getBoolean(EXTRA_SHOW)) show() else binding.root.visibility = View.INVISIBLE
        loadRecommendedBooks()
    }

    private fun loadRecommendedBooks() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val rsp = RetrofitProvider.create(OasisCApi::class.java).listBooksByCategory(ListBooksByCategoryReq().also {
                    it.tId = UserModule.userId()
                    it.offset = 0
                    it.size = 9
                    it.categoryIds = mBook.categories.map { c -> c.id }.toLongArray()
                    it.sortType = 4
                })
                mBooks.clear()
                mBooks.addAll(rsp.books.filter { it.bookId != mBook.bookId })
                getBinding()?.recyclerView?.adapter?.notifyDataSetChanged()
            } catch (e: CancellationException) {
                // cancelled: nothing to report
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun subscribe() {
        lifecycleScope.launch {
            try {
                RetrofitProvider.create(OasisCApi::class.java).subscribe(SubscribeReq().also {
                    it.tId = UserModule.userId()
                    it.tid = mBook.bookId
                    it.subType = 2
                    it.subAction = true
                })
                mBook.subscribed = true
                getBinding()?.btnSubscribe?.visibility = View.GONE
                EventCenter.post(6000, Pair(mBook.bookId, true))
                EventCenter.post(6001, mBook.bookId)
            } catch (e: CancellationException) {
                // cancelled: nothing to report
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toastApiError(requireActivity(), e)
            }
        }
    }

    fun show() {
        requireArguments().putBoolean(EXTRA_SHOW, true)
        getBinding()?.root?.visibility = View.VISIBLE
    }

    fun isShowing(): Boolean = requireArguments().getBoolean(EXTRA_SHOW)

    fun hide() {
        requireArguments().putBoolean(EXTRA_SHOW, false)
        getBinding()?.root?.visibility = View.INVISIBLE
    }

    companion object {
        private const val EXTRA_BOOK = "EXTRA_BOOK"
        private const val EXTRA_SHOW = "EXTRA_SHOW"

        fun newInstance(book: Book): ReadEndingFragment = ReadEndingFragment().apply {
            arguments = Bundle().also { it.putSerializable(EXTRA_BOOK, book) }
        }
    }
}
