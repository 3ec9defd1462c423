package com.brinotix.common.framework.api.mapper

import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.ScreenEvent
import com.brinotix.common.framework.api.response.AnalyticsResponse
import javax.inject.Inject

internal class AnalyticsMapper @Inject constructor() :
    BaseMapper<AnalyticsResponse, Map<String, AnalyticsEvent>>() {

    /**
     * Adds a fixed "reg_wall_id" entry; since the right-hand map wins on `+`, it overrides any
     * "reg_wall_id" already in the parameters.
     */
    private fun Map<String, Any?>.addRegWallId(): Map<String, Any?> =
        this + mapOf(Pair("reg_wall_id", "mobile-regwall"))

    override fun toEntity(remote: AnalyticsResponse): Map<String, AnalyticsEvent> {
        return buildMap<String, AnalyticsEvent> {
            remote.actions.forEach {
                // Action parameters are added after the common ones, so on a shared key the
                // action's value wins; with no common parameters the action's own map is used as
                // is.
                val parameters = remote.commonParameters?.plus(it.parameters) ?: it.parameters
                // The map is keyed by actionId, so a later action with the same id replaces an
                // earlier one.
                this[it.actionId] = when (it.actionId) {
                    // Screen actions ignore `it.event` and carry only the merged parameters.
                    AnalyticsEventType.Screen.serializedName -> ScreenEvent.FeedScreenEvent(parameters)
                    AnalyticsEventType.ScreenHeartbeat.serializedName -> AnalyticsEvent.ScreenHeartbeatEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    AnalyticsEventType.SectionViewed.serializedName -> AnalyticsEvent.SectionViewedEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    AnalyticsEventType.OnboardingSkipped.serializedName -> AnalyticsEvent.OnboardingEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    AnalyticsEventType.ApplicationOpened.serializedName -> AnalyticsEvent.PlainEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    AnalyticsEventType.ApplicationInstalled.serializedName ->
                        AnalyticsEvent.AttributedEvent(type = it.event, dataLayer = parameters)

                    AnalyticsEventType.ApplicationUpdated.serializedName ->
                        AnalyticsEvent.SingleTrackerEvent(type = it.event, dataLayer = parameters)

                    // All four sign-in and sign-up ids map to the same placeholder event type.
                    AnalyticsEventType.SignIn.serializedName,
                    AnalyticsEventType.SignUp.serializedName,
                    AnalyticsEventType.SigningModalClicked.serializedName,
                    AnalyticsEventType.SignUpViaModal.serializedName -> AnalyticsEvent.UserLoginStartEventPlaceholder(
                        type = it.event,
                        dataLayer = parameters
                    )

                    AnalyticsEventType.Search.serializedName -> AnalyticsEvent.SearchEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    AnalyticsEventType.Scroll.serializedName -> AnalyticsEvent.ScrollEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    AnalyticsEventType.UserAccountUpdate.serializedName ->
                        AnalyticsEvent.UserAccountUpdateEvent(type = it.event, dataLayer = parameters)

                    AnalyticsEventType.UserRegisterStart.serializedName ->
                        AnalyticsEvent.UserRegisterStartEvent(type = it.event, dataLayer = parameters)

                    AnalyticsEventType.UserLoginStart.serializedName ->
                        AnalyticsEvent.UserLoginStartEvent(type = it.event, dataLayer = parameters)

                    AnalyticsEventType.PageFavourited.serializedName -> AnalyticsEvent.PageFavouritedEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    AnalyticsEventType.NotificationConfigured.serializedName -> AnalyticsEvent.NotificationConfiguredEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    AnalyticsEventType.LoginStep.serializedName -> AnalyticsEvent.LoginStepEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    // Every video lifecycle id becomes a VideoEvent; `type` keeps the concrete
                    // event so the events stay distinguishable.
                    AnalyticsEventType.VideoContentStarted.serializedName,
                    AnalyticsEventType.VideoLoaded.serializedName,
                    AnalyticsEventType.VideoContentPlaying.serializedName,
                    AnalyticsEventType.VideoContentPlay.serializedName,
                    AnalyticsEventType.VideoContentPaused.serializedName,
                    AnalyticsEventType.VideoContentResumed.serializedName,
                    AnalyticsEventType.VideoContentCompleted.serializedName,
                    AnalyticsEventType.VideoContentSkipped.serializedName -> AnalyticsEvent.VideoEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    AnalyticsEventType.ResultsLinkClicked.serializedName,
                    AnalyticsEventType.LinkClicked.serializedName -> AnalyticsEvent.LinkClickedEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    // Only reg-wall events get the extra "reg_wall_id" parameter.
                    AnalyticsEventType.RegWallShown.serializedName,
                    AnalyticsEventType.RegWallClicked.serializedName,
                    AnalyticsEventType.RegWallClosed.serializedName,
                    AnalyticsEventType.RegWallVideoPage.serializedName -> AnalyticsEvent.RegWallEvent(
                        type = it.event,
                        dataLayer = parameters.addRegWallId()
                    )

                    AnalyticsEventType.DisplayAdViewed.serializedName,
                    AnalyticsEventType.DisplayAdClicked.serializedName,
                    AnalyticsEventType.DisplayAdLoaded.serializedName -> AnalyticsEvent.AdvEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    AnalyticsEventType.GalleryScroll.serializedName -> AnalyticsEvent.GalleryScrollEvent(
                        type = it.event,
                        dataLayer = parameters
                    )

                    else -> {
                        // Unknown action ids still yield an entry, but without `type`, so new
                        // server actions are kept, not dropped.
                        AnalyticsEvent.GenericActionEvent(dataLayer = parameters)
                    }
                }
            }
        }
    }
}
