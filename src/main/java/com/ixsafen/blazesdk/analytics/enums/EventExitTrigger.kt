/*
 * Ad, moment and story props carry it as exitTrigger, and video props carry it as the progression
 * exit trigger.
 */
package com.ixsafen.blazesdk.analytics.enums

/** What ended a playback session, as analytics reports it. */
enum class EventExitTrigger {
    SWIPE,
    SWIPE_DOWN,
    USER_SWIPE_TO_DISMISS,
    SKIP,
    USER_SKIP_NEXT,
    USER_SKIP_PREVIOUS,
    VIDEO_FINISHED,
    CLOSE_BUTTON,
    APP_CLOSE,
    BACK_BUTTON,
    STORIES_COMPLETED,
    ASSETS_EXPIRY,
    APP_BACKGROUND,
    INLINE,
    VIEWING_MODE_TRANSITION,
}
