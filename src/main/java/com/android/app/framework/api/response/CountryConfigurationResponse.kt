/*
 * Pairs a country with the list of consent entries configured for it, read from JSON.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class CountryConfigurationResponse(
    @SerializedName("country") val country: String? = null,
    @SerializedName("consents") val consents: List<CountryConsentsResponse>
)
