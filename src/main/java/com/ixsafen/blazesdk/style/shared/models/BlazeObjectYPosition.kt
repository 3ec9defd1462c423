/*
 * Lists the vertical edge pairings an element can use; BlazeObjectPositioning parcels them by
 * constant name.
 */
package com.ixsafen.blazesdk.style.shared.models

import androidx.annotation.Keep

/** Vertical anchoring of an element to its container: which own edge meets which edge. */
@Keep
enum class BlazeObjectYPosition {
    TOP_TO_TOP,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP,
    BOTTOM_TO_BOTTOM,
    CENTER_TO_TOP,
    CENTER_Y,
    CENTER_TO_BOTTOM,
}
