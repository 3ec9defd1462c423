/*
 * Fills the {p.age_limit} placeholder of a translated string with the configured minimum age for a
 * country.
 */
package com.brinotix.common.ui.ext

import com.android.coreui.model.ConfigModel
import com.android.coreui.translations.TranslationsProvider
import timber.log.Timber

fun TranslationsProvider.localizeAgeLimit(
    id: String,
    config: ConfigModel,
    countryCode: String,
    fallbackSuggestedCountry: String,
): String {
    val age =
        config.sportData.getCountryMinAge(
            countryCode,
            fallbackSuggestedCountry,
        ) ?: run {
            Timber.d("PlaceOfResidence: Missing default age consents value")
            // Without a configured age, the result is the bare "18" rather than translated text.
            return "18"
        }
    return translate(id).replace("{p.age_limit}", "$age")
}
