/*
 * Drives the book detail screens end to end under Robolectric, against a local server started once
 * per class by the OwnServer rule. Tests read and change the server's store directly to set
 * balances and to check subscriptions, unlocks and the shelf. Helpers log in, open a book through
 * its app link, and wait with until for asynchronous loads. They find dialogs and fragments,
 * including those one level down in child fragment managers. As the ids used here show, a chapter
 * id is the book id times 100 plus the chapter number, so 10403 is chapter 3 of book 104.
 */
package com.welsabex.app.book

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.teltavik.tars.idl.generated.novel.BookCategory
import com.teltavik.tars.idl.generated.novel.GetBookByIdReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import kotlinx.coroutines.runBlocking
import com.welsabex.app.main.MainActivity
import com.welsabex.app.read.ReadBookActivity
import com.welsabex.app.read.ReadDownloadController
import com.welsabex.app.read.ReadDownloadFragment
import com.welsabex.app.read.ReadUnlockFragment
import com.welsabex.app_oversea.pay.RechargePopup
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.library
import testing.*

/** The book detail screen opened as the app opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BookDetailTest {
    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
        /**
         * Read through a getter so each use sees the rule's current server.
         */
        private val server get() = own.server
    }

    // Looks up the stored record of the logged-in user. getValue throws when the store has no such
    // user, which surfaces as a test failure.
    private fun user() = server.store.users.getValue(UserModule.userId().uid)

    /** The main screen of a logged-in guest. */
    private fun main(): MainActivity {
        login()
        return mainScreen()
    }

    private fun openBookLink(bookId: Long): BookDetail2Activity {
        val main = main()
        assertTrue(OasisSchema.openUrl(main, "welsabex:///book?bookId=$bookId"))
        val detail = next(main, BookDetail2Activity::class.java)
        // Returns only once the current page has a book with read data and a shown name, so
        // callers can read its views at once.
        until { page(detail)?.mBook?.idata?.reads != null && page(detail)!!.binding!!.txtName.text.isNotEmpty() }
        return detail
    }

    // The pager's fragments are tagged "f" followed by the current item, so the shown page is
    // found by tag. The result is null until that fragment is attached.
    private fun page(detail: BookDetail2Activity) = detail.supportFragmentManager
        .findFragmentByTag("f${detail.binding.viewPager.currentItem}") as BookDetail2Fragment?

    private inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): AlertDialog {
        until { all(activity).any { it is T && it.dialog?.isShowing == true } }
        // last() picks the newest dialog of the type when an older one is still held by a manager.
        return all(activity).filterIsInstance<T>().last().dialog as AlertDialog
    }

    // Looks one level into child managers, since some dialogs are shown by fragments. Deeper
    // nesting is not searched.
    private fun all(activity: FragmentActivity) = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    private fun chapters(detail: BookDetail2Activity): BookChaptersFragment {
        click(page(detail)!!.binding!!.txtChapters)
        val chapters = all(detail).filterIsInstance<BookChaptersFragment>().single()
        until { (chapters.binding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return chapters
    }

    /** The row at [position] of the catalogue, laid out as on a tall screen. */
    private fun row(chapters: BookChaptersFragment, position: Int): View {
        val list = chapters.binding!!.recyclerView
        list.scrollToPosition(position)
        list.requestLayout()
        // A fixed 1000 by 5000 px layout makes the RecyclerView bind rows around the scrolled
        // position, so findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aBookLinkShowsTheBookAndASwipeShowsTheNextOfTheHandPickedList() {
        val detail = openBookLink(104)
        val first = page(detail)!!.binding!!

        assertEquals("The Salt Road", first.txtName.text.toString())
        assertEquals("Fantasy", first.txtTag1.text.toString())

        // Paging without animation loads the neighbouring book from the list the first one was
        // opened from.
        detail.binding.viewPager.setCurrentItem(1, false)
        until { page(detail)?.binding?.txtName?.text?.isNotEmpty() == true }
        assertEquals("The Lantern Keeper", page(detail)!!.binding!!.txtName.text.toString())
    }

    // one book alone, as a list that does not page (search, the reader's catalogue) opens it
    @Test
    fun aSingleBookOpensInTheOneBookDetailWhoseReadButtonStartsTheReader() {
        val main = main()
        // Fetches the book model through the same Retrofit API the app uses, blocking the test
        // thread until the reply arrives.
        val book = runBlocking { RetrofitProvider.create(OasisCApi::class.java).getBookById(GetBookByIdReq().apply { tId = UserModule.userId(); bookId = 102 }) }
        OasisSchema.openBook(main, book)
        val detail = next(main, BookDetailActivity::class.java)

        assertEquals("Letters to the Lighthouse", detail.binding.txtName.text.toString())
        click(detail.binding.btnStart)
        // next() reads the activity started last. 10201 is the first chapter of book 102.
        assertEquals(10201L, detail.next().getLongExtra("EXTRA_CHAPTER_ID", 0))
    }

    @Test
    fun readOpensTheReaderAtTheBooksFirstChapter() {
        val detail = openBookLink(101)

        click(detail.binding.btnStart)

        val read = detail.next()
        assertEquals(ReadBookActivity::class.java.name, read.component!!.className)
        assertEquals(10101L, read.getLongExtra("EXTRA_CHAPTER_ID", 0))
    }

    @Test
    fun subscribingAndConfirmedUnsubscribingChangeTheServersSubscriptions() {
        val detail = openBookLink(104)
        val b = page(detail)!!.binding!!

        click(b.btnSubscribe)
        dialog<BookSubscribedDialog>(detail)
        // The server's subscription set already holds the book when the dialog appears. The dialog
        // only confirms the change.
        assertTrue(104L in server.store.library(user()).subscribed)
        assertEquals(detail.getString(R.string.label_subscribed), b.btnSubscribe.text.toString())

        click(b.btnSubscribe)
        // Unsubscribing asks first, and only the positive button sends the change to the server.
        click(dialog<BookUnsubscribeDialog>(detail).getButton(DialogInterface.BUTTON_POSITIVE))
        until { b.btnSubscribe.text.toString() == detail.getString(R.string.label_subscribe) }
        assertFalse(104L in server.store.library(user()).subscribed)
    }

    @Test
    fun theCatalogueMarksLockedChaptersReversesAndOpensAChapter() {
        val detail = openBookLink(104)
        val chapters = chapters(detail)

        // Book 104 lists 12 chapters. The first row has no unlock button, while the third has one,
        // and the bulk unlock button shows because locked chapters remain.
        assertEquals(12, chapters.binding!!.recyclerView.adapter!!.itemCount)
        assertEquals("1", row(chapters, 0).findViewById<android.widget.TextView>(R.id.txt_index).text.toString())
        assertEquals(View.INVISIBLE, row(chapters, 0).findViewById<View>(R.id.btn_unlock).visibility)
        assertEquals(View.VISIBLE, row(chapters, 2).findViewById<View>(R.id.btn_unlock).visibility)
        assertEquals(View.VISIBLE, chapters.binding!!.btnUnlockAll.visibility)

        click(chapters.binding!!.btnOrder)
        // After reversing, row 0 is chapter 12, so row 11 is chapter 1, whose id 10401 the reader
        // receives.
        until { row(chapters, 0).findViewById<android.widget.TextView>(R.id.txt_title).text.startsWith("Chapter 12") }
        click(row(chapters, 11))

        val read = detail.next()
        assertEquals(ReadBookActivity::class.java.name, read.component!!.className)
        assertEquals(10401L, read.getLongExtra("EXTRA_CHAPTER_ID", 0))
        // Opening a chapter from the catalogue also closes it.
        assertFalse(chapters.isShowing())
    }

    private fun unlock(detail: BookDetail2Activity, chapters: BookChaptersFragment) {
        click(row(chapters, 2).findViewById<ImageView>(R.id.btn_unlock))
        click(dialog<ReadUnlockFragment>(detail).getButton(DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    fun unlockingALockedChapterSpendsItsPriceAndARefusalLeavesItLocked() {
        val detail = openBookLink(104)
        val chapters = chapters(detail)
        // A balance entry of 5 is too little for the chapter. The unlock then offers a recharge
        // and the chapter stays locked.
        user().balance[1] = 5L

        unlock(detail, chapters)
        until { all(detail).any { it is RechargePopup } }
        assertFalse(10403L in server.store.library(user()).unlocked)

        user().balance[1] = 25L
        unlock(detail, chapters)
        until { 10403L in server.store.library(user()).unlocked }
        // 25 before and 15 after means chapter 3 costs 10.
        assertEquals(15L, user().balance[1])
        // Unlocking a chapter also puts its book on the user's shelf.
        assertTrue(104L in server.store.library(user()).shelf)
    }

    @Test
    fun downloadingTheBookUnlocksItsLockedChaptersAtTheBulkPriceAndStoresThem() {
        val detail = openBookLink(104)
        user().balance[1] = 100L

        click(detail.binding.btnDownload)
        click(dialog<ReadDownloadFragment>(detail).getButton(DialogInterface.BUTTON_POSITIVE))

        until { ReadDownloadController.isBookChapterDownloaded(104, 10412) }
        // 100 before and 15 after means the book's locked chapters cost 85 together at the bulk
        // price.
        assertEquals(15L, user().balance[1])
        // Chapter 1 is stored too, so the download covers free chapters as well as the newly
        // unlocked ones.
        assertTrue(ReadDownloadController.isBookChapterDownloaded(104, 10401))
    }

    @Test
    fun relatedBooksShareACategoryAndOpenInTheDetail() {
        val detail = openBookLink(104)
        val related = page(detail)!!.binding!!.recyclerView
        until { related.adapter!!.itemCount > 0 }
        // Zero specs are unspecified, so every related item is measured and bound before the fixed
        // layout.
        related.measure(0, 0)
        related.layout(0, 0, 1000, 400)

        click(related.findViewHolderForAdapterPosition(0)!!.itemView)

        val next = next(detail, BookDetail2Activity::class.java)
        until { page(next)?.binding?.txtName?.text?.isNotEmpty() == true }
        assertEquals("The Lantern Keeper", page(next)!!.binding!!.txtName.text.toString())
    }

    @Test
    fun aCategoryChipOpensThatCategory() {
        val detail = openBookLink(104)

        click(page(detail)!!.binding!!.txtTag2)

        val category = detail.next()
        assertEquals(BookCategoryActivity::class.java.name, category.component!!.className)
        // The category travels as a serialized BookCategory extra, and txtTag2 holds the book's
        // second category.
        assertEquals("Found Family", (category.getSerializableExtra("EXTRA_CATEGORY") as BookCategory).name)
    }
}
