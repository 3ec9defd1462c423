/*
 * Describes one consent option: its label, whether it is mandatory, and where it is shown, with
 * every field nullable.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class CountryConsentsResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("mandatory") val mandatory: Boolean? = null,
    @SerializedName("showInProfile") val showInProfile: Boolean? = null,
    @SerializedName("showInOnboarding") val showInOnBoarding: Boolean? = null,
    @SerializedName("switchAutomatically") val switchAutomatically: Boolean? = null,
    @SerializedName("gigyaFields") val gigyaFields: List<String>? = null
)
