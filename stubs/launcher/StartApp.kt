// Stands in for a device: runs the app in Robolectric from the launcher activity that its manifest
// declares, with its Application, against the stand-in server (stubs/server), through the splash to
// the main screen. It prints the texts of each screen and saves a picture of it under target/screens/.
// Not part of the app: compiled with the tests, run by `mvn -q test -Dtest=StartApp` (README).
package stubs.launcher

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.welsabex.app.main.MainActivity
import com.welsabex.app.main.MainFragment
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.*
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
class StartApp {

    companion object {
        /** Before the Application is created: it reads the server's address at start. */
        @JvmField
        @ClassRule
        val own = OwnServer(signInRewards = true)

        fun picture(view: View, name: String) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png")
            file.parentFile.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  picture: ${file.path}")
        }

        fun show(screen: Int, title: String, window: View) {
            println("== screen $screen: $title")
            window.texts().forEach { println("  | $it") }
            picture(window, "%02d-%s".format(screen, title))
        }
    }

    @Test
    fun start() {
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        var controller: ActivityController<Activity>? = null
        val shownDialogs = HashSet<Dialog>()
        while (intent != null && screen < 12) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = try {
                Class.forName(intent.component!!.className) as Class<Activity>
            } catch (e: ClassNotFoundException) {
                println("== ${intent.component!!.className} is not built yet")
                break
            }
            controller = Robolectric.buildActivity(activityClass, intent).setup()
            val activity = controller.get()
            run(1500, realTime = true)
            show(++screen, activityClass.simpleName, activity.window.decorView)
            // the splash moves on by itself; a dialog on the screen (the privacy agreement) is
            // answered with its positive button
            var next: Intent? = null
            var answered: Any? = null
            for (wait in 0 until 80) {
                next = shadowOf(activity).nextStartedActivity
                // the system's permission screen stands for the request answered below
                if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) next = null
                if (next != null) break
                // a permission request (the splash's location) is allowed
                val request = shadowOf(activity).lastRequestedPermission
                if (request != null && request !== answered) {
                    answered = request
                    println("  allow: ${request.requestedPermissions.joinToString()}")
                    shadowOf(app).grantPermissions(*request.requestedPermissions)
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                }
                val dialog = ShadowDialog.getLatestDialog()
                if (dialog != null && dialog.isShowing && shownDialogs.add(dialog)) {
                    show(++screen, activityClass.simpleName + "-dialog", dialog.window!!.decorView)
                    val agree = dialog.findViewById<View>(com.welsabex.app.R.id.txt_agree)
                    println("  tap: ${(agree as? TextView)?.text ?: "agree"}")
                    agree?.performClick()
                    run(1500, realTime = true)
                    show(++screen, activityClass.simpleName, activity.window.decorView)
                }
                run(200, realTime = true)
            }
            // the main screen's four tabs, each tapped in turn
            (activity as? MainActivity)?.supportFragmentManager?.fragments?.filterIsInstance<MainFragment>()?.firstOrNull()?.binding?.let { b ->
                listOf(b.tabShelf to "Shelf", b.tabHome to "Home", b.tabGift to "Gift", b.tabMine to "Mine").forEach { (tab, name) ->
                    println("  tap: $name")
                    tab.performClick()
                    run(1500, realTime = true)
                    show(++screen, "MainActivity-$name", activity.window.decorView)
                }
            }
            intent = next
            if (intent == null || activity.isFinishing) controller.pause()
        }
        println("== ${screen} screens; pictures in target/screens/")
        controller?.pause()?.stop()?.destroy()
    }
}
