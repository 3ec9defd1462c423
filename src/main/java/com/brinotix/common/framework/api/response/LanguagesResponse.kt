/*
 * Pairs the LanguageResponse list under "supported" with the single string under "default".
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class LanguagesResponse (
    @SerializedName("supported") val supported: List<LanguageResponse>? = null,
    @SerializedName("default") val default: String? = null
)
