package com.welsabex.app.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.EventCenter
import com.drakeet.multitype.MultiTypeAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.ReadProgress
import com.welsabex.app.book.BookCategoriesActivity
import com.welsabex.app.book.BookDetail2Activity
import com.welsabex.app.main.MainActivity
import com.welsabex.app.read.ReadBookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.chapter
import stubs.server.findBook
import testing.*

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer { moreBooks(40) }
        private val server get() = own.server
    }

    private inline fun <reified T : Fragment> MainActivity.page(): T = supportFragmentManager.fragments
        .flatMap { f -> listOf(f) + f.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
        .filterIsInstance<T>().first { it.isResumed }

    private fun MainActivity.home() = page<HomeTabFragment>().binding!!

    private fun HomeBaseFragment.items() = (binding!!.recyclerView.adapter as MultiTypeAdapter).items

    private inline fun <reified H> HomeBaseFragment.holder(): H = binding!!.recyclerView.layOut().let { rv ->
        (0 until (rv as RecyclerView).childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }.filterIsInstance<H>().first()
    }

    private fun MainActivity.showPage(index: Int) {
        home().viewPager.currentItem = index
        run(2500)
    }

    private fun Intent?.bookId() = this!!.getLongExtra("EXTRA_BOOK_ID", 0)

    // H6
    @Test
    fun theTopicPageShowsItsBannerAndSubjects() {
        val main = launchToMain()
        main.showPage(1)
        val topic = main.page<HomeTopicFragment>()

        assertEquals(listOf("BannerGroup", "HorizontalBooksGroup", "EditorBooksGroup"), topic.items().map { it.javaClass.simpleName })
        assertTrue(topic.binding!!.recyclerView.layOut().texts().containsAll(listOf("Stories by the sea", "Against the clock", "The Ninth Guest")))
    }

    // H4
    @Test
    fun aBannerOpensItsLink() {
        val main = launchToMain()
        val banner = main.page<HomeRecommendFragment>().holder<com.welsabex.app.home.delegate.BannerGroupViewHolder>().itemView

        fun View.images(): List<View> = if (this is RoundedImageView) listOf(this) else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).images() } else emptyList()
        banner.images().first { it.hasOnClickListeners() }.performClick()

        assertEquals(102L, main.next().bookId())
    }

    // H5
    @Test
    fun aBookOfAGroupOpensTheDetailWithItsNeighbours() {
        val main = launchToMain()
        val recommend = main.page<HomeRecommendFragment>()
        val hot = recommend.items().filterIsInstance<HomeGroups.HotBooksGroup>().single()

        recommend.binding!!.recyclerView.tap(hot.books[1].name)

        val intent = main.next()!!
        assertEquals(BookDetail2Activity::class.java.name, intent.component!!.className)
        assertEquals(hot.books[1].bookId, intent.bookId())
    }

    // H9
    @Test
    fun aCategoryTabShowsItsBannerRankGroupsSubjectsAndBooks() {
        val main = launchToMain()
        assertEquals("Fantasy", main.home().viewPager.adapter!!.getPageTitle(3))
        main.showPage(3)
        val tab = main.page<HomeCategoryFragment>()

        val kinds = tab.items().map { it.javaClass.simpleName }
        assertEquals(listOf("BannerGroup", "TopRatingGroup", "NewArrivalGroup", "HorizontalBooksGroup", "SectionGroup", "BookItem"), kinds.take(6))
        assertTrue(tab.items().filterIsInstance<HomeGroups.BookItem>().all { 1L in server.findBook(it.book!!.bookId)!!.categoryIds })
        assertTrue(tab.binding!!.recyclerView.layOut().texts().contains("Journeys worth the walk"))
    }

    // H10
    @Test
    fun theContinueCardShowsTheLastReadBookAndResumesIt() {
        val main = launchToMain()
        val progress = ReadProgress(10102, chapter(server.findBook(101)!!, 1, null), System.currentTimeMillis(), 0, 0)

        // what the reader tells when it leaves a book
        EventCenter.post(6006, 101L to progress)
        run(1500)

        val home = main.home()
        assertEquals(View.VISIBLE, home.continueLayout.visibility)
        assertEquals(listOf("The Lantern Keeper", "Chapter 2: The Sleeper"), listOf(home.continueTitleText.text.toString(), home.continueExtraText.text.toString()))
        home.continueLayout.performClick()
        val intent = main.next()!!
        assertEquals(ReadBookActivity::class.java.name, intent.component!!.className)
    }

    // H11
    @Test
    fun theGenresPageListsCategoriesAndLabelsAndOpensOne() {
        val main = launchToMain()
        main.home().tagsImage.performClick()
        val genres = next(main, BookCategoriesActivity::class.java)
        run(1500)

        val root = genres.window.decorView
        assertTrue(root.layOut().texts().containsAll(listOf("Fantasy", "Romance", "Mystery", "Science Fiction", "Slow Burn", "Twist Ending")))
        root.tap("Mystery")
        assertEquals(3L, (genres.next()!!.getSerializableExtra("EXTRA_CATEGORY") as BookCategory).id)
    }

}
