/*
 * Carries three dates as raw strings from JSON; nothing here parses a format, so callers must
 * convert them and handle nulls.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class GamesDatesResponse(
    @SerializedName("olyStartingDate")
    val olyStartingDate: String? = null,
    @SerializedName("olyEndingDate")
    val olyEndingDate: String? = null,
    @SerializedName("parasStartingDate")
    val parasStartingDate: String? = null
)
