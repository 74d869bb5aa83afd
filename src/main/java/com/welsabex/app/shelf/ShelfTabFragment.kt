/*
 * Hosts two pages in a view pager, the library at index 0 and the history at 1, and keeps the two
 * title views' selected state in step with the page shown. Tapping a title or calling gotoTab
 * moves the pager, which then updates the titles. The page fragments are kept by index, so a
 * reload from the main tabs goes to the page on screen. The edit button likewise opens the edit
 * screen that matches the current page.
 */
package com.welsabex.app.shelf

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsabex.app.R
import com.welsabex.app.databinding.FragmentShelfTabBinding
import com.welsabex.app.main.MainTabComponent
import com.welsabex.base.fragment.BaseBindingFragment
import com.welsabex.base.fragment.BaseFragment

/**
 * The shelf tab: the library (page 0) and the reading history (page 1).
 */
class ShelfTabFragment : BaseBindingFragment<FragmentShelfTabBinding>(), MainTabComponent {

    /**
     * Filled by instantiateItem; an entry stays null until the pager has set up that page.
     */
    private val mPages = arrayOfNulls<BaseFragment>(2)

    override fun getLayoutId(): Int = R.layout.fragment_shelf_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // With this behavior only the page on screen reaches the resumed state; the other page
        // stays started.
        b.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = 2

            // Called only when the fragment manager has no fragment for the position yet.
            override fun getItem(position: Int): Fragment {
                return if (position == 0) ShelfLibraryFragment() else ShelfHistoryFragment()
            }

            override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any {
                // Recording the page here rather than in getItem also catches fragments the
                // manager restores instead of creating anew. The cast fails for a page that is not
                // a BaseFragment.
                return super.instantiateItem(container, position).also { mPages[position] = it as BaseFragment }
            }
        }
        b.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateTitles(position)
            }
        })
        b.txtLibrary.setOnClickListener { gotoTab(0) }
        b.txtHistory.setOnClickListener { gotoTab(1) }
        // Edits the page on screen: the library's books or the reading history.
        b.btnEdit.setOnClickListener {
            if (b.viewPager.currentItem == 0) LibraryEditActivity.launch(requireActivity()) else HistoryEditActivity.launch(requireActivity())
        }
        // onPageSelected does not fire for the page shown at start, so the titles are set once
        // here.
        updateTitles(b.viewPager.currentItem)
    }

    private fun updateTitles(position: Int) {
        // The binding is null once the view is gone, and then nothing changes.
        val b = binding ?: return
        b.txtLibrary.isSelected = position == 0
        b.txtHistory.isSelected = position == 1
    }

    override fun onShow() {
    }

    override fun onHide() {
    }

    override fun gotoTab(idx: Int) {
        // The move is animated, and the page listener then updates the titles.
        binding?.viewPager?.setCurrentItem(idx, true)
    }

    override fun onReload() {
        scrollToTopAndRefreshIfNeeded()
    }

    override fun scrollToTopAndRefreshIfNeeded() {
        val b = binding ?: return
        // Does nothing when the current page has not been instantiated yet.
        mPages[b.viewPager.currentItem]?.scrollToTopAndRefreshIfNeeded()
    }
}
