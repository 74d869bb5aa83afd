/*
 * Drives the reading screen under Robolectric, on a phone-sized screen, against a server that a
 * class rule keeps up for the whole class, and checks page turns, synced progress, the catalogue,
 * settings, night mode, paid chapters, the ending, leaving, reports, the secure window and
 * downloads. Each test reaches the reader through open(), which launches it from a host, builds
 * the started intent into an ActivityController, records it for closeReaders and waits until the
 * shared ReadBookController shows the wanted chapter. ReadBookConfig and ReadBookController are
 * singletons that outlive a test, so tests that depend on text size or typeface set them before
 * opening. Results are read straight from the server's store: balances, unlocks, history, shelf
 * and reports.
 */
package com.welsabex.app.read

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.GetBookByIdReq
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookChaptersFragment
import com.welsabex.app.book.BookCommentsActivity
import com.welsabex.app.read.config.ReadBookConfig
import com.welsabex.app.read.config.ThemeSettings
import com.welsabex.app.read.model.ReadBookController
import com.welsabex.app.read.page.provider.ChapterProvider
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.pay.RechargePopup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.COIN
import stubs.server.GEM
import stubs.server.seedBook
import stubs.server.library
import testing.*

/** The reader as the app opens it (ReadBookActivity.launch), against its own stand-in server, on a phone's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReadBookActivityTest {
    // @JvmField exposes the rule as a static field, which JUnit needs for a @ClassRule, so one
    // server serves every test in the class.
    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
        /**
         * Reads own.server on each access rather than keeping a copy.
         */
        private val server get() = own.server
    }

    // Fetches the book for the logged-in user's tId through the app's own API, blocking the test
    // thread until the call returns.
    private fun book(id: Long): Book = runBlocking {
        RetrofitProvider.create(OasisCApi::class.java).getBookById(GetBookByIdReq().apply { tId = UserModule.userId(); bookId = id })
    }

    // The latest reader, which tests pause or recreate; open() and the read-link test reassign it.
    private lateinit var controller: ActivityController<ReadBookActivity>
    // Every reader open() built, closed newest first after each test.
    private val readers = mutableListOf<ActivityController<ReadBookActivity>>()

    /** Readers left open would keep reacting to later tests' logins and take over the shared ReadBookController. */
    @After
    fun closeReaders() = readers.asReversed().forEach { it.close() }

    /** The reader opened the way the book pages open it, once its chapter is shown. */
    private fun open(book: Book, chapterId: Long = book.firstChapterId, shows: Long = chapterId): ReadBookActivity {
        // Launching from a host and then building the intent the host started means the activity
        // reads exactly the extras that ReadBookActivity.launch put in.
        val host = host()
        ReadBookActivity.launch(host, book, chapterId)
        controller = Robolectric.buildActivity(ReadBookActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        readers += controller
        val reader = controller.get()
        // shows differs from chapterId only when the reader should land elsewhere, as when
        // reopening from synced progress.
        until { ReadBookController.curTextChapter?.chapter?.chapter?.id == shows }
        run(500)
        return reader
    }

    private fun tap(view: View, x: Float, y: Float = view.height / 2f) {
        // A down and an up at the same point 50 ms apart; y defaults to the vertical middle of the
        // view.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        run(400)
    }

    /** A tap in the middle of the page slides the bars in. */
    private fun bars(reader: ReadBookActivity) = reader.binding.readView.let { tap(it, it.width / 2f) }

    /** Row i of a list, bound as the list binds it. */
    private fun row(list: RecyclerView, i: Int): View {
        // Creating and binding a holder directly gives a row even when the list has not been laid
        // out; the row is not attached to the list.
        val adapter = list.adapter!!
        return adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
    }

    private fun textSize(size: Int) {
        // upStyle runs after the size is stored so that the provider's paint uses the new size on
        // the next layout.
        ReadBookConfig.setTextSize(size)
        ChapterProvider.upStyle()
    }

    // Throws if no chapter is loaded yet.
    private fun chapterId() = ReadBookController.curTextChapter!!.chapter.chapter.id

    // a smaller screen, where a chapter takes several pages
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun tapsTurnPagesIntoTheNextChapterAndTheBookReopensThereFromTheSyncedProgress() {
        val uid = login()
        // Text size 40 on the small screen makes the first chapter span more than one page.
        textSize(40)
        val reader = open(book(101))
        val readView = reader.binding.readView
        val pages = ReadBookController.curTextChapter!!.pageSize
        assertTrue(pages > 1)

        // With pages = 3, taps one and two reach pages 1 and 2, and the third turns into 10102 at
        // page 0.
        repeat(pages) { tap(readView, readView.width - 10f) }
        assertEquals(10102L, chapterId())
        tap(readView, readView.width - 10f)
        val turned = ReadBookController.durPageIndex
        // One more right tap after entering the chapter gives page index 1; the left and right
        // taps that follow check turning back and forth.
        assertEquals(1, turned)
        tap(readView, 10f)
        tap(readView, readView.width - 10f)
        // Pausing makes the reader report its position, and the store's history is then awaited.
        controller.pause()
        val history = server.store.library(server.store.users.getValue(uid)).history
        until { history[101L]?.chapterId == 10102L }
        run(1000)
        // the last position the server got (a 10 s tick may have sent an earlier page of the chapter)
        val synced = history.getValue(101L)

        // The local history record agrees with the server on the chapter.
        assertEquals(10102L, ReadHistoryController.records.first { it.bookId == 101L }.progressChapterId)
        open(book(101), shows = 10102L)
        // The reopened position is the server offset plus the chapter name's length: an offset of
        // 120 with a 9-character name gives 129.
        assertEquals(synced.offset + ReadBookController.curTextChapter!!.chapter.chapter.name!!.length, ReadBookController.durChapterPos)
    }

    // A comment message's chapter link: the reader gets the whole book by its id.
    @Test
    fun aReadLinkOpensTheChapter() {
        login()
        val host = host()
        // openUrl returns true when the link is handled; the activity it starts is then built like
        // any launched reader.
        assertTrue(OasisSchema.openUrl(host, "welsabex:///read?bookId=104&chapterId=10402"))
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        controller = Robolectric.buildActivity(ReadBookActivity::class.java, host.next()).setup()
        until { ReadBookController.curTextChapter?.chapter?.chapter?.id == 10402L }

        assertEquals(10402L, chapterId())
        // The title bar shows the book fetched by the link's bookId.
        assertEquals(book(104).name, controller.get().binding.txtTitle.text.toString())
    }

    @Test
    fun theCatalogueOpensAChapter() {
        login()
        val reader = open(book(104))

        // The bars must be shown first so the catalogue button can be reached.
        bars(reader)
        click(reader.binding.btnChapters)
        run(500)
        val chapters = reader.supportFragmentManager.fragments.filterIsInstance<BookChaptersFragment>().single()
        // Row 1 is the second chapter, 10402, which the assertion below expects.
        row(chapters.binding!!.recyclerView, 1).performClick()
        until { ReadBookController.curTextChapter?.chapter?.chapter?.id == 10402L }

        assertEquals(10402L, chapterId())
        assertTrue(!chapters.isShowing())
    }

    @Test
    fun theSettingsPanelEnlargesTheTextAndChangesTheTypeface() {
        // Typeface 0 and size 18 are reset because the config persists from earlier tests.
        ReadBookConfig.setFontTypeface(0)
        textSize(18)
        val reader = open(book(101))
        val lines = { ReadBookController.curTextChapter!!.pages.sumOf { it.lines.size } }
        val before = lines()

        bars(reader)
        click(reader.binding.btnSettings)
        run(300)
        val panel = reader.supportFragmentManager.fragments.filterIsInstance<ReadPanelFragment>().single()
        // Ten clicks take the size from 18 to 28, one point per click.
        repeat(10) { click(panel.getBinding()!!.imgFontInc) }
        run(1000)
        assertEquals(28, ReadBookConfig.getTextSize())
        // Larger text wraps into more lines across the chapter's pages.
        assertTrue(lines() > before)

        click(panel.getBinding()!!.txtFont)
        run(300)
        val fonts = reader.supportFragmentManager.fragments.filterIsInstance<ReadFontsFragment>().single()
        // Row 1 selects typeface index 1, after which the content paint's face is no longer
        // Typeface.SERIF.
        row(fonts.getBinding()!!.recyclerView, 1).performClick()
        run(500)
        assertEquals(1, ReadBookConfig.getFontTypeface())
        assertTrue(ChapterProvider.contentPaint.typeface != Typeface.SERIF)
    }

    @Test
    fun theMoonTogglesNightModeAndBack() {
        val reader = open(book(101))
        // The bar and page colours are read from their ColorDrawable backgrounds.
        val bar = { (reader.binding.clTop.background as ColorDrawable).color }
        val page = { (reader.binding.readView.curPage.background as ColorDrawable).color }

        bars(reader)
        click(reader.binding.btnNight)
        run(300)
        assertTrue(ThemeSettings.isNightMode())
        // In night mode the bar and the page share the colour rgb(32, 32, 32), and the tip colour
        // changes too.
        assertEquals(Color.rgb(32, 32, 32), bar())
        assertEquals(Color.parseColor("#4dffffff"), ReadBookConfig.getConfig().tipColor)
        assertEquals(Color.rgb(32, 32, 32), page())
        click(reader.binding.btnNight)
        run(300)
        assertTrue(!ThemeSettings.isNightMode())
        // Turning night mode off gives both the bar and the page a white background again.
        assertEquals(Color.WHITE, bar())
        assertEquals(Color.WHITE, page())
    }

    @Test
    fun theCommentCountOpensTheBooksComments() {
        val reader = open(book(101))

        bars(reader)
        click(reader.binding.btnComments)

        // The comment button starts the comments screen for the book.
        assertEquals(BookCommentsActivity::class.java.name, shadowOf(reader).nextStartedActivity.component!!.className)
    }
    // The current user's record in the server store; getValue throws if the uid is unknown.
    private fun user() = server.store.users.getValue(UserModule.userId().uid)

    // with "auto unlock" ticked, the next locked chapter unlocks as the reader reaches it
    @Test
    fun thePayOverlayUnlocksTheChapterWithCoinsAndShowsItsWholeTextAndAutoUnlocksTheNext() {
        login()
        // With gems at zero, any unlock must be paid in coins.
        user().balance[GEM] = 0L
        user().balance[COIN] = 25L
        val reader = open(book(104), 10403L)
        val overlay = reader.binding.flOverlayContainer.getChildAt(0)
        assertEquals(View.VISIBLE, overlay.visibility)
        // Auto unlock starts ticked, and that is what unlocks 10404 further down.
        assertTrue(overlay.findViewById<View>(R.id.checkbox_auto_unlock).isSelected)

        click(overlay.findViewById(R.id.cl_unlock_one))
        until { overlay.visibility == View.INVISIBLE }
        until { ReadBookController.curTextChapter?.chapter?.chapter?.id == 10403L }
        // The first 20 characters of the seed's second line prove that the whole text loaded, not
        // only its opening.
        val secondLine = server.seedBook(104).chapters.first { it.id == 10403L }.lines[1].take(20)
        assertTrue(ReadBookController.curTextChapter!!.pages.joinToString("") { it.text }.contains(secondLine))

        assertEquals(View.INVISIBLE, overlay.visibility)
        assertTrue(10403L in server.store.library(user()).unlocked)
        // 25 − 15 = 10 coins for one chapter.
        assertEquals(15L, user().balance[COIN])
        val readView = reader.binding.readView
        repeat(ReadBookController.curTextChapter!!.pageSize) { tap(readView, readView.width - 10f) }
        // Reading through every page of 10403 reaches 10404, which unlocks for another 10 coins:
        // 15 → 5.
        until { 10404L in server.store.library(user()).unlocked && overlay.visibility == View.INVISIBLE }
        assertEquals(10404L, chapterId())
        assertEquals(5L, user().balance[COIN])
    }

    // ten locked chapters or more cost 15% less; a short balance changes nothing and offers a recharge.
    @Test
    fun theNextTenLockedChaptersCostLessAndAShortBalanceOffersARecharge() {
        login()
        user().balance[GEM] = 0L
        user().balance[COIN] = 20L
        val reader = open(book(104), 10403L)
        val overlay = reader.binding.flOverlayContainer.getChildAt(0)

        // Ten chapters at 10 coins each would be 100; 15% off gives the 85 shown.
        assertEquals(reader.getString(R.string.msg_read_unlock_next_chapters, "85", "10"), overlay.findViewById<TextView>(R.id.txt_unlock_all).text.toString())
        click(overlay.findViewById(R.id.cl_unlock_all))
        run(1000)

        // 20 coins is short of 85, so a recharge popup opens while the unlocks and the balance
        // stay as they were.
        assertTrue(reader.supportFragmentManager.fragments.any { it is RechargePopup })
        assertTrue(server.store.library(user()).unlocked.isEmpty())
        assertEquals(20L, user().balance[COIN])
    }

    @Test
    fun turningPastTheLastPageShowsTheEndingWithBooksOfTheSameCategories() {
        login()
        val reader = open(book(103))
        val readView = reader.binding.readView

        // Turning one page more than the chapter's last reaches the ending.
        repeat(ReadBookController.curTextChapter!!.pageSize) { tap(readView, readView.width - 10f) }
        run(1000)

        val ending = reader.supportFragmentManager.fragments.filterIsInstance<ReadEndingFragment>().single()
        assertTrue(ending.isShowing())
        // The ending lists at least one book.
        assertTrue(ending.getBinding()!!.recyclerView.adapter!!.itemCount > 0)
    }

    @Test
    fun leavingRecommendsBooksAndAddingToTheShelfClosesTheReader() {
        login()
        val reader = open(book(102))

        // Leaving opens a dialog whose list holds recommended books.
        reader.onBackPressed()
        run(1000)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.listView.adapter.count > 0)
        // The positive button adds the book to the shelf and finishes the reader.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { reader.isFinishing }

        assertTrue(reader.isFinishing)
        assertTrue(102L in server.store.library(user()).shelf)
    }

    /** A re-created reader (a rotation) closes the ask it holds: its book, chapters and callbacks are gone. */
    private fun recreatedWithout(tag: String) {
        // The fragment must exist before the re-creation for its absence afterwards to mean
        // anything.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag(tag) != null)
        controller.recreate()
        run(500)
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag(tag) == null)
    }

    @Test
    fun aRotatedReaderClosesItsLeaveAsk() {
        login()
        // Back opens the leave ask under the tag ReadExitFragment.
        open(book(102)).onBackPressed()
        run(1000)
        recreatedWithout("ReadExitFragment")
    }

    @Test
    fun aRotatedReaderClosesItsDownloadAsk() {
        login()
        val reader = open(book(102))
        bars(reader)
        // The download button opens the ask under the tag ReadDownloadFragment.
        click(reader.binding.btnDownload)
        run(300)
        recreatedWithout("ReadDownloadFragment")
    }

    @Test
    fun theMenusReportSendsTheChosenProblemForThePagesParagraphs() {
        login()
        textSize(18)
        val reader = open(book(101))
        bars(reader)
        click(reader.binding.btnMenu)
        // The report entry lives in the menu's popup window, not in the activity's layout.
        click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.btn_report))
        val report = next(reader, ReadReportActivity::class.java)

        // Sending with no type chosen shows a toast and sends nothing.
        click(report.binding.btnSend)
        assertEquals(report.getString(R.string.msg_report_choose_type), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.txt_title).text)
        click(report.binding.llTypes.getChildAt(0))
        report.binding.editContent.setText("A word is missing")
        click(report.binding.btnSend)
        until { report.isFinishing }

        val sent = server.store.library(user()).reports.last()
        // The report carries the first chapter, 10101, and the paragraphs of the page.
        assertEquals(10101L, sent.chpaterId)
        assertEquals("A word is missing", sent.content)
        assertTrue(sent.lines.isNotEmpty())
    }

    @Test
    fun aLongPressSelectsTextWhoseMenuReportsTheSelection() {
        login()
        val reader = open(book(101))
        val readView = reader.binding.readView
        val t = SystemClock.uptimeMillis()

        // Only a down is sent; holding it through the wait makes it a long press that selects
        // text.
        readView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 150f, 0))
        run(1000)
        val selected = readView.curPage.selectedText
        assertTrue(selected.isNotEmpty())
        // Item 1 of the selection dialog starts the report screen with the selected text.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(1)

        val intent = shadowOf(reader).nextStartedActivity
        assertEquals(ReadReportActivity::class.java.name, intent.component!!.className)
        assertEquals(selected, intent.getStringExtra("EXTRA_SELECTED_TEXT"))
    }

    @Test
    fun theReaderWindowIsSecureWhileItIsShown() {
        val reader = open(book(101))
        // FLAG_SECURE is set while the reader is resumed and cleared once it pauses.
        val secure = { reader.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }

        assertTrue(secure())
        controller.pause()
        assertTrue(!secure())
    }

    @Test
    fun theDownloadButtonStoresTheRemainingChaptersForOfflineReading() {
        login()
        val reader = open(book(102))

        bars(reader)
        click(reader.binding.btnDownload)
        run(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the second chapter, 10202, has been stored.
        until { ReadDownloadController.isBookChapterDownloaded(102L, 10202L) }

        // The stored paragraphs match the seed's second chapter line for line.
        assertTrue(ReadDownloadController.isBookChapterDownloaded(102L, 10202L))
        assertEquals(server.store.seed.books.first { it.bookId == 102L }.chapters[1].lines.toList(),
            ReadDownloadController.loadDownloadedBookChapter(102L, 10202L)!!.map { it.content })
    }
}
