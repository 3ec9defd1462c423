/*
 * Posts video analytics events under the VIDEO category through AnalyticsEventSaver. Each tracking
 * function reads the view model's current playable and returns early unless it is a video item. It
 * then builds props with createVideosPlayerProps and sends them through postVideoEvent, which adds
 * referring props. Seek tracking reads the seek fields already stored on the view model, so they
 * must be set before trackSeek runs. Start tracking can also dispatch an OnVideoStart player
 * event.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.analytics.AnalyticsEventSaver
import com.ixsafen.blazesdk.analytics.enums.AudioState
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.enums.SeekDirection
import com.ixsafen.blazesdk.analytics.enums.SeekType
import com.ixsafen.blazesdk.analytics.models.AnalyticsCtaProps
import com.ixsafen.blazesdk.analytics.models.AnalyticsPlayerViewingTransitionState
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsReferring
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsVideos
import com.ixsafen.blazesdk.base_classes.BaseViewModelHelper
import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.delegates.models.OnVideoStartParams
import com.ixsafen.blazesdk.features.videos.models.ui.getPlayerStyle
import com.ixsafen.blazesdk.extentions.indexOfPlayable
import com.ixsafen.blazesdk.extentions.millisToSeconds
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.players.models.toEventExitTrigger
import com.ixsafen.blazesdk.players.models.toEventStartTrigger
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerCtaStyle
import kotlin.math.abs

/**
 * Holds no state: every function reads the view model's fields at call time, so each event
 * describes the state at the moment of the call.
 */
