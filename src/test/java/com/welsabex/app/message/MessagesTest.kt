/*
 * Checks messaging on top of SocialTest's helpers: the unread badge on the Mine tab's inbox, the
 * message centre with its dots and feed, and the lists for official messages, replies, mentions
 * and likes. Each test logs in and seeds activity on the server around one review. It then opens
 * the centre with the inbox click, and a list with one of the centre's entries. started builds the
 * activity that the preceding click launched, so the click must come first.
 */
package com.welsabex.app.message

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.CommonReq
import com.welsabex.app.R
import com.welsabex.app.book.BookDetail2Activity
import com.welsabex.app.comment.SocialTest
import com.welsabex.app.comment.SubCommentListActivity
import com.welsabex.app.databinding.FragmentMessageTabBinding
import com.welsabex.app.mine.MineTabFragment
import com.welsabex.app.user.UserModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.UNREAD_REPLIES
import testing.*

/** The message jobs: the inbox on Mine, the message centre and its lists. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : SocialTest() {

    /** The Mine tab, as the main screen's tabs make it. */
    private fun mine(): MineTabFragment {
        // Hosts the fragment in a bare FragmentActivity; commitNow attaches it synchronously, and
        // run() then lets its loads proceed.
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineTabFragment.newInstance()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        run()
        return mine
    }

    /** My review of a book, then Ann replies to it, Bo likes it and Cy mentions me. */
    private fun aroundMyReview(book: Long): Comment {
        // Seeds one reply with parent = mine.id, one like, and one mention carrying my uid, each
        // from a different other user.
        val mine = review(UserModule.userId(), book, "The salt flats chapter is the heart of it.")
        review(other("ann"), book, "Agreed, I read it twice.", parent = mine.id)
        like(other("bo"), mine)
        review(other("cy"), book, "@me see the salt flats chapter", atUid = UserModule.userId().uid)
        return mine
    }

    @Test
    fun theInboxBadgeCountsWhatIsNewAndOpensTheMessageCentreWithItsFeed() {
        login()
        aroundMyReview(104)
        val mine = mine()

        // The badge equals the sum of the at, like and official dots checked below: 1 + 1 + 2 = 4.
        assertEquals("4", mine.binding!!.txtInboxDot.text.toString())
        val tab = centre(mine)
        assertEquals(listOf("1", "1", "2"), listOf(tab.dotAt, tab.dotLike, tab.dotOfficial).map { it.text.toString() })
        // The first argument is the failure message, so a failure lists what the feed showed.
        assertNotNull(tab.recyclerView.texts().toString(), find(tab.recyclerView, "Agreed, I read it twice."))
    }

    /** The message centre, from the inbox on Mine. */
    private fun centre(mine: MineTabFragment = mine()): FragmentMessageTabBinding {
        // Clicking clInbox starts MessageActivity, built from mine's activity; single() expects
        // exactly one MessageTabFragment in it.
        mine.binding!!.clInbox.performClick()
        return started<MessageActivity>(mine.requireActivity()).supportFragmentManager.fragments
            .filterIsInstance<MessageTabFragment>().single().binding!!
    }

    private inline fun <reified T : BaseMessageListActivity> list(tab: FragmentMessageTabBinding, entry: View): T {
        // Clicks the entry, then builds the list activity it started from the centre's activity; T
        // must be the type that entry opens.
        click(entry)
        return started(tab.root.context as Activity)
    }

    @Test
    fun officialMessagesShowAndOpeningOneMarksItReadAndFollowsItsLink() {
        val me = login()
        val tab = centre()

        val official = list<OfficialMessageListActivity>(tab, tab.txtOfficial)
        official.binding.recyclerView.texts().let { assertTrue(it.toString(), it.containsAll(listOf("Welcome", "New book"))) }
        click(official.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        run()

        // Opening the first official message records id "2" as read on the server and starts a
        // book detail screen.
        assertEquals(setOf("2"), social.of(me).readOfficial)
        assertEquals(BookDetail2Activity::class.java.name, shadowOf(official).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReplyToMyReviewOpensItsThreadAndIsNoLongerCountedUnread() {
        login()
        aroundMyReview(103)
        val tab = centre()

        val replies = list<CommentMessageListActivity>(tab, tab.txtInteract)
        click(find(replies.binding.recyclerView, "Agreed, I read it twice.")!!)
        run()
        val thread = started<SubCommentListActivity>(replies)

        assertNotNull(find(thread.findViewById(R.id.recyclerView), "Agreed, I read it twice."))
        // The unread reply count is asked from the server directly through api and must be 0, and
        // the centre's reply dot must be hidden.
        assertEquals(0, runBlocking { api.getUnreadMessageCount(CommonReq().apply { tId = UserModule.userId() }) }.unreadCount[UNREAD_REPLIES])
        assertEquals(View.INVISIBLE, tab.dotInteract.visibility)
    }

    @Test
    fun aMentionOfMeIsListed() {
        login()
        aroundMyReview(105)
        val tab = centre()

        val ats = list<AtMessageListActivity>(tab, tab.txtAt)

        val cy = server.store.users.getValue(other("cy").uid).info.baseInfo.nickName
        // The expected line uses the app's own format string, filled with Cy's nickname and the
        // msg_message_me string, so it follows the resources.
        assertTrue(ats.binding.recyclerView.texts().contains(ats.getString(R.string.msg_message_one_at_in_feed, cy, ats.getString(R.string.msg_message_me))))
    }

    @Test
    fun aLikeOfMyReviewIsListedWithWhoLikedIt() {
        login()
        aroundMyReview(106)
        val tab = centre()

        val likes = list<LikeMessageListActivity>(tab, tab.txtLike)

        val shown = likes.binding.recyclerView.texts()
        // The list must show the liker's nickname and the text of the liked review.
        assertTrue(shown.any { it.contains(server.store.users.getValue(other("bo").uid).info.baseInfo.nickName) })
        assertTrue(shown.any { it.contains("The salt flats chapter is the heart of it.") })
    }
}
