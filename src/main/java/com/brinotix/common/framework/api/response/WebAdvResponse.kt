/*
 * Gson maps web advertising settings: whether to show ads, a default ad unit, and display, hide
 * and load durations; every field defaults to null when absent.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class WebAdvResponse(
    @SerializedName("showAdv")
    val showAdv: Boolean? = null,

    @SerializedName("defaultAdUnit")
    val defaultAdUnit: String? = null,

    @SerializedName("displayDuration")
    val displayDuration: Int? = null,

    @SerializedName("hideDuration")
    val hideDuration: Int? = null,

    @SerializedName("loadDuration")
    val loadDuration: Int? = null
)
