/*
 * Covers the Shelf tab of the main screen, its library and history lists and their edit screens,
 * checking both the rows shown and the records the server keeps. login() writes the shelf and
 * history into the logged-in user's server library before the screen opens, so the first load sees
 * them. fragment() waits until a fragment of the wanted type exists anywhere in the fragment tree.
 * list() waits for rows, then lays the RecyclerView out tall enough that
 * findViewHolderForAdapterPosition finds the rows a test taps. The server is one ClassRule for all
 * tests, so a test that alters the seed restores it.
 */
package com.welsabex.app.shelf

import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.EventCenter
import com.app.base.kv.KVUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.ReadProgress
import com.welsabex.app.R
import com.welsabex.app.book.BookDetail2Activity
import com.welsabex.app.main.MainFragment
import com.welsabex.app.read.ReadBookActivity
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.server.chapter
import stubs.server.library
import stubs.server.seedBook
import testing.*

/** The Shelf tab of the main screen and its edit screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShelfTest {
    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
        private val server get() = own.server
    }

    // getValue throws for an unknown uid, so this works only after login has made the user known
    // to the server.
    private fun library() = server.store.library(server.store.users.getValue(UserModule.userId().uid))

    /** The device login; then the server keeps [shelf] and [history] (read last first) for the user. */
    private fun login(shelf: List<Long> = emptyList(), history: List<Long> = emptyList()) {
        testing.login()
        library().shelf.addAll(shelf)
        // The list is walked from its end, so the first id given is the last one written. Every
        // record points at the book's last chapter and is stamped with the current time.
        history.reversed().forEach {
            val book = server.seedBook(it)
            library().history[it] = ReadProgress(book.chapters.last().id, chapter(book, book.chapters.size - 1, library()), System.currentTimeMillis(), 0, 0)
        }
    }

    /** The main screen started on its Shelf tab (as the link welsabex:///main?tab=0 starts it). */
    private fun openShelf() = mainScreen(MainFragment.TAB_SHELF)

    // Each fragment comes before all the fragments nested under it, at any depth.
    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T {
        lateinit var found: T
        // found is set as a side effect of the check, so it is read only after the wait succeeds,
        // and the first match in tree order wins.
        until { all(activity.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()?.also { found = it } != null }
        return found
    }

    /** The list once loaded, laid out so that its rows are bound. */
    private fun list(view: View): RecyclerView = list(view.findViewById<RecyclerView>(R.id.recycler_view))

    private fun list(list: RecyclerView): RecyclerView {
        // Rows can be laid out only once the adapter has items.
        until { (list.adapter?.itemCount ?: 0) > 0 }
        // An exact 1000 by 6000 pixel box lets most rows bind, so view holders exist for the
        // positions the tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 6000)
        // a tap lays it out again at the phone's size
        list.requestLayout()
        return list
    }

    private fun items(list: RecyclerView) = (list.adapter as MultiTypeAdapter).items

    @Test
    fun theLibraryShowsTheBannerTheShelfBooksThenPopularBooksLeavingOutThoseShelved() {
        // 105 was just added and has no chapters yet
        val added = server.store.seed.books.first { it.bookId == 105L }
        // The chapters are put back right after the list loads, because every test in the class
        // shares the seed.
        val chapters = added.chapters
        added.chapters = emptyList()
        login(shelf = listOf(105, 102))

        val list = list(fragment<ShelfLibraryFragment>(openShelf()).requireView())
        added.chapters = chapters

        val items = items(list)
        assertEquals("Finish a mystery tonight", (items[0] as ShelfSections.BannerSection).banners.single().title)
        // Shelf ids given as 105, 102 come back as 102, 105, followed by an entry with id 0. 105
        // is listed although it has no chapters.
        assertEquals(listOf(102L, 105L, 0L), (items[1] as ShelfSections.LibraryBooksSection).books.map { it.bookId })
        assertTrue(items[2] is ShelfSections.TitleSection)
        // The shelved 102 and 105 are absent from the popular rows.
        assertEquals(listOf(106L, 108L), items.drop(3).map { (it as ShelfSections.PopularBookSection).book.bookId })
    }

    // an empty shelf
    @Test
    fun anEmptyLibraryOffersDiscoverWhichGoesToHome() {
        login()
        val main = openShelf()
        val list = list(fragment<ShelfLibraryFragment>(main).requireView())

        // The position is looked up rather than fixed, and the button lives inside that row's
        // view.
        val empty = items(list).indexOfFirst { it is ShelfSections.EmptyBookSection }
        click(list.findViewHolderForAdapterPosition(empty)!!.itemView.findViewById<View>(R.id.btn_discover))

        assertEquals(View.VISIBLE, fragment<MainFragment>(main).binding!!.homeIndicator.visibility)
    }

    // before any login
    @Test
    fun aGuestNotLoggedInIsAskedToLogInAboveThePopularBooks() {
        // The privacy flag is set by hand because no login runs here; without a login, the header
        // row offers one.
        KVUtils.putBoolean("privacy_agreement_is_accepted", true)
        val main = openShelf()
        val list = list(fragment<ShelfLibraryFragment>(main).requireView())

        val login = items(list).indexOfFirst { it is ShelfSections.HeaderSection }
        assertTrue(items(list).last() is ShelfSections.PopularBookSection)
        click(list.findViewHolderForAdapterPosition(login)!!.itemView.findViewById<View>(R.id.btn_login))

        assertEquals(LoginActivity::class.java.name, main.next().component!!.className)
    }

    @Test
    fun aShelfBookOpensTheReaderWhereTheUserLeftOff() {
        login(shelf = listOf(104), history = listOf(104))
        val main = openShelf()
        val list = list(fragment<ShelfLibraryFragment>(main).requireView())

        // Position 1 is the shelf books row, after the banner at 0, and cl_book1 is its first
        // book.
        click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_book1))

        val read = main.next()
        assertEquals(ReadBookActivity::class.java.name, read.component!!.className)
        // login stored the book's last chapter as its progress, and that is the chapter the reader
        // is sent.
        assertEquals(10412L, (read.getSerializableExtra("EXTRA_BOOK") as Book).progress.chapterId)
    }

    @Test
    fun editingTheLibraryRemovesTheSelectedBooksFromTheServersShelf() {
        login(shelf = listOf(101, 102))
        val main = openShelf()
        click(fragment<ShelfTabFragment>(main).binding!!.btnEdit)
        val edit = next(main, LibraryEditActivity::class.java)
        val list = list(edit.binding.root)

        // Tapping row 0 selects it. Shelf 101, 102 lists as 102 then 101, so 102 is removed and
        // 101 stays.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        click(edit.binding.btnRemove)

        // Waits until both the server and the edit list are down to one book.
        until { library().shelf.size == 1 && list.adapter!!.itemCount == 1 }
        assertEquals(setOf(101L), library().shelf)
    }

    @Test
    fun theHistoryListsTheServersRecordsThenTheLocalOnes() {
        login(history = listOf(103, 101))
        // A chapter read long ago on this device, kept as the reader keeps it.
        EventCenter.post(6006, Pair(108L, ReadProgress(10802, chapter(server.seedBook(108), 1, null), 1000, 0, 0)))
        // The local record was posted before the screen opens. Its time of 1000 ms after the epoch
        // puts it under the earlier header, while the server records, stamped now, fall under
        // today.
        val main = openShelf()

        click(fragment<ShelfTabFragment>(main).binding!!.txtHistory)
        val list = list(fragment<ShelfHistoryFragment>(main).requireView())
        EventCenter.post(6004, listOf(108L))

        val rows = items(list).map { (it as? ShelfSections.HeaderSection)?.title ?: (it as ShelfSections.HistoryBookSection).book.bookId }
        // The server records come first, in the order login gave them, then the local one.
        assertEquals(listOf(main.getString(R.string.label_today), 103L, 101L, main.getString(R.string.label_earlier), 108L), rows)
    }

    @Test
    fun editingTheHistoryDeletesTheSelectedRecordsOnTheServer() {
        login(history = listOf(103, 101))
        val main = openShelf()
        val tab = fragment<ShelfTabFragment>(main)
        // The history tab is chosen in code and the looper is idled, so the switch is complete
        // before the edit button is read.
        tab.gotoTab(1)
        shadowOf(Looper.getMainLooper()).idle()
        click(tab.binding!!.btnEdit)
        val edit = next(main, HistoryEditActivity::class.java)
        val list = list(edit.binding.recyclerView)

        // Position 0 is the today header, so position 1 is 103, the record read last, and 101 is
        // left.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        click(edit.binding.btnRemove)

        until { library().history.size == 1 }
        assertEquals(setOf(101L), library().history.keys)
    }

    @Test
    fun theDetailsShelfButtonAddsTheBookAndRemovesItAgain() {
        login()
        val main = openShelf()
        // The book's detail screen is opened through its link.
        OasisSchema.openUrl(main, "welsabex:///book?bookId=103")
        val detail = next(main, BookDetail2Activity::class.java)
        until { detail.supportFragmentManager.fragments.any { it is com.welsabex.app.book.BookDetail2Fragment } }

        click(detail.binding.btnShelf)
        // the button greys once the app has the book on its shelf
        until { 103L in library().shelf && detail.binding.btnShelf.currentTextColor == Color.rgb(187, 187, 187) }
        // A second tap removes the book again.
        click(detail.binding.btnShelf)
        until { 103L !in library().shelf }
        assertFalse(103L in library().shelf)
    }

    // from a history row
    @Test
    fun aHistoryRowsShelfButtonShelvesItsBook() {
        login(history = listOf(101))
        val main = openShelf()
        click(fragment<ShelfTabFragment>(main).binding!!.txtHistory)
        val list = list(fragment<ShelfHistoryFragment>(main).requireView())

        // Row 1 is the only record, below the header at 0.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btn_shelf).performClick()

        until { 101L in library().shelf }
    }
}
