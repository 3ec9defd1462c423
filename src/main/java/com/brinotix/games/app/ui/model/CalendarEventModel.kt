/*
 * Holds one scheduled event and formats it as calendar text. Both builders share a first line of
 * translated title, competitors joined by the translated versus word, discipline and description.
 * The description adds the translated notes, with the results placeholder replaced by the event
 * link.
 */
package com.brinotix.games.app.ui.model

import com.android.app.AppConstants
import com.android.coreui.translations.TranslationsProvider

data class CalendarEventModel(
    val eventDescription: String,
    val disciplineName: String,
    val competitorList: List<String>,
    val startDate: String?,
    val endDate: String?,
    val venue: String,
    val eventUrl: String?
) {
    /**
     * baseUrl and eventUrl are joined as plain strings; a null one is left out of the link.
     */
    fun buildCalendarDescription(translations: TranslationsProvider, baseUrl: String?) =
        "${translations.get("calendar_events_schedule_games_title")} - ${
            competitorList.joinToString(" ${translations.get("calendar_events_schedule_versus")} ")
        } $disciplineName $eventDescription\n${
            translations.get("calendar_schedule_notes")
                .replace(AppConstants.EVENT_RESULTS_URL.value, "${baseUrl.orEmpty()}${eventUrl.orEmpty()}")
        }"

    /**
     * For example, competitors A and B, with versus translated as "vs", give "title - A vs B
     * discipline event"; an empty list leaves two spaces after the dash.
     */
    fun buildCalendarTitle(translations: TranslationsProvider) =
        "${translations.get("calendar_events_schedule_games_title")} - ${
            competitorList.joinToString(" ${translations.get("calendar_events_schedule_versus")} ")
        } $disciplineName $eventDescription"
}
