/*
 * Records the remote widget id and the data source type originally requested.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType

internal data class WidgetRequestData(
    val widgetRemoteId: String,
    val originalDataSourceType: BlazeDataSourceType
)
