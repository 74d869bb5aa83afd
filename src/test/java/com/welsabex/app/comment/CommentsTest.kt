/*
 * Exercises commenting across book detail, the comments list, reply threads and the reader under
 * Robolectric, against the server SocialTest provides. Each test seeds reviews by other users
 * through helpers, then logs in, opens a screen and acts through clicks and send. It checks both
 * the shown views and the server's social store. run and until let queued work finish before each
 * assertion.
 */
package com.welsabex.app.comment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.teltavik.tars.idl.generated.novel.BanInfo
import com.teltavik.tars.idl.generated.novel.CommentReq
import com.welsabex.app.R
import com.welsabex.app.book.BookCommentsActivity
import com.welsabex.app.book.BookDetail2Activity
import com.welsabex.app.misc.FeedbackActivity
import com.welsabex.app.read.ReadBookActivity
import com.welsabex.app.read.ReadCommentsFragment
import com.welsabex.app.read.model.ReadBookController
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.app.user.UserProfileActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.*

/** The comment jobs from the screens that start them. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest : SocialTest() {

    @Test
    fun reviewsListHotOrNewestAndMyNewReviewIsPinnedAbove() {
        val ann = other("ann")
        val bo = other("bo")
        // The like makes this review rank first in the hot order, ahead of the second.
        val first = review(ann, 102, "A slow start, then the letters pull you in.")
        review(bo, 102, "The lighthouse keeper deserved a better ending.")
        like(bo, first)
        val cy = other("cy")
        review(cy, 102, "Not my kind of story at all, sorry.")
        // After login, the third writer is put on the viewer's ban list inside the server's lock,
        // so the change cannot interleave with the server's own handling.
        login()
        // a blacklisted writer's reviews are hidden
        server.locked { social.of(UserModule.userId().uid).bans.add(BanInfo(users.getValue(cy.uid).info.baseInfo, 0, 0)) }
        val from = host()
        OasisSchema.openBook(from, 102)
        val detail = started<BookDetail2Activity>(from)
        until { find(detail.window.decorView, "Comments: 3") != null }
        click(find(detail.window.decorView, "Comments: 3")!!)
        val screen = started<BookCommentsActivity>(detail)

        assertEquals("Comments: 3", screen.binding.titleText.text.toString())
        // The title still counts three reviews, but the banned writer's is not listed, leaving two
        // rows with the liked one first.
        assertEquals(listOf("A slow start, then the letters pull you in.", "The lighthouse keeper deserved a better ending."), rows(screen))
        click(screen.binding.newText)
        // Switching to newest refetches, and run lets the reply arrive before the order is
        // checked.
        run()
        assertEquals("The lighthouse keeper deserved a better ending.", rows(screen).first())

        click(screen.binding.star4)
        click(screen.binding.commentButton)
        // The star picked before opening the editor is sent with the text, so the server stores 4
        // for this review.
        send("Quiet, patient and worth every chapter.")

        assertEquals(View.VISIBLE, screen.binding.myCommentLayout.visibility)
        assertEquals("Quiet, patient and worth every chapter.", screen.binding.myContentText.text.toString())
        val mine = social.comments.values.single { it.user.uid == UserModule.userId().uid }
        assertEquals(4, mine.star)
        assertEquals(102L, mine.subjectId)
    }

    // the send button's rule
    @Test
    fun aReviewNeedsTenLettersAndAReplyTwo() {
        review(other("ann"), 104, "Salt and sorrow in equal parts.")
        login()
        val screen = openComments(104)

        click(screen.binding.commentButton)
        val review = ShadowDialog.getLatestDialog()
        review.findViewById<EditText>(R.id.editContent).setText("Too short")
        // "Too short" has nine characters, one under the review minimum of ten.
        assertFalse(review.findViewById<View>(R.id.btn_send).isEnabled)
        review.dismiss()
        click(row(screen, 0).binding.btnReply)
        val reply = ShadowDialog.getLatestDialog()
        reply.findViewById<EditText>(R.id.editContent).setText("Ok")
        // Two characters meet the reply minimum.
        assertTrue(reply.findViewById<View>(R.id.btn_send).isEnabled)
    }

    @Test
    fun myReviewIsEditedInPlaceAndThenDeleted() {
        // login returns the new user's uid, used below to find their comment.
        val me = login()
        review(UserModule.userId(), 103, "First thoughts: clever but cold.")
        val screen = openComments(103)

        click(screen.binding.myEditButton)
        send("Second thoughts: clever and warm.")
        assertEquals("Second thoughts: clever and warm.", screen.binding.myContentText.text.toString())
        click(screen.binding.myDeleteButton)
        run()

        assertEquals(View.GONE, screen.binding.myCommentLayout.visibility)
        val mine = social.comments.values.single { it.user.uid == me && it.subjectId == 103L }
        // Deleting marks the comment with deleted 1 and keeps its edited content, rather than
        // removing it from the store.
        assertEquals("Second thoughts: clever and warm." to 1, mine.content to mine.deleted)
    }

    @Test
    fun aReplyGoesToTheReviewAndItsThreadOpensWithAllReplies() {
        val c = review(other("ann"), 105, "The ending loops back to page one.")
        review(other("bo"), 105, "Only if you read it twice.", parent = c.id)
        val me = login()
        val screen = openComments(105)

        click(row(screen, 0).binding.btnReply)
        send("So it does!")
        // The reply's parentId is the review's id, not that of the earlier reply in the thread.
        assertEquals(c.id, social.comments.values.single { it.user.uid == me }.parentId)
        // what was sent is no draft: the next reply starts empty
        click(row(screen, 0).binding.btnReply)
        // Waits for the reply dialog to open before reading its field.
        run(100)
        assertEquals("", ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.editContent).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        click(row(screen, 0).binding.llSubcomments)
        val thread = started<SubCommentListActivity>(screen)

        val shown = thread.findViewById<View>(R.id.recyclerView)
        // The thread shows the review followed by both replies. On failure, the message lists
        // every text found.
        listOf("The ending loops back to page one.", "Only if you read it twice.", "So it does!").forEach { assertNotNull(shown.texts().toString(), find(shown, it)) }
    }

    @Test
    fun aLikeCountsOnTheServerAndASecondTapTakesItBack() {
        val c = review(other("ann"), 106, "Small things, big orbit.")
        login()
        val screen = openComments(106)

        click(row(screen, 0).binding.llLikeContainer)
        run()
        // Checks the shown count and the server's count together, and the second tap brings both
        // back to zero.
        assertEquals("1" to 1, row(screen, 0).binding.txtNumLike.text.toString() to social.comments[c.id]!!.likeCnt)
        click(row(screen, 0).binding.llLikeContainer)
        run()
        assertEquals("0" to 0, row(screen, 0).binding.txtNumLike.text.toString() to social.comments[c.id]!!.likeCnt)
    }

    @Test
    fun theMenuReportsAnotherReadersReviewButOffersNoDelete() {
        val c = review(other("ann"), 107, "The ninth guest was obvious from chapter two.")
        login()
        val screen = openComments(107)

        click(row(screen, 0).binding.btnMenu)
        val menu = ShadowDialog.getLatestDialog().window!!.decorView.texts()
        // Only non-empty texts are compared, so the menu for another reader's review holds just
        // the complaint entry.
        assertEquals(listOf(screen.getString(R.string.label_complain)), menu.filter { it.isNotEmpty() })
        click(find(ShadowDialog.getLatestDialog().window!!.decorView, screen.getString(R.string.label_complain))!!)

        val report = shadowOf(screen).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, report.component!!.className)
        // The report screen receives the comment's id as its subject.
        assertEquals(c.id, report.extras!!.getLong("EXTRA_SUBJECT_ID"))
    }

    @Test
    fun aLinkToACommentOpensTheBookAndThenTheCommentsThread() {
        val c = review(other("ann"), 108, "Wren House in August, perfect.")
        login()

        val from = host()
        // The third argument is a comment id, and the detail screen goes on to open that comment's
        // thread by itself.
        OasisSchema.openBook(from, 108, c.id)
        val detail = started<BookDetail2Activity>(from)
        run()

        val thread = started<SubCommentListActivity>(detail)
        val shown = thread.findViewById<View>(R.id.recyclerView)
        assertNotNull(shown.texts().toString(), find(shown, "Wren House in August, perfect."))
    }

    @Test
    fun aCommentersAvatarOpensTheirProfile() {
        val ann = other("ann")
        review(ann, 101, "Lanterns, storms and one stubborn keeper.")
        login()
        val screen = openComments(101)

        click(row(screen, 0).binding.imgAvatar)
        val profile = started<UserProfileActivity>(screen)

        assertEquals(server.store.users[ann.uid]!!.info.baseInfo.nickName, profile.findViewById<TextView>(R.id.txt_nickname).text.toString())
    }

    @Test
    fun theReaderCountsAParagraphsCommentsAndOneIsWrittenOnIt() {
        runBlocking {
            api.comment(CommentReq().apply {
                // The seeded comment targets paragraph 2 of chapter 10101 in book 101.
                tId = other("ann"); commentType = 2; subjectId = 10101; bookId = 101; paragraph = 2; content = "This line gave me chills."
            })
        }
        login()
        val from = host()
        ReadBookActivity.launch(from, book(101), 10101)
        val reader = started<ReadBookActivity>(from)
        // Waits longer so the chapter can load, lay out and fetch its paragraph counts.
        run(2000)
        val columns = ReadBookController.curTextChapter!!.pages.flatMap { it.allCommentColumns }
        // Expects exactly one column for paragraph 2, with count 1. On failure, the message lists
        // all columns.
        assertEquals(columns.map { it.paraId to it.count }.toString(), 1, columns.single { it.paraId == 2 }.count)

        // Calls the reader's CallBack method directly, as a tap on the count in ContentTextView
        // would.
        reader.onOpenComments(10101, 2)
        run()
        val sheet = reader.supportFragmentManager.fragments.filterIsInstance<ReadCommentsFragment>().single().requireView()
        sheet.texts().let { assertTrue(it.toString(), it.contains("This line gave me chills.")) }
        sheet.findViewById<View>(R.id.btn_comment).performClick()
        send("Same here, read it twice.")

        val mine = social.comments.values.single { it.user.uid == UserModule.userId().uid }
        // The sent comment carries the same type, chapter, book and paragraph as the seeded one.
        assertEquals(listOf(2L, 10101L, 101L, 2L), listOf(mine.commentType.toLong(), mine.subjectId, mine.bookId, mine.paragraph.toLong()))
    }
}
