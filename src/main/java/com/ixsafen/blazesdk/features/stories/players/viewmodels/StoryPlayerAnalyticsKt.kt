package com.ixsafen.blazesdk.features.stories.players.viewmodels

import com.ixsafen.blazesdk.analytics.AnalyticsEventSaver
import com.ixsafen.blazesdk.analytics.enums.AudioState
import com.ixsafen.blazesdk.analytics.enums.ContentType
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.analytics.enums.EventNavigationDirection
import com.ixsafen.blazesdk.analytics.enums.EventNavigationType
import com.ixsafen.blazesdk.analytics.enums.GestureType
import com.ixsafen.blazesdk.analytics.enums.PlaybackActionMethod
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsAd
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsInteraction
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsReferring
import com.ixsafen.blazesdk.analytics.props.AnalyticsPropsStory
import com.ixsafen.blazesdk.base_classes.BaseViewModelHelper
import com.ixsafen.blazesdk.delegates.models.BlazePlayerEvent
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.delegates.models.OnStoryStartParams
import com.ixsafen.blazesdk.extentions.millisToSeconds
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.PlayableLikesHelper
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.players.models.toEventExitTrigger
import com.ixsafen.blazesdk.players.models.toEventStartTrigger

/**
 * Creates analytics properties for a story page interaction
 * @param type The story page item containing interaction data
 * @param playbackActionMethod How the user triggered the interaction
 * @return AnalyticsPropsInteraction object with all relevant tracking data
 */
internal fun StoriesPlayerViewModel.createStoryPlayerInteractionProps(
    type: PlayerItem.StoryPageItem,
    playbackActionMethod: PlaybackActionMethod? = null
): AnalyticsPropsInteraction {
    // Every interaction field is null when the page has no interaction. Audio counts as muted only
    // when isMuted is exactly true, so a null value is reported as unmute. Extra info is sent only
    // while extra info is enabled and is null otherwise.
    return AnalyticsPropsInteraction(
        playerInstanceId = playerId.value,
        contentType = ContentType.STORY,
        contentId = type.story.id,
        contentPageId = type.page.id,
        contentTitle = type.story.title,
        interactionId = type.page.interaction?.id,
        interactionType = type.page.interaction?.type,
        interactionInitData = type.page.interaction?.initData,
        userInteractionAnswer = type.page.interaction?.userAnswer,
        playbackActionMethod = playbackActionMethod,
        audioState = if (isMuted.value == true) AudioState.MUTE else AudioState.UNMUTE,
        contentExtraInfo = type.story.extraInfo.takeIf { BaseViewModelHelper.isExtraInfoEnabled() },
        contentPageExtraInfo = type.page.extraInfo.takeIf { BaseViewModelHelper.isExtraInfoEnabled() },
        clientEnrichmentUrl = type.page.interaction?.clientEnrichmentUrl
    )
}

/**
 * Tracks the view event when a page or ad is displayed
 */
internal fun StoriesPlayerViewModel.trackPageView() {
    // With no current playable item, nothing is tracked. Ads and story pages post different event
    // actions and categories.
    val currentItem = currentPlayableItem()?.type ?: return
    when (currentItem) {
        is PlayerItem.AdItem -> {
            // The native ad tracker is told about the view before the AD_VIEW analytics event is
            // posted, so both record every ad view.
            customNativeAdTracker.trackAdView(currentItem.ad)
            val adProps = createStoryPlayerAdProps(currentItem)
            postAdEvent(EventActionName.AD_VIEW, adProps)
        }

        is PlayerItem.StoryPageItem -> {
            // The start trigger comes from the session tracker. When there is no tracker,
            // startTrigger is sent as null.
            val props = createStoryPlayerProps(
                currentItem,
                sessionTrigger = playerSessionTracker?.progressionStartTrigger
            )
            postStoryEvent(EventActionName.STORY_PAGE_START, props)
        }
        else -> {}
    }
}

/**
 * Tracks when a page or ad exit event occurs
 */
