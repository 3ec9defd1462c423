/*
 * Lists the horizontal edge pairings an element can use; BlazeObjectPositioning parcels them by
 * constant name.
 */
package com.ixsafen.blazesdk.style.shared.models

import androidx.annotation.Keep

/** Horizontal anchoring of an element to its container: which own edge meets which edge. */
@Keep
enum class BlazeObjectXPosition {
    START_TO_START,
    START_TO_END,
    END_TO_START,
    END_TO_END,
    CENTER_TO_START,
    CENTER_X,
    CENTER_TO_END,
}
