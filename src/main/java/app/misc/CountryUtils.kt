/*
 * Loads a country list from a JSON asset into memory and maps between regionCode and countryCode.
 * init must run before any lookup. It appends to the list, so a second call duplicates entries.
 * Group-title entries stay in the list but are skipped by lookups.
 */
package app.misc

import android.content.Context
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.welsabex.base.gson.GsonProvider
import java.io.InputStreamReader

object CountryUtils {

    private val mCountryModels = ArrayList<CountryAreaModel>()

    fun getCountryModels(): List<CountryAreaModel> {
        return mCountryModels
    }

    fun countryCodeFromRegionCode(regionCode: String?): String {
        // The match ignores case. A null input is compared as "". The first match wins, and no
        // match returns "".
        return mCountryModels.firstOrNull { !it.isGroupTitle && it.regionCode!!.compareTo(regionCode ?: "", ignoreCase = true) == 0 }?.let { it.countryCode!! } ?: ""
    }

    fun mobileCodeFromCountryCode(countryCode: String?): String {
        // Returns the regionCode of the first non-title entry whose countryCode matches.
        return mCountryModels.firstOrNull { !it.isGroupTitle && it.countryCode!!.compareTo(countryCode ?: "", ignoreCase = true) == 0 }?.let { it.regionCode!! } ?: ""
    }

    fun init(context: Context) {
        context.assets.open("country_area.json").use { inputStream ->
            val models: List<CountryAreaModel> = GsonProvider.get().fromJson<List<CountryAreaModel>>(JsonReader(InputStreamReader(inputStream)), object : TypeToken<List<CountryAreaModel>>() {}.type)
            // Keeping only titles or entries with both codes non-empty is what lets the lookups
            // use !!.
            mCountryModels.addAll(models.filter {
                it.isGroupTitle || (!TextUtils.isEmpty(it.countryCode) && !TextUtils.isEmpty(it.regionCode))
            })
        }
    }
}
