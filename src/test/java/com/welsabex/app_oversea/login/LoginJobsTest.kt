package com.welsabex.app_oversea.login

import android.view.View
import app.env.Env
import com.teltavik.tars.idl.generated.novel.UserId
import app.misc.CountryAreaModel
import com.welsabex.app.OasisApp
import com.welsabex.app.login.BindPhoneActivity
import com.welsabex.app.login.EmailCodeActivity
import com.welsabex.app.login.EmailLoginActivity
import com.welsabex.app.login.EmailPasswordActivity
import com.welsabex.app.login.SmsLoginActivity
import com.welsabex.app.main.MainFragment
import com.welsabex.app.mine.MineTabFragment
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.AppRun
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.SNS_EMAIL
import stubs.server.StandInServer
import stubs.server.accountLogin

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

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

    private val social get() = server.store.social

    /** The e-mail screen's code and password steps: a new e-mail signs up, a known one gets a new password. */
    private fun codeAndPassword(mail: EmailLoginActivity, email: String, password: String) {
        val code = AppRun.opened(mail, EmailCodeActivity::class.java)
        code.binding.editCode.setText(if (social.codes[email] == "123456") "654321" else "123456")
        code.binding.btnNext.performClick()
        AppRun.run(500)
        assertFalse(code.isFinishing)
        code.binding.editCode.setText(social.codes.getValue(email))
        code.binding.btnNext.performClick()
        AppRun.until { code.isFinishing }
        AppRun.returned(mail, code)
        val pwd = AppRun.opened(mail, EmailPasswordActivity::class.java)
        pwd.binding.editPassword1.setText(password)
        pwd.binding.editPassword2.setText(password)
        pwd.binding.btnNext.performClick()
        AppRun.returned(mail, pwd)
        AppRun.until { mail.isFinishing }
    }

    // L1, L6: logged out, Mine's login opens the logo login screen; a new e-mail signs up and Mine shows the user
    @Test
    fun loggedOutTheLoginOfMineSignsUpByEmailAndReturns() {
        val main = AppRun.mainScreen()
        UserModule.logout()
        main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding!!.tabMine.performClick()
        AppRun.run(300)
        val mine = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MineTabFragment>().single()

        mine.binding!!.txtLogin.performClick()
        val logo = AppRun.opened(main, LogoLoginActivity::class.java)
        logo.binding.mailButton.performClick()
        val mail = AppRun.opened(logo, EmailLoginActivity::class.java)
        mail.binding.editMail.setText("not-an-email")
        assertFalse(mail.binding.btnNext.isEnabled)
        mail.binding.editMail.setText("new.reader@example.org")
        mail.binding.btnNext.performClick()
        codeAndPassword(mail, "new.reader@example.org", "secret1")
        AppRun.returned(logo, mail)
        assertTrue(logo.isFinishing)
        AppRun.returned(main, logo)

        assertTrue(UserModule.isNormalLogin())
        assertEquals("secret1", social.of(UserModule.userId().uid).password)
        assertEquals(View.VISIBLE, mine.binding!!.clUser.visibility)
    }

    // L7
    @Test
    fun aForgottenPasswordIsResetByTheCodeSentToTheEmail() {
        val uid = server.store.accountLogin(SNS_EMAIL, "old.reader@example.org", UserId().apply { guid = "other-device" }).userInfo.baseInfo.uid
        social.of(uid).password = "forgotten"
        AppRun.newDevice()
        val logo = Robolectric.buildActivity(LogoLoginActivity::class.java).setup().get()
        logo.binding.mailButton.performClick()
        val mail = AppRun.opened(logo, EmailLoginActivity::class.java)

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
        val main = AppRun.mainScreen()
        val guest = UserModule.userId().uid
        main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single().binding!!.tabMine.performClick()
        AppRun.run(300)
        val mine = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MineTabFragment>().single()

        mine.binding!!.btnBind.performClick()
        val mail = AppRun.opened(main, EmailLoginActivity::class.java)
        mail.binding.editMail.setText("guest@example.org")
        mail.binding.btnNext.performClick()
        codeAndPassword(mail, "guest@example.org", "guestpw")

        assertEquals(guest, social.accounts["$SNS_EMAIL/guest@example.org"])
        assertEquals(guest, UserModule.userId().uid)
    }

    // L9, L10, L3: the account centre lists the linked accounts; its phone row binds a phone by SMS code
    @Test
    fun theAccountCentreBindsAPhoneByItsSmsCode() {
        val main = AppRun.mainScreen()
        OasisApp.getInstance().getDelegate().openAccountCenter(main)
        val centre = AppRun.opened(main, AccountCenterActivity::class.java)
        AppRun.run(500)
        assertEquals(centre.getString(com.welsabex.app_oversea.R.string.label_account_unbound), centre.binding.txtPhoneValue.text.toString())

        centre.binding.flPhone.performClick()
        val bind = AppRun.opened(centre, BindPhoneActivity::class.java)
        bind.binding.codeContainer.performClick()
        val areas = AppRun.opened(bind, com.welsabex.app.misc.CountryAreaListActivity::class.java)
        val list = areas.binding.pinnedSectionListView
        val uk = (0 until list.adapter.count).first { (list.adapter.getItem(it) as CountryAreaModel).code == "44" }
        list.performItemClick(null, uk, uk.toLong())
        AppRun.returned(bind, areas)
        assertEquals("+44", bind.binding.codeText.text.toString())
        bind.binding.mobileEdit.setText("55512345")
        bind.binding.sendSmsButton.performClick()
        val sms = AppRun.opened(bind, SmsLoginActivity::class.java)
        val phone = "+44 55512345"
        sms.binding.editSms.setText(social.codes.getValue(phone))
        sms.binding.btnLogin.performClick()
        AppRun.until { sms.isFinishing }
        AppRun.returned(bind, sms)
        AppRun.returned(centre, bind)
        AppRun.run(500)

        assertEquals(phone, centre.binding.txtPhoneValue.text.toString())
        assertEquals(UserModule.userId().uid, social.accounts["3/$phone"])
    }
}
