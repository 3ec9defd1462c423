package org.belratro.app.data.model.onboarding.authentication

/**
 * A country that a user can register from: its id, ISO code (lower case) and its names by language.
 */
data class Country(
    val id: Int,
    val code: String,
    val names: Map<String, String>,
) {
    /** The name in the given language, or the English one when there is none in it. */
    fun localizedName(languageCode: String): String? = names[languageCode] ?: names["en"]
}
