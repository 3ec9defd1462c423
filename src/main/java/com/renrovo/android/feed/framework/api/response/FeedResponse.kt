/*
 * Gson model of a whole feed: a ttl number, the list of sections and metadata, each null when its
 * JSON key is absent.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

data class FeedResponse(
        @SerializedName("ttl")
        val ttl: Int? = null,
        @SerializedName("sections")
        val sections: List<SectionResponse>? = null,
        @SerializedName("metadata")
        val metadata: MetadataResponse? = null
)
