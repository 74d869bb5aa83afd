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
