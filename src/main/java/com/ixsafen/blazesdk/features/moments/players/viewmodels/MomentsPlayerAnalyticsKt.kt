/*
 * Turns moments-player view model actions into analytics events and player delegate callbacks.
 * Each entry point (start, exit, playlist exit, click, pause, play) inspects the current playable.
 * Moment items produce MOMENT-category events built by createMomentsPlayerProps. Ad items feed
 * customNativeAdTracker and produce AD-category events built by createMomentsPlayerAdProps, and
 * any other or missing item is ignored. Events go through AnalyticsEventSaver.postEvent, and the
 * prop builders read live view model state (label, mute flag, indexes, volume) at call time, so
 * values reflect the moment the handler runs.
 */
package com.ixsafen.blazesdk.features.moments.players.viewmodels

import com.ixsafen.blazesdk.analytics.AnalyticsEventSaver
import com.ixsafen.blazesdk.analytics.enums.AudioState
import com.ixsafen.blazesdk.analytics.enums.ContentType
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.analytics.enums.EventNavigationType
import com.ixsafen.blazesdk.analytics.enums.PlaybackActionMethod
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsMoments
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsReferring
import com.ixsafen.blazesdk.base_classes.BaseViewModelHelper
import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.delegates.models.OnMomentStartParams
import com.ixsafen.blazesdk.extentions.millisToSeconds
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.players.models.PlayableLikesHelper
import com.ixsafen.blazesdk.players.models.toEventExitTrigger
import com.ixsafen.blazesdk.players.models.toEventStartTrigger

/**
 * Ads are filtered out before counting, so with playables [moment, ad, moment, moment] both
 * momentsCount and the delegate's totalCount are 3. The delegate callback is sent only for moment
 * items, only when the current item has a non-null id, and only after the analytics event is
 * posted.
 */
@Suppress("LongParameterList")
internal fun MomentsPlayerViewModel.onMomentStart() {
    // A null current item or any other item type falls to the empty else branch and records
    // nothing, as in every handler below.
    when (val playableItem = currentPlayableItem?.type) {
        is PlayerItem.MomentItem -> {
            val momentItems = playables.mapNotNull { it.type as? PlayerItem.MomentItem }
            val screenProps = createMomentsPlayerProps(
                type = playableItem,
                m = momentItems.count(),
                s = playerSessionTracker?.progressionStartTrigger,
            )
            postMomentEvent(
                eventAction = EventActionName.MOMENT_START,
                momentsProps = screenProps,
            )

            currentPlayableItem?.id?.let {
                BlazePlayerEventDispatcher.dispatch(
                    playerDelegate,
                    BlazePlayerType.MOMENTS,
                    BlazePlayerEvent.OnMomentStart(
                        OnMomentStartParams(
                            momentId = it,
                            currentPosition = indexInTotalPlayables,
                            totalCount = momentItems.count(),
                        ),
                    ),
                    playerId,
                )
            }
        }

        is PlayerItem.AdItem -> {
            // Ad impressions and the AD_VIEW event are recorded for every ad reached, at any index.
            customNativeAdTracker.trackAdView(playableItem.ad)
            // No fq or fv flag is set here, so the view event carries neither ad playback time nor
            // volume.
            val adProps = createMomentsPlayerAdProps(type = playableItem)
            postAdEvent(eventAction = EventActionName.AD_VIEW, adProps = adProps)
        }

        else -> {}
    }
}

/**
 * Exit is always reported as a MANUAL navigation in the given direction. Both branches request the
 * current volume, and the ad branch also attaches the ad playback time.
 */
internal fun MomentsPlayerViewModel.onMomentExit(navigationDirection: EventNavigationDirection) {
    when (val playableItem = currentPlayableItem?.type) {
        is PlayerItem.MomentItem -> {
            val momentsProps =
                createMomentsPlayerProps(
                    type = playableItem,
                    n = EventNavigationType.MANUAL,
                    d = navigationDirection,
                    fv = true,
                )
            postMomentEvent(EventActionName.MOMENT_EXIT, momentsProps)
        }

        is PlayerItem.AdItem -> {
            val adProps =
                createMomentsPlayerAdProps(
                    type = playableItem,
                    fq = true,
                    fv = true,
                )
            postAdEvent(EventActionName.AD_EXIT, adProps)
        }

        else -> {}
    }
}

