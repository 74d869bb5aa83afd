/*
 * Drives the home screen of the main activity under Robolectric against the class-rule server,
 * whose seed is built with moreBooks(40). It checks the recommend feed, topics, rankings, a
 * category tab, banners, the continue card and the genres screen. Private extensions dig through
 * nested fragment managers to the resumed page. From there they read its MultiTypeAdapter items,
 * pick an attached view holder, or pull book ids out of a list. Each test starts with
 * launchToMain, then polls with waitFor or advances with run, because pages load asynchronously.
 * Expected lists are built from the server's seed books with the shared sorted helper, so they
 * follow the seed rather than fixed ids.
 */
package com.welsabex.app.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.book.Books
import app.common.EventCenter
import com.drakeet.multitype.MultiTypeAdapter
import com.makeramen.roundedimageview.RoundedImageView
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.ReadProgress
import com.welsabex.app.book.BookCategoriesActivity
import com.welsabex.app.book.BookCategoryActivity
import com.welsabex.app.book.BookDetail2Activity
import com.welsabex.app.home.delegate.HotBooksGroupViewHolder
import com.welsabex.app.home.delegate.NewBooksGroupViewHolder
import com.welsabex.app.main.MainActivity
import com.welsabex.app.read.ReadBookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.json.JSONObject
import org.robolectric.RobolectricTestRunner
import stubs.server.chapter
import stubs.server.findBook
import stubs.server.sorted
import testing.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * One server serves the whole class: as a JUnit ClassRule it wraps all tests at once rather
     * than each test.
     */
    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer { moreBooks(40) }
        /**
         * A getter rather than a stored value, so every use reads own.server again.
         */
        private val server get() = own.server
    }

    /**
     * Searches the activity's fragments, their children and their grandchildren, so a page nested
     * two levels down is found. first throws NoSuchElementException when no fragment of type T is
     * resumed, so call it only after that page was shown.
     */
    private inline fun <reified T : Fragment> MainActivity.page(): T = supportFragmentManager.fragments
        .flatMap { f -> listOf(f) + f.childFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
        .filterIsInstance<T>().first { it.isResumed }

    /**
     * The !! throws if the tab fragment's view is gone and its binding is null.
     */
    private fun MainActivity.home() = page<HomeTabFragment>().binding!!

    /**
     * The adapter's live item list, so a later call sees what loads in between.
     */
    private fun HomeBaseFragment.items() = (binding!!.recyclerView.adapter as MultiTypeAdapter).items

    /**
     * The value from layOut is cast back to RecyclerView. Only children attached right now are
     * searched, and first throws if none has a holder of type H, so the group must lie within the
     * laid-out area.
     */
    private inline fun <reified H> HomeBaseFragment.holder(): H = binding!!.recyclerView.layOut().let { rv ->
        (0 until (rv as RecyclerView).childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }.filterIsInstance<H>().first()
    }

    /** Jumps to the page: no frame is drawn here, so a smooth scroll would never end. */
    private fun MainActivity.showPage(index: Int) {
        // Passing false skips the smooth scroll, so the page switch takes effect at once.
        home().viewPager.setCurrentItem(index, false)
        run(2500)
    }

    /**
     * Reads the book id extra, which is 0 when the extra is absent; the !! throws when no intent
     * was started.
     */
    private fun Intent?.bookId() = this!!.getLongExtra("EXTRA_BOOK_ID", 0)

    /** Runs the app until [done] holds, for at most 30 s of real time. */
    private fun RecyclerView.bookIds() = (adapter as MultiTypeAdapter).items.map { (it as Books.BaseBook).book.bookId }

    /**
     * single() fails unless the rank page holds exactly one book-list child; the list is then
     * found by id inside that child's view.
     */
    private fun MainActivity.rankList() = page<HomeRankFragment>().childFragmentManager.fragments
        .filterIsInstance<HomeRankBooksFragment>().single().requireView().findViewById<RecyclerView>(com.welsabex.app.R.id.recyclerView)

    /**
     * Keeps the first 20 ids, matching the take(20) the tests apply to what the screen shows.
     */
    private fun List<stubs.server.SeedBook>.ids() = take(20).map { it.bookId }

    @Test
    fun theRecommendFeedShowsItsGroupsLoadsMoreAtTheEndAndReloadsOnPull() {
        val recommend = launchToMain().page<HomeRecommendFragment>()
        fun bookRows() = recommend.items().count { it is HomeGroups.BookItem }
        // Ten BookItem rows are the first page under the groups; the wait ends once they are all
        // in the items.
        waitFor("the first page of books under the groups") { bookRows() == 10 }
        val kinds = recommend.items().map { it.javaClass.simpleName }
        // the fourth is a random subject: an editor's group or a plain row
        assertEquals(listOf("BannerGroup", "HotBooksGroup", "HorizontalBooks2Group"), kinds.take(3))
        // subList(4, 9) covers positions 4 to 8, so five fixed groups follow the varying fourth
        // one, and the book rows come after them.
        assertEquals(listOf("TopScoreBooksGroup", "NewBooksGroup", "CategoriesGroup", "TagsGroup", "HeaderGroup"), kinds.subList(4, 9))

        // Scrolling to the last item reaches the end of the list, which must bring more than the
        // first 10 rows.
        recommend.binding!!.recyclerView.smoothScrollToPosition(kinds.size - 1)
        waitFor("the next page at the end of the list") { bookRows() > 10 }

        // The banner is kept by identity: a new first item together with a reset to 10 rows shows
        // the feed was rebuilt, not appended to.
        val banner = recommend.items().first()
        recommend.binding!!.refreshLayout.autoRefresh()
        waitFor("the reload from the top") { recommend.items().first() !== banner && bookRows() == 10 }
    }

    @Test
    fun theNewBooksGroupSwapsToTheNextBatch() {
        val recommend = launchToMain().page<HomeRecommendFragment>()
        waitFor("the new books") { recommend.items().any { it is HomeGroups.NewBooksGroup } }
        val group = recommend.items().filterIsInstance<HomeGroups.NewBooksGroup>().single()
        // group is the very object the adapter shows, so its books are read again after the click
        // and compared with this first batch.
        val first = group.books.map { it.bookId }

        recommend.holder<NewBooksGroupViewHolder>().binding.txtMore.performClick()
        waitFor("the next batch") { group.books.map { it.bookId } != first }

        // unread books in the day's order, the 11th to the 20th
        assertEquals(sorted(server.store.seed.books, 5).drop(10).take(10).map { it.bookId }, group.books.map { it.bookId })
        // The first new title must also be drawn on screen, not only present in the model.
        assertTrue(recommend.binding!!.recyclerView.layOut().texts().contains(group.books[0].name))
    }

    @Test
    fun theRankPageRanksTheChosenCategoryByTheChosenFilter() {
        val main = launchToMain()
        main.showPage(2)
        val books = server.store.seed.books
        // The label calls this the most read books; the expected order is sorted(books, 3) over
        // the seed, cut to 20 ids.
        waitFor("the most read books") { main.rankList().bookIds().take(20) == sorted(books, 3).ids() }

        val rank = main.page<HomeRankFragment>().binding!!
        // tap finds a view by its visible text; a category and then a filter are chosen before the
        // list is checked.
        rank.categoriesRecyclerView.tap("Fantasy")
        rank.filtersRecyclerView.tap("Completed")

        // Expects only books whose categoryIds contain 1, Fantasy as the genre test builds it, and
        // whose completeState is 1, in the same sorted(..., 3) order as before.
        waitFor("the completed fantasy books") { main.rankList().bookIds().take(20) == sorted(books.filter { 1L in it.categoryIds && it.completeState == 1 }, 3).ids() }
        // The server name of the first id shown must appear among the drawn texts.
        assertTrue(main.rankList().layOut().texts().contains(server.findBook(main.rankList().bookIds()[0])!!.name))
    }

    @Test
    fun theWeeklyPopularGroupsMoreOpensTheWeeklyRanking() {
        val main = launchToMain()
        // the rank page has been seen: a jump that comes before its categories are loaded is dropped
        main.showPage(2)
        waitFor("the rank page") { main.rankList().bookIds().isNotEmpty() }
        // Back on the recommend page, the More of the weekly popular group is clicked.
        main.showPage(0)
        main.page<HomeRecommendFragment>().holder<HotBooksGroupViewHolder>().binding.txtMore.performClick()

        // The list must match the seed ordered by weekReads, highest first. The pager must be on
        // page 2 and the duration label must read Weekly.
        waitFor("the weekly ranking") { main.rankList().bookIds().take(20) == server.store.seed.books.sortedByDescending { it.weekReads }.ids() }
        assertEquals(2, main.home().viewPager.currentItem)
        assertEquals("Weekly", main.page<HomeRankFragment>().binding!!.durationText.text.toString())
    }

    @Test
    fun aGenrePageListsItsBooksMostReadFirstOrNewest() {
        val main = launchToMain()
        // start launches through main, so main.next() yields that intent, and Robolectric builds
        // the real activity from it.
        BookCategoryActivity.start(main, BookCategory(1, "Fantasy", "", 0, 0))
        val page = Robolectric.buildActivity(BookCategoryActivity::class.java, main.next()).setup().get()
        val list = page.findViewById<RecyclerView>(com.welsabex.app.R.id.recyclerView)
        val fantasy = server.store.seed.books.filter { 1L in it.categoryIds }
        waitFor("the most read fantasy books") { list.bookIds().take(20) == sorted(fantasy, 3).ids() }

        // Tapping on the decor view finds the New option anywhere in the window; the list then
        // follows the sorted(fantasy, 2) order.
        page.window.decorView.tap("New")
        waitFor("the newest fantasy books") { list.bookIds().take(20) == sorted(fantasy, 2).ids() }
    }

    @Test
    fun theBooksAListShowsAreReportedOnceEach() {
        val main = launchToMain()
        val recommend = main.page<HomeRecommendFragment>()
        waitFor("the weekly popular group") { recommend.items().any { it is HomeGroups.HotBooksGroup } }
        val hot = recommend.items().filterIsInstance<HomeGroups.HotBooksGroup>().single()
        // Events are read back from this file one JSON object per line, and each book_exposure
        // becomes a pair of bookid and mdl.
        val log = File(main.filesDir, "report/events.log")
        fun exposures() = (if (log.exists()) log.readLines() else emptyList()).map { JSONObject(it) }
            .filter { it.getString("event") == "book_exposure" }.map { it.getJSONObject("params").let { p -> p.getString("bookid") to p.getString("mdl") } }

        // Waits for the first weekly book with mdl "05". Afterwards, no pair may appear twice in
        // the log.
        waitFor("the weekly popular books' exposure") { (hot.books[0].bookId.toString() to "05") in exposures() }
        assertEquals(exposures().distinct(), exposures())
    }

    @Test
    fun theTopicPageShowsItsBannerAndSubjects() {
        val main = launchToMain()
        main.showPage(1)
        val topic = main.page<HomeTopicFragment>()

        // An exact list: the topic page holds these three groups and nothing else.
        assertEquals(listOf("BannerGroup", "HorizontalBooksGroup", "EditorBooksGroup"), topic.items().map { it.javaClass.simpleName })
        assertTrue(topic.binding!!.recyclerView.layOut().texts().containsAll(listOf("Stories by the sea", "Against the clock", "The Ninth Guest")))
    }

    @Test
    fun aBannerOpensItsLink() {
        val main = launchToMain()
        val banner = main.page<HomeRecommendFragment>().holder<com.welsabex.app.home.delegate.BannerGroupViewHolder>().itemView

        // Collects RoundedImageViews depth first; the first one with a click listener is the
        // banner image that gets tapped.
        fun View.images(): List<View> = if (this is RoundedImageView) listOf(this) else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).images() } else emptyList()
        banner.images().first { it.hasOnClickListeners() }.performClick()

        // In the seed, the tapped banner leads to book 102.
        assertEquals(102L, main.next().bookId())
    }

    @Test
    fun aBookOfAGroupOpensTheDetailWithItsNeighbours() {
        val main = launchToMain()
        val recommend = main.page<HomeRecommendFragment>()
        // There is no wait here, so the group must already be in the items right after launch, or
        // single() throws.
        val hot = recommend.items().filterIsInstance<HomeGroups.HotBooksGroup>().single()

        // Taps the title of the second book in the group, which must then be the book the detail
        // screen opens.
        recommend.binding!!.recyclerView.tap(hot.books[1].name)

        val intent = main.next()!!
        assertEquals(BookDetail2Activity::class.java.name, intent.component!!.className)
        assertEquals(hot.books[1].bookId, intent.bookId())
    }

    @Test
    fun aCategoryTabShowsItsBannerRankGroupsSubjectsAndBooks() {
        val main = launchToMain()
        // The fourth pager page is titled Fantasy, so showPage(3) opens that category.
        assertEquals("Fantasy", main.home().viewPager.adapter!!.getPageTitle(3))
        main.showPage(3)
        val tab = main.page<HomeCategoryFragment>()

        val kinds = tab.items().map { it.javaClass.simpleName }
        assertEquals(listOf("BannerGroup", "TopRatingGroup", "NewArrivalGroup", "HorizontalBooksGroup", "SectionGroup", "BookItem"), kinds.take(6))
        // Every book row must belong to category 1; findBook returns null for an unknown id, and
        // the !! then fails the test.
        assertTrue(tab.items().filterIsInstance<HomeGroups.BookItem>().all { 1L in server.findBook(it.book!!.bookId)!!.categoryIds })
        assertTrue(tab.binding!!.recyclerView.layOut().texts().contains("Journeys worth the walk"))
    }

    @Test
    fun theContinueCardShowsTheLastReadBookAndResumesIt() {
        val main = launchToMain()
        // Progress on book 101 at chapter index 1, which the card shows as Chapter 2.
        val progress = ReadProgress(10102, chapter(server.findBook(101)!!, 1, null), System.currentTimeMillis(), 0, 0)

        // what the reader tells when it leaves a book
        EventCenter.post(6006, 101L to progress)
        // The posted event is handled after the call returns, so time runs before the card is
        // read.
        run(1500)

        val home = main.home()
        assertEquals(View.VISIBLE, home.continueLayout.visibility)
        assertEquals(listOf("The Lantern Keeper", "Chapter 2: The Sleeper"), listOf(home.continueTitleText.text.toString(), home.continueExtraText.text.toString()))
        click(home.continueLayout)
        val intent = main.next()!!
        assertEquals(ReadBookActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun theGenresPageListsCategoriesAndLabelsAndOpensOne() {
        val main = launchToMain()
        // The tags icon opens the genres screen; next builds the activity that the click started.
        click(main.home().tagsImage)
        val genres = next(main, BookCategoriesActivity::class.java)
        run(1500)

        val root = genres.window.decorView
        assertTrue(root.layOut().texts().containsAll(listOf("Fantasy", "Romance", "Mystery", "Science Fiction", "Slow Burn", "Twist Ending")))
        root.tap("Mystery")
        // Tapping Mystery passes a BookCategory with id 3 in the EXTRA_CATEGORY extra.
        assertEquals(3L, (genres.next()!!.getSerializableExtra("EXTRA_CATEGORY") as BookCategory).id)
    }

}
