/*
 * Holds one competitor's result decoded from JSON, and every property is optional and null when
 * its key is absent. The properties stay private under their @Json names, so the read-only alias
 * getters below are the only public access to them, and the generated adapter's toJson reads
 * through these getters.
 */
package com.priritra.olympics.components.data.models.schedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitorResultsRemote(

	@Json(name = "position")
	private val position: String? = null,

	@Json(name = "mark")
	private val mark: String? = null,

	@Json(name = "additionalMark")
	private val additionalMark: String? = null,

	@Json(name = "detailedMark")
	private val detailedMark: List<List<String>>? = null,

	@Json(name = "winnerLoserTie")
	private val winnerLoserTie: String? = null,

	@Json(name = "medalType")
	private val medalType: String? = null,

	@Json(name = "irm")
	private val irm: String? = null,

	@Json(name = "penalty")
	private val penalty: String? = null

) {

	val positionAlias
		get() = position

	val markAlias
		get() = mark

	val additionalMarkAlias
		get() = additionalMark

	val detailedMarkAlias
		get() = detailedMark

	val winnerLoserTieAlias
		get() = winnerLoserTie

	val medalTypeAlias
		get() = medalType

	val irmAlias
		get() = irm

	val penaltyAlias
		get() = penalty
}
