package app.misc

/**
 * A row of the country list (assets/country_area.json): a letter section, or a country with its
 * country code and its calling code (code, regionCode).
 */
class CountryAreaModel {
    var title: String? = null
    var code: String? = null
    var countryCode: String? = null
    var regionCode: String? = null
    /**
     * Both flags default to false, so a row is a country row unless one is set.
     */
    var isGroupTitle: Boolean = false
    var isSection: Boolean = false
}
