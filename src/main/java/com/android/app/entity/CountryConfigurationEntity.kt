/*
 * Pairs an optional country with its consents; deepCopy calls duplicate on each entry.
 */
package com.android.app.entity

data class CountryConfiguration(
    val country: String? = null,
    val consents: List<CountryConsentEntity> = emptyList()
) {
    fun deepCopy() = copy(consents = consents.map { it.duplicate() })
}
