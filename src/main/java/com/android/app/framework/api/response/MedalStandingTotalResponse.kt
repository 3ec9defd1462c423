package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/** One country's medals and ranks in the standings. */
data class MedalStandingTotalResponse(
    @SerializedName("noc") val noc: String? = null,
    @SerializedName("gold") val gold: Int? = null,
    @SerializedName("silver") val silver: Int? = null,
    @SerializedName("bronze") val bronze: Int? = null,
    @SerializedName("tot") val tot: Int? = null,
    @SerializedName("rank") val rank: String? = null,
    @SerializedName("orderGSB") val orderGSB: String? = null,
    @SerializedName("rTotal") val rTotal: String? = null,
    @SerializedName("orderTotal") val orderTotal: String? = null
)
