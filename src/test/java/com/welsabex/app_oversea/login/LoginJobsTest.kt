package com.welsabex.app_oversea.login

import android.view.View
import com.teltavik.tars.idl.generated.novel.UserId
import app.misc.CountryAreaModel
import com.welsabex.app.OasisApp
import com.welsabex.app.login.BindPhoneActivity
import com.welsabex.app.login.EmailCodeActivity
import com.welsabex.app.login.EmailLoginActivity
import com.welsabex.app.login.EmailPasswordActivity
import com.welsabex.app.login.SmsLoginActivity
import com.welsabex.app.main.MainFragment
import com.welsabex.app.user.UserModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.SNS_EMAIL
import stubs.server.accountLogin
import testing.*

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
        private val server get() = own.server
    }

    private val social get() = server.store.social

    /** The e-mail screen's code and password steps: a new e-mail signs up, a known one gets a new password. */
    private fun codeAndPassword(mail: EmailLoginActivity, email: String, password: String) {
        val code = next(mail, EmailCodeActivity::class.java)
        code.binding.editCode.setText(if (social.codes[email] == "123456") "654321" else "123456")
        code.binding.btnNext.performClick()
        run(500)
        assertFalse(code.isFinishing)
        code.binding.editCode.setText(social.codes.getValue(email))
        code.binding.btnNext.performClick()
        until { code.isFinishing }
        returned(mail, code)
        val pwd = next(mail, EmailPasswordActivity::class.java)
        pwd.binding.editPassword1.setText(password)
        pwd.binding.editPassword2.setText(password)
        pwd.binding.btnNext.performClick()
        returned(mail, pwd)
        until { mail.isFinishing }
    }

    // L1, L6: logged out, Mine's login opens the logo login screen; a new e-mail signs up and Mine shows the user
    @Test
    fun loggedOutTheLoginOfMineSignsUpByEmailAndReturns() {
        login()
        val main = launchToMain()
        UserModule.logout()
        main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding!!.tabMine.performClick()
        run(300)
        val mine = mineTab(main)

        mine.binding!!.txtLogin.performClick()
        val logo = next(main, LogoLoginActivity::class.java)
        logo.binding.mailButton.performClick()
        val mail = next(logo, EmailLoginActivity::class.java)
        mail.binding.editMail.setText("not-an-email")
        assertFalse(mail.binding.btnNext.isEnabled)
        mail.binding.editMail.setText("new.reader@example.org")
        mail.binding.btnNext.performClick()
        codeAndPassword(mail, "new.reader@example.org", "secret1")
        returned(logo, mail)
        assertTrue(logo.isFinishing)
        returned(main, logo)

        assertTrue(UserModule.isNormalLogin())
        assertEquals("secret1", social.of(UserModule.userId().uid).password)
        assertEquals(View.VISIBLE, mine.binding!!.clUser.visibility)
    }

    // L7
    @Test
    fun aForgottenPasswordIsResetByTheCodeSentToTheEmail() {
        val uid = server.store.accountLogin(SNS_EMAIL, "old.reader@example.org", UserId().apply { guid = "other-device" }).userInfo.baseInfo.uid
        social.of(uid).password = "forgotten"
        login()
        val logo = Robolectric.buildActivity(LogoLoginActivity::class.java).setup().get()
        logo.binding.mailButton.performClick()
        val mail = next(logo, EmailLoginActivity::class.java)

        mail.binding.btnForgot.performClick()
        mail.binding.editMail.setText("old.reader@example.org")
        mail.binding.btnNext.performClick()
        codeAndPassword(mail, "old.reader@example.org", "remembered")

        assertEquals("remembered", social.of(uid).password)
        assertEquals(uid, UserModule.userId().uid)
    }

    // L8: a guest binds an e-mail from Mine and keeps their account
    @Test
    fun aGuestBindsANewEmailToTheirAccount() {
        login()
        val main = launchToMain()
        val guest = UserModule.userId().uid
        main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding!!.tabMine.performClick()
        run(300)
        val mine = mineTab(main)

        mine.binding!!.btnBind.performClick()
        val mail = next(main, EmailLoginActivity::class.java)
        mail.binding.editMail.setText("guest@example.org")
        mail.binding.btnNext.performClick()
        codeAndPassword(mail, "guest@example.org", "guestpw")

        assertEquals(guest, social.accounts["$SNS_EMAIL/guest@example.org"])
        assertEquals(guest, UserModule.userId().uid)
    }

    // L9, L10, L3: the account centre lists the linked accounts; its phone row binds a phone by SMS code
    @Test
    fun theAccountCentreBindsAPhoneByItsSmsCode() {
        login()
        val main = launchToMain()
        OasisApp.getInstance().getDelegate().openAccountCenter(main)
        val centre = next(main, AccountCenterActivity::class.java)
        run(500)
        assertEquals(centre.getString(com.welsabex.app_oversea.R.string.label_account_unbound), centre.binding.txtPhoneValue.text.toString())

        centre.binding.flPhone.performClick()
        val bind = next(centre, BindPhoneActivity::class.java)
        bind.binding.codeContainer.performClick()
        val areas = next(bind, com.welsabex.app.misc.CountryAreaListActivity::class.java)
        val list = areas.binding.pinnedSectionListView
        val uk = (0 until list.adapter.count).first { (list.adapter.getItem(it) as CountryAreaModel).code == "44" }
        list.performItemClick(null, uk, uk.toLong())
        returned(bind, areas)
        assertEquals("+44", bind.binding.codeText.text.toString())
        bind.binding.mobileEdit.setText("55512345")
        bind.binding.sendSmsButton.performClick()
        val sms = next(bind, SmsLoginActivity::class.java)
        val phone = "+44 55512345"
        sms.binding.editSms.setText(social.codes.getValue(phone))
        sms.binding.btnLogin.performClick()
        until { sms.isFinishing }
        returned(bind, sms)
        returned(centre, bind)
        run(500)

        assertEquals(phone, centre.binding.txtPhoneValue.text.toString())
        assertEquals(UserModule.userId().uid, social.accounts["3/$phone"])
    }
}