/**
 * Only moment items report a playlist exit. The ExitReason is translated with toEventExitTrigger
 * inside createMomentsPlayerProps, while an ad on screen at exit produces no event.
 */
internal fun MomentsPlayerViewModel.onMomentsPlaylistExit(exitTrigger: ExitReason) {
    when (val playableItem = currentPlayableItem?.type) {
        is PlayerItem.MomentItem -> {
            val screenProps = createMomentsPlayerProps(type = playableItem, er = exitTrigger)
            postMomentEvent(
                eventAction = EventActionName.MOMENTS_PLAYLIST_EXIT,
                momentsProps = screenProps,
            )
        }

        is PlayerItem.AdItem -> {
            // We currently don't track an "ad playlist exit" event like Moments do.
        }

        else -> {}
    }
}

/**
 * A tap on a moment is logged as CTA_CLICK. On an ad, the native ad tracker records the click
 * before the AD_CLICK event is posted.
 */
internal fun MomentsPlayerViewModel.onPlayerClick() {
    when (val playableItem = currentPlayableItem?.type) {
        is PlayerItem.MomentItem -> {
            val screenProps = createMomentsPlayerProps(type = playableItem)
            postMomentEvent(eventAction = EventActionName.CTA_CLICK, momentsProps = screenProps)
        }

        is PlayerItem.AdItem -> {
            customNativeAdTracker.trackClick()
            val adProps = createMomentsPlayerAdProps(type = playableItem)
            postAdEvent(eventAction = EventActionName.AD_CLICK, adProps = adProps)
        }

        else -> {}
    }
}

/**
 * Pause is always attributed to a PRESS. A moment with an interaction produces a second,
 * INTERACTION-category event with the same action name, so one pause yields two analytics events.
 */
internal fun MomentsPlayerViewModel.onPlaybackPause() {
    when (val playableItem = currentPlayableItem?.type) {
        is PlayerItem.MomentItem -> {
            val pam = PlaybackActionMethod.PRESS
            val momentsProps = createMomentsPlayerProps(type = playableItem, pam = pam)
            postMomentEvent(EventActionName.PLAYBACK_PAUSE, momentsProps)
            
            if (playableItem.moment.interaction != null) {
               val interactionProps = createMomentPlayerInteractionProps(playableItem, pam)
               postInteractionEvent(EventActionName.PLAYBACK_PAUSE, interactionProps)
            }
        }

        is PlayerItem.AdItem -> {
            // The ad tracker is told about the pause before the analytics event, and neither
            // volume nor playback time is attached.
            customNativeAdTracker.trackPause()
            val adProps = createMomentsPlayerAdProps(type = playableItem, pam = PlaybackActionMethod.PRESS)
            postAdEvent(EventActionName.AD_PLAYBACK_PAUSE, adProps)
        }

        else -> {}
    }
}

/**
 * Mirrors onPlaybackPause with PLAYBACK_PLAY and AD_PLAYBACK_PLAY, including the extra interaction
 * event for moments that carry an interaction.
 */
internal fun MomentsPlayerViewModel.onPlaybackPlay() {
    when (val playableItem = currentPlayableItem?.type) {
        is PlayerItem.MomentItem -> {
            val pam = PlaybackActionMethod.PRESS
            val momentsProps = createMomentsPlayerProps(type = playableItem, pam = pam)
            postMomentEvent(EventActionName.PLAYBACK_PLAY, momentsProps)
            
            if (playableItem.moment.interaction != null) {
                postInteractionEvent(EventActionName.PLAYBACK_PLAY, createMomentPlayerInteractionProps(playableItem, pam))
            }
        }

        is PlayerItem.AdItem -> {
            customNativeAdTracker.trackPlay()
            val adProps = createMomentsPlayerAdProps(type = playableItem, pam = PlaybackActionMethod.PRESS)
            postAdEvent(EventActionName.AD_PLAYBACK_PLAY, adProps)
        }

        else -> {}
    }
}

