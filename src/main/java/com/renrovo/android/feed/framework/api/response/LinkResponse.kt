/*
 * Models one link object parsed by Gson, with template and href strings, a type, a description,
 * nested metadata and an openAboveTabBar flag.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * openAboveTabBar is a nullable Boolean, so a missing key reads as null rather than false.
 */
data class LinkResponse(@SerializedName("template")
                            val template: String? = null,
                        @SerializedName("href")
                            val href: String? = null,
                        @SerializedName("type")
                            val type: String? = null,
                        @SerializedName("description")
                            val description: String? = null,
                        @SerializedName("metadata")
                            val metadata: MetadataResponse? = null,
                        @SerializedName("openAboveTabBar")
                            val openAboveTabBar: Boolean? = null
)
