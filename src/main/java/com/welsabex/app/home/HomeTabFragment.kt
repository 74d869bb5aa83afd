/*
 * Builds the home tab screen: a search bar, a genre entry, a floating continue-reading card, and a
 * ViewPager with three fixed pages followed by category tabs fetched from the server, kept in step
 * with a MagicIndicator tab strip. onViewCreated wires the click handlers and the Rx subscriptions
 * bound to the view lifecycle, then setupPage installs the pager and indicator adapters. Both
 * adapters size themselves from mMoreTabs, so after loadMoreTabs refills that list, both are
 * notified. Login and read-history changes reload the newest history book into the card through
 * runOnResume, and child pages report scroll direction through callbacks that slide the card out
 * or back.
 */
package com.welsabex.app.home

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.welsabex.app.main.MainTabComponent
import com.welsabex.app.ui.ext.DimenUtils
import base.ui.bindToEvent
import app.imageloader.glide.loadCenterCrop
import app.util.scaledCoverUrl
import app.util.InsetsHelper
import app.util.ToastUtils
import com.teltavik.tars.idl.generated.novel.AppCategoryTab
import com.teltavik.tars.idl.generated.novel.AppCategoryTabList
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.ListAppCategoryTabListReq
import com.welsabex.app.R
import com.welsabex.app.analytics.Event
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookCategoriesActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.read.ReadBookActivity
import com.welsabex.app.read.ReadHistoryController
import com.welsabex.app.search.SearchActivity
import com.welsabex.app.search.SearchController
import com.welsabex.app.user.UserModule
import com.welsabex.base.fragment.BaseBindingFragment
import com.welsabex.base.fragment.BaseFragment
import com.welsabex.app.databinding.FragmentHomeTabBinding
import io.reactivex.functions.Consumer
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class HomeTabFragment : BaseBindingFragment<FragmentHomeTabBinding>(), MainTabComponent {

    companion object {
        /**
         * Argument key for the page index to show first; gotoTab rewrites it when it is called
         * before the view exists.
         */
        private const val EXTRA_INITIAL_TAB = "EXTRA_INITIAL_TAB"

        /**
         * With the default of 0, the recommend page opens first.
         */
        fun newInstance(tabIndex: Int = 0): HomeTabFragment {
            val fragment = HomeTabFragment()
            fragment.arguments = Bundle().apply {
                putInt(EXTRA_INITIAL_TAB, tabIndex)
            }
            return fragment
        }
    }

    /**
     * Category tabs placed after the three fixed pages, so a tab's list index is its pager
     * position minus 3; the pager adapter, the indicator adapter and the page-selected listener
     * all read it.
     */
    private val mMoreTabs = ArrayList<AppCategoryTab>()
    /**
     * Whether the card is currently slid in, used to skip repeated animations in the same
     * direction.
     */
    private var mContinueShowing: Boolean = false
    /**
     * The book the continue card opens; it is null when history is empty, and clicks are then
     * ignored.
     */
    private var mContinueBook: Book? = null
    /**
     * Maps pager position to the page fragment made by getItem; an entry is replaced whenever
     * getItem runs again for that position.
     */
    private val mFragments = hashMapOf<Int, BaseFragment>()

    override fun onHide() {
    }

    override fun onReload() {
    }

    override fun onShow() {
    }

    /**
     * Before the view exists, binding is null, so the index is kept in arguments and applied later
     * by setupPage. For example, gotoTab(2) stores 2, and setupPage then scrolls to page 2. If the
     * fragment has no arguments, the value is dropped.
     */
    override fun gotoTab(idx: Int) {
        if (binding == null) {
            arguments?.putInt(EXTRA_INITIAL_TAB, idx)
        } else {
            binding!!.viewPager.setCurrentItem(idx, true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_tab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = binding!!.root

        // The top inset becomes the container's top padding, and the other three paddings are
        // kept.
        InsetsHelper.applyTopInset(root) { top ->
            binding!!.container.setPadding(
                binding!!.container.paddingLeft, top, binding!!.container.paddingRight, binding!!.container.paddingBottom
            )
        }

        binding!!.tagsImage.setOnClickListener {
            BookCategoriesActivity.launch(requireActivity())
            Event.user_click_main_genre.report()
        }
        binding!!.searchText.setOnClickListener {
            SearchActivity.launch(requireActivity(), SearchController.getSearchHint())
        }

        // Syncs the book's progress before opening the reader; does nothing when no book is set.
        binding!!.continueLayout.setOnClickListener {
            mContinueBook?.let {
                ReadHistoryController.trySyncBookProgress(it)
                ReadBookActivity.launch(requireActivity(), it, from = "0")
                Event.user_click_main_continuereading.report("bookid", it.bookId)
            }
        }

        // An empty hint falls back to the label_search string; this and the next two subscriptions
        // end at the view's ON_DESTROY through bindToEvent.
        SearchController.searchHintObservable().`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)).subscribe {
            binding!!.searchText.text = if (it.isEmpty()) getString(R.string.label_search) else it
        }

        // A change in login status can change whose history is shown, so the card is reloaded.
        UserModule.loginStatusSubject().`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)).subscribe {
            runOnResume {
                reloadContinueReadingBooks()
            }
        }

        ReadHistoryController.recordsSubject.`as`(bindToEvent(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)).subscribe {
            runOnResume {
                reloadContinueReadingBooks()
            }
        }

        setupPage()

        // The list is replaced wholesale and both adapters are notified, because a PagerAdapter
        // whose count changes without notifyDataSetChanged makes ViewPager throw.
        loadMoreTabs {
            mMoreTabs.clear()
            mMoreTabs.addAll(it)
            binding!!.viewPager.adapter?.notifyDataSetChanged()
            binding!!.tabIndicator.navigator.notifyDataSetChanged()
        }
    }

    /**
     * Nothing happens if getItem has not yet created the page at the current position.
     */
    override fun scrollToTopAndRefreshIfNeeded() {
        mFragments[binding!!.viewPager.currentItem]?.scrollToTopAndRefreshIfNeeded()
    }

    private fun loadMoreTabs(onCategories: Consumer<List<AppCategoryTab>>) {
        // Runs in the view's lifecycle scope, so the request is cancelled with the view;
        // cancellation is ignored, and other failures are printed and shown as a toast.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val oasisCApi: OasisCApi = RetrofitProvider.create(
                    OasisCApi::class.java)
                // The request carries the current user id as tId.
                val rsp: AppCategoryTabList = oasisCApi.listAppCategoryTabList(
                    ListAppCategoryTabListReq().apply {
                        tId = UserModule.userId()
                    })
                onCategories.accept(rsp.tabs.toList())
            } catch (e: CancellationException) {
                // Do nothing
            } catch (t: Exception) {
                t.printStackTrace()
                ToastUtils.toastApiError(requireActivity(), t)
            }
        }
    }

    /**
     * Only the first book of the loaded history is used; an empty result passes null, which hides
     * the card. Errors are only printed.
     */
    private fun reloadContinueReadingBooks() {
        lifecycleScope.launch {
            try {
                val bookList = ReadHistoryController.loadHistory(requireContext(), 0, 1, 1)
                setContinueBook(bookList.books.firstOrNull())
            } catch (e: CancellationException) {
                // Do nothing
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Null sets the card to INVISIBLE, which keeps its layout space and makes
     * animateContinueReadingBookIfNeeded skip it. A book fills the card and forces a show
     * animation, so the card slides back even if mContinueShowing was already true. Without a
     * binding, only the field changes.
     */
    private fun setContinueBook(book: Book?) {
        mContinueBook = book
        if (book == null) {
            binding?.continueLayout?.visibility = View.INVISIBLE
        } else {
            binding?.let {
                it.continueLayout.visibility = View.VISIBLE
                it.continueImage.loadCenterCrop(requireActivity(), book.scaledCoverUrl())
                it.continueTitleText.text = book.name
                // The extra line is left empty when the book has no chapter progress.
                it.continueExtraText.text = book.progress?.chapter?.name ?: ""
                animateContinueReadingBookIfNeeded(true, true)
            }
        }
    }

    private fun setupPage() {
        val b = binding!!
        b.viewPager.layoutDirection = if (UserModule.isRtlLCID()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        // The first three pages are fixed; the loaded category tabs follow them.
        val adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // For example, with 4 loaded tabs this gives 7 pages, and position 5 maps to
            // mMoreTabs[2].
            override fun getCount(): Int {
                return 3 + mMoreTabs.size
            }

            // Every page gets callbacks that hide the card on scroll down and show it on scroll
            // up; the rank page exposes them under different property names. The created fragment
            // is recorded in mFragments for scrollToTopAndRefreshIfNeeded.
            override fun getItem(position: Int): Fragment {
                val fragment: BaseFragment = when(position) {
                    0 -> HomeRecommendFragment.newInstance()
                        .also {
                            it.mOnScrollDown = { animateContinueReadingBookIfNeeded(false) }
                            it.mOnScrollUp = { animateContinueReadingBookIfNeeded(true) }
                        }
                    1 -> HomeTopicFragment.newInstance()
                        .also {
                            it.mOnScrollDown = { animateContinueReadingBookIfNeeded(false) }
                            it.mOnScrollUp = { animateContinueReadingBookIfNeeded(true) }
                        }
                    2 -> HomeRankFragment.newInstance()
                        .also {
                            it.onScrollDown = { animateContinueReadingBookIfNeeded(false) }
                            it.onScrollUp = { animateContinueReadingBookIfNeeded(true) }
                        }
                    else -> HomeCategoryFragment.newInstance(mMoreTabs[position - 3])
                        .also {
                            it.mOnScrollDown = { animateContinueReadingBookIfNeeded(false) }
                            it.mOnScrollUp = { animateContinueReadingBookIfNeeded(true) }
                        }
                }
                mFragments[position] = fragment
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                return when(position) {
                    0 -> getString(R.string.label_recommend)
                    1 -> getString(R.string.label_home_topic)
                    2 -> getString(R.string.label_rank)
                    else -> mMoreTabs[position - 3].name
                }
            }
        }
        b.viewPager.adapter = adapter
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, the neighbouring pages kept by this limit
        // are created, but only the current page is resumed.
        b.viewPager.offscreenPageLimit = 1
        b.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Each page change makes the card fully opaque again and reports a page-show event;
            // loaded tabs report their category as tabid.
            override fun onPageSelected(position: Int) {
                binding!!.continueLayout.alpha = 1.0F
                when (position) {
                    0 -> Event.sys_pageshow_main_recommend.report()
                    1 -> Event.sys_pageshow_main_topic.report()
                    2 -> Event.sys_pageshow_main_rank.report()
                    else -> Event.sys_pageshow_main_othertabs.report("tabid", mMoreTabs[position - 3].category)
                }
            }
        })

        val tabIndicator = b.tabIndicator
        val commonNavigator = CommonNavigator(requireActivity())

        val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
            // This must stay equal to the pager's count, or titles and pages fall out of step.
            override fun getCount(): Int = 3 + mMoreTabs.size

            // The indicator is a fixed 20dp by 3dp line with a 1.5dp corner radius, drawn in the
            // same colour as the selected title.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(requireActivity())
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = DimenUtils.dp2px(20).toFloat()
                indicator.lineHeight = DimenUtils.dp2px(3).toFloat()
                indicator.roundRadius = InsetsHelper.dp2px(requireActivity(), 1.5F).toFloat()
                indicator.setColors(Color.rgb(253, 58, 108))
                return indicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView: ColorTransitionPagerTitleView = object : ColorTransitionPagerTitleView(requireActivity()) {
                    // The selected title grows to 20dp and returns to 16dp when deselected, while
                    // ColorTransitionPagerTitleView blends between normalColor and selectedColor.
                    override fun onSelected(index: Int, totalCount: Int)  {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F)
                    }
                }
                titleView.normalColor = Color.rgb(32, 32, 32)
                titleView.selectedColor = Color.rgb(253, 58, 108)
                // Titles come from the pager adapter, so the strip and the pages share one naming
                // rule.
                titleView.text = binding!!.viewPager.adapter!!.getPageTitle(index)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F)
                titleView.setTypeface(Typeface.DEFAULT_BOLD)
                // Tapping a title jumps the pager to that page.
                titleView.setOnClickListener {
                    binding!!.viewPager.setCurrentItem(index)
                }
                return titleView
            }
        }
        commonNavigator.adapter = commonNavigatorAdapter
        tabIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(tabIndicator, b.viewPager)

        // Called when the binding already exists, so it moves the pager to the stored initial tab
        // rather than storing the value in arguments.
        gotoTab(arguments?.getInt(EXTRA_INITIAL_TAB, 0) ?: 0)

        // The recommend page-show is reported here once, because onPageSelected does not fire for
        // the page the pager starts on.
        Event.sys_pageshow_main_recommend.report()
    }

    /**
     * Returns early when there is no binding or when the card is INVISIBLE because no book is set.
     * A call with the same direction is skipped unless force is true.
     */
    private fun animateContinueReadingBookIfNeeded(show: Boolean, force: Boolean = false) {
        val v = binding?.continueLayout ?: return
        if (v.visibility == View.INVISIBLE) {
            return
        }
        if (mContinueShowing == show && !force) {
            return
        }
        mContinueShowing = show
        // Cancels any running slide, so the new one starts from the card's current translation.
        v.animate().cancel()
        val y = if (show) {
            0.0F
        } else {
            // Hiding moves the card 65dp down, and showing moves it back to 0. Both slides take
            // 300ms and decelerate with a factor of 2.
            val h = 65
            DimenUtils.dp2px(h).toFloat()
        }
        v.animate().translationY(y).setInterpolator(DecelerateInterpolator(2.0F)).setDuration(300L).start()
    }
}
