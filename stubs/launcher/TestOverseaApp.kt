// Stands in for the device: Robolectric's device has no Android ID, which every real device has and the
// app's device (guest) login sends; and Robolectric starts each test's app in the same JVM, where the
// activities of the previous test (a process that a device would have ended) are still listed.
// Robolectric runs this subclass of the manifest's Application (its "Test" + name convention) in every
// test and in the launcher; it sets the ID and finishes those activities, then the app starts as it does
// on a device. The device has no way to Facebook's servers: the Facebook SDK's requests go to a domain
// that never resolves (.invalid). Compiled with the tests.
package com.welsabex.app_oversea

import android.provider.Settings
import app.util.ActivityStack
import com.facebook.FacebookSdk

class TestOverseaApp : OverseaApp() {
    init {
        FacebookSdk.setFacebookDomain("facebook.invalid")
    }

    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        ActivityStack.finishAll()
        super.onCreate()
    }
}
