package app.language

import androidx.annotation.Keep

/**
 * One language the app offers (assets/language.json): its Windows LCID, ISO language and country,
 * and its name in that language.
 */
@Keep
class LanguageModel {
    var lcid: Int = 0
    var language: String = ""
    var country: String = ""
    var name: String = ""
}
