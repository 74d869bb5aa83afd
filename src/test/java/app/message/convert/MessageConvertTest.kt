/*
 * Checks how server messages become app message models. The first two tests start a StandInServer,
 * point RetrofitProvider at it, and log two devices in. They then post a review and replies, and
 * convert what each user fetches with asMessage or asFeedMessage. The last test builds
 * OfficialMessage objects directly and reads the image ratio from their JSON extra.
 */
package app.message.convert

import app.env.Env
import com.teltavik.tars.idl.generated.novel.CommentReq
import com.teltavik.tars.idl.generated.novel.GetPersonalMessageByTypeReq
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.teltavik.tars.idl.generated.novel.OfficialMessage
import com.teltavik.tars.idl.generated.novel.UserId
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.Body
import retrofit2.http.POST
import stubs.server.SignCheck
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class MessageConvertTest {

    /**
     * Declares only the comment call; Retrofit resolves its relative POST path against the base
     * URL RetrofitProvider was initialised with.
     */
    interface Comments {
        @POST("comment")
        suspend fun comment(@Body req: CommentReq): com.teltavik.tars.idl.generated.novel.Comment
    }

    @Test
    fun aReplyToMyReviewBecomesAReplyMessageWithBothComments() = runBlocking {
        val server = StandInServer().start()
        try {
            // The property is set first, and the client is then built from Env.tarsUrl().
            System.setProperty(Env.SERVER_PROPERTY, server.url)
            RetrofitProvider.init(Env.tarsUrl(), false) { }
            val api = RetrofitProvider.create(OasisCApi::class.java)
            // Logs a device in with snsType 11 and the device name as token. It keeps the returned
            // uid and session token as the UserId later requests carry. runBlocking nests here
            // because the lambda is not a suspend function.
            val login = { device: String -> runBlocking { api.loginViaSNS(LoginViaSNSReq().apply { tId = UserId(); snsType = 11; token = device; sign = SignCheck.EMPTY_GUID_TEST_SIGN }) }.let { UserId().apply { uid = it.userInfo.baseInfo.uid; token = it.token } } }
            val writer = login("device-1")
            val reader = login("device-2")
            val comments = RetrofitProvider.create(Comments::class.java)
            // A top-level review by the writer on book 101. Its server-assigned id becomes the
            // parentId of the reader's reply.
            val review = comments.comment(CommentReq().apply { tId = writer; subjectId = 101; bookId = 101; commentType = 1; content = "Who is the sleeper?"; star = 5 })
            comments.comment(CommentReq().apply { tId = reader; subjectId = 101; bookId = 101; commentType = 1; parentId = review.id; content = "Read on!" })

            // single() fails unless the writer has exactly one message, so the conversion is
            // checked on that one reply.
            val message = api.getCommentMessage(GetPersonalMessageByTypeReq().apply { tId = writer; size = 20 }).messages.single().asMessage() as Messages.CommentReplyMessage
            assertEquals(100, message.subType)
            assertEquals(reader.uid, message.user!!.uid)
            assertEquals("Read on!", message.comment!!.content)
            assertEquals("Who is the sleeper?", message.toComment!!.content)
        } finally {
            server.stop()
        }
    }

    @Test
    fun onTheMessageTabAReplyToMyReviewIsAFeedCommentAndAReplyToMyReplyQuotesIt() = runBlocking {
        val server = StandInServer().start()
        try {
            System.setProperty(Env.SERVER_PROPERTY, server.url)
            RetrofitProvider.init(Env.tarsUrl(), false) { }
            val api = RetrofitProvider.create(OasisCApi::class.java)
            val login = { device: String -> runBlocking { api.loginViaSNS(LoginViaSNSReq().apply { tId = UserId(); snsType = 11; token = device; sign = SignCheck.EMPTY_GUID_TEST_SIGN }) }.let { UserId().apply { uid = it.userInfo.baseInfo.uid; token = it.token } } }
            val writer = login("device-1")
            val reader = login("device-2")
            val comments = RetrofitProvider.create(Comments::class.java)
            val review = comments.comment(CommentReq().apply { tId = writer; subjectId = 101; bookId = 101; commentType = 1; content = "Who is the sleeper?"; star = 5 })
            val reply = comments.comment(CommentReq().apply { tId = reader; subjectId = 101; bookId = 101; commentType = 1; parentId = review.id; content = "Read on!" })
            // toCommentId points the writer's answer at the reader's reply rather than at the
            // review. This is what makes the reader's message a FeedSubComment quoting that reply.
            comments.comment(CommentReq().apply { tId = writer; subjectId = 101; bookId = 101; commentType = 1; parentId = review.id; toCommentId = reply.id; content = "I will." })

            // single() also shows that the writer's own answer adds no message to the writer's
            // list.
            val toWriter = api.getCommentMessage(GetPersonalMessageByTypeReq().apply { tId = writer; size = 20 }).messages.single().asFeedMessage() as Messages.FeedComment
            assertEquals("Read on!", toWriter.comment!!.content)
            val toReader = api.getCommentMessage(GetPersonalMessageByTypeReq().apply { tId = reader; size = 20 }).messages.single().asFeedMessage() as Messages.FeedSubComment
            assertEquals("I will.", toReader.comment()!!.content)
            assertEquals("Read on!", toReader.quotedComment()!!.content)
        } finally {
            server.stop()
        }
    }

    @Test
    fun anOfficialMessageTakesItsImageRatioFromTheExtraAndIgnoresABadOne() {
        // Builds an OfficialMessage with the given JSON extra and converts it. The cast fails the
        // test if the result is another message type.
        val notice = { extra: String -> OfficialMessage().apply { id = "7"; content = "New books"; this.extra = extra }.asMessage() as Messages.OfficialMessage2 }
        // A width of 640 and a height of 360 come back as "640:360". JSON cut off after "image"
        // cannot be parsed, and imageRatio then returns null instead of throwing.
        assertEquals("640:360", notice("{\"image\":{\"width\":640,\"height\":360}}").imageRatio())
        assertNull(notice("{\"image\":").imageRatio())
    }
}
