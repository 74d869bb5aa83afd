package com.welsabex.app.api

import app.env.Env
import com.teltavik.tars.idl.generated.novel.GetBookChapterLinesReq
import com.teltavik.tars.idl.generated.novel.GetBookChapterListReq
import com.teltavik.tars.idl.generated.novel.ListUserBookHistoryReq
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.teltavik.tars.idl.generated.novel.OrderGoodsItem
import com.teltavik.tars.idl.generated.novel.OrderGoodsReq
import com.teltavik.tars.idl.generated.novel.SubscribeReq
import com.teltavik.tars.idl.generated.novel.SyncBookReadProgressReq
import com.teltavik.tars.idl.generated.novel.ListMyBooksFromShelfReq
import com.teltavik.tars.idl.generated.novel.UserId
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.retrofit.ex.TarsException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import stubs.server.SignCheck
import stubs.server.StandInServer

/** The stand-in server's rules for books, chapters and a user's library, called through the app's OasisCApi. */
class StandInBookRulesTest {
    private val server = StandInServer().start()
    private lateinit var api: OasisCApi
    private lateinit var tId: UserId

    @Before
    fun setUp() {
        System.setProperty(Env.SERVER_PROPERTY, server.url)
        RetrofitProvider.init(Env.tarsUrl(), false) { }
        api = RetrofitProvider.create(OasisCApi::class.java)
        val rsp = runBlocking { api.loginViaSNS(LoginViaSNSReq().apply { tId = UserId(); snsType = 11; token = "device-1"; sign = SignCheck.EMPTY_GUID_TEST_SIGN }) }
        tId = UserId().apply { uid = rsp.userInfo.baseInfo.uid; token = rsp.token }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun balance() = server.store.users.getValue(tId.uid).balance

    private fun code(call: suspend () -> Any) = (runCatching { runBlocking { call() } }.exceptionOrNull() as TarsException).code

    private fun unlock(vararg chapterIds: Long) = runBlocking {
        api.orderGoods(OrderGoodsReq().apply {
            this.tId = this@StandInBookRulesTest.tId
            orderType = 1
            items = chapterIds.map { OrderGoodsItem().apply { skuId = it; quantity = 1 } }.toTypedArray()
        })
    }

    private fun lines(chapterId: Long) = GetBookChapterLinesReq().apply { tId = this@StandInBookRulesTest.tId; bookId = 101; this.chapterId = chapterId; size = 99 }

    @Test
    fun unlockingAPaidChapterTakesItsPriceOrIsRefusedWhenTheBalanceIsShort() {
        balance()[9] = 5L
        balance()[1] = 5L
        assertEquals(1, runBlocking { api.getChapterLines(lines(10103)) }.lines.size)
        assertEquals(9000, code { unlock(10103) })

        balance()[1] = 20L
        unlock(10103)

        assertEquals(listOf(0L, 10L), listOf(balance()[9], balance()[1]))
        assertEquals(2, runBlocking { api.getChapterLines(lines(10103)) }.lines.size)
    }

    @Test
    fun tenChaptersOrMoreInOneOrderCostFifteenPercentLess() {
        balance()[1] = 100L

        unlock(*(10403L..10412L).toList().toLongArray())

        assertEquals(15L, balance()[1])
    }

    @Test
    fun chapterListPagesFromTheOffset() {
        val req = GetBookChapterListReq().apply { tId = this@StandInBookRulesTest.tId; bookId = 104; offset = 10; size = 5; reverse = 1 }

        val page = runBlocking { api.getBookChapterList(req) }

        assertEquals(listOf(10402L, 10401L), page.chapters.map { it.id })
        assertEquals(false, page.hasMore)
    }

    @Test
    fun subscribingShelvesTheBookAndProgressLeadsTheHistory() = runBlocking {
        api.subscribe(SubscribeReq().apply { tId = this@StandInBookRulesTest.tId; subType = 2; subAction = true; tid = 102 })
        api.syncBookReadProgress(SyncBookReadProgressReq().apply { tId = this@StandInBookRulesTest.tId; bookId = 101; chapterId = 10102; paragraph = 1 })
        api.syncBookReadProgress(SyncBookReadProgressReq().apply { tId = this@StandInBookRulesTest.tId; bookId = 103; chapterId = 10301 })

        val shelf = api.listMyBooksFromShelf(ListMyBooksFromShelfReq().apply { tId = this@StandInBookRulesTest.tId; size = 10 })
        val history = api.listUserBookHistory(ListUserBookHistoryReq().apply { tId = this@StandInBookRulesTest.tId; offset = 1; size = 10 })

        assertEquals(listOf(102L to true), shelf.books.map { it.bookId to it.subscribed })
        assertEquals(listOf(Triple(101L, 10102L, 1)), history.books.map { Triple(it.bookId, it.progress.chapterId, it.progress.paragraph) })
    }
}
