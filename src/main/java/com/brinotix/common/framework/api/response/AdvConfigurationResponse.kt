/*
 * Maps configuration JSON into three optional nested sections; the key resultAdv fills the
 * property resultsAdv.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class AdvConfigurationResponse(
    @SerializedName("advSizes") val advSizes: AdvSizesResponse? = null,
    @SerializedName("webViewAdv") val webViewAdv: WebAdvResponse? = null,
    @SerializedName("resultAdv") val resultsAdv: ResultsAdvResponse? = null
)
