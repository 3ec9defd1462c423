/*
 * Holds a user's notification preferences as immutable lists of string ids, most of them kept
 * twice, once for Olympic and once for Paralympic mode. Private GamesMode extensions pick the list
 * for the current mode, and every public query goes through them. The queries answer whether a
 * notification is enabled, active or disabled by a set of tags, hand back the raw list for a
 * variant and topic, and turn favourites into NotificationFavoritePreference items. Nothing is
 * mutated, so calls can come in any order.
 */
package com.android.app.entity.gigya

import com.android.app.entity.GamesMode
import com.android.app.entity.SwitchType
import com.android.app.entity.Topic
import com.android.app.entity.Topic.EventTopic
import com.android.app.entity.Topic.ParticipantTopic
import com.android.app.entity.Topic.ParticipantTopic.AthleteTopic
import com.android.app.entity.Topic.ParticipantTopic.DiscTopic
import com.android.app.entity.Topic.ParticipantTopic.NocTopic
import com.android.app.entity.Variant
import com.android.app.entity.Variant.FirstVariant
import com.android.app.entity.Variant.SecondVariant
import com.android.app.repository.withDisabledSuffix
import com.android.app.repository.withFavouriteSuffix

/**
 * Every list defaults to empty, so a preference that was never set reads as absent from every
 * list.
 */
