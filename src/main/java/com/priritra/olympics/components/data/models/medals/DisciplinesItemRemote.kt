/*
 * Holds one discipline's medal counts, code, name, string extra data and winner list as decoded
 * from JSON. Every property is nullable and defaults to null, so any subset of keys parses.
 */
package com.priritra.olympics.components.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisciplinesItemRemote(
    @Json(name="gold")
    val gold: Int? = null,

    @Json(name="total")
    val total: Int? = null,

    @Json(name="code")
    val code: String? = null,

    @Json(name="extraData")
    val extraData: Map<String,String>? = null,

    @Json(name="name")
    val name: String? = null,

    @Json(name="silver")
    val silver: Int? = null,

    @Json(name="medalWinners")
    val medalWinners: List<MedalWinnersItemRemote>? = null,

    @Json(name="bronze")
    val bronze: Int? = null
)
