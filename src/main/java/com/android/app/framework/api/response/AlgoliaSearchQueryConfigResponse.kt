package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * @param minSearchCharactersLatin Minimum number of characters required for a latin character search to be valid
 * @param minSearchCharactersNonLatin Minimum number of characters required for a non-latin character search to be valid
 * @param searchDebounce Debounce interval for search
 */
class AlgoliaSearchQueryConfigResponse(

    @SerializedName("minSearchCharacters_latin")
    val minSearchCharactersLatin: Int? = null,

    @SerializedName("minSearchCharacters_nonLatin")
    val minSearchCharactersNonLatin: Int? = null,

    @SerializedName("searchDebounce")
    val searchDebounce: Long? = null,
)
