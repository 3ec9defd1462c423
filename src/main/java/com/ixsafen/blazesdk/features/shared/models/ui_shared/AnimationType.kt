package com.ixsafen.blazesdk.features.shared.models.ui_shared

/** The animation a call-to-action button plays. */
internal enum class AnimationType { WIGGLE }
