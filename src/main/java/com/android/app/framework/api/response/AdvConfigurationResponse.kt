/*
 * Gson-mapped advertising configuration holding ad sizes per device class, web-view ad settings
 * and result ad settings.
 */
package com.android.app.framework.api.response

import com.brinotix.common.framework.api.response.WebAdvResponse
import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its section null.
 */
data class AdvConfigurationResponse(

    @SerializedName("advSizes")
    val advSizes: AdvSizesResponse? = null,

    @SerializedName("webViewAdv")
    val webViewAdv: WebAdvResponse? = null,

    @SerializedName("resultAdv")
    val resultAdv: ResultAdvResponse? = null,
)
