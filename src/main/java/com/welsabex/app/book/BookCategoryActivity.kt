/*
 * Shows the books of one category in a fragment and turns the header controls into reload
 * requests. The activity reads the BookCategory from its intent extra and puts a
 * BookCategoryBooksFragment into fl_container. It then forwards the sort tab clicks (3 for
 * popular, 2 for new) and the completed-only toggle to the fragment's update. update stores both
 * values and reloads, and loadBookList sends the stored values with every page request. Each
 * returned book is wrapped with the category it was listed under.
 */
package com.welsabex.app.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.book.Books
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.ListBooksByCategoryReq
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.databinding.ActivityBookCategoryBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.base.activity.BaseBindingActivity

/**
 * The books of one genre or label: most read or newest first, optionally completed books only.
 */
class BookCategoryActivity : BaseBindingActivity<ActivityBookCategoryBinding>() {

    companion object {
        private const val EXTRA_CATEGORY = "EXTRA_CATEGORY"

        fun start(context: Context, category: BookCategory) {
            context.startActivity(Intent(context, BookCategoryActivity::class.java).putExtra(EXTRA_CATEGORY, category))
        }
    }

    /**
     * Lazy, so the intent is read on first use only; start must have put the extra, or the cast
     * throws.
     */
    private val mCategory by lazy { intent.getSerializableExtra(EXTRA_CATEGORY) as BookCategory }
    private lateinit var mBooksFragment: BookCategoryBooksFragment

    override fun getLayoutId() = R.layout.activity_book_category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleText.text = mCategory.name
        binding.backButton.setOnClickListener { finish() }
        mBooksFragment = BookCategoryBooksFragment.newInstance(mCategory)
        // commitNow attaches the fragment synchronously, so mBooksFragment is in place before any
        // click below can call update.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, mBooksFragment).commitNow()
        binding.popularText.setOnClickListener { sortBy(3) }
        binding.newText.setOnClickListener { sortBy(2) }
        binding.filterText.setOnClickListener {
            binding.filterText.isSelected = !binding.filterText.isSelected
            mBooksFragment.update(completeState = if (binding.filterText.isSelected) 1 else 0)
        }
        // Popular is the initial tab, matching the fragment's default sort type of 3.
        binding.popularText.isSelected = true
        Event.sys_pageshow_tagandlabel.report("tagid", mCategory.id)
    }

    private fun sortBy(sortType: Int) {
        // Exactly one tab ends up selected: 3 marks popular, 2 marks new.
        binding.popularText.isSelected = sortType == 3
        binding.newText.isSelected = sortType == 2
        mBooksFragment.update(sortType = sortType)
    }
}

/** The category's books, a page at a time, sorted as the screen asks (EBookSortType). */
class BookCategoryBooksFragment : BaseBookListFragment() {

    companion object {
        private const val EXTRA_CATEGORY = "EXTRA_CATEGORY"

        fun newInstance(category: BookCategory) = BookCategoryBooksFragment().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_CATEGORY, category) }
        }
    }

    /**
     * Defaults are sort 3 (the popular tab) and complete state 0; update keeps whichever value it
     * isn't given, so toggling the filter leaves the chosen sort as it was.
     */
    private var mSortType = 3
    private var mCompleteState = 0

    fun update(sortType: Int = mSortType, completeState: Int = mCompleteState) {
        mSortType = sortType
        mCompleteState = completeState
        reload(true)
    }

    override suspend fun loadBookList(offset: Int, size: Int, reload: Boolean): Pair<List<Books.BaseBook>, Boolean> {
        val category = requireArguments().getSerializable(EXTRA_CATEGORY) as BookCategory
        val rsp = RetrofitProvider.create(OasisCApi::class.java).listBooksByCategory(ListBooksByCategoryReq().apply {
            tId = UserModule.userId()
            categoryIds = longArrayOf(category.id)
            sortType = mSortType
            completeState = mCompleteState
            this.offset = offset
            this.size = size
        })
        // Pairs the page's items with hasMore; for example, offset 20 and size 20 ask for the 21st
        // to 40th books.
        return rsp.books.map { book -> Books.CategoryBookItem(book, category) } to rsp.hasMore
    }
}
