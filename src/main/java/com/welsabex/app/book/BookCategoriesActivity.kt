/*
 * Shows a screen listing book categories in one flex container and tags in a second, both fetched
 * page by page from the same listing request. Loading runs as a single sequential chain: the first
 * category page shows the loading, content or error state, each later category page triggers the
 * next, and once categories report no more pages, tag pages are fetched the same way. The four
 * offset and end fields hold the paging state shared by the callbacks. Clicking any cell opens the
 * category screen and reports an analytics event.
 */
package com.welsabex.app.book

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.imageloader.glide.loadCenterCrop
import app.util.InsetsHelper
import app.util.ToastUtils
import com.welsabex.app.ui.ext.DimenUtils
import com.google.android.flexbox.FlexboxLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.ListAllBookCategoriesReq
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.databinding.ActivityBookCategoriesBinding
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.base.activity.BaseBindingActivity
import io.reactivex.functions.Consumer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlin.Pair

class BookCategoriesActivity: BaseBindingActivity<ActivityBookCategoriesBinding>() {

    companion object {
        /**
         * Used both as the requested page size and as the amount each offset advances after a
         * page, whatever the number of items actually returned.
         */
        private const val pageSize = 20

        fun launch(context: Context) {
            context.startActivity(Intent(context, BookCategoriesActivity::class.java))
        }
    }

    /**
     * Paging cursors for the two lists. An end flag becomes true once a response comes back with
     * hasMore false, and it is never reset.
     */
    private var categoriesOffset = 0
    private var categoriesEnd = false
    private var tagsOffset = 0
    private var tagsEnd = false

    override fun getLayoutId() = R.layout.activity_book_categories

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.backButton.setOnClickListener(::onBackClick)
        // Retry calls loadCategories again. Because categoriesOffset only advances on success, a
        // failed first page is retried from the same offset.
        binding.stateLayout.onErrorRetryListener = Runnable(::onRetry)
        loadCategories()

        Event.sys_pageshow_tagandlabel.report()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onRetry() {
        loadCategories()
    }

    /**
     * Only this first request drives the state layout. Later pages go through loadMore, so their
     * failures do not replace content already shown.
     */
    private fun loadCategories() {
        binding.stateLayout.showLoading()
        loadItems(categoriesOffset, 0, ::onCategoriesLoaded, ::onCategoriesError)
    }

    private fun onCategoriesLoaded(books: Pair<List<BookCategory>, Boolean>) {
        // Advance the offset before continuing the chain so that loadMore asks for the following
        // page.
        categoriesOffset += pageSize
        if (!books.second) {
            categoriesEnd = true
        }
        binding.stateLayout.showContent()
        addCategoryViews(books.first)
        // Starts the background chain, which pages categories until categoriesEnd is set and then
        // switches to tags.
        loadMore()
    }

    private fun onCategoriesError(e: Exception) {
        ToastUtils.toastApiError(this, e)
        // The error state is shown only for the first page, and its retry listener is set in
        // onCreate.
        binding.stateLayout.showError()
    }

    private fun addCategoryViews(items: List<BookCategory>) {
        items.forEach {
            // The current child count becomes the index, so the background cycle carries on across
            // pages instead of restarting at each page.
            binding.categoriesFlex.addView(makeCategoryView(binding.categoriesFlex.childCount, it))
        }
    }

    private fun makeCategoryView(index: Int, category: BookCategory): View {
        val layout = ConstraintLayout(this)
        // Two cells per row. For example, with a screen width of 1080 and the two dp2px values
        // coming to 120 and 24, the width is (1080 - 120 - 24) / 2 = 468, and the height is 468 *
        // 58 / 163 = 166 after integer division.
        val width = (InsetsHelper.screenWidth(this) - DimenUtils.dp2px(40) - DimenUtils.dp2px(8)) / 2
        val height = width * 58 / 163
        layout.layoutParams = FlexboxLayout.LayoutParams(width, height).apply {
            bottomMargin = DimenUtils.dp2px(6)
        }
        // The index modulo 5 is always between 0 and 4 for a non-negative index, so the lookup
        // always finds a key. Index 7, for example, picks the third background.
        layout.setBackgroundResource(mapOf(
            0 to R.drawable.bg_home_category_01,
            1 to R.drawable.bg_home_category_02,
            2 to R.drawable.bg_home_category_03,
            3 to R.drawable.bg_home_category_04,
            4 to R.drawable.bg_home_category_05,
        )[index % 5]!!)
        layout.setOnClickListener {
            onCategoryClick(category, it)
        }

        // 书本侧边
        val bookSide = View(this).also {
            // With a width of 0 and top and bottom both constrained, the height comes from the
            // parent, and dimensionRatio sets the width from that height.
            layout.addView(it, ConstraintLayout.LayoutParams(0, 0).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                dimensionRatio = "35:44"
                marginStart = DimenUtils.dp2px(7)
                topMargin = DimenUtils.dp2px(7)
                bottomMargin = DimenUtils.dp2px(7)
            })
            it.setBackgroundResource(R.drawable.rect_4dffffff_r2)
        }

