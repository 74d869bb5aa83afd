/*
 * Exercises the search screen through its UI. openSearch taps the home tab's search bar, and the
 * search extension types a keyword, taps the search button and lets the looper run. Results are
 * read back from the MultiTypeAdapter's item list, except where shown() collects the texts of the
 * laid-out list. Every test starts from the home bar except the hintless one, which builds
 * SearchActivity on its own.
 */
package com.welsabex.app.search

import com.drakeet.multitype.MultiTypeAdapter
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.welsabex.app.home.HomeTabFragment
import com.welsabex.app.search.SearchSections.RecommendHighPraiseSection
import com.welsabex.app.search.SearchSections.RecommendPopularSection
import com.welsabex.app.search.SearchSections.ResultBookSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.sorted
import testing.*

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchTest {

    companion object {
        /**
         * One server is shared by the whole class. The 15 given here matches the fifteen ids, 201
         * to 215, that the "extra" search pages through.
         */
        @JvmField
        @ClassRule
        val own = OwnServer { moreBooks(15) }
        private val server get() = own.server
    }

    /** The search screen as the home search bar opens it. */
    private fun openSearch(): SearchActivity {
        val main = launchToMain()
        // The home tab is a child of a top-level fragment, so only the children are searched;
        // single() fails if the tab is missing or appears twice.
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HomeTabFragment>().single().binding!!.searchText.let(::click)
        // The tap must start SearchActivity, and the extra time lets its idle sections load before
        // a test reads them.
        return next(main, SearchActivity::class.java).also { run(1500) }
    }

    private fun SearchActivity.search(keyword: String) {
        binding.editSearch.setText(keyword)
        click(binding.btnSearch)
        run(2500)
    }

    private fun SearchActivity.items() = (binding.recyclerView.adapter as MultiTypeAdapter).items

    private fun SearchActivity.shown() = binding.recyclerView.layOut().texts()

    // Only result rows count, and their order is kept, so tests compare exact id sequences.
    private fun SearchActivity.books() = items().filterIsInstance<ResultBookSection>().map { it.book!!.bookId }

    @Test
    fun aKeywordFindsBooksByNameOrAuthorPagedAndCategoriesAndLabelsByName() {
        val search = openSearch()

        search.search("extra")
        // The first page holds ten results; loading more appends the other five, 211 to 215.
        assertEquals((201L..210L).toList(), search.books())
        search.binding.refreshLayout.autoLoadMore()
        run(1500)
        assertEquals((201L..215L).toList(), search.books())

        search.search("mara quill")
        // The keyword matches an author, which gives two books in id order.
        assertEquals(listOf(101L, 104L), search.books())
        search.search("family")
        assertTrue(search.shown().contains("Found Family"))
    }

    // and the empty keyword
    @Test
    fun theHomeBarShowsTheHintAndAnEmptySubmitSearchesIt() {
        val search = openSearch()
        assertEquals("The Lantern Keeper", search.binding.editSearch.hint.toString())

        // An empty submit falls back to the hint: the hint becomes the text and is what gets
        // searched.
        search.search("")

        assertEquals("The Lantern Keeper", search.binding.editSearch.text.toString())
        assertEquals(listOf(101L), search.books())
    }

    @Test
    fun withoutAHintAnEmptySubmitStaysOnTheIdlePage() {
        // Built directly rather than from the home bar, so no hint is passed and a blank keyword
        // has nothing to fall back on.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        run(1500)

        // Whitespace alone counts as empty, so no search runs and the idle sections stay.
        search.search("  ")

        assertTrue(search.books().isEmpty())
        assertTrue(search.items().any { it is RecommendPopularSection })
    }

    @Test
    fun pastKeywordsAreOfferedAgainUntilCleared() {
        val search = openSearch()
        search.search("clockmaker")
        // Clearing returns to the idle page, where the history row for the past keyword is tapped
        // below.
        click(search.binding.btnClear)
        run(1000)

        // blockingFirst reads the stored history at once, and the newest keyword comes first.
        assertEquals("clockmaker", SearchController.history().blockingFirst().first())
        search.binding.recyclerView.tap("clockmaker")
        assertEquals(listOf(103L), search.books())

        click(search.binding.btnClear)
        run(1000)
        // btn_clean is looked up in the laid-out list, and it must empty both the shown history
        // section and the stored history.
        search.binding.recyclerView.layOut().findViewById<android.view.View>(com.welsabex.app.R.id.btn_clean).performClick()
        run(500)
        assertTrue(search.items().none { it is SearchSections.HistorySection })
        assertTrue(SearchController.history().blockingFirst().isEmpty())
    }

    @Test
    fun aTrendingKeywordIsSearchedWhenTapped() {
        val search = openSearch()
        assertTrue(search.shown().containsAll(listOf("lighthouse", "found family", "Mara Quill")))

        search.binding.recyclerView.tap("lighthouse")

        assertEquals(listOf(102L), search.books())
        assertEquals("32", search.items().filterIsInstance<ResultBookSection>().single().source)
    }

    // and a keyword that matches nothing
    @Test
    fun thePopularAndPraisedListsShowWhenIdleAndWhenNothingIsFound() {
        val search = openSearch()
        // The expected lists come from the seed through the same sorted helper, ten books each,
        // compared in order.
        val popular = sorted(server.store.seed.books, 4).take(10).map { it.bookId }
        val praised = sorted(server.store.seed.books, 1).take(10).map { it.bookId }
        fun lists() = listOf(search.items().filterIsInstance<RecommendPopularSection>().single().items.map { it.bookId },
            search.items().filterIsInstance<RecommendHighPraiseSection>().single().items.map { it.bookId })
        assertEquals(listOf(popular, praised), lists())

        search.search("zzzz")

        // With no match, a keyword row leads the list and the two recommendation lists follow
        // unchanged.
        assertTrue(search.items().first() is SearchSections.SearchKeywordItem)
        assertEquals(listOf(popular, praised), lists())
        assertTrue(search.shown().contains("The Lantern Keeper"))
    }

    @Test
    fun aResultOpensItsBookCategoryOrLabel() {
        val search = openSearch()
        search.search("mystery")
        search.binding.recyclerView.tap("Mystery")
        // Each tap starts a new screen, and next() returns its intent, whose extras carry the
        // category or the book id.
        assertEquals(3L, (search.next()!!.getSerializableExtra("EXTRA_CATEGORY") as BookCategory).id)

        search.search("twist")
        search.binding.recyclerView.tap("Twist Ending")
        assertEquals(14L, (search.next()!!.getSerializableExtra("EXTRA_CATEGORY") as BookCategory).id)

        search.search("lantern")
        search.binding.recyclerView.tap("The Lantern Keeper")
        assertEquals(101L, search.next()!!.getLongExtra("EXTRA_BOOK_ID", 0))
    }
}