data class NotificationPreferenceEntity(
    val generalIds: List<String> = emptyList(),
    private val favOlyTeamsIds: List<String> = emptyList(),
    val favParaTeamsIds: List<String> = emptyList(),
    private val favOlySportsIds: List<String> = emptyList(),
    private val favParaSportsIds: List<String> = emptyList(),
    private val favAthletesIds: List<String> = emptyList(),
    private val eventOlyUnitIds: List<String> = emptyList(),
    private val eventParaUnitIds: List<String> = emptyList(),
    val disablerIds: List<String> = emptyList(),
    private val disablerOlyFavIds: List<String> = emptyList(),
    private val disablerParaFavIds: List<String> = emptyList(),
    private val disablerOlyFavForDefaultIds: List<String> = emptyList(),
    private val disablerParaFavForDefaultIds: List<String> = emptyList()
) {

    /**
     * GamesMode.Paralympic selects the Paralympic list and any other mode falls back to the
     * Olympic list, in this and the four helpers below.
     */
    private fun GamesMode.favTeamsIds() =
        if (this == GamesMode.Paralympic) favParaTeamsIds else favOlyTeamsIds

    private fun GamesMode.favSportsIds() =
        if (this == GamesMode.Paralympic) favParaSportsIds else favOlySportsIds

    private fun GamesMode.eventIds() =
        if (this == GamesMode.Paralympic) eventParaUnitIds else eventOlyUnitIds

    private fun GamesMode.disablerFavIds() =
        if (this == GamesMode.Paralympic) disablerParaFavIds else disablerOlyFavIds

    private fun GamesMode.disablerForDefaultIds() =
        if (this == GamesMode.Paralympic) disablerParaFavForDefaultIds else disablerOlyFavForDefaultIds

    /**
     * Each template has "{fav}" replaced by fav and is lowercased, so "news_{fav}" with fav "USA"
     * becomes "news_usa". The result is true only if no rewritten tag appears in any of the three
     * disabler lists, and an empty template list gives true.
     */
    fun isNotDisabledBy(disableIfList: List<String>, fav: String, gamesMode: GamesMode) =
        disableIfList
            .map { it.replace("{fav}", fav).lowercase() }
            .none {
                // disablerIds is shared by both modes, while the other two lists follow gamesMode.
                disablerIds.contains(it) || gamesMode.disablerFavIds().contains(it) || gamesMode.disablerForDefaultIds().contains(it)
            }

    fun isGeneralDisabled() =
        !disablerIds.contains(SwitchType.General.getDisablingTag())

    fun isNotificationEnabled(
        notificationId: String,
        fav: String,
        type: ParticipantTopic,
        gamesMode: GamesMode,
        isEnabledByDefault: Boolean
    ): Boolean = when {
        // The branches are tried in order, so a default-enabled notification is decided by the
        // default disablers alone, before its id or topic is looked at.
        isEnabledByDefault -> !gamesMode.disablerForDefaultIds().contains(notificationId.withDisabledSuffix(fav))
        // A schedule-detail id is checked against the mode's favourite disablers whatever its
        // topic type.
        notificationId.contains(SwitchType.ScheduleDetail.getId()) -> !gamesMode.disablerFavIds().contains(SwitchType.ScheduleDetail.getDisablingTag().withFavouriteSuffix(fav))
        type == NocTopic -> gamesMode.favTeamsIds().contains(notificationId.withFavouriteSuffix(fav))
        type == DiscTopic -> gamesMode.favSportsIds().contains(notificationId.withFavouriteSuffix(fav))
        type == AthleteTopic -> favAthletesIds.contains(notificationId.withFavouriteSuffix(fav))
        else -> false
    }

    /**
     * Returns true when no general disabler is in the list, and also when disablerIds is empty.
     */
    fun disablersAllAbsentFrom(disableIfList: List<String>) =
        disablerIds.none { disableIfList.contains(it) }

    fun isNotificationActive(notificationId: String, hasNotificationsEnabled: Boolean) =
        when {
            // This id counts as active whatever the stored preferences say.
            notificationId == "always_active" -> true
            notificationId == SwitchType.General.getId() -> {
                // The general switch needs both the stored push tag to be absent and the caller's
                // notification permission flag.
                val isPushEnabled = !disablerIds.contains(SwitchType.General.getDisablingTag())
                isPushEnabled && hasNotificationsEnabled

            }
            else -> generalIds.contains(notificationId)
        }

    /**
     * Only discipline favourites can have event units, so every other topic type gives false.
     */
    fun hasEventUnitsFor(favType: ParticipantTopic, code: String, gamesMode: GamesMode) =
        favType == DiscTopic && filterEventUnitsByDiscipline(code, gamesMode).isNotEmpty()

    /**
     * Order matters. FirstVariant with a topic always gets the favourite disablers, so the topic
     * branches are reached only for other variants. A null topic gives the default disablers for
     * SecondVariant, disablerIds for FirstVariant and generalIds for any other variant.
     */
    fun getIdsFor(function: Variant, type: Topic?, gamesMode: GamesMode) = when {
        function == SecondVariant && type == null -> gamesMode.disablerForDefaultIds()
        function == FirstVariant && type != null -> gamesMode.disablerFavIds()
        type == NocTopic -> gamesMode.favTeamsIds()
        type == DiscTopic -> gamesMode.favSportsIds()
        type == AthleteTopic -> favAthletesIds
        type == EventTopic -> gamesMode.eventIds()
        function == FirstVariant -> disablerIds
        else -> generalIds
    }

    fun filterEventUnitsByDiscipline(disciplineCode: String, gamesMode: GamesMode) =
        gamesMode.eventIds().filter {
            // Only the code is uppercased, so stored ids must begin with an uppercase discipline
            // prefix to match.
            it.startsWith(disciplineCode.uppercase())
        }

    fun toFavoriteItems(type: ParticipantTopic, gamesMode: GamesMode): List<NotificationFavoritePreference> {
        // The when lists NocTopic, DiscTopic and AthleteTopic with no else branch.
        val source = when (type) {
            NocTopic -> gamesMode.favTeamsIds()
            DiscTopic -> gamesMode.favSportsIds()
            AthleteTopic -> favAthletesIds
        }
        // Each id is split at its last underscore, so "a_b_c" gives ("a_b", "c"), and an id with
        // no underscore gives an empty first part.
        return source.map { it.splitIdPair().run { NotificationFavoritePreference(first, second) } }
    }

    fun getEventIdsFor(gamesMode: GamesMode) = gamesMode.eventIds()

    fun getDisablerFavIdsFor(gamesMode: GamesMode) = gamesMode.disablerFavIds()
}
