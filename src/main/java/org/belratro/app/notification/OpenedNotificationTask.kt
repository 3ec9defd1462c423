/*
 * Sends one analytics event when a push notification is opened, running as a suspend function of a
 * coroutine scope. It loads the user's favourites from the manager's repository. It keeps only the
 * teams, sports and athletes whose codes or ids also appear in the manager's own lists. It pairs
 * these with the push message's actions and the manager's news setting. Any exception while
 * loading, mapping or tracking is logged and ends the task with nothing tracked.
 */
package org.belratro.app.notification

import com.urbanairship.push.NotificationInfo
import kotlinx.coroutines.CoroutineScope
import org.belratro.app.analytics.events.notification.NotificationAnalyticsEvent
import org.belratro.app.data.model.content.Athlete
import org.belratro.app.data.model.content.Sport
import org.belratro.app.data.model.content.Team
import org.belratro.app.debugmenu.DebugLogger

internal class OpenedNotificationTask(
    private val manager: NotificationManagerImpl,
    private val pushEvent: NotificationInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Get the users favourites
        val favouritesResult = try {
            // If loading fails, the task returns before any filtering, so no event is sent.
            manager.favouritesRepository.getFavourites(false)
        } catch (e: Exception) {
            DebugLogger.logError(e)
            return
        }
        val favourites = favouritesResult

        try {
            // Codes of favourite teams that are also in the manager's team codes
            val teamCodes =
                favourites.filterIsInstance<Team>()
                    .map { it.code }
                    .filter { manager.getTeamCodes().contains(it) }

            // Each filter checks every favourite against the manager's list and drops those not
            // found. An empty favourites list gives three empty lists, and the event is still
            // tracked.
            val sportTypesAndCodes =
                favourites.filterIsInstance<Sport>()
                    .map { it.code }
                    .filter { manager.getSportTypesAndCodes().contains(it) }

            val athleteIds =
                favourites.filterIsInstance<Athlete>()
                    .map { it.id }
                    .filter { manager.getAthleteIds().contains(it) }

            // Map data needed for analytics
            val pushAction = pushEvent.message.actions.toString()
            // pushAction is the string form of the message's actions, so its format follows that
            // type's toString. className is a fixed label.
            val notificationAnalyticsEvent = NotificationAnalyticsEvent(
                className = "NotificationManager",
                areOlympicNewsEnabled = manager.getAreOlympicNewsEnabled(),
                teams = teamCodes,
                sportsCodes = sportTypesAndCodes,
                athleteCodes = athleteIds,
                pushAction = pushAction
            )

            // Fire analytics
            manager.analyticsManager.track(notificationAnalyticsEvent)
        } catch (exception: Exception) {
            DebugLogger.logError(exception)
            return
        }
    }
}
