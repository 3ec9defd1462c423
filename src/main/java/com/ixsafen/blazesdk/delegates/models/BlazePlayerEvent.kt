/*
 * The class is sealed, so a when over an event can cover every case without else. Start events
 * wrap a params class naming the item, and exit carries the minimized flag.
 * OnPlayerExitedFullscreen carries nothing, so one instance serves all.
 */
package com.ixsafen.blazesdk.delegates.models

/** What a player tells the app's delegate about its playback. */
sealed class BlazePlayerEvent {
    data class OnStoryStart(val params: OnStoryStartParams) : BlazePlayerEvent()
    data class OnMomentStart(val params: OnMomentStartParams) : BlazePlayerEvent()
    data class OnVideoStart(val params: OnVideoStartParams) : BlazePlayerEvent()
    data class OnPlayerExit(val isMultitaskingMinimized: Boolean) : BlazePlayerEvent()
    data object OnPlayerExitedFullscreen : BlazePlayerEvent()
    data class OnCustomActionButtonClick(val params: com.ixsafen.blazesdk.style.shared.models.BlazePlayerCustomActionButtonParams) : BlazePlayerEvent()
}
