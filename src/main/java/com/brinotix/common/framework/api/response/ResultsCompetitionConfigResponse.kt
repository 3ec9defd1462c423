/*
 * Holds the competition configuration Gson reads from JSON: a default code plus the list of codes.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * This is not a data class, so equality is by reference.
 */
class ResultsCompetitionConfigResponse(
    @SerializedName("defaultCompetitionCode")
    val defaultCompetitionCode: String? = null,
    @SerializedName("competitionCodes")
    val competitionCodes: List<String>? = null
)
