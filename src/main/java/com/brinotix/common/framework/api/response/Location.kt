/*
 * Maps the snake_case keys country_code and country_name to camelCase; @Keep shields the class
 * from code shrinking.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Location(
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("country_name") val countryName: String
)
