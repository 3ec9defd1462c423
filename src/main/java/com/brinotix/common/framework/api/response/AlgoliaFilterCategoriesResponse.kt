/*
 * Parses one filter category entry: category, translation key, and string lists envAvailability
 * and facetFilterKeys, all declared non-null without defaults.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class AlgoliaFilterCategoriesResponse (
    @SerializedName(value = "category")
    val category: String,
    @SerializedName(value = "translationKey")
    val translationKey: String,
    @SerializedName(value = "envAvailability")
    val envAvailability: List<String>,
    @SerializedName(value = "facetFilterKeys")
    val facetFilterKeys: List<String>
)
