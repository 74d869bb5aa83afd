/*
 * Base class for comment and message tests that share one server per test class and drive the
 * comment screens. Its helpers log other devices in, post reviews and replies, like comments and
 * fetch books through OasisCApi. Tests then open BookCommentsActivity and read the rows of its
 * single CommentListFragment. send types into the latest dialog and presses its send button.
 */
package com.welsabex.app.comment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.CommentReq
import com.teltavik.tars.idl.generated.novel.GetBookByIdReq
import com.teltavik.tars.idl.generated.novel.LikeReq
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.teltavik.tars.idl.generated.novel.UserId
import com.welsabex.app.R
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookCommentsActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.ClassRule
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.server.SignCheck
import testing.*

/** What the comment and message tests share: their own stand-in server, other readers on it, and the screens the app starts. */
abstract class SocialTest {

    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
        val server get() = own.server
    }

    /** A tall screen of a phone's width, so a list shows all of its few rows. */
    @Before
    fun tallScreen() {
        RuntimeEnvironment.setQualifiers("w411dp-h4000dp")
    }

    // Looked up through RetrofitProvider on each access rather than kept.
    val api get() = RetrofitProvider.create(OasisCApi::class.java)
    val social get() = server.store.social

    /** Another reader, logged in on their own device. */
    fun other(device: String): UserId = runBlocking {
        // Logs in with snsType 11 and the device name as token. The returned uid and session token
        // form the UserId for later calls.
        val rsp = api.loginViaSNS(LoginViaSNSReq().apply { tId = UserId(); snsType = 11; token = device; sign = SignCheck.EMPTY_GUID_TEST_SIGN })
        UserId().apply { uid = rsp.userInfo.baseInfo.uid; token = rsp.token }
    }

    // Posts comment type 1 with 4 stars. A non-zero parent makes it a reply, and a non-zero atUid
    // is sent as the only mentioned user; otherwise an empty array is sent.
    fun review(by: UserId, book: Long, text: String, parent: Long = 0, atUid: Long = 0): Comment = runBlocking {
        api.comment(CommentReq().apply {
            tId = by; subjectId = book; bookId = book; commentType = 1; content = text; star = 4; parentId = parent
            atUids = if (atUid != 0L) longArrayOf(atUid) else longArrayOf()
        })
    }

    fun like(by: UserId, c: Comment) = runBlocking {
        // Likes comment c: its id and author go as the subject, and its subjectId, the book for a
        // review, goes as the object.
        api.like(LikeReq().apply { tId = by; likeType = 2; subjectId = c.id; subjectUid = c.user.uid; objectId = c.subjectId; like = true })
    }

    // Fetched as whichever user UserModule currently holds.
    fun book(id: Long): Book = runBlocking { api.getBookById(GetBookByIdReq().apply { tId = UserModule.userId(); bookId = id }) }

    // Inline and reified, so the expected activity class comes from the call site's type. run() is
    // called before the screen is handed back.
    inline fun <reified T : Activity> started(from: Activity): T = next(from, T::class.java).also { run() }

    fun openComments(bookId: Long): BookCommentsActivity {
        val from = host()
        // launch takes a Book object, so the book is fetched from the server first.
        BookCommentsActivity.launch(from, book(bookId))
        return started(from)
    }

    fun row(screen: BookCommentsActivity, i: Int): CommentListFragment.VH {
        // single() fails unless exactly one CommentListFragment is attached.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<CommentListFragment>().single()
        // Only laid-out rows have a holder, and the cast fails on null. tallScreen's height keeps
        // the few test rows laid out.
        return list.binding!!.recyclerView.findViewHolderForAdapterPosition(i) as CommentListFragment.VH
    }

    fun rows(screen: BookCommentsActivity): List<String> {
        val list = screen.supportFragmentManager.fragments.filterIsInstance<CommentListFragment>().single()
        // Returns each row's comment text in adapter order.
        return (0 until list.binding!!.recyclerView.adapter!!.itemCount).map { row(screen, it).binding.txtContent.text.toString() }
    }

    /** The view showing [text] (within its own text). */
    fun find(v: View, text: String): View? = when {
        v is TextView && v.text.contains(text) -> v
        // Searches depth-first, so the first matching view in child order wins over any later
        // match.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    fun send(text: String) {
        // the editor shows once the app has drawn it
        run(100)
        // The most recent dialog is taken to be the comment editor.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editContent).setText(text)
        click(dialog.findViewById<View>(R.id.btn_send))
        run()
    }
}
