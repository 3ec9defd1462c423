/*
 * Describes one country consent: an id, a label, flags for where it is shown and whether it is
 * required, and a list of field names in gigyaFields. All values are private and read through
 * getters, and containsAnyConsent checks earlier consents against that list.
 */
package com.android.app.entity

/**
 * Stores a consent for a specific country.
 */

data class CountryConsentEntity(
    private val id: String = "",
    private val label: String = "",
    private val isMandatory: Boolean = true,
    private val showInProfile: Boolean = false,
    private val showInOnBoarding: Boolean = false,
    private val switchAutomatically: Boolean = false,
    private val isHighlightedInProfile: Boolean = false,
    private val gigyaFields: List<String> = mutableListOf()
) {
    /**
     * Builds a new instance with the same values; the gigyaFields list is passed by reference, so
     * both instances share it.
     */
    fun duplicate() = CountryConsentEntity(
        id,
        label,
        isMandatory,
        showInProfile,
        showInOnBoarding,
        switchAutomatically,
        isHighlightedInProfile,
        gigyaFields)

    fun getGigyaFieldList(): List<String> = gigyaFields

    fun getIdentifier(): String = id

    fun getDisplayLabel(): String = label

    fun isVisibleInOnBoarding(): Boolean = showInOnBoarding

    fun isVisibleInProfile(): Boolean = showInProfile

    fun isAutoSwitch(): Boolean = switchAutomatically

    fun isHighlighted(): Boolean = isHighlightedInProfile

    fun isRequired(): Boolean = isMandatory

    /**
     * True as soon as any given name is in gigyaFields, e.g. ["a","x"] against ["x"] is true; null
     * or empty input gives false.
     */
    fun containsAnyConsent(previousConsents: List<String>?): Boolean {
        return previousConsents?.any { gigyaFields.contains(it) } ?: false
    }

    override fun toString(): String {
        return "CountryConsentEntity(id=$id, label=$label, isMandatory=$isMandatory, showInProfile=$showInProfile, showInOnBoarding=$showInOnBoarding, switchAutomatically=$switchAutomatically, isHighlightedInProfile=$isHighlightedInProfile, gigyaFields=$gigyaFields)"
    }
}
