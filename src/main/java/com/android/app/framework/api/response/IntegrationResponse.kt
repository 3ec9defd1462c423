/*
 * Holds one integration entry read from JSON by Gson, including nested custom parameters and
 * per-environment entries.
 */
package com.android.app.framework.api.response

import com.brinotix.common.framework.api.response.CustomParamsResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so absent JSON keys leave null.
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
    val environments: List<IntegrationEnvResponse>? = null
)
