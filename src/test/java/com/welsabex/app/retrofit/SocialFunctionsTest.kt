package com.welsabex.app.retrofit

import app.env.Env
import com.teltavik.tars.idl.generated.novel.AddBanListReq
import com.teltavik.tars.idl.generated.novel.BalanceReq
import com.teltavik.tars.idl.generated.novel.Comment
import com.teltavik.tars.idl.generated.novel.CommentListReq
import com.teltavik.tars.idl.generated.novel.CommentReq
import com.teltavik.tars.idl.generated.novel.CommonReq
import com.teltavik.tars.idl.generated.novel.DelBanListReq
import com.teltavik.tars.idl.generated.novel.DrawRewardByTaskReq
import com.teltavik.tars.idl.generated.novel.GenPayOrderReq
import com.teltavik.tars.idl.generated.novel.GetCommentByIdReq
import com.teltavik.tars.idl.generated.novel.GetPersonalMessageByTypeReq
import com.teltavik.tars.idl.generated.novel.GetSignInTasksReq
import com.teltavik.tars.idl.generated.novel.GetUserInfoByIdReq
import com.teltavik.tars.idl.generated.novel.GooglePayPurchasesVerifyReq
import com.teltavik.tars.idl.generated.novel.LikeMessageList
import com.teltavik.tars.idl.generated.novel.LikeReq
import com.teltavik.tars.idl.generated.novel.ListDailyTaskReq
import com.teltavik.tars.idl.generated.novel.ListUserCommentsReq
import com.teltavik.tars.idl.generated.novel.LoginViaEmailPasswordReq
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.teltavik.tars.idl.generated.novel.QueryPayOrderReq
import com.teltavik.tars.idl.generated.novel.ReleaseAccountReq
import com.teltavik.tars.idl.generated.novel.ReportReadingDurationReq
import com.teltavik.tars.idl.generated.novel.SendEmailCodeReq
import com.teltavik.tars.idl.generated.novel.UnreadMessageCount
import com.teltavik.tars.idl.generated.novel.UpdateUserInfoReq
import com.teltavik.tars.idl.generated.novel.UserId
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.ex.TarsException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.http.Body
import retrofit2.http.POST
import stubs.server.DAY_MS
import stubs.server.SignCheck
import stubs.server.StandInServer

class SocialFunctionsTest {

    /** Server functions whose callers (CommentManager, the message lists) are not in the tree yet. */
    interface SocialApi {
        @POST("comment")
        suspend fun comment(@Body req: CommentReq): Comment

        @POST("getLikeMessage")
        suspend fun getLikeMessage(@Body req: GetPersonalMessageByTypeReq): LikeMessageList

        @POST("getUnreadMessageCount")
        suspend fun getUnreadMessageCount(@Body req: CommonReq): UnreadMessageCount

        @POST("addBanList")
        suspend fun addBanList(@Body req: AddBanListReq): Int
    }

    private val server = StandInServer().start()
    private lateinit var api: OasisCApi
    private lateinit var social: SocialApi

