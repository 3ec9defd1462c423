/*
 * Pairs an optional base layer type with the content it shows.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

internal data class BaseLayerModel(
    val type: BaseLayerType?,
    val content: ContentModel
)
