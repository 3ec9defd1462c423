/*
 * Pairs an optional country with a minimum age.
 */
package com.android.app.entity

data class CountryMinAgeConfigurationEntity(
    val country: String? = null,
    val age: Int
) {
    /**
     * Both fields are immutable, so this gives the same result as copy().
     */
    fun deepCopy(): CountryMinAgeConfigurationEntity =
        CountryMinAgeConfigurationEntity(
            country = country,
            age = age,
        )
}