internal object VideoPlayerAnalytics {

/**
 * Referring props come from the view model's widget id, widget type and screen id, so callers
 * supply only the action and the video props.
 */
internal fun postVideoEvent(
    viewModel: VideosPlayerViewModel,
    eventAction: EventActionName,
    videosProps: AnalyticsPropsVideos,
) {
    AnalyticsEventSaver.postEvent(
        eventActionName = eventAction,
        eventCategoryType = EventCategoryType.VIDEO,
        referringProps =
            AnalyticsPropsReferring(
                sourceId = viewModel.widgetId(),
                widgetType = viewModel.widgetType?.value,
                source = viewModel.screenId,
            ),
        videosProps = videosProps,
    )
}

/**
 * Posts VIDEO_START for the current video item.
 */
internal fun trackVideoStart(
    viewModel: VideosPlayerViewModel,
    isFromOnPlay: Boolean = false,
) {
    // No current playable, or one that is not a video item, posts nothing; the other trackers use
    // the same guard.
    val item = viewModel.currentPlayable()?.type ?: return
    if (item !is PlayerItem.VideoItem) return

    val videosProps =
        createVideosPlayerProps(
            viewModel = viewModel,
            item = item,
        )
    postVideoEvent(viewModel, EventActionName.VIDEO_START, videosProps)

    // The analytics event is posted either way; only the delegate dispatch depends on this flag,
    // and it is skipped when the playable id is null.
    if (isFromOnPlay) {
        viewModel.currentPlayable()
            ?.id
            ?.let { BlazePlayerEventDispatcher.dispatch(viewModel.playerDelegate, BlazePlayerType.VIDEOS, BlazePlayerEvent.OnVideoStart(OnVideoStartParams(it)), viewModel.playerId) }
    }
}

/**
 * Posts VIDEO_END with isEnd set, so the progression exit trigger is included, and reports the
 * following playable as next.
 */
internal fun trackVideoEnd(viewModel: VideosPlayerViewModel) {
    val item = viewModel.currentPlayable()?.type ?: return
    if (item !is PlayerItem.VideoItem) return

    val currentIndex = indexOfPlayable(viewModel.playables, viewModel.currentPlayable())
    // A null index gives no next id, and the last item yields null through getOrNull: index 4 of 5
    // playables looks up index 5.
    val next = currentIndex?.let { viewModel.playables.getOrNull(it + 1) }

    val videosProps =
        createVideosPlayerProps(
            viewModel = viewModel,
            item = item,
            isEnd = true,
            nextVideoId = next?.id,
        )
    postVideoEvent(viewModel, EventActionName.VIDEO_END, videosProps)
}

/**
 * Posts SEEK with the seek type, direction, start and end held on the view model, plus a derived
 * delta.
 */
internal fun trackSeek(viewModel: VideosPlayerViewModel) {
    val item = viewModel.currentPlayable()?.type ?: return
    if (item !is PlayerItem.VideoItem) return

    val seekDeltaMs =
        when (viewModel.seekType) {
            // Double-tap seeks report a fixed delta taken from the view model, chosen by
            // direction; with no direction there is no delta.
            SeekType.DOUBLE_TAP -> {
                when (viewModel.seekDirection) {
                    SeekDirection.FORWARD -> viewModel.seekBarDelayMs
                    SeekDirection.BACKWARD -> viewModel.ctaDelayMs
                    else -> null
                }
            }

            // The delta is the absolute distance between the recorded start and end, so it is
            // never negative: start 12000 and end 4000 give 8000. If either end is missing, there
            // is no delta.
            SeekType.SEEK_BAR -> {
                if (viewModel.seekStartMs != null && viewModel.seekEndMs != null) {
                    abs(viewModel.seekEndMs!! - viewModel.seekStartMs!!)
                } else {
                    null
                }
            }

            else -> {
                // Any other seek type reports no delta.
                null
            }
        }

    // Positions and delta are passed in milliseconds; createVideosPlayerProps converts them to
    // seconds.
    val videosProps =
        createVideosPlayerProps(
            viewModel = viewModel,
            item = item,
            seekType = viewModel.seekType,
            seekDeltaMs = seekDeltaMs,
            seekDirection = viewModel.seekDirection,
            fromMs = viewModel.seekStartMs,
            toMs = viewModel.seekEndMs,
        )
    postVideoEvent(viewModel, EventActionName.SEEK, videosProps)
}

/**
 * Builds every event's video props from view model state; the start, end and seek events differ
 * only in which optional arguments they pass.
 */
internal fun createVideosPlayerProps(
    viewModel: VideosPlayerViewModel,
    item: PlayerItem.VideoItem,
    isEnd: Boolean = false,
    seekType: SeekType? = null,
    fromMs: Long? = null,
    toMs: Long? = null,
    seekDeltaMs: Long? = null,
    seekDirection: SeekDirection? = null,
    nextVideoId: String? = null,
    nextViewingMode: AnalyticsPlayerViewingTransitionState.PlayerViewingMode? = null,
): AnalyticsPropsVideos {
    val video = item.video
    // Only an exact true counts as muted; a null value reports UNMUTE.
    val isMuted = viewModel.shouldMuteAudio.value == true
    // Passed unconverted as maxDurationSec, whereas the elapsed time goes through millisToSeconds.
    val durationMs = video.duration
    val timeMs = viewModel.currentPlayableElapsed()
    // extraInfo is attached only when the helper reports it enabled.
    val extraInfo = if (BaseViewModelHelper.isExtraInfoEnabled()) video.extraInfo else null

    // Start triggers are filled whenever the progression tracker has them, but the exit trigger
    // only for end events. Orientation and viewing-mode fields describe the transition from the
    // previous state to the current or next one.
    return AnalyticsPropsVideos(
        entityName = viewModel.labelFlow.value,
        entityId = video.id,
        nextEntityId = nextVideoId,
        videoTitle = video.title,
        audioState = if (isMuted) AudioState.MUTE else AudioState.UNMUTE,
        videoStartTrigger = viewModel.progressionTracker?.originTrigger?.let { PlayerSessionTracker.SessionTrigger.Origin(it).toEventStartTrigger() },
        progressionStartTrigger = viewModel.progressionTracker?.progressionStartTrigger?.toEventStartTrigger(),
        progressionExitTrigger =
            viewModel.progressionTracker?.progressionEndTrigger
                ?.takeIf { isEnd }
                ?.toEventExitTrigger(),
        durationSec = timeMs.millisToSeconds(),
        maxDurationSec = durationMs,
        seekType = seekType,
        fromMs = fromMs?.let { it.millisToSeconds() },
        toMs = toMs?.let { it.millisToSeconds() },
        seekSec = seekDeltaMs?.let { it.millisToSeconds() },
        seekDirection = seekDirection,
        previousOrientation = viewModel.previousOrientation,
        nextOrientation = viewModel.currentOrientation,
        extraInfo = extraInfo,
        ctaConfigType =
            viewModel.playerState
                ?.let { state -> state.getPlayerStyle() }
                ?.cta
                ?.visibility
                ?.let {
                    // Only the after-overlay-hidden visibility carries a seconds value.
                    when (it) {
                        BlazeVideosPlayerCtaStyle.BlazeCTAVisibility.AlwaysVisible -> AnalyticsCtaProps(AnalyticsCtaProps.CtaConfigType.AlwaysVisible, null)
                        is BlazeVideosPlayerCtaStyle.BlazeCTAVisibility.VisibleAfterOverlayHidden ->
                            AnalyticsCtaProps(
                                AnalyticsCtaProps.CtaConfigType.VisibleAfterOverlayHidden,
                                it.seconds,
                            )
                    }
                },
        playerViewingTransitionState =
            AnalyticsPlayerViewingTransitionState(
                currentViewingMode = viewModel.viewingMode,
                nextViewingMode = nextViewingMode,
            ),
    )
}
}