/**
 * Sends a MOMENT-category event. Referring props are rebuilt on each call, so they follow the
 * current widget type and source.
 */
internal fun MomentsPlayerViewModel.postMomentEvent(
    eventAction: EventActionName,
    momentsProps: AnalyticsPropsMoments,
) {
    AnalyticsEventSaver.postEvent(
        eventActionName = eventAction,
        eventCategoryType = EventCategoryType.MOMENT,
        referringProps = buildReferringProps(),
        momentsProps = momentsProps,
    )
}

/**
 * Same as postMomentEvent but under the AD category and with ad props.
 */
internal fun MomentsPlayerViewModel.postAdEvent(
    eventAction: EventActionName,
    adProps: AnalyticsPropsAd,
) {
    AnalyticsEventSaver.postEvent(
        eventActionName = eventAction,
        eventCategoryType = EventCategoryType.AD,
        referringProps = buildReferringProps(),
        adProps = adProps,
    )
}

/**
 * Unlike the moment and ad posts, no referringProps argument is passed, so interaction events
 * carry whatever default postEvent uses for it.
 */
internal fun MomentsPlayerViewModel.postInteractionEvent(
    eventAction: EventActionName,
    interactionProps: AnalyticsPropsInteraction,
) {
    AnalyticsEventSaver.postEvent(
        eventActionName = eventAction,
        eventCategoryType = EventCategoryType.INTERACTION,
        interactionProps = interactionProps,
    )
}

/**
 * A null widgetType is sent as a null widgetType value, and sourceId comes from
 * referringSourceId() evaluated at call time.
 */
internal fun MomentsPlayerViewModel.buildReferringProps(): AnalyticsPropsReferring {
    return AnalyticsPropsReferring(
        sourceId = referringSourceId(),
        widgetType = widgetType?.value,
        source = referringSource,
    )
}

/**
 * The short parameter names map to fields: m to momentsCount, n to navType, d to direction, s to
 * startTrigger, er to exitTrigger, pam to playbackActionMethod and fv to volumeValue. Each
 * defaults to null or false, so callers pass only what their event needs.
 */
@Suppress("LongParameterList")
internal fun MomentsPlayerViewModel.createMomentsPlayerProps(
    type: PlayerItem.MomentItem,
    m: Int? = null,
    n: EventNavigationType? = null,
    d: EventNavigationDirection? = null,
    s: PlayerSessionTracker.SessionTrigger? = null,
    er: ExitReason? = null,
    pam: PlaybackActionMethod? = null,
    fv: Boolean = false,
    orientation: String? = null,
): AnalyticsPropsMoments =
    type.let {
        // Only an explicit true mutes: a false or null isMuted value both report UNMUTE.
        val state = if (isMuted.value == true) AudioState.MUTE else AudioState.UNMUTE
        // extras is null unless extra info is enabled, and likes is keyed from currentPlayableItem
        // rather than from the type argument. orientation stays null unless passed, and no caller
        // here passes it.
        AnalyticsPropsMoments(
            playerLabel = playerLabel.value,
            id = it.moment.id,
            title = it.moment.title,
            userIndexPosition = indexInTotalPlayables,
            momentsCount = m,
            navType = n,
            direction = d,
            startTrigger = s?.toEventStartTrigger(),
            exitTrigger = er?.toEventExitTrigger(),
            playbackDuration = it.moment.duration,
            volumeValue = if (fv) {
                getCurrentVolume()
            } else {
                null
            },
            playbackActionMethod = pam,
            audioState = state,
            indexPosition = currentPlayableIndex,
            extras = it.moment.extraInfo.takeIf { BaseViewModelHelper.isExtraInfoEnabled() },
            likes = currentPlayableItem?.let { PlayableLikesHelper.getLikeKey(it) },
            orientation = orientation,
            attributionToken = it.moment.attributionToken,
        )
    }

