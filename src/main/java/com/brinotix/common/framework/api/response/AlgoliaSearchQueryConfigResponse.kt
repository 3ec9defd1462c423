/*
 * Holds search tuning values read from JSON: minimum query lengths for Latin and non-Latin
 * scripts, a debounce delay, and rule contexts given singly or as a keyed map.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

class AlgoliaSearchQueryConfigResponse(
    @SerializedName("minSearchCharacters_latin")
    val minSearchCharactersLatin: Int? = null,
    @SerializedName("minSearchCharacters_nonLatin")
    val minSearchCharactersNonLatin: Int? = null,
    @SerializedName("searchDebounce")
    val searchDebounce: Long? = null,
    @SerializedName("ruleContext")
    val ruleContext: String? = null,
    @SerializedName("ruleContexts")
    val ruleContexts: Map<String, String>? = null
)
