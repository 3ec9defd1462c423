/*
 * Holds a poster as one RenditionsModel, and equality compares that rendition.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

internal data class PosterModel(val rendition: RenditionsModel)
