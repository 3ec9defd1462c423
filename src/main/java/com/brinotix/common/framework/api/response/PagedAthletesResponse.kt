/*
 * Pairs one page of athletes with nullable pagination; without @SerializedName, @Keep keeps the
 * property names matching the JSON keys.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep

@Keep
data class PagedAthletesResponse(
  val athletes: List<AthleteResponse>,
  val pagination: PaginationResponse?
)
