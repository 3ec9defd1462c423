package com.ixsafen.blazesdk.ads.models.ui

import androidx.annotation.Keep

/**
 * Enum representing the possible ad providers supported by the application.
 *
 * @property value The string representation of the ad provider.
 */
@Keep
enum class BlazeAdProvider(val value: String) {
    /**
     * The display string is kept separate from the constant name.
     */
    ANIVIEW("Aniview"),
}
