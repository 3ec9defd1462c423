/*
 * Pairs a rendition with an optional type, which resolveThumbnailUrl matches against.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemImageStyle.BlazeThumbnailType

internal data class ThumbnailModel(val rendition: RenditionsModel, val type: BlazeThumbnailType?)