        // 书封面
        val bookCover = RoundedImageView(this).also {
            // Constrained the same way but with smaller margins and a taller ratio, so the cover
            // sits in front of the side view and slightly larger.
            layout.addView(it, ConstraintLayout.LayoutParams(0, 0).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                dimensionRatio = "35:50"
                marginStart = DimenUtils.dp2px(4)
                topMargin = DimenUtils.dp2px(4)
                bottomMargin = DimenUtils.dp2px(4)
            })
            it.setCornerRadius(DimenUtils.dp2px(3).toFloat())
            it.setBackgroundResource(R.drawable.rect_f7f7f7_r3)
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            it.loadCenterCrop(this, category.cover)
        }

        // Category 名称
        val nameText = TextView(this).also {
            // The start margin keeps the name clear of the book images on the left, and the zero
            // width lets it stretch to the end margin.
            layout.addView(it, ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                marginStart = DimenUtils.dp2px(50)
                marginEnd = DimenUtils.dp2px(4)
            })
            it.text = category.name
            it.setTypeface(Typeface.DEFAULT_BOLD)
            it.setTextColor(Color.rgb(255, 255, 255))
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }

        return layout
    }

    private fun onCategoryClick(category: BookCategory, view: View) {
        BookCategoryActivity.start(this, category)

        Event.user_click_tagandlabel.report("tagid", category.id)
    }

    private fun addTagViews(items: List<BookCategory>) {
        items.forEach {
            binding.tagsFlex.addView(makeTagView(binding.tagsFlex.childCount, it))
        }
    }

    private fun makeTagView(index: Int, category: BookCategory): View {
        val textView = TextView(this).also {
            it.layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DimenUtils.dp2px(30)
            ).apply {
                bottomMargin = DimenUtils.dp2px(8)
                marginEnd = DimenUtils.dp2px(8)
            }
            it.text = category.name
            it.gravity = Gravity.CENTER
            // Only the first three tags in the container (child counts 0, 1 and 2) get the hot
            // icon, because the index is the running child count.
            if (index <= 2) {
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tag_hot, 0, 0, 0)
                it.compoundDrawablePadding = DimenUtils.dp2px(4)
            }
            it.setPadding(
                DimenUtils.dp2px(16), it.paddingTop,
                DimenUtils.dp2px(16), it.paddingBottom
            )
            it.setTextColor(Color.rgb(32, 32, 32))
            it.setBackgroundResource(R.drawable.rect_fff2f6_r15)
            it.setOnClickListener { v ->
                onTagClick(category, v)
            }
        }
        return textView
    }

    private fun onTagClick(tag: BookCategory, view: View) {
        BookCategoryActivity.start(this, tag)

        Event.user_click_tagandlabel.report("labelid", tag.id)
    }

    private fun onTagsLoaded(books: Pair<List<BookCategory>, Boolean>) {
        tagsOffset += pageSize
        if (!books.second) {
            tagsEnd = true
        }
        addTagViews(books.first)
        // The chain stops once tags report no more pages, since loadMore would otherwise keep
        // requesting tags.
        if (!tagsEnd) {
            loadMore()
        }
    }

    /**
     * Failure stops the chain silently apart from the toast, and no retry is offered for tags.
     */
    private fun onTagsError(e: Exception) {
        ToastUtils.toastApiError(this, e)
    }
    
    /**
     * Issues exactly one request per call, so category and tag pages are never fetched in
     * parallel.
     */
    private fun loadMore() {
        if (!categoriesEnd) {
            loadItems(categoriesOffset, 0, ::onCategoryPageLoaded, ::onCategoryPageError)
        } else {
            loadItems(tagsOffset, 1, ::onTagsLoaded, ::onTagsError)
        }
    }

    /**
     * Mirrors onCategoriesLoaded but leaves the state layout alone. loadMore is called without
     * checking categoriesEnd, because loadMore itself chooses between categories and tags.
     */
    private fun onCategoryPageLoaded(books: Pair<List<BookCategory>, Boolean>) {
        categoriesOffset += pageSize
        if (!books.second) {
            categoriesEnd = true
        }
        addCategoryViews(books.first)
        loadMore()
    }

    /**
     * Ends the chain, so the remaining categories and all tags stay unloaded.
     */
    private fun onCategoryPageError(e: Exception) {
        ToastUtils.toastApiError(this, e)
    }

    /**
     * Type 0 requests entries for the categories container and type 1 for the tags container. The
     * result is delivered as the list paired with the server's hasMore flag.
     */
    private fun loadItems(
        offset: Int,
        type: Int,
        onItems: Consumer<Pair<List<BookCategory>, Boolean>>,
        onError: Consumer<Exception>
    ) {
        // Runs in lifecycleScope, so a request still pending when the activity is destroyed is
        // cancelled instead of invoking callbacks on dead views.
        lifecycleScope.launch {
            try {
                val bookCategories = RetrofitProvider.create(OasisCApi::class.java)
                    .listAllBookCategories(
                        ListAllBookCategoriesReq().also {
                            it.tId = UserModule.userId()
                            it.offset = offset
                            it.size = pageSize
                            it.type = type
                        })
                // Callbacks run inside the try, so an exception thrown while adding views is also
                // routed to onError.
                onItems.accept(bookCategories.categories.toList() to bookCategories.hasMore)
            } catch (ignore: CancellationException) {
                // cancelled together with the lifecycle scope; nothing to report
            } catch (e: Exception) {
                onError.accept(e)
            }
        }
    }
}
