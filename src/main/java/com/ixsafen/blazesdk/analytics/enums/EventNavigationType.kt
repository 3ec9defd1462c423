/*
 * Set as navType in moment props and navigation in story props.
 */
package com.ixsafen.blazesdk.analytics.enums

/** Whether the viewer moved on by themselves or the player did. */
enum class EventNavigationType {
    AUTOMATIC,
    MANUAL,
}
