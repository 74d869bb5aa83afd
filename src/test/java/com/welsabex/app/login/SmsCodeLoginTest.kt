package com.welsabex.app.login

import app.env.Env
import com.teltavik.tars.idl.generated.novel.GetSmsCodeReq
import com.teltavik.tars.idl.generated.novel.LoginViaSmsCodeReq
import com.teltavik.tars.idl.generated.novel.UserId
import com.welsabex.app.api.OasisCApi
import com.welsabex.app.retrofit.RetrofitProvider
import com.welsabex.app.retrofit.ex.TarsException
import com.welsabex.app.utils.SignUtils
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/** The phone login's requests as the login screens build them: the number and the code travel only in the cipher. */
@RunWith(RobolectricTestRunner::class)
class SmsCodeLoginTest {

    companion object {
        private lateinit var server: StandInServer
        private val shared = System.getProperty(Env.SERVER_PROPERTY)

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer().start()
            System.setProperty(Env.SERVER_PROPERTY, server.url)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.setProperty(Env.SERVER_PROPERTY, shared)
        }
    }

    @Test
    fun onlyTheCodeSentToTheNumberLogsIn() {
        val api = RetrofitProvider.create(OasisCApi::class.java)
        val device = UserId().apply { guid = "device-7"; testMode = Env.getTest() }
        val cipher = { fields: Map<String, String> -> SignUtils.encrypt(JSONObject(fields).toString()) }
        runBlocking {
            api.getSmsCode(GetSmsCodeReq().apply {
                tId = device; sign = SignUtils.getSign(device.guid); this.cipher = cipher(mapOf("phoneNum" to "5551234", "nationalCode" to "852"))
            })
        }
        val code = server.store.social.codes.getValue("+852 5551234")
        val login = { c: String ->
            runBlocking { api.loginViaSmsCode(LoginViaSmsCodeReq().apply { tId = device; this.cipher = cipher(mapOf("phoneNum" to "5551234", "nationalCode" to "852", "code" to c)) }) }
        }

        assertEquals(1002, (runCatching { login(if (code == "1111") "2222" else "1111") }.exceptionOrNull() as TarsException).code)
        assertTrue(login(code).isNewUser)
    }
}
