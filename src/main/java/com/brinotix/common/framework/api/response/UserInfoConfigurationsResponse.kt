package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * User info configuration: priority markets and the user fields with their mandatory flags
 */

data class UserInfoConfigurationsResponse(
    @SerializedName("priorityMarkets")
    val priorityMarkets: List<String> = listOf(),

    @SerializedName("fields")
    val userFieldsProperties:  List<Field> = listOf()
) {
    /** A user info field and whether it is mandatory */
    data class Field (
        @SerializedName("fieldId")
        val fieldId: String,
        @SerializedName("mandatory")
        val mandatory: Boolean
    )
}
