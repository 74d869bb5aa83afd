/*
 * Requests an SMS code for a number and reads the code the server stored. It then checks that a
 * wrong code fails with TarsException code 1002 and the stored code logs in as a new user. All
 * calls go through OasisCApi to the server of the OwnServer class rule.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.*

/** The phone login's requests as the login screens build them: the number and the code travel only in the cipher. */
@RunWith(RobolectricTestRunner::class)
class SmsCodeLoginTest {

    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
        private val server get() = own.server
    }

    @Test
    fun onlyTheCodeSentToTheNumberLogsIn() {
        val api = RetrofitProvider.create(OasisCApi::class.java)
        // One device UserId is used for both calls; its testMode follows Env.getTest().
        val device = UserId().apply { guid = "device-7"; testMode = Env.getTest() }
        // Each field map becomes a JSON object string, which SignUtils.encrypt turns into the
        // cipher field.
        val cipher = { fields: Map<String, String> -> SignUtils.encrypt(JSONObject(fields).toString()) }
        runBlocking {
            api.getSmsCode(GetSmsCodeReq().apply {
                tId = device; sign = SignUtils.getSign(device.guid); this.cipher = cipher(mapOf("phoneNum" to "5551234", "nationalCode" to "852"))
            })
        }
        // Codes are keyed as "+", national code, space, number; getValue throws if no code was
        // stored.
        val code = server.store.social.codes.getValue("+852 5551234")
        val login = { c: String ->
            runBlocking { api.loginViaSmsCode(LoginViaSmsCodeReq().apply { tId = device; this.cipher = cipher(mapOf("phoneNum" to "5551234", "nationalCode" to "852", "code" to c)) }) }
        }

        // The wrong code is whichever of 1111 and 2222 differs from the stored one, so it can
        // never match by chance.
        assertEquals(1002, (runCatching { login(if (code == "1111") "2222" else "1111") }.exceptionOrNull() as TarsException).code)
        // The same request with the stored code succeeds and reports a new user.
        assertTrue(login(code).isNewUser)
    }
}
