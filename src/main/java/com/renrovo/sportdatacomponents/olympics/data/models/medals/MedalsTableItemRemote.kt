/*
 * Describes one row of a medals table as it arrives in JSON. Every property is nullable and
 * defaults to null, so any key may be missing from the payload.
 */
package com.renrovo.sportdatacomponents.olympics.data.models.medals

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The adapter looks up the constructor by this exact sequence of parameter types, so reordering or
 * retyping properties changes that lookup.
 */
@JsonClass(generateAdapter = true)
data class MedalsTableItemRemote (
    @Json(name = "longDescription") val longDescription : String? = null,
    @Json(name = "medalsNumber") val medalsNumber : List<MedalsNumberItemRemote>? = null,
    @Json(name = "extraData") val extraData : Map<String, String>? = null,
    @Json(name = "sortRank") val sortRank : Int? = null,
    @Json(name = "organisation") val organisation : String? = null,
    @Json(name = "description") val description : String? = null,
    @Json(name = "nameOrder") val nameOrder : Int? = null,
    @Json(name = "disciplines") val disciplines : List<DisciplinesItemRemote>? = null,
    @Json(name = "rankTotalEqual") val rankTotalEqual : Boolean? = null,
    @Json(name = "rankEqual") val rankEqual : Boolean? = null,
    @Json(name = "rank") val rank : Int? = null,
    @Json(name = "protocolOrder") val protocolOrder : Int? = null,
    @Json(name = "rankTotal") val rankTotal : Int? = null,
    @Json(name = "sortTotalRank") val sortTotalRank : Int? = null,
    @Json(name = "longNameOrder") val longNameOrder : Int? = null
)
