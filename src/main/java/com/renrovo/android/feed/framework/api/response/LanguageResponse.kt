/*
 * Holds one JSON object as parsed by Gson, where each property takes the key named in its
 * SerializedName annotation, so code_atos lands in codeAtos.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a missing key or a JSON null leaves the property null;
 * searchRegEx stays a list of raw strings, and atosAdvCustomParams is filled as a nested object.
 */
data class LanguageResponse(@SerializedName("code")
                                val code: String? = null,
                            @SerializedName("code_atos")
                                val codeAtos: String? = null,
                            @SerializedName("code_gigya")
                                val codeGigya: String? = null,
                            @SerializedName("valsafenCode")
                                val valsafenCode: String? = null,
                            @SerializedName("odfCode")
                                val odfCode: String? = null,
                            @SerializedName("description")
                                val description: String? = null,
                            @SerializedName("gameEditionOlyString")
                                val gameEditionOlyString: String? = null,
                            @SerializedName("gameEditionParaString")
                                val gameEditionParaString: String? = null,
                            @SerializedName("searchRegEx")
                                val searchRegEx: List<String>? = null,
                            @SerializedName("atosAdvCustomParams")
                                val atosAdvCustomParams: AtosAdvCustomParamsResponse? = null
)
