/*
 * Holds one result record mapped by Gson, with postal code, region name, city code and
 * coordinates.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key city_code is read into the property named label.
 */
data class OpenDataData(
    @SerializedName("zip_code") val zipCode: String?,
    @SerializedName("region_name") val regionName: String?,
    @SerializedName("city_code") val label: String?,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("latitude") val latitude: Double
)
