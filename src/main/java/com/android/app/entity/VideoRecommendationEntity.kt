package com.android.app.entity

/**
 * Entity class for recommended video
 *
 * @param title video title
 * @param description video description
 * @param slug video slug
 * @param id video id
 * @param streamUrl video url
 * @param thumbnailUrl video thumbnail url
 */
data class VideoRecommendationEntity(
    val streamUrl: String,
    val slug: String,
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val thumbnailUrl: String,
    val titleThumbnail: String? = null,
)
