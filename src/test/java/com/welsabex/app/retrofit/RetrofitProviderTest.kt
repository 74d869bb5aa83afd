/*
 * Runs OasisCApi calls against a StandInServer, with RetrofitProvider's error handler recording
 * each code it receives. The tests cover a balance read from server-held state and a stale token
 * failing with TarsException code 4. A third call's response type hands a non-zero code back
 * instead of throwing, while the handler still sees it.
 */
package com.welsabex.app.retrofit

import app.env.Env
import com.teltavik.tars.idl.generated.novel.BalanceReq
import com.teltavik.tars.idl.generated.novel.GetLatestConfigReq
import com.teltavik.tars.idl.generated.novel.LoginViaSNSReq
import com.teltavik.tars.idl.generated.novel.UserId
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.ex.TarsException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubs.server.SignCheck
import stubs.server.StandInServer

class RetrofitProviderTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own server, which tearDown
     * stops.
     */
    private val server = StandInServer().start()
    private val handled = ArrayList<Int>()
    private lateinit var api: OasisCApi

    @Before
    fun setUp() {
        System.setProperty(Env.SERVER_PROPERTY, server.url)
        // The last argument is the error handler; its codes are collected in handled for the
        // assertions.
        RetrofitProvider.init(Env.tarsUrl(), false) { handled.add(it.code) }
        api = RetrofitProvider.create(OasisCApi::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun deviceLogin(): UserId = runBlocking {
        val rsp = api.loginViaSNS(LoginViaSNSReq().apply { tId = UserId(); snsType = 11; token = "device-1"; sign = SignCheck.EMPTY_GUID_TEST_SIGN })
        UserId().apply { uid = rsp.userInfo.baseInfo.uid; token = rsp.token }
    }

    @Test
    fun balanceIsWhatTheServerHoldsForTheLoggedInUser() {
        val tId = deviceLogin()
        // The balance is written straight into the server's record for the user, under key 2,
        // before the request.
        server.store.users.getValue(tId.uid).balance[2] = 75L

        val rsp = runBlocking { api.balance(BalanceReq().apply { this.tId = tId }) }

        assertEquals(75L, rsp.balance[2])
    }

    @Test
    fun staleTokenFailsWithCode4AndReachesTheHandler() {
        // Keeps the logged-in uid but carries a token the server never issued.
        val tId = deviceLogin().apply { token = "stale" }

        val ex = runCatching { runBlocking { api.balance(BalanceReq().apply { this.tId = tId }) } }.exceptionOrNull()

        assertEquals(4, (ex as TarsException).code)
        assertEquals(listOf(4), handled)
    }

    @Test
    fun tarsResponseHandsTheCodeBackInsteadOfFailing() {
        val rsp = runBlocking { api.getLatestConfig(GetLatestConfigReq().apply { tId = UserId(); confKey = "none" }) }

        // The unknown confKey yields code 2 inside the response, with no data.
        assertEquals(2, rsp.code)
        assertNull(rsp.data)
        assertTrue(handled == listOf(2))
    }
}
