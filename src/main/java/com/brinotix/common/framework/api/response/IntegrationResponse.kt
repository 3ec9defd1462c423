/*
 * Holds one integration parsed by Gson from the JSON keys named in each SerializedName annotation.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so missing keys stay null, and environments may also hold null
 * entries.
 */
data class IntegrationResponse(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("enabled")
    val enabled: Boolean? = null,

    @SerializedName("switchMessage")
    val switchMessage: String? = null,

    @SerializedName("customParams")
    val customParams: CustomParamsResponse? = null,

    @SerializedName("environments")
    val environments: List<IntegrationEnvResponse?>? = null
)
