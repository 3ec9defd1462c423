package com.ixsafen.blazesdk.features.shared.models.ui_shared

/** The streaming format of a base layer's renditions. */
internal enum class MediaFormat { HLS }
