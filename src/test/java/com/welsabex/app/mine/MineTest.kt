/*
 * Tests the Mine tab and the screens reached from it: balances, editing the nickname and avatar,
 * the language choice, the download cache, settings with logout, and the developer switches on a
 * debug build. Tests log in through helpers and open the main screen. Then they either change the
 * server's stored user to check what the app shows, or read it back to check what the app saved.
 * me() reads the server's record for the app's current uid, so it follows whichever user is logged
 * in. Asynchronous loads are awaited with waitFor on the shown text before anything is asserted.
 */
package com.welsabex.app.mine

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.env.Env
import app.language.LanguageUtils
import app.util.FormatUtils
import com.app.base.kv.KVUtils
import com.welsabex.app.R
import com.welsabex.app.misc.CacheActivity
import com.welsabex.app.misc.SettingsActivity
import com.welsabex.app.schema.OasisSchema
import com.welsabex.app.user.UserModule
import com.welsabex.app_oversea.login.LoginActivity
import com.welsabex.app_oversea.splash.SplashActivity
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, as tap and click lay it out
class MineTest {

    companion object {
        @JvmField
        @ClassRule
        val own = OwnServer()
        private val server get() = own.server
    }

    /**
     * getValue throws if no server user has the app's current uid.
     */
    private fun me() = server.store.users.getValue(UserModule.userId().uid)

    @Test
    fun theMineTabShowsTheGuestAndTheServersBalancesAndRefreshes() {
        login()
        val mine = mineTab(mainScreen())
        val b = mine.binding!!
        // The profile loads asynchronously, so the name is awaited before it is compared.
        waitFor { b.txtName.text.isNotEmpty() }

        assertEquals(me().info.baseInfo.nickName, b.txtName.text.toString())
        assertEquals("UID:${me().info.baseInfo.uid}", b.txtUid.text.toString())
        assertEquals(View.VISIBLE, b.btnBind.visibility)
        // Writing balance entries 1 and 9 on the server, then refreshing, must show them as coins
        // and gems.
        me().balance[1] = 120
        me().balance[9] = 7
        mine.scrollToTopAndRefreshIfNeeded()
        waitFor { b.txtCoins.text.toString() == "120" }
        assertEquals("7", b.txtGems.text.toString())
    }

    private fun editProfile(): EditProfileActivity {
        // A fresh name from nanoTime gives each call its own account.
        login("sns-reader-${System.nanoTime()}")
        val main = mainScreen()
        click(mineTab(main).binding!!.txtName)
        return next(main, EditProfileActivity::class.java)
    }

