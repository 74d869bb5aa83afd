/*
 * Work queued with runOnResume runs only after the activity resumes. A permission answer passed to
 * onRequestPermissionsResult reaches the callback given to requestPermission.
 */
package com.welsabex.base.activity

import android.Manifest
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun workForTheScreenWaitsForItsResumeAndAPermissionAnswerReachesItsCaller() {
        // The activity is created and started but not resumed, so the queued work must still wait.
        val controller = Robolectric.buildActivity(BaseActivity::class.java).create().start()
        val activity = controller.get()
        val done = ArrayList<String>()

        activity.runOnResume { done.add("resumed") }
        assertEquals(emptyList<String>(), done)
        controller.resume()
        assertEquals(listOf("resumed"), done)

        activity.requestPermission(Manifest.permission.WRITE_CALENDAR) { granted -> done.add("granted=$granted") }
        val request = shadowOf(activity).lastRequestedPermission
        // Returns the request code and permissions that the shadow recorded, with a denial, as the
        // system would after the user refuses.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(listOf("resumed", "granted=false"), done)
    }
}
