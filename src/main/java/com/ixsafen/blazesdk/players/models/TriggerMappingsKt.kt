/*
 * Translates player exit reasons and session start triggers into the analytics event enums. Both
 * mappings are when expressions with no else branch, so a new ExitReason constant or
 * SessionTrigger subtype without its own branch stops compilation instead of falling through to a
 * default.
 */
package com.ixsafen.blazesdk.players.models

import com.ixsafen.blazesdk.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.analytics.enums.EventStartTrigger

// Mapper for ExitReason to EventExitTrigger
internal fun ExitReason.toEventExitTrigger() = when (this) {
    // SWIPE_NEXT maps to the plain SWIPE and FINISH_VIDEO to VIDEO_FINISHED; every other reason
    // keeps its name.
    ExitReason.SWIPE_NEXT -> EventExitTrigger.SWIPE
    ExitReason.SWIPE_DOWN -> EventExitTrigger.SWIPE_DOWN
    ExitReason.USER_SWIPE_TO_DISMISS -> EventExitTrigger.USER_SWIPE_TO_DISMISS
    ExitReason.SKIP -> EventExitTrigger.SKIP
    ExitReason.USER_SKIP_NEXT -> EventExitTrigger.USER_SKIP_NEXT
    ExitReason.USER_SKIP_PREVIOUS -> EventExitTrigger.USER_SKIP_PREVIOUS
    ExitReason.FINISH_VIDEO -> EventExitTrigger.VIDEO_FINISHED
    ExitReason.CLOSE_BUTTON -> EventExitTrigger.CLOSE_BUTTON
    ExitReason.APP_CLOSE -> EventExitTrigger.APP_CLOSE
    ExitReason.BACK_BUTTON -> EventExitTrigger.BACK_BUTTON
    ExitReason.STORIES_COMPLETED -> EventExitTrigger.STORIES_COMPLETED
    ExitReason.ASSETS_EXPIRY -> EventExitTrigger.ASSETS_EXPIRY
    ExitReason.APP_BACKGROUND -> EventExitTrigger.APP_BACKGROUND
    ExitReason.INLINE -> EventExitTrigger.INLINE
    ExitReason.VIEWING_MODE_TRANSITION -> EventExitTrigger.VIEWING_MODE_TRANSITION
}

// Mapper for SessionTrigger to EventStartTrigger
internal fun PlayerSessionTracker.SessionTrigger.toEventStartTrigger() = when (this) {
    // Singleton triggers are matched by equality, while Origin is matched by type and then mapped
    // through its trigger field.
    ViewingModeTransition -> EventStartTrigger.VIEWING_MODE_TRANSITION
    is PlayerSessionTracker.SessionTrigger.Origin -> when (trigger) {
        // Each OriginTriggerType maps to the start trigger of the same name.
        OriginTriggerType.WIDGET -> EventStartTrigger.WIDGET
        OriginTriggerType.WIDGET_AUTO_PLAY -> EventStartTrigger.WIDGET_AUTO_PLAY
        OriginTriggerType.DEEPLINK -> EventStartTrigger.DEEPLINK
        OriginTriggerType.ENTRYPOINT -> EventStartTrigger.ENTRYPOINT
        OriginTriggerType.NOTIFICATION -> EventStartTrigger.NOTIFICATION
        OriginTriggerType.INLINE -> EventStartTrigger.INLINE
    }
    Skip -> EventStartTrigger.SKIP
    AppForeground -> EventStartTrigger.APP_FOREGROUND
}
