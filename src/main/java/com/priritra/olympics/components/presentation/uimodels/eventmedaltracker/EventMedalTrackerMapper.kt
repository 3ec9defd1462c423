/*
 * Turns the domain medal-tracker entity into the UI model the tracker screen shows. It decides
 * whether the games count as over, and builds at most one live-or-upcoming info box and one medal
 * info box from translated templates with a count or time filled in. It also maps the favourite
 * NOCs and disciplines into display items. The vocabulary is fetched from ServiceLocator on every
 * call, so it must be registered before mapping. Each call builds a fresh model and keeps no
 * state.
 */
package com.priritra.olympics.components.presentation.uimodels.eventmedaltracker

import com.priritra.olympics.components.domain.schedules.EventMedalTrackerEntity
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.uimodels.mappers.MapperBase
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.results.AppResources
import com.priritra.olympics.results.models.UserLoggedInType

object EventMedalTrackerMapper : MapperBase() {
    /**
     * Declared as a member extension, so callers need the mapper in scope, for example inside
     * with(EventMedalTrackerMapper).
     */
    fun EventMedalTrackerEntity.toUiModel(): EventMedalTrackerUiModel {
        // Nothing is live and either the games are flagged over or no upcoming event is known
        val isGamesOver = (this.gamesOver || this.nextUpcomingEventTime == null) && this.inProgressEventsNumber == 0
        // Copied into a local so the null check below smart-casts it to a non-null String for
        // replace.
        val upcomingEventTime = this.nextUpcomingEventTime
        // Live events take priority over the upcoming time: with 1 in progress the ONE key is
        // used, and with 3 the MORE key has {inprogress-events} replaced by "3". With nothing
        // live, the upcoming time is shown only when the games are not flagged over.
        val liveEventsInfoBox = if (this.inProgressEventsNumber > 0) {
            val messageKey = if (this.inProgressEventsNumber == 1) UiLabelKey.EVENT_MEDAL_TRACKER_EVENT_COUNT_ONE else UiLabelKey.EVENT_MEDAL_TRACKER_EVENT_COUNT_MORE
            val message = ServiceLocator.getVocabulary().translate(messageKey).replace("{inprogress-events}", this.inProgressEventsNumber.toString())
            InfoBoxUiModel(
                title = UiLabelKey.EVENT_MEDAL_TRACKER_LIVE_EVENT_TITLE,
                value = message,
                iconAsset = AppResources.ContextualIconRes.DRAWABLE
            )
        } else if (!this.gamesOver && upcomingEventTime != null) {
            val messageKey = UiLabelKey.EVENT_MEDAL_TRACKER_NEXT_LIVE_EVENT_DATETIME
            val message = ServiceLocator.getVocabulary().translate(messageKey).replace("{date-time}", upcomingEventTime)
            InfoBoxUiModel(
                title = UiLabelKey.EVENT_MEDAL_TRACKER_NEXT_LIVE_EVENT,
                value = message,
                iconAsset = null
            )
        } else null
        val medalsInfoBox = if (this.medalEventsNumber != 0) {
            val messageKey = if (this.medalEventsNumber == 1) UiLabelKey.EVENT_MEDAL_TRACKER_MEDAL_COUNT_ONE else UiLabelKey.EVENT_MEDAL_TRACKER_MEDALS_COUNT_MORE
            val message = ServiceLocator.getVocabulary().translate(messageKey).replace("{medal-events}", this.medalEventsNumber.toString())
            InfoBoxUiModel(
                title = UiLabelKey.EVENT_MEDAL_TRACKER_MEDAL_EVENT_TITLE,
                value = message,
                iconAsset = AppResources.ContextualIconRes.MEDALS
            )
        } else {
            // With zero medal events, an untitled "no medal events" box appears until the games
            // are flagged over; after that there is no medal box at all.
            if (!this.gamesOver) {
                InfoBoxUiModel(
                    title = null,
                    value = ServiceLocator.getVocabulary().translate(UiLabelKey.EVENT_MEDAL_TRACKER_NO_MEDAL_EVENTS),
                    iconAsset = AppResources.ContextualIconRes.MEDALS
                )
            } else null
        }
        val favoritesRef = this.favorites
        val isLoggedIn = favoritesRef.userLoggedInType == UserLoggedInType.LOGGED_IN
        // Each item's second field comes from a MapperBase helper keyed by the same id, an
        // organisation name here and a pictogram URL for disciplines.
        val favoriteNocs = favoritesRef.favoriteNocsList.map {
            FavoriteItemUiModel(it.id, getOrganisationName(it.id), it.label)
        }
        val favoriteDisciplines = favoritesRef.favoriteDisciplinesList.map {
            FavoriteItemUiModel(it.id, getPictogramUrl(it.id), it.label)
        }
        // displayShowMore counts the raw lists: 3 NOCs and 0 disciplines gives true, while 2 and 2
        // gives false.
        val favoriteSectionUiModel =
            FavoriteSectionUiModel(
                isLoggedIn = isLoggedIn,
                nocs = favoriteNocs,
                disciplines = favoriteDisciplines,
                displayShowMore = favoritesRef.favoriteNocsList.size > 2 || favoritesRef.favoriteDisciplinesList.size > 2
            )
        return EventMedalTrackerUiModel(
            isGamesOver = isGamesOver,
            liveEventsInfoBox = liveEventsInfoBox,
            medalsInfoBox = medalsInfoBox,
            favoriteSection = favoriteSectionUiModel
        )
    }
}
