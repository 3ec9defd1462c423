/*
 * Country record with per-language labels, codes and a minimum age. The private label fields are
 * only reachable through withLanguage, which copies one of them into the public countryLabel.
 */
package com.android.app.entity

data class CountryEntity(
    private val countryLabelEn: String = "",
    private val countryLabelFr: String = "",
    private val countryLabelEs: String = "",
    private val countryLabelPt: String = "",
    private val countryLabelJa: String = "",
    private val countryLabelKo: String = "",
    private val countryLabelZh: String = "",
    private val countryLabelIt: String = "",
    private val countryLabelDe: String = "",
    private val countryLabelHi: String = "",
    private val countryLabelRu: String = "",
    private val countryLabelAr: String = "",
    val countryCode: String = "",
    val countryCode2: String = "",
    val minimumAge: String = "",
    val countryLabel: String = ""
) {
    /**
     * Computed on every access, so it always follows countryCode2; for example, "fr" gives "FR".
     */
    val countryCode2Upper: String
        get() = countryCode2.uppercase()

    // Copy whose countryLabel is the label for the given language code, English otherwise.
    fun withLanguage(selectedLanguage: String): CountryEntity {
        // Matching is exact and case-sensitive, so "FR" or "fr-CA" falls to the else branch and
        // gets the English label. An empty label for a matched language is returned as it is, with
        // no fallback to English.
        return copy(
            countryLabel = when (selectedLanguage) {
                "fr" -> countryLabelFr
                "es" -> countryLabelEs
                "pt" -> countryLabelPt
                "ja" -> countryLabelJa
                "ko" -> countryLabelKo
                "zh" -> countryLabelZh
                "it" -> countryLabelIt
                "de" -> countryLabelDe
                "hi" -> countryLabelHi
                "ru" -> countryLabelRu
                "ar" -> countryLabelAr
                else -> countryLabelEn
            }
        )
    }

    /**
     * Plain copy; every field is a String, so the copy shares nothing mutable.
     */
    fun duplicate(): CountryEntity = copy()
}
