package com.ixsafen.blazesdk.analytics.enums

/** The gesture that moved the player, when one did. */
enum class GestureType
