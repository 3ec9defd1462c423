/*
 * Bundles a story feed's data source, read-status ordering flag, broadcaster id and optional
 * client source id.
 */
package com.ixsafen.blazesdk.features.stories.models.ui

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType

internal data class StoriesInfo(
    val dataSource: BlazeDataSourceType,
    val shouldOrderContentByReadStatus: Boolean,
    val broadcasterId: String,
    val clientSourceId: String?,
)
