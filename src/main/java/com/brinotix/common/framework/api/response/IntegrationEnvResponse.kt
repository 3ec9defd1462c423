/*
 * Gson model of an integration environment with type, description, default flag, globalValueFor,
 * end points and custom parameters.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only the snake_case key end_points differs from its property name; every field is nullable with
 * a null default.
 */
data class IntegrationEnvResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("typeDescription")
    val typeDescription: String? = null,
    @SerializedName("isDefault")
    val isDefault: Boolean? = null,
    @SerializedName("globalValueFor")
    val globalValueFor: List<String>? = null,
    @SerializedName("end_points")
    val endPoints: List<EndPointResponse>? = null,
    @SerializedName("customParams")
    val customParams: CustomParamsResponse? = null
)
