/*
 * Shows a horizontal strip of book categories and a vertical list of rank filters, and keeps one
 * child HomeRankBooksFragment in step with the chosen pair. CommonListLoader pages categories into
 * the shared categories list through loadCategories. The first successful reload builds both
 * adapters once in setupTabsIfNeeded and selects the first filter and category. Clicks on a
 * category, a filter row, the duration popup or an event with code 4030 all end in
 * updateRankParams, which creates, reattaches or updates the child. currentFilter and
 * currentCategory hold the selection that both adapters read when binding rows.
 */
package com.welsabex.app.home

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvishew.xlog.XLog
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.R
import app.common.CommonListLoader
import app.common.EventCenter
import com.welsabex.app.databinding.FragmentHomeRankBinding
import app.util.InsetsHelper
import app.util.ToastUtils
import com.welsabex.app.ui.ext.dp
import com.welsabex.app.widget.WrapContentLinearLayoutManager
import com.welsabex.base.fragment.BaseBindingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 排行榜页面，也是分类 Tab 的容器
 */
class HomeRankFragment : BaseBindingFragment<FragmentHomeRankBinding>() {

    /**
     * Given to categoriesLoader as a live reference, so the loader's results show up here without
     * reassignment; the category adapter, the scroll check and the event handler all read it.
     */
    private val categories = ArrayList<BookCategory>()

    /**
     * Every call here, reload and loadMore alike, asks for pages of 20.
     */
    private val categoriesLoader = CommonListLoader<BookCategory>(categories, ::loadCategories)

    // 1: popular, 4: completed, 2: praise, 3: new, 5: ongoing; 6 is the weekly popular ranking
    private val filters = listOf(
        1,
        4,
        2,
        3,
        5,
    )
    /**
     * Selected rank type. The value 6 is not in filters, so while it is set the filter adapter
     * highlights the popular row (1) instead.
     */
    private var currentFilter: Int = 1
    /**
     * Stays null until a category is chosen; while it is null, switchFilter updates the filter UI
     * but leaves the child fragment alone.
     */
    private var currentCategory: BookCategory? = null
    /**
     * Invoked from the child list's scroll callback: this one when a step scrolls dy of 20 or
     * more, onScrollDown when dy is -20 or less.
     */
    var onScrollUp: (() -> Unit)? = null
    var onScrollDown: (() -> Unit)? = null
    /**
     * Holds the event subscription for the current view only.
     */
    private val eventDisposables = CompositeDisposable()

