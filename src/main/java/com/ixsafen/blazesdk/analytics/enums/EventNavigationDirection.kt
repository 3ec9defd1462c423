/*
 * Set as direction in moment props and navigationDirection in story props.
 */
package com.ixsafen.blazesdk.analytics.enums

/** Which way the viewer moved between items. */
enum class EventNavigationDirection {
    FORWARD,
    BACKWARD,
}
