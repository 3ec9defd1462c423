/*
 * Moment and story props carry it as startTrigger, and video props carry two.
 */
package com.ixsafen.blazesdk.analytics.enums

/** What started a playback session, as analytics reports it. */
enum class EventStartTrigger {
    WIDGET,
    WIDGET_AUTO_PLAY,
    DEEPLINK,
    ENTRYPOINT,
    NOTIFICATION,
    INLINE,
    SKIP,
    APP_FOREGROUND,
    VIEWING_MODE_TRANSITION,
}
