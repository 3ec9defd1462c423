package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/** The medal standings: a version and one row per country. */
data class MedalStandingResponse(
    @SerializedName("version") val version: Long? = null,
    @SerializedName("total") val total: List<MedalStandingTotalResponse>? = null
)
