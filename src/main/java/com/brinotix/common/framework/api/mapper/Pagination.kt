/*
 * Holds paging links; each field defaults to null, and the Gson names match the property names.
 */
package com.brinotix.common.framework.api.mapper

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("nextURL")
    val nextURL: String? = null,
    @SerializedName("prevURL")
    val prevURL: String? = null,
    val type: String? = null,
    val url: String? = null,
)
