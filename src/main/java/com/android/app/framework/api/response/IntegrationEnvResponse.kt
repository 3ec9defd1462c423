/*
 * Describes one integration environment parsed by Gson: its type and description, a default flag,
 * the names it gives global values for, its endpoints and custom parameters.
 */
package com.android.app.framework.api.response

import com.brinotix.common.framework.api.response.CustomParamsResponse
import com.brinotix.common.framework.api.response.EndPointResponse
import com.google.gson.annotations.SerializedName

/**
 * Only end_points is snake_case; SerializedName maps it to endPoints, while the other keys match
 * their property names.
 */
data class IntegrationEnvResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("typeDescription") val typeDescription: String? = null,
    @SerializedName("isDefault") val isDefault: Boolean? = null,
    @SerializedName("globalValueFor") val globalValueFor: List<String>? = null,
    @SerializedName("end_points") val endPoints: List<EndPointResponse>? = null,
    @SerializedName("customParams") val customParams: CustomParamsResponse? = null
)
