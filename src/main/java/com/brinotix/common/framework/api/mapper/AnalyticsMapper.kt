/*
 * Converts an analytics configuration response into a map from action id to a typed analytics
 * event. toEntity takes each action in turn, merges the response-wide common parameters with that
 * action's own parameters, and picks an event class by matching the action id against the
 * serialized names of AnalyticsEventType. Each event gets the action's event name and the merged
 * parameters, except screen and unmatched actions, which get only the parameters.
 * Registration-wall events also get a fixed reg_wall_id entry.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.ScreenEvent
import com.brinotix.common.framework.api.response.AnalyticsResponse
import javax.inject.Inject

class AnalyticsMapper @Inject constructor() :
    BaseMapper<AnalyticsResponse, Map<String, AnalyticsEvent4>>() {

    /**
     * Map plus puts the right-hand entry last, so any reg_wall_id already in the parameters is
     * replaced by "mobile-regwall" and all other entries are kept.
     */
    private fun Map<String, Any>.addRegWallId(): Map<String, Any> =
        this + mapOf(Pair("reg_wall_id", "mobile-regwall"))

    /**
     * Only toEntity is overridden, so toEntities from BaseMapper maps lists through it and
     * toRemote still throws. Actions are visited in list order, and an actionId that appears twice
     * keeps only the event built from its last occurrence.
     */
    override fun toEntity(remote: AnalyticsResponse): Map<String, AnalyticsEvent4> {
        return buildMap<String, AnalyticsEvent4> {
            remote.actions.forEach {
                // On a duplicate key the action's own value wins over the common one. For example,
                // common {a=1, b=2} with action {b=3} gives {a=1, b=3}. With no common parameters,
                // the action's map is used as it is.
                val parameters = remote.commonParameters?.plus(it.parameters) ?: it.parameters
                // The match is an exact string comparison of actionId with each serializedName,
                // tried top to bottom, so the first matching branch decides the event class.
                this[it.actionId] = when (it.actionId) {
                    // Screen actions build a feed screen event from the parameters alone, and the
                    // action's event name is not passed on.
                    AnalyticsEventType.Screen.serializedName -> ScreenEvent.FeedScreenEvent(parameters)
                    AnalyticsEventType.ScreenHeartbeat.serializedName -> AnalyticsEvent4.ScreenHeartbeat(
                        name = it.event,
                        properties = parameters
                    )

                    AnalyticsEventType.SectionViewed.serializedName -> AnalyticsEvent4.SectionViewed(
                        name = it.event,
                        properties = parameters
                    )

                    AnalyticsEventType.OnboardingSkipped.serializedName -> AnalyticsEvent4.OnboardingEvent(
                        name = it.event,
                        properties = parameters
                    )

                    AnalyticsEventType.ApplicationOpened.serializedName -> AnalyticsEvent4.PlainEvent(
                        name = it.event,
                        properties = parameters
                    )

                    AnalyticsEventType.ApplicationInstalled.serializedName ->
                        AnalyticsEvent4.AttributedEvent(name = it.event, properties = parameters)

                    AnalyticsEventType.ApplicationUpdated.serializedName ->
                        AnalyticsEvent4.SingleTrackerEvent(name = it.event, properties = parameters)

                    // The four sign-in and sign-up action ids all produce the same
                    // SignInAndUpEvents class.
                    AnalyticsEventType.SignIn.serializedName,
                    AnalyticsEventType.SignUp.serializedName,
                    AnalyticsEventType.SigningModalClicked.serializedName,
                    AnalyticsEventType.SignUpViaModal.serializedName -> AnalyticsEvent4.SignInAndUpEvents(
                        name = it.event,
                        properties = parameters
                    )

                    AnalyticsEventType.Search.serializedName -> AnalyticsEvent4.SearchEvent(
                        name = it.event,
                        properties = parameters
                    )

                    AnalyticsEventType.Scroll.serializedName -> AnalyticsEvent4.ScrollEvent(
                        name = it.event,
                        properties = parameters
                    )

                    AnalyticsEventType.UserAccountUpdate.serializedName ->
                        AnalyticsEvent4.UserAccountUpdateEvent(name = it.event, properties = parameters)

                    AnalyticsEventType.UserRegisterStart.serializedName ->
                        AnalyticsEvent4.UserRegisterStartEvent(name = it.event, properties = parameters)

                    AnalyticsEventType.UserLoginStart.serializedName ->
                        AnalyticsEvent4.UserLoginStartEvent(name = it.event, properties = parameters)

                    AnalyticsEventType.PageFavourited.serializedName -> AnalyticsEvent4.PageFavouritedEvent(
                        name = it.event,
                        properties = parameters
                    )

                    AnalyticsEventType.NotificationConfigured.serializedName -> AnalyticsEvent4.NotificationConfiguredEvent(
                        name = it.event,
                        properties = parameters
                    )

                    AnalyticsEventType.LoginStep.serializedName -> AnalyticsEvent4.LoginStepEvent(
                        name = it.event,
                        properties = parameters
                    )

                    // All eight video playback ids share VideoEvent, so the event name is what
                    // tells them apart.
                    AnalyticsEventType.VideoContentStarted.serializedName,
                    AnalyticsEventType.VideoLoaded.serializedName,
                    AnalyticsEventType.VideoContentPlaying.serializedName,
                    AnalyticsEventType.VideoContentPlay.serializedName,
                    AnalyticsEventType.VideoContentPaused.serializedName,
                    AnalyticsEventType.VideoContentResumed.serializedName,
                    AnalyticsEventType.VideoContentCompleted.serializedName,
                    AnalyticsEventType.VideoContentSkipped.serializedName -> AnalyticsEvent4.VideoEvent(
                        name = it.event,
                        properties = parameters
                    )

                    // Both link-click ids map to the same LinkClickedEvent.
                    AnalyticsEventType.ResultsLinkClicked.serializedName,
                    AnalyticsEventType.LinkClicked.serializedName -> AnalyticsEvent4.LinkClickedEvent(
                        name = it.event,
                        properties = parameters
                    )

                    // Only these four registration-wall ids get the extra reg_wall_id parameter,
                    // added after the common and action parameters are merged.
                    AnalyticsEventType.RegWallShown.serializedName,
                    AnalyticsEventType.RegWallClicked.serializedName,
                    AnalyticsEventType.RegWallClosed.serializedName,
                    AnalyticsEventType.RegWallVideoPage.serializedName -> AnalyticsEvent4.RegWallEvent(
                        name = it.event,
                        properties = parameters.addRegWallId()
                    )

                    // Ad view, click and load ids all produce AdvEvent.
                    AnalyticsEventType.DisplayAdViewed.serializedName,
                    AnalyticsEventType.DisplayAdClicked.serializedName,
                    AnalyticsEventType.DisplayAdLoaded.serializedName -> AnalyticsEvent4.AdvEvent(
                        name = it.event,
                        properties = parameters
                    )

                    AnalyticsEventType.GalleryScroll.serializedName -> AnalyticsEvent4.GalleryScroll(
                        name = it.event,
                        properties = parameters
                    )

                    else -> {
                        // Any unrecognised action id still gets an entry, but as a GenericAction
                        // that carries only the merged parameters and no event name.
                        AnalyticsEvent4.GenericAction(properties = parameters)
                    }
                }
            }
        }
    }
}
