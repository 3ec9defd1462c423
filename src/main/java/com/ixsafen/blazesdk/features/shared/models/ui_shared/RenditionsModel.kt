/*
 * Describes one rendition by its url; bitRate and fileSize may be null.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

internal data class RenditionsModel(val url: String, val bitRate: Float?, val fileSize: Float?)
