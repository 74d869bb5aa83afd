/*
 * Loads language models from the bundled "language.json" asset and picks a numeric LCID for the
 * app from the device's default locale. init must run before the other two methods, because it
 * fills the shared list they read. A second call to init appends the parsed entries again.
 */
package app.language

import android.content.Context
import com.elvishew.xlog.XLog
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.welsabex.base.gson.GsonProvider
import java.io.InputStreamReader
import java.util.Locale

object LanguageUtils {
    private val mLanguageModels = ArrayList<LanguageModel>()

    private class LanguageListTypeToken : TypeToken<List<LanguageModel>>()

    /**
     * @return 经过分析，如果不是预先指定的语言的话，默认使用美式英文
     */
    fun init(context: Context): Int {
        val inputStream = context.assets.open("language.json")
        inputStream.use {
            mLanguageModels += GsonProvider.get()
                    .fromJson<List<LanguageModel>>(JsonReader(InputStreamReader(inputStream)), LanguageListTypeToken().type)
        }

        // Fallback when no model matches. The first match in file order wins and ends the loop.
        var appPreferredLCID = 1033
        val languageCode = Locale.getDefault().language
        XLog.tag("Language").v("system current language: ${Locale.getDefault().language}")

        for (model in mLanguageModels) {
            XLog.tag("Language").v("model language: " + Locale(model.language).language)
            // Compares only the language part and ignores country, so a system language of "en"
            // matches a model with language "en" whatever its country.
            if (languageCode == Locale(model.language).language) {
                appPreferredLCID = model.lcid
                break
            }
        }

        XLog.tag("Language").v("app preferredLCID: $appPreferredLCID")
        return appPreferredLCID
    }

    fun localeFromLCID(lcid: Int): Locale? {
        // Returns null when no loaded model has this lcid, which includes any call made before
        // init.
        return mLanguageModels.find {
            it.lcid == lcid
        }?.run {
            Locale(this.language, this.country)
        }
    }

    fun getAvailableLanguages(): List<LanguageModel> = mLanguageModels
}
