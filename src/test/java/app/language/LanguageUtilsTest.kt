/*
 * Checks that LanguageUtils.init returns the LCID of the default locale's language when the app
 * offers it, and 1033 when it does not. For example, es-MX gives 3082, which localeFromLCID maps
 * back to es-ES, while Japanese falls back.
 */
package app.language

import org.junit.After
import org.junit.Assert.assertEquals
import com.elvishew.xlog.XLog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageUtilsTest {
    /**
     * Captured before any test changes the default, so restoreLocale can put it back after each
     * one.
     */
    private val systemLocale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(systemLocale)
    }

    @Test
    fun theSystemLanguageIsUsedWhenTheAppOffersItElseAmericanEnglish() {
        XLog.init()
        Locale.setDefault(Locale("es", "MX"))
        assertEquals(3082, LanguageUtils.init(RuntimeEnvironment.getApplication()))
        assertEquals(Locale("es", "ES"), LanguageUtils.localeFromLCID(3082))

        Locale.setDefault(Locale.JAPAN)
        assertEquals(1033, LanguageUtils.init(RuntimeEnvironment.getApplication()))
    }
}
