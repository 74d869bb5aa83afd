// Pending: the Mine area's test of About (issue 15), compiled once the app's data-binding mapper
// (com.welsabex.app.DataBinderMapperImpl) compiles and binds the screens' layouts; then this file moves to src/test/java.
package com.welsabex.app.misc

import android.widget.TextView
import com.welsabex.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoPagesTest {

    @Test
    fun aboutShowsTheVersion() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

        assertTrue(activity.findViewById<TextView>(R.id.txt_version).text.startsWith("V"))
    }
}
