/*
 * Holds a versioned list of country medal entries, empty by default.
 */
package com.android.app.entity

data class MedalStandingsEntity(
    val version: Long = 0,
    val countries: List<CountryMedalsEntity> = emptyList()
)