internal fun StoriesPlayerViewModel.trackPageExit(navigationDirection: EventNavigationDirection) {
    // With no current item, no exit event is posted and the navigation type is never computed.
    val currentItem = currentPlayableItem()?.type ?: return
    // A fully completed page (100) counts as automatic navigation
    val navigationType =
        if (pageProgress == 100) EventNavigationType.AUTOMATIC else EventNavigationType.MANUAL

    when (currentItem) {
        is PlayerItem.StoryPageItem -> {
            // The index is included only on page exits. Page start events leave topicIndex null.
            val storyProps = createStoryPlayerProps(
                currentItem,
                navigationType = navigationType,
                navigationDirection = navigationDirection,
                includeIndex = true,
            )
            postStoryEvent(EventActionName.STORY_PAGE_EXIT, storyProps)
        }

        is PlayerItem.AdItem -> {
            // Ad exits carry how long the ad played and the current index. Ad views carry neither,
            // because the defaults leave both null.
            val adProps = createStoryPlayerAdProps(
                currentItem,
                includeDuration = true,
                includeIndex = true,
            )
            postAdEvent(EventActionName.AD_EXIT, adProps)
        }
        else -> {}
    }
}

/**
 * Tracks when a story exit event occurs
 */
internal fun StoriesPlayerViewModel.trackStoryExit(exitReason: ExitReason) {
    // A story exit is only reported for story pages. Exiting while an ad is showing posts nothing.
    val currentItem = currentPlayableItem()?.type ?: return
    when (currentItem) {
        is PlayerItem.StoryPageItem -> {
            val props = createStoryPlayerProps(
                currentItem,
                exitReason = exitReason,
            )
            postStoryEvent(EventActionName.STORY_EXIT, props)
        }

        is PlayerItem.AdItem -> {}
        else -> {}
    }
}

/**
 * Tracks when a story starts playing
 */
internal fun StoriesPlayerViewModel.trackStoryStart() {
    val currentItem = currentPlayableItem()?.type ?: return
    when (currentItem) {
        is PlayerItem.StoryPageItem -> {
            // This uses the same trigger source as a page start, so the story start and its first
            // page start report the same trigger.
            val props = createStoryPlayerProps(
                currentItem,
                sessionTrigger = playerSessionTracker?.progressionStartTrigger
            )
            postStoryEvent(EventActionName.STORY_START, props)

            // The delegate hears about a story start only for story pages, and only after the
            // analytics event has been posted. When the current item is an ad, neither the event
            // nor the dispatch happens.
            BlazePlayerEventDispatcher.dispatch(
                delegate = this.playerDelegate(),
                playerType = BlazePlayerType.STORIES,
                playerEvent = BlazePlayerEvent.OnStoryStart(OnStoryStartParams(storyId = currentItem.story.id)),
                playerUniqueId = this.playerUniqueId
            )
        }

        is PlayerItem.AdItem -> {}
        else -> {}
    }
}

/**
 * Posts an analytics event for story-related interactions
 */
internal fun StoriesPlayerViewModel.postStoryEvent(
    eventAction: EventActionName,
    storyProps: AnalyticsPropsStory
) {
    // Story and ad events carry referring props built at posting time, so the source id and widget
    // type reflect the view model's state at that moment.
    AnalyticsEventSaver.postEvent(
        eventActionName = eventAction,
        eventCategoryType = EventCategoryType.STORY,
        referringProps = createReferringProps(),
        storyProps = storyProps,
    )
}

/**
 * Posts an analytics event for ad-related interactions
 */
internal fun StoriesPlayerViewModel.postAdEvent(
    eventAction: EventActionName,
    adProps: AnalyticsPropsAd
) {
    AnalyticsEventSaver.postEvent(
        eventActionName = eventAction,
        eventCategoryType = EventCategoryType.AD,
        referringProps = createReferringProps(),
        adProps = adProps,
    )
}

/**
 * Posts an analytics event for interaction-related events
 */
internal fun StoriesPlayerViewModel.postInteractionEvent(
    eventAction: EventActionName,
    interactionProps: AnalyticsPropsInteraction
) {
    // Interaction events are posted without referring props, unlike story and ad events.
    AnalyticsEventSaver.postEvent(
        eventActionName = eventAction,
        eventCategoryType = EventCategoryType.INTERACTION,
        interactionProps = interactionProps,
    )
}

/**
 * Creates referring properties for analytics events
 */
internal fun StoriesPlayerViewModel.createReferringProps() = AnalyticsPropsReferring(
    sourceId = referringSourceId(),
    widgetType = widgetType?.value,
    source = referringSource,
)

/**
 * Creates analytics properties for an ad item
 * @param type The ad item being tracked
 * @param exitTrigger The reason the ad was exited
 * @param playbackActionMethod The method used for playback actions
 * @param includeDuration Whether to include duration in the props
 * @param includeIndex Whether to include index in the props
 * @param gestureType The type of gesture used for navigation
 * @return AnalyticsPropsAd object with all relevant tracking data
 */
