/*
 * Wraps a feed reply as a section list plus metadata and analytics objects read by Gson; each part
 * may be null.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class FeedResponse(
    @SerializedName("sections")
    val sections: List<SectionResponse>? = null,
    @SerializedName("metadata")
    val metadata: MetadataResponse? = null,
    @SerializedName("analytics")
    val analytics: AnalyticsResponse? = null
)
