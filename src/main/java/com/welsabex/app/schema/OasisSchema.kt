package com.welsabex.app.schema

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import app.env.Env
import app.util.ActivityStack
import com.teltavik.tars.idl.generated.novel.Book
import com.teltavik.tars.idl.generated.novel.GetBookByIdReq
import com.welsabex.app.OasisApp
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.book.BookDetail2Activity
import com.welsabex.app.book.BookDetailActivity
import com.welsabex.app.main.MainActivity
import com.welsabex.app.misc.PushSettingsActivity
import com.welsabex.app.misc.SecuritySettingsActivity
import com.welsabex.app.read.ReadBookActivity
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.user.UserModule
import com.welsabex.app.user.UserProfileActivity
import com.welsabex.app.web.CommonWebActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Opens the screen a link or an item names. Links:
 * - welsabex:///main?tab=N[&sub=M] selects a main tab (0 shelf, 1 home, 2 gift, 3 mine);
 *   welsabex:///dailyTask is the gift tab
 * - welsabex:///book?bookId=B[&commentId=C], welsabex:///read?bookId=B&chapterId=C[&paragraph=P][&commentId=C],
 *   welsabex:///vip
 * - welsabex:///settings, welsabex:///securitySettings, welsabex:///pushSettings: settings, the security centre,
 *   the push-notification settings
 * - oasis:///userHtml, oasis:///privacyHtml: the user agreement and the privacy policy
 * - http(s) links: the web page
 */
object OasisSchema {

    /**
     * Returns whether the link was understood. A link from a push message is first offered to
     * OasisApp.interceptHandlingPushMessage.
     */
    fun openUrl(context: Context, url: String?, fromPush: Boolean = false): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }
        // The push interceptor gets the raw string before parsing and may claim it whatever its
        // scheme.
        if (fromPush && OasisApp.getInstance().interceptHandlingPushMessage(url)) {
            return true
        }
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            return false
        }
        return when (uri.scheme) {
            "http", "https" -> openWeb(context, url)
            "oasis" -> when (uri.lastPathSegment ?: uri.host) {
                "userHtml" -> openWeb(context, Env.userProtocolUrl())
                "privacyHtml" -> openWeb(context, Env.privacyUrl())
                else -> false
            }
            "welsabex" -> openWelsabex(if (context is Activity) context else NewTask(context), uri)
            else -> false
        }
    }

    private fun openWelsabex(context: Context, uri: Uri): Boolean {
        // A missing or non-numeric tab becomes 1 and sub becomes 0. A missing commentId or
        // paragraph becomes 0. A missing bookId or chapterId rejects the link, which then opens
        // nothing.
        when (uri.lastPathSegment ?: uri.host) {
            "main" -> openMainTab(context, uri.getQueryParameter("tab")?.toIntOrNull() ?: 1,
                uri.getQueryParameter("sub")?.toIntOrNull() ?: 0)
            "dailyTask" -> openMainTab(context, 2, 0)
            "book" -> openBook(context, uri.getQueryParameter("bookId")?.toLongOrNull() ?: return false,
                uri.getQueryParameter("commentId")?.toLongOrNull() ?: 0L)
            "read" -> openRead(context, uri.getQueryParameter("bookId")?.toLongOrNull() ?: return false,
                uri.getQueryParameter("chapterId")?.toLongOrNull() ?: return false,
                uri.getQueryParameter("paragraph")?.toIntOrNull() ?: 0,
                uri.getQueryParameter("commentId")?.toLongOrNull() ?: 0L)
            "vip" -> openVip(context, Env.monthlyCardUrl())
            "settings" -> context.startActivity(OasisApp.getInstance().getDelegate().getSettingActivityIntent(context))
            "securitySettings" -> context.startActivity(Intent(context, SecuritySettingsActivity::class.java))
            "pushSettings" -> context.startActivity(Intent(context, PushSettingsActivity::class.java))
            else -> return false
        }
        // Reached by every known name; for read, the book fetch runs afterwards, so true does not
        // mean the reader opened.
        return true
    }

    /**
     * Brings the main screen to the front with the tab selected, or starts it when it is not
     * running.
     */
    private fun openMainTab(context: Context, tab: Int, sub: Int) {
        val main = ActivityStack.findActivity(MainActivity::class.java)
        // A main screen that is finishing counts as absent, and a fresh one is started.
        if (main != null && !main.isFinishing) {
            // Reuses the running main screen at the top of the stack rather than starting a second
            // one.
            ActivityStack.clearTop(MainActivity::class.java)
            main.selectTab(tab, sub)
        } else {
            MainActivity.start(context, tab, sub)
        }
    }

    /** Starts each screen in a task of its own, as a context that is not an activity (a push's) must. */
    private class NewTask(base: Context) : ContextWrapper(base) {
        /**
         * Applies to every intent started through the wrapper, the settings intent from the
         * delegate included.
         */
        override fun startActivity(intent: Intent) = super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun openWeb(context: Context, url: String): Boolean {
        val intent = Intent(context, CommonWebActivity::class.java).setData(Uri.parse(url))
        // The http and oasis branches pass the context unwrapped, so openWeb adds the new-task
        // flag itself.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        return true
    }

    /**
     * From an id alone this opens BookDetail2Activity; the Book overload below opens
     * BookDetailActivity.
     */
    fun openBook(context: Context, bookId: Long, commentId: Long = 0L) {
        BookDetail2Activity.launch(context, bookId, commentId)
    }

    fun openBook(context: Context, book: Book, from: String = "0") {
        BookDetailActivity.launch(context, book, from = from)
    }

    /**
     * Opens the book at index, with the others of the list a swipe away.
     */
    fun openBooks(context: Context, books: List<Book>, index: Int, from: String = "0") {
        BookDetail2Activity.launch(context, books, index, from = from)
    }

    fun openRead(context: Context, bookId: Long, chapterId: Long, paragraph: Int, commentId: Long) {
        // ReadBookActivity needs the whole Book, so it is fetched first; if the fetch fails,
        // nothing opens and nothing is reported.
        MainScope().launch {
            val book = try {
                RetrofitProvider.create(OasisCApi::class.java).getBookById(GetBookByIdReq().also {
                    it.tId = UserModule.userId()
                    it.bookId = bookId
                })
            } catch (e: Exception) {
                return@launch
            }
            // Paragraph 0, which a link without one gets, opens with no highlight.
            ReadBookActivity.launch(context, book, chapterId, paragraph, commentId, highlightParagraph = paragraph > 0)
        }
    }

    /**
     * The monthly-card (VIP) page.
     */
    fun openVip(context: Context, url: String) {
        openWeb(context, url)
    }

    /**
     * A user's profile, from a commenter's avatar or name or a mention.
     */
    fun openUserProfile(context: Context, uid: Long) {
        UserProfileActivity.launch(context, uid)
    }
}
