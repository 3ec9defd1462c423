/*
 * Reads the Location object stored under the JSON key "Real_client" into location.
 */
package com.brinotix.common.framework.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LocationApiResponse(
    @SerializedName("Real_client") val location: Location
)