// fq adds the playback duration, fv adds the current volume.
@Suppress("LongParameterList")
internal fun MomentsPlayerViewModel.createMomentsPlayerAdProps(
    type: PlayerItem.AdItem,
    er: EventExitTrigger? = null,
    pam: PlaybackActionMethod? = null,
    fq: Boolean = false,
    fv: Boolean = false,
): AnalyticsPropsAd =
    type.ad.let {
        // Same mute rule as the moment props: anything but an explicit true is UNMUTE.
        val state = if (isMuted.value == true) AudioState.MUTE else AudioState.UNMUTE

        // adId and adTitle are always null. The content fields and backofficeCampaignData come
        // from currentPlayableItem and are filled only when that item is a MomentItem. The
        // advertiser, campaign and server fields come from the ad's analyticsData, so a null
        // analyticsData leaves them all null, and er is passed through unchanged.
        AnalyticsPropsAd(
            playerInstanceId = playerLabel.value,
            adId = null,
            adTitle = null,
            contentId = (currentPlayableItem?.type as? PlayerItem.MomentItem)?.moment?.id,
            contentTitle = (currentPlayableItem?.type as? PlayerItem.MomentItem)?.moment?.title,
            adContentPlaybackTime = if (fq) {
                // Converted with millisToSeconds, so duration is treated as milliseconds.
                duration.millisToSeconds()
            } else {
                null
            },
            adAdvertiser = type.ad.analyticsData?.advertiserName,
            contentType = ContentType.MOMENT,
            contentExtraInfo = (currentPlayableItem?.type as? PlayerItem.MomentItem)?.moment?.extraInfo.takeIf {
                BaseViewModelHelper.isExtraInfoEnabled()
            },
            exitTrigger = er,
            playbackActionMethod = pam,
            audioState = state,
            volumeValue = if (fv) getCurrentVolume() else null,
            backofficeCampaignData = (currentPlayableItem?.type as? PlayerItem.MomentItem)?.moment?.defaultAdsInfo?.backofficeCampaignData,
            adCampaignId = type.ad.analyticsData?.advertiserId,
            adGroupId = type.ad.analyticsData?.campaignId,
            adCreativeId = type.ad.analyticsData?.campaignName,
            adServer = type.ad.analyticsData?.adServer,
            adInsertionLogicForAnalytics = type.ad.adInsertionLogicForAnalytics,
            adIndex = type.ad.adIndex,
        )
    }


/**
 * Interaction fields are read null-safely, so a moment without an interaction yields props with
 * null interaction data. The callers here build these only after checking that the interaction is
 * non-null.
 */
internal fun MomentsPlayerViewModel.createMomentPlayerInteractionProps(
    type: PlayerItem.MomentItem,
    pam: PlaybackActionMethod? = null,
): AnalyticsPropsInteraction {
    val interaction = type.moment.interaction

    // Uses the same mute rule and extra-info gate as the moment props, and carries no volume,
    // index or referring fields.
    return AnalyticsPropsInteraction(
        playerInstanceId = playerLabel.value,
        contentType = ContentType.MOMENT,
        contentId = type.moment.id,
        contentTitle = type.moment.title,
        interactionId = interaction?.id,
        interactionType = interaction?.type,
        interactionInitData = interaction?.initData,
        userInteractionAnswer = interaction?.userAnswer,
        playbackActionMethod = pam,
        audioState = if (isMuted.value == true) AudioState.MUTE else AudioState.UNMUTE,
        contentExtraInfo = type.moment.extraInfo.takeIf { BaseViewModelHelper.isExtraInfoEnabled() },
        clientEnrichmentUrl = interaction?.clientEnrichmentUrl,
    )
}
