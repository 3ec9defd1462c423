/*
 * Gson model for one integration entry: an id, a title, an enabled flag and a switch message, plus
 * nested custom parameters and a list of environments.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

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
        val environments: List<EnvironmentResponse>? = null
)
