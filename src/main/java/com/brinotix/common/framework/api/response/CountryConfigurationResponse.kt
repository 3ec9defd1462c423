/*
 * Pairs an optional country with its required list of consent entries read from JSON.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class CountryConfigurationResponse(
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("consents")
    val consents: List<CountryConsentsResponse>
)
