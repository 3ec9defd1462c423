/*
 * Checks what a host does when the daily schedule reports a tapped row: it opens the row's detail
 * URL and tracks one analytics event that describes it. A recording Host stands in for the app and
 * keeps every opened URL and every tracked parameter map, while all its other callbacks do
 * nothing. Host does not declare dailyScheduleListener, so the listener under test comes from the
 * ResultsSdkHost interface itself.
 */
package com.android.app.framework.manager.sdk.resultsdk

import com.android.app.entity.AnalyticsEventType
import com.android.app.entity.TimeZoneOption
import com.brinotix.games.app.results.ScreenName
import com.brinotix.games.app.ui.model.CalendarEventModel
import com.priritra.olympics.components.domain.enums.CardType
import com.priritra.olympics.components.domain.enums.EntrantType
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.MatchOutcome
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ResultStatus
import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import com.priritra.olympics.results.models.ScheduleCallbackValues
import com.priritra.olympics.results.models.ScheduleCompetitorCallbackValues
import com.priritra.olympics.results.models.ScheduleCompetitorResultsCallbackValues
import com.priritra.olympics.results.models.dailyschedule.TapOnScheduleRow
import org.junit.Assert.assertEquals
import org.junit.Test

/** A tapped schedule row opens its detail page under the results base URL and is tracked as a page link. */
class ResultsSdkHostTest {

    /**
     * Only openUrl and trackEvent record anything; the other members are no-ops, so a stray call
     * does not fail the test.
     */
    private class Host : ResultsSdkHost {
        val opened = mutableListOf<String>()
        val tracked = mutableListOf<Map<String, Any?>>()
        override val analyticsContext: ScreenName? = ScreenName.ScheduleScreen
        override val resultBaseUrl: String? = "https://results.test/"
        override fun openUrl(url: String) { opened += url }
        override fun trackEvent(eventId: AnalyticsEventType, params: Map<String, Any?>) { tracked += params }
        override fun setSource(source: SavedItemType) {}
        override fun selectRsc(rscCode: String) {}
        override fun scrollToPosition(position: Int) {}
        override fun setTimeZone(value: TimeZoneOption) {}
        override fun trackInteraction(eventTitle: String, eventParams: String) {}
        override fun onRefresh() {}
        override fun onDisciplineSelected(disciplineCode: String, disciplineName: String) {}
        override fun onNocSelected(nocCode: String, nocName: String) {}
        override fun onManageFavorites() {}
        override fun onMedalTableOpened() {}
        override fun onDisciplineDayTapped(day: String?, disciplineCode: String, disciplineName: String) {}
        override fun onDayChanged(day: String) {}
        override fun openEventDetails(event: CalendarEventModel) {}
    }

    /**
     * Builds a competitor whose first three fields all carry the given code, with empty results.
     */
    private fun competitor(noc: String) = ScheduleCompetitorCallbackValues(
        noc, noc, noc, 1,
        ScheduleCompetitorResultsCallbackValues("", emptyList(), "", "", Medal.UNDEFINED, "", MatchOutcome.UNDEFINED, CardType.UNDEFINED)
    )

    @Test
    fun scheduleRowTapOpensDetailPageAndTracksIt() {
        // The detail map holds the path swm/100 under DETAIL_URL_KEY, and the competitor codes
        // ITA, blank, ITA, FRA cover blank and duplicate handling. The event is cancelled, yet the
        // tap still opens it.
        val row = ScheduleCallbackValues(
            "SWM-100", "SWM", "Swimming", "100m", "C100", Gender.MALE, EntrantType.ATHLETE, "D1", null, null,
            false, false, null, 1, "V", "Pool", "Pool", "L", "L", "L", "L", EventStatus.CANCELLED, "", Medal.GOLD,
            false, HeadToHeadType.ATHLETE, "", "", "", "", mapOf(ResultsSdkHost.DETAIL_URL_KEY to "swm/100"),
            listOf(competitor("ITA"), competitor(""), competitor("ITA"), competitor("FRA")), "P", ResultStatus.OFFICIAL
        )
        val host = Host()

        host.dailyScheduleListener.handleInteraction(TapOnScheduleRow(row))

        // The base URL and the path swm/100 join without an extra slash into the one opened URL.
        assertEquals(listOf("https://results.test/swm/100"), host.opened)
        val params = host.tracked.single()
        assertEquals("page", params["destinationType"])
        assertEquals("https://results.test/swm/100", params["destination"])
        assertEquals("SWM", params["discipline"])
        // Blank codes are dropped and the repeated ITA is kept once, so the four competitors give
        // ITA|FRA.
        assertEquals("ITA|FRA", params["noc_id"])
        assertEquals("SWM-100", params["odf_id"])
        // The host's analytics context is ScheduleScreen, and the event carries the module type
        // Schedule.
        assertEquals("Schedule", params["module_type"])
    }
}
