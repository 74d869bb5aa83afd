/*
 * Checks CountryAreaListActivity's picker. Clicking a section letter leaves the screen open.
 * Clicking the CN row finishes it with RESULT_OK and calling code 86 under EXTRA_CODE.
 */
package com.welsabex.app.misc

import android.app.Activity
import app.misc.CountryUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountryAreaListActivityTest {

    @Test
    fun aCountryIsPickedWithItsCallingCodeAndALetterIsNot() {
        val activity = Robolectric.buildActivity(CountryAreaListActivity::class.java).setup().get()
        val list = activity.binding.pinnedSectionListView
        // Positions come from CountryUtils.getCountryModels, so the list must show these models in
        // this order for the clicks to hit the intended rows.
        val rows = CountryUtils.getCountryModels()

        val letter = rows.indexOfFirst { it.isSection }
        list.performItemClick(null, letter, 0)
        assertFalse(activity.isFinishing)

        list.performItemClick(null, rows.indexOfFirst { it.countryCode == "CN" }, 0)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("86", shadowOf(activity).resultIntent.getStringExtra(CountryAreaListActivity.EXTRA_CODE))
    }
}