    override fun getLayoutId() = R.layout.fragment_home_rank

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the subscription but leaves the container reusable, so the next
        // onViewCreated can add a fresh listener without stacking a second one.
        eventDisposables.clear()
    }

    private fun registerEventListener() {
        // Event 4030 carries a (filter, category id) pair to switch to
        eventDisposables.add(EventCenter.subscribe(4030, object : EventCenter.EventListener {
            override fun onEvent(code: Int, data: Any?) {
                // Defaults used when data is not a Pair or an element is null: filter 1 and
                // category id 0.
                var filter = 1
                var categoryId = 0L
                when (val params = data) {
                    is Pair<*, *> -> {
                        // The nullable casts send null elements to the defaults; the first element
                        // must be an Int and the second a Long.
                        filter = params.first as Int? ?: 1
                        categoryId = params.second as Long? ?: 0L
                    }
                }
                // Deferred until the fragment is resumed. If no categories have loaded by then,
                // the event is dropped.
                runOnResume {
                    if (categories.isEmpty()) {
                        return@runOnResume
                    }

                    // An id that matches nothing falls back to the first category; for example
                    // Pair(4, 99L) with no id 99 selects completed on the first category.
                    val category = categories.find { it.id == categoryId }
                    switchCategoryFilter(filter, category ?: categories.first())
                }
            }
        }))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventListener()
        // Retrying from the error state goes through the same forced reload as the first load.
        binding!!.stateLayout.onErrorRetryListener = Runnable {
            retryLoadCategories()
        }

        // categories outlives the view, so a recreated view can rebuild its adapters at once;
        // passing false keeps the previous currentFilter and currentCategory instead of resetting
        // them.
        if (categories.isNotEmpty()) {
            // if we already have categories, set up tabs immediately
            setupTabsIfNeeded(forceApplyInitial = false)
        } else {
            // otherwise start loading once the fragment is resumed
            runOnResume { loadCategoriesOnResume() }
        }
    }

    /**
     * The loader callback for both reload and load more. It runs the fetch in lifecycleScope, so
     * the fetch is cancelled with the fragment's lifecycle, and it hands the Job back to the
     * loader.
     */
    private fun loadCategories(
        offset: Int,
        size: Int,
        reload: Boolean,
        onComplete: Consumer<Pair<List<BookCategory>, Boolean>>,
        onError: Consumer<Throwable>
    ): Job {
        return lifecycleScope.launch {
            loadCategoriesBlock(onComplete, onError, offset, size, this@HomeRankFragment)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadMoreCategories() {
        // Appends the next page. On success the whole strip is rebound; on failure the error is
        // logged and shown as a toast, and the state layout is not touched, so the rows already
        // shown stay.
        categoriesLoader.loadMore(20) { e ->
            if (e == null) binding?.categoriesRecyclerView?.adapter?.notifyDataSetChanged()
            else {
                XLog.tag("HomeRank")
                    .e("${javaClass.simpleName}.loadMore error", e)
                ToastUtils.toastApiError(requireActivity(), e)
            }
        }
    }

    private fun retryLoadCategories() {
        // forceBuild true shows the loading view first and switches to the error view if the
        // request fails.
        reload(forceBuild = true, builder = ::setupTabsIfNeeded)
    }

    private fun loadCategoriesOnResume() {
        reload(forceBuild = true, builder = ::setupTabsIfNeeded)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reload(forceBuild: Boolean, builder: () -> Unit) {
        if (forceBuild) binding!!.stateLayout.showLoading()
        // The callback can arrive after the view is gone, hence the null-safe binding calls.
        // builder runs only on success and only while the view exists.
        categoriesLoader.reload(20) { e ->
            if (e == null) {
                binding?.categoriesRecyclerView?.adapter?.notifyDataSetChanged()
                // An empty result still calls builder; the adapters get built, but no initial
                // selection is made because categories is empty.
                if (categories.isEmpty()) binding?.stateLayout?.showEmpty() else binding?.stateLayout?.showContent()
                if (binding != null) builder()
            } else {
                XLog.tag("HomeRank")
                    .e("${javaClass.simpleName}.reload error", e)
                ToastUtils.toastApiError(requireActivity(), e)
                if (forceBuild) binding?.stateLayout?.showError()
            }
        }
    }

    private fun setupTabsIfNeeded(forceApplyInitial: Boolean = true) {
        // An existing adapter marks setup as done for this view, so later reloads do not add
        // duplicate decorations or scroll listeners.
        if (binding!!.categoriesRecyclerView.adapter != null) {
            return
        }

        binding!!.categoriesRecyclerView.layoutManager =
            WrapContentLinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.categoriesRecyclerView.adapter = object : RecyclerView.Adapter<CategoryVH>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
                val holder =
                    CategoryVH(
                        LayoutInflater.from(requireActivity())
                            .inflate(R.layout.item_list_home_rank_category, parent, false)
                    )
                return holder
            }

            override fun getItemCount() = categories.size

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(holder: CategoryVH, position: Int) {
                val category = categories[position]

                // Matched by id rather than by instance, so a category object replaced by a reload
                // keeps its highlight.
                val selected = currentCategory != null && currentCategory!!.id == category.id

                holder.title.text = category.name
                holder.title.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                holder.title.isSelected = selected
                holder.title.setOnClickListener {
                    switchCategory(category)
                }
            }
        }
        binding!!.categoriesRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
            }
        })
        // Every scroll step re-checks whether the strip is near its end.
        binding!!.categoriesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                tryLoadMoreCategories()
            }
        })

        binding!!.filtersRecyclerView.layoutManager =
            WrapContentLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding!!.filtersRecyclerView.adapter = object : RecyclerView.Adapter<FilterVH>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVH {
                val holder = FilterVH(
                    LayoutInflater.from(requireActivity()).inflate(
                        R.layout.item_list_home_rank_filter,
                        parent,
                        false
                    )
                )
                return holder
            }

            override fun getItemCount() = filters.size

            @SuppressLint("SetTextI18n")
            override fun onBindViewHolder(holder: FilterVH, position: Int) {
                val filter = filters[position]
                // Example: with currentFilter 6 (weekly), only position 0, the filter 1 row, is
                // marked selected.
                val isSelect =
                    if (currentFilter != 6) filter == currentFilter else filter == 1

                // titleItem and imgList are indexed by position, so their order must match
                // filters: popular, completed, praise, new, ongoing. A new filter needs an entry
                // in all three lists.
                val titleItem = listOf(
                    getString(R.string.label_rank_popular),
                    getString(R.string.label_rank_completed),
                    getString(R.string.label_rank_praise),
                    getString(R.string.label_rank_new),
                    getString(R.string.label_rank_serialize)
                )
                val imgList = listOf(
                    R.drawable.ic_rank_popular_selector,
                    R.drawable.ic_rank_completed_selector,
                    R.drawable.ic_rank_rating_selector,
                    R.drawable.ic_rank_new_selector,
                    R.drawable.ic_rank_ongoing_selector
                )
                holder.title.text = titleItem[position]
                holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    imgList[position],
                    0,
                    0
                )

                holder.title.isSelected = isSelect
                holder.indicator.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
                holder.itemView.setOnClickListener {
                    switchFilter(filter)
                }
            }
        }
        // The container is shown only once both adapters exist.
        binding!!.container.visibility = View.VISIBLE

        binding!!.durationText.setOnClickListener {
            popPopularMenu()
        }

        // Picks filter 1 and the first category, which also creates the child fragment through
        // updateRankParams.
        if (forceApplyInitial && filters.isNotEmpty() && categories.isNotEmpty()) {
            switchCategoryFilter(filters.first(), categories.first())
        }
    }

    inner class CategoryVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.txt_title)
    }

    inner class FilterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.txt_title)
        val indicator: View = itemView.findViewById(R.id.indicator)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun switchCategory(category: BookCategory) {
        // Only the category changes; the current filter is kept.
        currentCategory = category
        binding?.categoriesRecyclerView?.adapter?.notifyDataSetChanged()
        updateRankParams(currentCategory!!, currentFilter)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun switchFilter(filter: Int) {
        // currentFilter is set before the rebind so onBindViewHolder reads the new value.
        applyFilterUi(filter)

        binding?.filtersRecyclerView?.adapter?.notifyDataSetChanged()
        currentCategory?.let {
            updateRankParams(it, currentFilter)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun switchCategoryFilter(filter: Int, category: BookCategory) {
        // Sets filter and category together, then rebinds both lists before updating the child
        // once.
        applyFilterUi(filter)
        currentCategory = category

        binding?.filtersRecyclerView?.adapter?.notifyDataSetChanged()
        binding?.categoriesRecyclerView?.adapter?.notifyDataSetChanged()

        updateRankParams(currentCategory!!, currentFilter)
    }

    /**
     * Filters 1 and 6 show the popular tab and label the duration text as total or weekly. Any
     * other filter hides the tab and leaves the text as it was.
     */
    private fun applyFilterUi(filter: Int) {
        currentFilter = filter
        when (currentFilter) {
            1 -> {
                binding?.popularTab?.visibility = View.VISIBLE
                binding?.durationText?.text = getString(R.string.label_rank_total)
            }
            6 -> {
                binding?.popularTab?.visibility = View.VISIBLE
                binding?.durationText?.text = getString(R.string.label_weekly)
            }
            else -> {
                binding?.popularTab?.visibility = View.GONE
            }
        }
    }

    private fun tryLoadMoreCategories() {
        // Nothing is requested until the first page exists or while the loader reports no more to
        // load.
        if (categories.isEmpty()) return
        if (!categoriesLoader.shouldLoadMore()) {
            return
        }
        val layoutManager =
            binding!!.categoriesRecyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPos = layoutManager.findLastCompletelyVisibleItemPosition()
        // Loads when the last fully visible row is within 5 of the end. With 30 items, position 25
        // triggers a load (25 < 25 is false), but position 24 returns.
        if (lastVisibleItemPos < binding!!.categoriesRecyclerView.adapter!!.itemCount - 5) {
            return
        }
        loadMoreCategories()
    }

    private fun popPopularMenu() {
        val layout =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_rank_popular_menu, null)
        // The layout is measured unconstrained; the popup width is then fixed at 151 dp and its
        // height wraps the content.
        layout.measure(0, 0)
        val popupWindow = PopupWindow(layout)
        popupWindow.width = InsetsHelper.dp2px(requireActivity(), 151f)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable lets the popup take key focus, so the back key dismisses it.
        popupWindow.isFocusable = true

        layout.findViewById<View>(R.id.txt_menu_weekly).setOnClickListener {
            // The weekly entry passes 6 and the total entry passes 1 as the new filter.
            onTotalClicked(popupWindow, it, 6)
        }
        layout.findViewById<View>(R.id.txt_menu_total).setOnClickListener {
            onTotalClicked(popupWindow, it, 1)
        }

        // Anchored below durationText, shifted 10 dp and aligned to its end.
        popupWindow.showAsDropDown(
            binding!!.durationText,
            10.dp,
            0,
            Gravity.END
        )
    }

    /**
     * days is applied directly as the filter code, then the popup closes.
     */
    private fun onTotalClicked(
        popupWindow: PopupWindow,
        view: View,
        days: Int
    ) {
        switchFilter(days)
        popupWindow.dismiss()
    }

    private fun updateRankParams(category: BookCategory, type: Int) {
        // Three cases: no child yet, so add one; a detached child, so reattach it and update it;
        // an attached child, so only update it.
        val fragment = childFragmentManager.findFragmentByTag(FRAGMENT_CONTENT_TAG)
        if (fragment == null || fragment.isDetached) {
            val containerMarginStart =
                (binding!!.contentLayout.layoutParams as ConstraintLayout.LayoutParams).marginStart
            // Width left for the child list, e.g. 1080 px screen minus a 240 px margin gives 840
            // px.
            val remainedWidth = InsetsHelper.screenWidth(requireActivity()) - containerMarginStart
            // commitAllowingStateLoss lets this run even after state has been saved, at the cost
            // of the change being lost if state is restored.
            childFragmentManager.beginTransaction().also {
                if (fragment != null) {
                    it.attach(fragment)
                    (fragment as HomeRankBooksFragment).updateRankBooksParams(category, type)
                } else {
                    it.add(
                        R.id.fl_content_container,
                        HomeRankBooksFragment.newInstance(category, type, remainedWidth).apply {
                            // The threshold of ±20 ignores small scroll steps; steps between -19
                            // and 19 call neither callback.
                            mOnScrolled = { dx, dy ->
                                if (dy >= 20) onScrollUp?.invoke()
                                else if (dy <= -20) onScrollDown?.invoke()
                            }
                        },
                        FRAGMENT_CONTENT_TAG
                    )
                }
            }.commitAllowingStateLoss()
        } else {
            (fragment as HomeRankBooksFragment).updateRankBooksParams(
                category,
                type
            )
        }
    }

    override fun scrollToTopAndRefreshIfNeeded() {
        (childFragmentManager.findFragmentByTag(FRAGMENT_CONTENT_TAG)
            ?.takeUnless { it.isDetached } as HomeRankBooksFragment?)
            ?.scrollToTopAndRefreshIfNeeded()
    }

    companion object {

        /**
         * The only tag used to find the single content child.
         */
        private const val FRAGMENT_CONTENT_TAG = "HomeRankFragment_content_tag"

        fun newInstance(): HomeRankFragment {
            val fragment =
                HomeRankFragment()
            return fragment
        }
    }
}
