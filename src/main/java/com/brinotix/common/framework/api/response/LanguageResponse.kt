/*
 * Holds one language entry that Gson fills from JSON, with each property bound by @SerializedName
 * to the key of the same name.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class LanguageResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("gigyaCode") val gigyaCode: String? = null,
    @SerializedName("odfCode") val odfCode: String? = null,
    @SerializedName("pushCode") val pushCode: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("gameEditionOlyString") val gameEditionOlyString: String? = null,
    @SerializedName("gameEditionParaString") val gameEditionParaString: String? = null,
    @SerializedName("searchRegEx") val searchRegEx: List<String>? = null,
    @SerializedName("threeLetterCode") val threeLetterCode: String? = null,
    @SerializedName("wscLocalizationLabel") val wscLocalizationLabel: String? = null
)
