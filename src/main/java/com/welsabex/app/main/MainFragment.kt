/*
 * Hosts the bottom tab bar and its four tab fragments as children. Each fragment is created lazily
 * on first selection, then hidden and shown rather than replaced, so a page keeps its state.
 * selectTab switches fragments, calls onHide and onShow on any MainTabComponent, records
 * mCurrentTab and restyles the bar, and it can forward a sub-tab. The gift red dot follows the
 * sign-in controller's pending-task stream until the view is destroyed.
 */
package com.welsabex.app.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.welsabex.app.R
import com.welsabex.app.databinding.FragmentMainBinding
import com.welsabex.app.home.HomeTabFragment
import com.welsabex.app.mine.MineTabFragment
import com.welsabex.app.shelf.ShelfTabFragment
import com.welsabex.app.signin.SignInController
import com.welsabex.base.fragment.BaseBindingFragment
import com.welsabex.base.fragment.BaseFragment
import base.ui.bindToEvent
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The four main tabs: shelf, home, gift and mine. Tapping the selected tab again scrolls its page
 * to the top and refreshes it; the gift tab shows a red dot while a daily task is waiting.
 */
class MainFragment : BaseBindingFragment<FragmentMainBinding>() {

    companion object {
        const val TAB_SHELF = 0
        const val TAB_HOME = 1
        const val TAB_GIFT = 2
        const val TAB_MINE = 3
        private const val FRAGMENT_TAB_TAG = "MainFragment_tab_"
        private const val ARG_TAB = "ARG_TAB"
        private const val ARG_SUB_TAB = "ARG_SUB_TAB"

        /**
         * The tabs, showing tab (and its page subTab) first.
         */
        fun newInstance(tab: Int, subTab: Int): MainFragment {
            return MainFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TAB, tab)
                    putInt(ARG_SUB_TAB, subTab)
                }
            }
        }
    }

    /**
     * -1 means no tab has been shown yet. The field outlives the view, so a recreated view only
     * restyles the bar instead of reselecting.
     */
    private var mCurrentTab = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // The list order must match TAB_SHELF through TAB_MINE, because the index becomes the tab
        // id.
        listOf(b.tabShelf, b.tabHome, b.tabGift, b.tabMine).forEachIndexed { index, tab ->
            tab.setOnClickListener { onTabClick(index) }
        }
        SignInController.dailyHasPendingTaskSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindToEvent<Boolean>(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
            .subscribe { pending ->
                binding?.imgGiftRedDot?.visibility = if (pending) View.VISIBLE else View.GONE
            }
        if (mCurrentTab < 0) {
            // The arguments, or TAB_HOME and sub-tab 0 if they are missing, choose the first tab.
            selectTab(arguments?.getInt(ARG_TAB, TAB_HOME) ?: TAB_HOME, arguments?.getInt(ARG_SUB_TAB, 0) ?: 0)
        } else {
            updateTabBar()
        }
    }

    private fun onTabClick(index: Int) {
        if (index == mCurrentTab) {
            (findTab(index) as? BaseFragment)?.scrollToTopAndRefreshIfNeeded()
        } else {
            // A sub-tab of -1 switches tabs without touching the page's own sub-tab.
            selectTab(index, -1)
        }
    }

    /**
     * Children are found by tag, such as "MainFragment_tab_2" for the gift tab.
     */
    private fun findTab(index: Int): Fragment? = childFragmentManager.findFragmentByTag(FRAGMENT_TAB_TAG + index)

    /**
     * Any unknown index, including TAB_HOME, creates the home tab.
     */
    private fun createTab(index: Int): Fragment = when (index) {
        TAB_SHELF -> ShelfTabFragment()
        TAB_GIFT -> GiftTabFragment()
        TAB_MINE -> MineTabFragment()
        else -> HomeTabFragment()
    }

    /**
     * Shows the tab and, when subTab >= 0, the page subTab inside it.
     */
    fun selectTab(tab: Int, subTab: Int) {
        // Calls made before the view exists, or after it is gone, do nothing.
        val b = binding ?: return
        if (tab != mCurrentTab) {
            val transaction = childFragmentManager.beginTransaction()
            val old = if (mCurrentTab >= 0) findTab(mCurrentTab) else null
            if (old != null) {
                transaction.hide(old)
                (old as? MainTabComponent)?.onHide()
            }
            var fragment = findTab(tab)
            if (fragment == null) {
                fragment = createTab(tab)
                transaction.add(b.fragmentContainer.id, fragment, FRAGMENT_TAB_TAG + tab)
            } else {
                transaction.show(fragment)
            }
            // Committing immediately lets the findTab call below the loop find a newly added
            // fragment.
            transaction.commitNowAllowingStateLoss()
            // mCurrentTab is updated only after the commit, so onShow and updateTabBar see the new
            // tab.
            mCurrentTab = tab
            (fragment as? MainTabComponent)?.onShow()
            updateTabBar()
        }
        // The sub-tab is forwarded even when the tab was already selected.
        if (subTab >= 0) {
            (findTab(tab) as? MainTabComponent)?.gotoTab(subTab)
        }
    }

    private fun updateTabBar() {
        val b = binding ?: return
        listOf(b.tabShelf, b.tabHome, b.tabGift, b.tabMine).forEachIndexed { index, tab ->
            tab.isSelected = index == mCurrentTab
        }
        listOf(b.shelfIndicator, b.homeIndicator, b.giftIndicator, b.mineIndicator).forEachIndexed { index, indicator ->
            indicator.visibility = if (index == mCurrentTab) View.VISIBLE else View.INVISIBLE
        }
    }
}
