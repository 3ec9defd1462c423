/*
 * Holds a user's profile and lists, with checks for an empty user or a usable uid.
 */
package com.android.app.entity

data class UserEntity(
    val uid: String = "",
    val email: String? = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String? = null,
    val birthDay: Int? = null,
    val birthMonth: Int? = null,
    val birthYear: Int? = null,
    val countryCode: String? = null,
    val subscriptions: List<String>? = null,
    val siteLanguage: String? = null,
    val favorites: FavouritesEntity = FavouritesEntity(),
    val gender: String? = null,
    val zipCode: String? = null,
    val preferences: List<String>? = null,
) {
    /**
     * A default instance is not empty, because email defaults to "" rather than null; a uid of
     * only spaces passes here although hasUid rejects it.
     */
    fun isEmpty() = uid.isEmpty() && email == null && firstName == null && countryCode == null

    fun hasUid() = uid.isNotBlank()

    /**
     * Gives countryCode, or "IN" when it is null, for any non-blank uid and null otherwise.
     */
    val countryOrDefault: String?
        get() = if (hasUid()) countryCode ?: "IN" else null

    val allLists: List<String>
        get() {
            // Null lists count as empty; subscriptions come first and duplicates are kept.
            return (subscriptions ?: listOf()) + (preferences ?: listOf())
        }
}
