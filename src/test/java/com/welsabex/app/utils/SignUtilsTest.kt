/*
 * Checks that SignUtils.getSign, once Env is initialised from the application, makes a sign that
 * SignCheck accepts only for the same guid and only when checked as non-test. A different guid
 * fails, and so does the test environment's check.
 */
package com.welsabex.app.utils

import app.env.Env
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.SignCheck

@RunWith(RobolectricTestRunner::class)
class SignUtilsTest {

    @Test
    fun signNamesTheGuidAndOpensOnlyWithTheKeyOfItsEnvironment() {
        Env.init(RuntimeEnvironment.getApplication())

        val sign = SignUtils.getSign("device-42")

        assertTrue(SignCheck.signs(sign, "device-42", test = false))
        assertFalse(SignCheck.signs(sign, "device-43", test = false))
        assertFalse(SignCheck.signs(sign, "device-42", test = true))
    }
}