internal fun StoriesPlayerViewModel.createStoryPlayerAdProps(
    type: PlayerItem.AdItem,
    exitTrigger: EventExitTrigger? = null,
    playbackActionMethod: PlaybackActionMethod? = null,
    includeDuration: Boolean = false,
    includeIndex: Boolean = false,
    gestureType: GestureType? = null
): AnalyticsPropsAd {
    // The ad has no story of its own, so content ids, title and extra info come from the first
    // story page in the current playlist. If the playlist is missing or holds no story page, these
    // fields are sent as null.
    val firstStoryPage =
        currentPlaylist()?.playables?.firstNotNullOfOrNull { it.type as? PlayerItem.StoryPageItem }

    // adId and adTitle are always null here. The advertiser and campaign fields are filled from
    // the ad's analyticsData and are all null when analyticsData is null.
    return AnalyticsPropsAd(
        playerInstanceId = playerId.value,
        contentId = firstStoryPage?.story?.id,
        contentTitle = firstStoryPage?.story?.title,
        adId = null,
        adTitle = null,
        adAdvertiser = type.ad.analyticsData?.advertiserName,
        contentType = ContentType.STORY,
        contentExtraInfo = firstStoryPage?.story?.extraInfo.takeIf { BaseViewModelHelper.isExtraInfoEnabled() },
        contentPageExtraInfo = firstStoryPage?.page?.extraInfo.takeIf { BaseViewModelHelper.isExtraInfoEnabled() },
        backofficeCampaignData = firstStoryPage?.story?.adInfo?.backofficeCampaignData,
        exitTrigger = exitTrigger,
        topicIndex = if (includeIndex) currentIndex() else null,
        playbackActionMethod = playbackActionMethod,
        audioState = if (isMuted.value == true) AudioState.MUTE else AudioState.UNMUTE,
        adCampaignId = type.ad.analyticsData?.advertiserId,
        adGroupId = type.ad.analyticsData?.campaignId,
        adCreativeId = type.ad.analyticsData?.campaignName,
        adServer = type.ad.analyticsData?.adServer,
        adInsertionLogicForAnalytics = type.ad.adInsertionLogicForAnalytics,
        adIndex = type.ad.adIndex,
        gestureType = gestureType,
        adContentPlaybackTime = if (includeDuration) currentPlaybackTime().millisToSeconds() else null
    )
}

/**
 * Creates analytics properties for a story page item
 * @param type The story page item being tracked
 * @param navigationType The type of navigation used
 * @param navigationDirection The direction of navigation
 * @param sessionTrigger The event that triggered a session change
 * @param exitReason The reason for exiting the content
 * @param playbackActionMethod The method used for playback actions
 * @param includeIndex Whether to include index in the props
 * @param gestureType The type of gesture used for navigation
 * @param extraId An optional extra identifier for the event
 * @return AnalyticsPropsStory object with all relevant tracking data
 */
internal fun StoriesPlayerViewModel.createStoryPlayerProps(
    type: PlayerItem.StoryPageItem,
    navigationType: EventNavigationType? = null,
    navigationDirection: EventNavigationDirection? = null,
    sessionTrigger: PlayerSessionTracker.SessionTrigger? = null,
    exitReason: ExitReason? = null,
    playbackActionMethod: PlaybackActionMethod? = null,
    includeIndex: Boolean = false,
    gestureType: GestureType? = null,
    extraId: String? = null
) = AnalyticsPropsStory(
    playerInstanceId = playerId.value,
    contentId = type.story.id,
    contentTitle = type.story.title,
    id = type.page.id,
    contentPageId = type.page.parentStoryId,
    contentPageIndex = type.story.pages.indexOf(type.page),
    contentPagesCount = type.story.pages.size,
    navigation = navigationType,
    navigationDirection = navigationDirection,
    startTrigger = sessionTrigger?.toEventStartTrigger(),
    exitTrigger = exitReason?.toEventExitTrigger(),
    contentPageDuration = type.page.duration,
    topicIndex = if (includeIndex) currentIndex() else null,
    playbackActionMethod = playbackActionMethod,
    audioState = if (isMuted.value == true) AudioState.MUTE else AudioState.UNMUTE,
    contentExtraInfo = type.story.extraInfo.takeIf { BaseViewModelHelper.isExtraInfoEnabled() },
    contentPageExtraInfo = type.page.extraInfo.takeIf { BaseViewModelHelper.isExtraInfoEnabled() },
    gestureType = gestureType,
    likeKey = currentPlayableItem()?.let { PlayableLikesHelper.getLikeKey(it) },
    extraId = extraId,
)
