/*
 * Carries the settings for a videos list: its data source, whether to order content by read
 * status, a broadcaster id and an optional client source id.
 */
package com.ixsafen.blazesdk.features.videos.models.ui

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType

internal data class VideosInfo(
    val dataSource: BlazeDataSourceType,
    val shouldOrderContentByReadStatus: Boolean,
    val broadcasterId: String,
    val clientSourceId: String?,
)