    private fun pickAvatar(edit: EditProfileActivity) {
        // Granting image access lets the picker start. A 400x300 PNG is written and handed back as
        // the result of the intent that the edit screen started for a result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        click(edit.binding.btnEdit)
        val picked = File(app.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
    }

    @Test
    fun editingTheProfileUploadsTheCroppedAvatarAndSavesTheNickname() {
        val edit = editProfile()
        pickAvatar(edit)
        edit.binding.editName.setText("Lantern Fan")
        click(edit.binding.btnSave)

        waitFor { UserModule.userBaseInfo().nickName == "Lantern Fan" }
        val avatar = me().info.baseInfo.avatarUrl
        assertEquals("Lantern Fan", me().info.baseInfo.nickName)
        // The avatar must be stored under /oss/profile/ on the server with non-empty upload bytes,
        // and Save must be disabled once saving is done.
        assertTrue(avatar.startsWith("${server.url}/oss/profile/"))
        assertTrue(server.store.social.uploads.getValue(avatar.removePrefix(server.url)).isNotEmpty())
        assertFalse(edit.binding.btnSave.isEnabled)
    }

    // with an empty nickname: only a new avatar enables saving, and the server refuses the empty name
    @Test
    fun anEmptyNicknameIsNotSaved() {
        val edit = editProfile()
        val name = me().info.baseInfo.nickName
        click(edit.binding.btnClear)
        assertFalse(edit.binding.btnSave.isEnabled)

        pickAvatar(edit)
        click(edit.binding.btnSave)
        // The toast marks the refusal; the name is then unchanged both on the server and in the
        // app.
        waitFor { ShadowToast.getLatestToast() != null }

        assertEquals(name, me().info.baseInfo.nickName)
        assertEquals(name, UserModule.userBaseInfo().nickName)
    }

    @Test
    fun choosingAnotherLanguageKeepsItAndRestartsTheApp() {
        login()
        val main = mainScreen()
        click(mineTab(main).binding!!.clLanguage)
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        // app_lcid falls back to the user's lcid; indexOfFirst gives -1 if every language has the
        // current lcid.
        val current = KVUtils.getInt("app_lcid", UserModule.userId().lcid)
        val languages = LanguageUtils.getAvailableLanguages()
        val other = languages.indexOfFirst { it.lcid != current }

        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(other)

        // Picking another language stores its lcid, finishes the main screen and starts the splash
        // again.
        assertEquals(languages[other].lcid, KVUtils.getInt("app_lcid", 0))
        assertTrue(main.isFinishing)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCacheScreenShowsTheDownloadedBooksSizeAndClearsIt() {
        // 2048 bytes are written under downloaded/ before login. The shown size is compared
        // through the app's own formatSize, first for 2048 and then for 0 after clearing.
        val downloaded = File(app.filesDir, "downloaded/book-1").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        login()
        val main = mainScreen()
        click(mineTab(main).binding!!.clCache)
        val cache = next(main, CacheActivity::class.java)
        waitFor { cache.binding.tvBookCacheSize.text.toString() == FormatUtils.formatSize(2048) }

        click(cache.binding.btnClearBookCache)
        // Confirms the clearing dialog with its OK button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        waitFor { cache.binding.tvBookCacheSize.text.toString() == FormatUtils.formatSize(0) }

        assertFalse(downloaded.exists())
    }

    @Test
    fun theSettingsLinkOpensSettingsWithTheVersionAndTheCacheSize() {
        login()
        val main = mainScreen()

        assertTrue(OasisSchema.openUrl(main, "welsabex:///settings"))
        val settings = next(main, SettingsActivity::class.java)
        settle()

        assertEquals("V1.0.0", settings.binding.txtAboutValue.text.toString())
        assertTrue(settings.binding.txtCacheValue.text.isNotEmpty())
        assertEquals(View.VISIBLE, settings.binding.flLogout.visibility)
    }

    @Test
    fun loggingOutInSettingsGoesBackToTheMainScreenAsAGuestAndOffersTheLogin() {
        login("sns-reader-${System.nanoTime()}")
        val uid = UserModule.userId().uid
        val main = mainScreen()
        OasisSchema.openUrl(main, "welsabex:///settings")
        val settings = next(main, SettingsActivity::class.java)

        click(settings.binding.flLogout)

        // Logging out finishes settings and starts the login screen from main. The app then logs
        // in as a device guest with a new uid, and the bind button shows again.
        assertTrue(settings.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        waitFor { UserModule.isDeviceLogin() }
        assertNotEquals(uid, UserModule.userId().uid)
        assertEquals(View.VISIBLE, mineTab(main).binding!!.btnBind.visibility)
    }

    @Test
    fun aDebugBuildShowsTheDeveloperSwitchesAndKeepsThem() {
        login()
        val main = mainScreen()
        assertEquals(View.GONE, mineTab(main).binding!!.flEnv.visibility)
        // The flag is set after the Mine tab was checked, so only the settings screen built
        // afterwards sees a debug build.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        OasisSchema.openUrl(main, "welsabex:///settings")
        val settings = next(main, SettingsActivity::class.java)

        assertEquals(View.VISIBLE, settings.binding.flEnv.visibility)
        click(settings.binding.cbTestEnv)
        click(settings.binding.cbTestSocketService)

        // Clicking both checkboxes sets Env's test and socket flags, and the about value then
        // contains a dash.
        assertTrue(Env.getTest())
        assertTrue(Env.getSocketEnabled())
        assertTrue(settings.binding.txtAboutValue.text.contains("-"))
    }
}
