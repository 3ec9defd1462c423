/*
 * Describes one recommended video as Gson reads it from JSON. Each property is bound by
 * @SerializedName to a key whose spelling and case vary from field to field, such as _entityId,
 * Slug and curated_tags.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property except type is nullable and defaults to null, so absent keys leave it null. Type
 * has no default and must be passed when the class is built in Kotlin. References is typed Any?,
 * so Gson fills it with generic maps, lists or Double values rather than a fixed class.
 */
data class RecommendedVideoResponse(
    @SerializedName("_entityId")
    val entityId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("_translationId")
    val translationId: String? = null,
    @SerializedName("Slug")
    val slug: String? = null,
    @SerializedName("Type")
    val type: String,
    @SerializedName("LastUpdatedDate")
    val lastUpdatedDate: String? = null,
    @SerializedName("ContentDate")
    val contentDate: String? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("Thumbnail")
    val thumbnail: Thumbnail? = null,
    @SerializedName("Roofline")
    val roofline: Roofline? = null,
    @SerializedName("Url")
    val url: String? = null,
    @SerializedName("Tags")
    val tags: List<Tag>? = null,
    @SerializedName("References")
    val references: Any? = null,
    @SerializedName("StreamingUrl")
    val streamingUrl: String? = null,
    @SerializedName("Duration")
    val duration: String? = null,
    @SerializedName("Mobile")
    val mobile: String? = null,
    @SerializedName("AnnouncedStartTime")
    val announcedStartTime: String? = null,
    @SerializedName("AnnouncedEndTime")
    val announcedEndTime: String? = null,
    @SerializedName("curated_tags")
    val curatedTags: List<CuratedTag>? = null
)
