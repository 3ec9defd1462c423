/*
 * Lists the ways a link can be handled and maps API strings onto them.
 */
package com.ixsafen.blazesdk.features.shared.models.ui_shared

/** How a call-to-action's link is opened: as the app's deep link, in the browser, or by the app's own handler. */
internal enum class BlazeLinkActionHandleType {
    DEEPLINK, WEB, HANDLED, UNKNOWN;

    /**
     * Example: "web" or "WEB" gives WEB, while null or "mail" gives null, not UNKNOWN.
     */
    companion object {
        /** The type named by an API value (case ignored), null for a value the SDK does not know. */
        fun typeFromString(value: String?): BlazeLinkActionHandleType? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
