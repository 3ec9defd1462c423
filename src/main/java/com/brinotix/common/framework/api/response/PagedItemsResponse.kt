/*
 * Holds one page of items plus paging links; the JSON key "pagination" maps to the property
 * pagingParams, and both fields are nullable.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class PagedItemsResponse(
    @SerializedName("items") val items: List<ItemResponse>? = null,
    @SerializedName("pagination") val pagingParams: PagingParamsResponse? = null,
)
