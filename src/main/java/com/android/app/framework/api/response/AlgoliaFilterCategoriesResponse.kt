/*
 * One filter category entry: its name, a translation key, the environments it is available in and
 * its facet filter keys.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class AlgoliaFilterCategoriesResponse(

    @SerializedName("category")
    val category: String,

    @SerializedName("translationKey")
    val translationKey: String,

    @SerializedName("envAvailability")
    val envAvailability: List<String>,

    @SerializedName("facetFilterKeys")
    val facetFilterKeys: List<String>,
)
