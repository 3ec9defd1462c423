/*
 * Holds one country's medal counts, totals, rank and two ordering strings, with no behaviour.
 */
package com.android.app.entity

data class CountryMedalsEntity(
    val bronze: Int,
    val noc: String,
    val silver: Int,
    val gold: Int,
    val tot: Int,
    val rank: Int,
    val orderGSB: String,
    val rTotal: Int,
    val orderTotal: String
)