    @Before
    fun setUp() {
        System.setProperty(Env.SERVER_PROPERTY, server.url)
        RetrofitProvider.init(Env.tarsUrl(), false) { }
        api = RetrofitProvider.create(OasisCApi::class.java)
        social = RetrofitProvider.create(SocialApi::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun login(device: String): UserId = runBlocking {
        val rsp = api.loginViaSNS(LoginViaSNSReq().apply { tId = UserId(); snsType = 11; token = device; sign = SignCheck.EMPTY_GUID_TEST_SIGN })
        UserId().apply { uid = rsp.userInfo.baseInfo.uid; token = rsp.token }
    }

    private fun codeOf(block: suspend () -> Unit): Int =
        (runCatching { runBlocking { block() } }.exceptionOrNull() as TarsException).code

    private fun review(tId: UserId, text: String, book: Long = 101) = runBlocking {
        social.comment(CommentReq().apply { this.tId = tId; subjectId = book; bookId = book; commentType = 1; content = text; star = 4 })
    }

    @Test
    fun signInOnlyOnceADayAndTheRewardGoesToTheBalance() {
        val me = login("device-1")
        val task = runBlocking { api.getSignInTasks(GetSignInTasksReq().apply { tId = me }) }.let { it.tasks[it.day] }
        runBlocking { api.drawRewardByTask(DrawRewardByTaskReq().apply { tId = me; taskId = task.id }) }

        assertEquals(4000, codeOf { api.drawRewardByTask(DrawRewardByTaskReq().apply { tId = me; taskId = task.id }) })
        assertEquals(10L, runBlocking { api.balance(BalanceReq().apply { tId = me }) }.balance[9])
        server.store.social.now = { System.currentTimeMillis() + DAY_MS }
        assertEquals(1, runBlocking { api.getSignInTasks(GetSignInTasksReq().apply { tId = me }) }.day)
    }

    @Test
    fun anEmptyNicknameIsRefused() {
        val me = login("device-1")

        assertEquals(2, codeOf { api.updateUserInfo(UpdateUserInfoReq().apply { tId = me; nickName = " " }) })
        runBlocking { api.updateUserInfo(UpdateUserInfoReq().apply { tId = me; nickName = "Ilse" }) }
        assertEquals("Ilse", runBlocking { api.getUserInfoById(GetUserInfoByIdReq().apply { tId = me; uid = me.uid }) }.baseInfo.nickName)
    }

    @Test
    fun aLikeTogglesAndShowsInTheWritersMessages() {
        val writer = login("device-1")
        val reader = login("device-2")
        val c = review(writer, "The tide chapters are the best.")
        val like = { on: Boolean -> runBlocking { api.like(LikeReq().apply { tId = reader; likeType = 2; subjectId = c.id; subjectUid = writer.uid; objectId = 101; like = on }) } }

        like(true)
        val messages = runBlocking { social.getLikeMessage(GetPersonalMessageByTypeReq().apply { tId = writer; size = 20 }) }
        assertEquals(reader.uid, messages.messages.single().userBase.uid)
        assertEquals(1, runBlocking { api.getCommentById(GetCommentByIdReq().apply { tId = reader; id = c.id }) }.likeCnt)
        like(false)
        assertTrue(runBlocking { social.getLikeMessage(GetPersonalMessageByTypeReq().apply { tId = writer; size = 20 }) }.messages.isEmpty())
    }

    @Test
    fun oneReviewABookAndMineIsListedForThePin() {
        val me = login("device-1")
        review(me, "Lovely.")

        assertEquals(7010, codeOf { review(me, "Again.") })
        val mine = runBlocking { api.listUserComments(ListUserCommentsReq().apply { tId = me; subjectId = 101; commentType = 1; size = 1 }) }
        assertEquals("Lovely.", mine.data.single().content)
    }

    @Test
    fun aReplyReachesTheWritersCommentMessagesAsUnread() {
        val writer = login("device-1")
        val reader = login("device-2")
        val c = review(writer, "Who is the sleeper?")
        runBlocking { social.comment(CommentReq().apply { tId = reader; subjectId = 101; bookId = 101; commentType = 1; parentId = c.id; content = "Read chapter 2!" }) }

        assertEquals(1, runBlocking { social.getUnreadMessageCount(CommonReq().apply { tId = writer }) }.unreadCount[101])
        val list = runBlocking { api.getCommentMessage(GetPersonalMessageByTypeReq().apply { tId = writer; size = 20 }) }
        assertEquals("Read chapter 2!", list.messages.single().comment.content)
        assertEquals(0, runBlocking { social.getUnreadMessageCount(CommonReq().apply { tId = writer }) }.unreadCount[101])
        val replies = runBlocking { api.commentList(CommentListReq().apply { tId = writer; subjectId = 101; commentType = 1; size = 20 }) }
        assertEquals(1, replies.data.single().subCommentCnt)
    }

    @Test
    fun aBlacklistedWritersCommentsAreHiddenUntilRemoved() {
        val me = login("device-1")
        val other = login("device-2")
        review(other, "Spoilers ahead!")
        val shown = { runBlocking { api.commentList(CommentListReq().apply { tId = me; subjectId = 101; commentType = 1; size = 20 }) }.data.size }

        runBlocking { social.addBanList(AddBanListReq().apply { tId = me; tid = other.uid; type = 0 }) }
        assertEquals(0, shown())
        runBlocking { api.delBanList(DelBanListReq().apply { tId = me; tid = other.uid }) }
        assertEquals(1, shown())
    }

    @Test
    fun anOrderIsDeliveredOnlyOnceGooglePlayHasThePurchase() {
        val me = login("device-1")
        val order = runBlocking { api.genPayOrder(GenPayOrderReq().apply { tId = me; packageId = 2; payChannel = 5 }) }.newOrder
        val verify = suspend { api.googlePayPurchasesVerify(GooglePayPurchasesVerifyReq().apply { tId = me; mcOrderId = order.mcOrderId; token = "play-token" }) }

        assertEquals(8002, codeOf { verify() })
        assertEquals(order.mcOrderId, runBlocking { api.genPayOrder(GenPayOrderReq().apply { tId = me; packageId = 1 }) }.waitingPayOrder.mcOrderId)
        server.store.social.payOnPlay("play-token", "coins_500")
        runBlocking { verify() }
        assertEquals(0, runBlocking { api.queryPayOrder(QueryPayOrderReq().apply { tId = me; mcOrderId = order.mcOrderId }) }.order.status)
        assertEquals(550L, runBlocking { api.balance(BalanceReq().apply { tId = me }) }.balance[1])
    }

    @Test
    fun emailSignUpThenPasswordLoginAndAReleasedAccountIsRefused() {
        runBlocking { api.sendEmailCode(SendEmailCodeReq().apply { tId = UserId(); email = "nora@example.org" }) }
        val code = server.store.social.codes.getValue("nora@example.org")
        val email = { pwd: String, c: String -> runBlocking { api.loginViaEmailPassword(LoginViaEmailPasswordReq().apply { tId = UserId(); this.email = "nora@example.org"; password = pwd; this.code = c }) } }
        val first = email("lighthouse", code)

        assertTrue(first.isNewUser)
        assertEquals(1010, codeOf { email("wrong", "") })
        val again = email("lighthouse", "")
        assertFalse(again.isNewUser)
        runBlocking { api.releaseAccount(ReleaseAccountReq().apply { tId = UserId().apply { uid = again.userInfo.baseInfo.uid; token = again.token } }) }
        assertEquals(1005, codeOf { email("lighthouse", "") })
    }

    @Test
    fun readingMinutesFinishTheReadingTaskOnce() {
        val me = login("device-1")
        val five = { runBlocking { api.listDailyTask(ListDailyTaskReq().apply { tId = me }) }.list.list.first { it.type == 3 && it.readingMinutes == 5 } }
        assertEquals(4001, codeOf { api.drawRewardByTask(DrawRewardByTaskReq().apply { tId = me; taskId = five().id }) })

        runBlocking { api.reportReadingDuration(ReportReadingDurationReq().apply { tId = me; readingMinutes = 5 }) }
        assertEquals(2, five().drawState)
        runBlocking { api.drawRewardByTask(DrawRewardByTaskReq().apply { tId = me; taskId = five().id }) }
        assertEquals(1, five().drawState)
    }
}
