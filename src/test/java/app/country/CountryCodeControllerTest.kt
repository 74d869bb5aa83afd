/*
 * Checks that a country code sent by the server replaces the one taken from the device locale and
 * is persisted through KVUtils. A fresh controller initialised afterwards then starts with that
 * code and reports it once to its listener.
 */
package app.country

import com.app.base.kv.KVUtils
import org.junit.Assert.assertEquals
import com.elvishew.xlog.XLog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class CountryCodeControllerTest {

    @Test
    fun theServersCountryReplacesTheDetectedOneAndIsKeptForTheNextStart() {
        XLog.init()
        val app = RuntimeEnvironment.getApplication()
        // Each run opens its key-value store in a new temp directory, so no code saved by an
        // earlier run can be read back.
        KVUtils.init(Files.createTempDirectory("kv").toString())
        val first = CountryCodeController()
        first.init(app)
        first.updateCountryCodeDeadline()
        assertEquals(app.resources.configuration.locale.country.uppercase(), first.getCountryCode())

        first.updateCountryCodeFromServer("BR")

        val reported = ArrayList<String>()
        val next = CountryCodeController()
        next.listener = object : CountryCodeController.Listener {
            override fun onCountryCodeDetermined(countryCode: String) {
                reported.add(countryCode)
            }
        }
        next.init(app)
        assertEquals("BR", next.getCountryCode())
        assertEquals(listOf("BR"), reported)
    }
}
