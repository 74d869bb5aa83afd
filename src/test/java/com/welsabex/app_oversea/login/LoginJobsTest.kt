package com.welsabex.app_oversea.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import app.env.Env
import com.teltavik.tars.idl.generated.novel.UserId
import app.misc.CountryAreaModel
import com.welsabex.app.OasisApp
import com.welsabex.app.login.BindPhoneActivity
import com.welsabex.app.login.EmailCodeActivity
import com.welsabex.app.login.EmailLoginActivity
import com.welsabex.app.login.EmailPasswordActivity
import com.welsabex.app.login.SmsLoginActivity
import com.welsabex.app.main.MainActivity
import com.welsabex.app.main.MainFragment
import com.welsabex.app.mine.MineTabFragment
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.R
import com.welsabex.app_oversea.pay.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.SNS_EMAIL
import stubs.server.accountLogin
import testing.*

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, as tap and click lay it out
class LoginJobsTest {

    // One server serves every test of the class: the class rule starts it once, and the getters
    // below read it afresh on each use, so they always follow what the rule's before() assigned.
    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
        private val server get() = own.server
    }

    // The server's social store (codes sent, accounts, feedbacks, orders), which the tests read to
    // find the codes a user would receive and to check where a login landed.
    private val social get() = server.store.social

    /** The e-mail screen's code and password steps: a new e-mail signs up, a known one gets a new password. */
    private fun codeAndPassword(mail: EmailLoginActivity, email: String, password: String) {
        // Waits until the e-mail screen has started the code screen and builds it, so the caller
        // must already have tapped Next on the e-mail step.
        val code = next(mail, EmailCodeActivity::class.java)
        // Types a code sure to differ from the one the server holds for this address: 654321 if
        // the real one is 123456, else 123456. The wrong-code path is thus always tried first.
        code.binding.editCode.setText(if (social.codes[email] == "123456") "654321" else "123456")
        click(code.binding.btnNext)
        // Half a second of the looper's clock lets the server answer; the code screen staying open
        // is the check that a wrong code is refused.
        run(500)
        assertFalse(code.isFinishing)
        // getValue throws if the server holds no code for the address, so the test fails here if
        // no code was sent.
        code.binding.editCode.setText(social.codes.getValue(email))
        click(code.binding.btnNext)
        // The screen finishes only once the code is accepted, and its result must be handed back
        // by hand before the e-mail screen moves on to the password step.
        until { code.isFinishing }
        returned(mail, code)
        // Both password fields get the same value, so the step is expected to pass.
        val pwd = next(mail, EmailPasswordActivity::class.java)
        pwd.binding.editPassword1.setText(password)
        pwd.binding.editPassword2.setText(password)
        click(pwd.binding.btnNext)
        // The password screen's result goes back too; the caller decides what to wait for next, as
        // each flow ends differently.
        returned(mail, pwd)
    }

    /** Facebook's login, started by [activity], gives [token]. */
    private fun facebookGives(activity: Activity, token: String) {
        // Pops the intent the SDK started for a result instead of showing Facebook's screen, then
        // reads back the SDK's own login request from its extras so the result can answer that
        // request.
        val started = shadowOf(activity).nextStartedActivityForResult
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        // A token with the given string, this app's Facebook id, the user id fb-user-1 and the
        // permission public_profile; the remaining fields are left null.
        val access = AccessToken(token, FacebookSdk.getApplicationId(), "fb-user-1", listOf("public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // Returned as RESULT_OK with a token result for that request, in the extra the SDK reads,
        // as its login screen would return it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, access)))
    }

    /** Mine's tab of the main screen. */
    private fun mine(main: MainActivity): MineTabFragment {
        // single throws unless exactly one MainFragment is attached, so a second main fragment
        // fails the test here.
        click(main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding!!.tabMine)
        // Lets the tab switch run before the Mine fragment is looked up.
        run(300)
        return mineTab(main)
    }

    // logged out, Mine's wallet asks for a login; the phone number and its SMS code log in, and the wallet opens
    @Test
    fun loggedOutTheWalletLogsInByPhoneAndOpens() {
        // A guest first, so the main screen and Mine open as they do for any user.
        login()
        val main = launchToMain()
        val mine = mine(main)
        // Logging out after Mine is shown leaves the tab on screen with no logged-in user, so the
        // wallet tap must ask for a login.
        UserModule.logout()

        click(mine.binding!!.clWallet)
        val login = next(main, LoginActivity::class.java)
        // Three digits are too short: the SMS button stays disabled until a longer number is
        // typed.
        login.binding.editMobile.setText("123")
        assertFalse(login.binding.btnSmsLogin.isEnabled)
        login.binding.editMobile.setText("5551234")
        click(login.binding.btnSmsLogin)
        val sms = next(login, SmsLoginActivity::class.java)
        // The server keys the SMS code by the area code shown and the number, joined by a space;
        // with "+44" shown the key would be "+44 5551234".
        val phone = "${login.binding.txtCode.text} 5551234"
        sms.binding.editSms.setText(social.codes.getValue(phone))
        click(sms.binding.btnLogin)
        until { sms.isFinishing }
        returned(login, sms)
        // The login screen finishes by itself once the SMS screen's result arrives, and its own
        // result then goes back to main, which opens the wallet.
        assertTrue(login.isFinishing)
        returned(main, login)

        assertTrue(UserModule.isNormalLogin())
        // The session's uid must be the one the server stores under this phone's key in its
        // accounts map.
        assertEquals(UserModule.userId().uid, social.accounts["3/$phone"])
        // Passes only if the recharge page is the next screen main starts.
        next(main, RechargeActivity::class.java)
    }

    // the phone login screen's Facebook button; Facebook's login result (its token) logs in on the server
    @Test
    fun facebookLogsInWithTheTokenFacebookGives() {
        login()
        // Built directly rather than through the launcher; the guest from login() is the session
        // the Facebook login replaces.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login.binding.imgFb)
        facebookGives(login, "fb-token-1")
        // The screen finishes only after the server has answered the token login.
        until { login.isFinishing }

        // The server keys the account by a number, a slash and the token; the session's uid must
        // be that entry's.
        assertEquals(UserModule.userId().uid, social.accounts["8/fb-token-1"])
    }

    // the Google button; Google's sign-in result (its id token) logs in on the server
    @Test
    fun googleLogsInWithTheIdTokenGoogleGives() {
        login()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login.binding.imgGoogle)
        // The sign-in intent is popped and never shown, as with Facebook.
        val started = shadowOf(login).nextStartedActivityForResult
        // An account carrying the id token google-id-token-1, built with the library's zaa
        // factory; the other arguments are an id, the e-mail and empty values.
        val account = GoogleSignInAccount.zaa("g-1", "google-id-token-1", "reader@example.org", null, null, null, null, 0L, "g-1", emptySet())
        // The account and a success status go in the extras the sign-in result is read from.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        until { login.isFinishing }

        assertEquals(UserModule.userId().uid, social.accounts["7/google-id-token-1"])
    }

    // A known e-mail with a forgotten password: the code and a new password reset it, and the
    // guest is then logged into that account.
    @Test
    fun aForgottenPasswordIsResetByTheCodeSentToTheEmail() {
        // Seeds, under another device's guid, an e-mail account the test's own guest does not own,
        // and takes its uid.
        val uid = server.store.accountLogin(SNS_EMAIL, "old.reader@example.org", UserId().apply { guid = "other-device" }).userInfo.baseInfo.uid
        social.of(uid).password = "forgotten"
        // The guest logs in after the seeding, on a device of its own, so it is a different user
        // from the e-mail's owner.
        login()
        val logo = Robolectric.buildActivity(LogoLoginActivity::class.java).setup().get()
        click(logo.binding.mailButton)
        val mail = next(logo, EmailLoginActivity::class.java)

        // Forgot is tapped before the address is typed, putting the e-mail screen on its reset
        // path.
        click(mail.binding.btnForgot)
        mail.binding.editMail.setText("old.reader@example.org")
        click(mail.binding.btnNext)
        codeAndPassword(mail, "old.reader@example.org", "remembered")
        // the e-mail is another account's: the guest logs into it
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_login).performClick()
        // The e-mail screen finishes only after the dialog's login has gone through.
        until { mail.isFinishing }

        // The server kept the new password for the seeded account rather than for the guest.
        assertEquals("remembered", social.of(uid).password)
        assertEquals(uid, UserModule.userId().uid)
    }

    // a guest binds (signs up) a new e-mail from Mine's bind, on the logo screen, and keeps their account
    @Test
    fun aGuestBindsANewEmailToTheirAccount() {
        login()
        val main = launchToMain()
        // The guest's uid, kept to show the bind keeps the same account.
        val guest = UserModule.userId().uid
        click(mine(main).binding!!.btnBind)
        val logo = next(main, LogoLoginActivity::class.java)
        // The bind tips show only when the logo screen was opened from Mine's bind.
        assertEquals(View.VISIBLE, logo.binding.bindTipsText.visibility)
        click(logo.binding.mailButton)
        val mail = next(logo, EmailLoginActivity::class.java)
        // An address without the e-mail form leaves Next disabled.
        mail.binding.editMail.setText("not-an-email")
        assertFalse(mail.binding.btnNext.isEnabled)
        mail.binding.editMail.setText("guest@example.org")
        click(mail.binding.btnNext)
        codeAndPassword(mail, "guest@example.org", "guestpw")
        until { mail.isFinishing }
        returned(logo, mail)
        assertTrue(logo.isFinishing)

        // The e-mail's key on the server maps to the guest's own uid, so binding added to the
        // guest account instead of making a new one.
        assertEquals(guest, social.accounts["$SNS_EMAIL/guest@example.org"])
        assertEquals(guest, UserModule.userId().uid)
        // no longer a guest: Mine offers no bind
        assertTrue(UserModule.isNormalLogin())
        // Mine updates after the login state changes, so this waits for the bind button to go
        // rather than checking once.
        until { mineTab(main).binding!!.btnBind.visibility == View.GONE }
    }

    // the account centre lists the linked accounts; its phone row binds a phone by SMS code, then
    // Facebook's row links Facebook and unlinks it again
    @Test
    fun theAccountCentreBindsAPhoneByItsSmsCodeAndLinksAndUnlinksFacebook() {
        login()
        val main = launchToMain()
        // Opened through the app's delegate, as other parts of the app open it.
        OasisApp.getInstance().getDelegate().openAccountCenter(main)
        val centre = next(main, AccountCenterActivity::class.java)
        // Gives the centre time to load the linked accounts before its rows are read.
        run(500)
        // The label the centre shows for an unlinked row, compared against below.
        val unbound = centre.getString(R.string.label_account_unbound)
        assertEquals(unbound, centre.binding.txtPhoneValue.text.toString())

        click(centre.binding.flPhone)
        val bind = next(centre, BindPhoneActivity::class.java)
        click(bind.binding.codeContainer)
        val areas = next(bind, com.welsabex.app.misc.CountryAreaListActivity::class.java)
        val list = areas.binding.pinnedSectionListView
        // The first list index whose area code is 44; first throws if the list holds none.
        val uk = (0 until list.adapter.count).first { (list.adapter.getItem(it) as CountryAreaModel).code == "44" }
        // A click at that index with no view, as the list's item listener receives it.
        list.performItemClick(null, uk, uk.toLong())
        returned(bind, areas)
        // The bind screen shows the chosen code with a plus sign.
        assertEquals("+44", bind.binding.codeText.text.toString())
        bind.binding.mobileEdit.setText("55512345")
        click(bind.binding.sendSmsButton)
        val sms = next(bind, SmsLoginActivity::class.java)
        // The same key shape as in the SMS login: the area code shown, a space, then the number.
        val phone = "+44 55512345"
        sms.binding.editSms.setText(social.codes.getValue(phone))
        click(sms.binding.btnLogin)
        until { sms.isFinishing }
        returned(bind, sms)
        returned(centre, bind)
        // The centre refreshes its rows after the bind returns.
        run(500)

        assertEquals(phone, centre.binding.txtPhoneValue.text.toString())
        assertEquals(UserModule.userId().uid, social.accounts["3/$phone"])

        click(centre.binding.flFb)
        facebookGives(centre, "fb-token-2")
        // Once linked, the centre's Facebook row shows the token given.
        until { centre.binding.txtFbValue.text.toString() == "fb-token-2" }
        assertEquals(UserModule.userId().uid, social.accounts["8/fb-token-2"])
        // A second tap on the linked row asks, in a dialog, to confirm the unlink.
        click(centre.binding.flFb)
        click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_confirm))
        until { centre.binding.txtFbValue.text.toString() == unbound }
        // Unlinking Facebook leaves the phone bound, and its key is gone from the server.
        assertEquals(phone, centre.binding.txtPhoneValue.text.toString())
        assertEquals(null, social.accounts["8/fb-token-2"])
    }
}
