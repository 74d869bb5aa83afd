/*
 * Works through the settings screens reached by deep links: photo privacy, the block and mute
 * lists, push preferences and their notification tip, the security centre and account release.
 * Helpers open a link on the main screen and take up whatever activity it started. Tests then set
 * server state under the store's lock, such as bans or a bound phone, or read it back after
 * clicks. Ban entries carry a type: type 0 shows on the blacklist and type 1 on the shield list,
 * and each list test adds one of each to prove the filter.
 */
package com.welsabex.app.misc

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.base.kv.KVUtils
import com.teltavik.tars.idl.generated.novel.BanInfo
import com.teltavik.tars.idl.generated.novel.UserId
import com.welsabex.app.OasisApp
import com.welsabex.app.R
import com.welsabex.app.main.MainActivity
import com.welsabex.app.retrofit.ex.TarsException
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.app.welvomex.WelvoMexDetailActivity
import com.welsabex.app_oversea.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.bind
import testing.*

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, as tap and click lay it out
class SettingsTest {

    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
        private val server get() = own.server
    }

    // Reads the logged-in user's record under the server's lock; getValue throws if the store has
    // no such uid.
    private fun me() = server.locked { users.getValue(UserModule.userId().uid) }

    // Opens the link, peeks at the intent it started and builds that class by name, so callers get
    // whichever screen the router chose. The main screen is returned too, because later starts are
    // read from it.
    private fun open(link: String): Pair<MainActivity, android.app.Activity> {
        val main = mainScreen()
        OasisSchema.openUrl(main, link)
        return main to shadowOf(main).peekNextStartedActivity().let { next(main, Class.forName(it.component!!.className) as Class<android.app.Activity>) }
    }

    private fun privacySettings(): PrivacySettingsActivity {
        val settings = open("welsabex:///settings").second as SettingsActivity
        click(settings.binding.flPrivacySetting)
        return next(settings, PrivacySettingsActivity::class.java)
    }

    private fun row(list: RecyclerView, id: Int): TextView {
        // the list is laid out again until its first row shows (a loaded machine may skip a frame)
        waitFor { list.requestLayout(); list.childCount > 0 }
        return list.getChildAt(0).findViewById(id)
    }

    @Test
    fun whoMaySeeMyPhotosIsKeptOnTheServerAndShownInPrivacySettings() {
        login()
        val privacy = privacySettings()
        click(privacy.binding.allowPhotosRangeLayout)
        val photos = next(privacy, PhotoPrivacySettingActivity::class.java)

        click(photos.binding.noneContainer)
        // privacy[0] holds the photo range, and choosing none is stored as 1.
        waitFor { server.store.social.of(me().info.baseInfo.uid).privacy[0] == 1 }
        // The privacy screen is opened anew, so its label is loaded again rather than left over
        // from the click.
        val again = privacySettings()

        waitFor { again.binding.photosRangeText.text.toString() == again.getString(R.string.label_privacy_photograph_private) }
        // The photo screen keeps the chosen option marked.
        assertTrue(photos.binding.refuseRangeText.isSelected)
    }

    // Adds a fresh user, named by nanoTime so repeated calls never collide, and records a ban of
    // the given type from the logged-in user against them, all inside the store's lock.
    private fun banned(type: Int): BanInfo = server.locked {
        val other = addUser("other-${System.nanoTime()}", 11, UserId()).info.baseInfo
        BanInfo(other, 0, type).also { social.of(me().info.baseInfo.uid).bans.add(it) }
    }

    @Test
    fun theBlacklistShowsTheBlockedUserAndUnblocksThem() {
        login()
        val blocked = banned(0)
        banned(1)
        val privacy = privacySettings()
        click(privacy.binding.blackListLayout)
        val list = next(privacy, BlackListActivity::class.java)
        val name = row(list.binding.recyclerView, R.id.tvUserName)

        assertEquals(blocked.user.nickName, name.text.toString())
        // Only the type 0 entry is listed, even though a type 1 ban exists as well.
        assertEquals(1, list.binding.recyclerView.adapter!!.itemCount)
        click((name.parent as View).findViewById(R.id.tvRemove))
        // The removal goes to the server; the poll waits until no type 0 ban remains, and then the
        // list must be empty.
        waitFor { server.store.social.of(me().info.baseInfo.uid).bans.none { it.type == 0 } }
        assertEquals(0, list.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun theShieldListShowsOnlyMutedUsersAndUnmutesThem() {
        login()
        banned(0)
        val muted = banned(1)
        val privacy = privacySettings()
        click(privacy.binding.shieldListLayout)
        val list = next(privacy, ShieldListActivity::class.java)
        val name = row(list.binding.recyclerView, R.id.txt_name)

        assertEquals(muted.user.nickName, name.text.toString())
        click((name.parent as View).findViewById(R.id.txt_remove))
        waitFor { server.store.social.of(me().info.baseInfo.uid).bans.none { it.type == 1 } }
        // The blacklist entry survives unmuting, so exactly one ban is left.
        assertEquals(1, server.store.social.of(me().info.baseInfo.uid).bans.size)
    }

    @Test
    fun pushPreferencesAreKeptAndTheLastTypeOffTurnsTheMasterSwitchOff() {
        login()
        val push = open("welsabex:///pushSettings").second as PushSettingsActivity
        val b = push.binding

        click(b.commentPushSwitch)
        // The read passes only if push_comment was written as false, since its default is true;
        // the master switch stays on while other types remain on.
        assertFalse(KVUtils.getBoolean("push_comment", true))
        assertTrue(b.pushSwitch.isChecked)
        // Turning off the other three types leaves none on, which must turn off the master switch
        // and the app's push flag.
        listOf(b.subscribePushSwitch, b.fillBlankPushSwitch, b.comicForkPushSwitch).forEach { click(it) }

        assertFalse(b.pushSwitch.isChecked)
        assertFalse(OasisApp.getInstance().getDelegate().isPushEnabled())
        val again = open("welsabex:///pushSettings").second as PushSettingsActivity
        // A freshly opened screen reads the kept state, so both switches must come up off.
        assertFalse(again.binding.commentPushSwitch.isChecked || again.binding.pushSwitch.isChecked)
    }

    // with the system's notifications off, a switch does not turn on; the tip says how to allow them
    @Test
    fun withNotificationsOffASwitchStaysOffAndTheTipShows() {
        login()
        val push = open("welsabex:///pushSettings").second as PushSettingsActivity
        // This first click turns the comment type off, so the click below is an attempt to turn it
        // back on.
        click(push.binding.commentPushSwitch)
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)

        click(push.binding.commentPushSwitch)

        assertFalse(push.binding.commentPushSwitch.isChecked)
        // The refused switch writes nothing, so the stored value stays false.
        assertFalse(KVUtils.getBoolean("push_comment", true))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theSecurityCentreShowsTheBoundPhoneAndOpensDeleteAccountAndTeenMode() {
        login()
        // Binds the phone number to the user in the store before the screen loads it.
        server.store.bind(me(), 3, "+852 5551234")
        val security = open("welsabex:///securitySettings").second as SecuritySettingsActivity

        // The title fills in only after the screen fetches the binding, hence the wait.
        waitFor { security.binding.bindPhoneTitle.text.contains("+852 5551234") }
        click(security.binding.flDeleteAccount)
        next(security, DeleteAccountActivity::class.java)
        click(security.binding.flWelvoMex)
        next(security, WelvoMexDetailActivity::class.java)
    }

    @Test
    fun releasingTheAccountDeletesItAndTheAppGoesOnWithANewGuest() {
        // A unique account name keeps the sign-in from meeting a user left over from other tests,
        // since this account is deleted.
        val account = "sns-reader-${System.nanoTime()}"
        login(account)
        val uid = UserModule.userId().uid
        val security = open("welsabex:///securitySettings")
        click((security.second as SecuritySettingsActivity).binding.flDeleteAccount)
        val delete = next(security.second, DeleteAccountActivity::class.java)
        val b = delete.binding

        click(b.noticeRule)
        assertEquals(delete.getString(R.string.msg_account_release_rules),
            next(delete, DeleteAccountRuleActivity::class.java).binding.txtContent.text.toString())
        // Next without Agree keeps the notice layout shown. After agreeing, Next moves to the
        // confirm step, whose release needs its own agree.
        click(b.noticeNext)
        assertEquals(View.VISIBLE, b.layoutNotice.visibility)
        click(b.noticeAgree)
        click(b.noticeNext)
        click(b.confirmAgree)
        click(b.confirmRelease)
        waitFor { b.layoutResult.visibility == View.VISIBLE }

        // The server must have dropped the released uid.
        assertFalse(uid in server.store.users)
        click(b.resultClose)
        assertTrue(delete.isFinishing)
        // The login screen is started from the main screen captured by open, not from the closed
        // delete screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(security.first).nextStartedActivity.component!!.className)
        // The app then goes on as a new device guest with another uid, and signing in to the
        // released account fails with server code 1005.
        waitFor { UserModule.isDeviceLogin() }
        assertNotEquals(uid, UserModule.userId().uid)
        assertEquals(1005, (runCatching { login(account) }.exceptionOrNull() as TarsException).code)
    }
}
