/*
 * Three bare constants; @Keep stops code shrinking from removing or renaming them.
 */
package com.ixsafen.blazesdk.style.players

import androidx.annotation.Keep

/** How the player fits the video into its view. */
@Keep
enum class BlazePlayerDisplayMode {
    FIXED_RATIO_9_16,
    FULL_SCREEN,
    RESIZE_ASPECT_FILL_CENTER_CROP,
}
