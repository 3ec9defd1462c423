/*
 * Tests the schedule, grid, medal tracker and contextual menu view models. View models come from
 * ResultsServer.viewModel. Compose screens are drawn with drawn and tapped through the host view
 * taken from LocalView. A state is read with shown, given a predicate the expected state meets.
 * Some tests call mappers and data sources directly instead.
 */
package com.priritra.olympics.components.presentation.viewmodels

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.componentscore.semanticsNodes
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkEntity
import com.priritra.olympics.components.domain.contextual.ContextualMenuLinkType
import com.priritra.olympics.components.domain.enums.EntrantType
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.HeadToHeadType
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ResultStatus
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.schedules.ScheduleEventType
import com.priritra.olympics.components.domain.schedules.ScheduleFilter
import com.priritra.olympics.components.injection.DataSourceModule
import com.priritra.olympics.components.injection.dailyScheduleKey
import com.priritra.olympics.components.injection.scheduleDayKey
import com.priritra.olympics.components.injection.withExtra
import com.priritra.olympics.components.mocks.schedules.ScheduleMocks.unitGroupA
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleParamsExtras
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.LonelyScheduleUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleAdViewManager
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.SessionScheduleExtras
import com.priritra.olympics.components.presentation.uimodels.mappers.DailyScheduleMapper
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.viewmodels.contextual.ContextualMenuViewModel
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.DailyScheduleViewModel
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.DailyScheduleViewModel2
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.EventMedalTrackerViewModel
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.ScheduleBySessionViewModel
import com.priritra.olympics.components.presentation.viewmodels.schedulegrid.ScheduleGridViewModel
import com.priritra.olympics.results.models.ScheduleCallbackValues
import com.priritra.olympics.results.sdk.DailyScheduleFilterScreen
import com.priritra.olympics.results.sdk.ResultsSdk
import com.priritra.olympics.results.sdk.StandaloneScheduleGrid
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The schedule screens, the event medal tracker and the contextual menu over the schedule and results APIs, on the games' second day. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [SDK_SANDBOX], qualifiers = "w411dp-h891dp")
class ScheduleScreensTest {

    /**
     * Flattens the list into item ids in display order; a header id comes first and a footer id
     * last.
     */
    private fun DailyScheduleScreenUiModel.ids() = expandableScheduleItemsModel.content.map { it.id }

    @Test
    fun dailyScheduleShowsTheDaysUnitsAndItsFilterScreenNarrowsThemToASport() {
        val schedule = ResultsServer.viewModel<DailyScheduleViewModel2>(
            withExtra(dailyScheduleKey, DailyScheduleParamsExtras(viewManager = ScheduleAdViewManager(ViewGenerator())))
        )
        // The three unit item ids expected for the day, in order.
        val day = listOf("${DOWNHILL_FINAL}_", "ALPWDOWNHILL----------FNL-000100--_", "BTHWSPRINT------------FNL-000100--_")
        // Five ids are the header, the three units and the footer.
        assertEquals(listOf("2026-02-08__header") + day + "2026-02-08_footer", schedule.shown { it.ids().size == 5 }.ids())

        // Assigned inside composition so that tap has a view to act on.
        lateinit var view: View
        // Draws the filter screen with DailyScheduleViewModel. The test then expects the filter
        // applied here to narrow the list of the DailyScheduleViewModel2 obtained above.
        drawn<DailyScheduleViewModel> { view = LocalView.current; ResultsSdk.component.FilterScreen(DailyScheduleFilterScreen()) }.shown()
        // Opens the sports section, picks a sport, then applies the filters.
        view.tap("daily_schedule_filters_panel_title_sports")
        view.tap("Alpine Skiing")
        view.tap("daily_schedule_filters_panel_cta_apply_filters")

        // Four ids are the header, two units and the footer. Dropping the first and last ids
        // leaves the units, which must be the first two of the day.
        assertEquals(day.take(2), schedule.shown { it.ids().size == 4 }.ids().drop(1).dropLast(1))
    }

    @Test
    fun sessionScheduleShowsTheSessionsUnits() {
        val session = ResultsServer.viewModel<ScheduleBySessionViewModel>(
            withExtra(scheduleDayKey, SessionScheduleExtras("ALP01", -60_000L, PollingTimes(), ScheduleAdViewManager(ViewGenerator())))
        )

        // The session's list holds one unit between the header and the footer.
        assertEquals(listOf("2026-02-08__header", "${DOWNHILL_FINAL}_", "2026-02-08_footer"), session.shown { it.ids().isNotEmpty() }.ids())
    }

    @Test
    fun gridShowsEachDisciplinesDaysWithTodayMarked() {
        lateinit var view: View
        val grid = drawn<ScheduleGridViewModel> { view = LocalView.current; ResultsSdk.component.Standalone(StandaloneScheduleGrid()) }.shown()

        // Two calendar days, with only the second marked as the current day.
        assertEquals(listOf("2026-02-07" to false, "2026-02-08" to true), grid.calendarDays.map { it.competitionDay to it.isCurrentDay })
        // Maps each discipline id to its cell types in calendar-day order. For example, ALP has no
        // event on the first day and a medal event on the second.
        val rows = grid.disciplines.entries.associate { (discipline, cells) -> discipline.id to cells.map { it.type } }
        assertEquals(mapOf("ALP" to listOf(ScheduleEventType.UNDEFINED, ScheduleEventType.MEDAL),
            "BTH" to listOf(ScheduleEventType.REGULAR, ScheduleEventType.UNDEFINED)), rows)
        // Lets the composition settle before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Passes if any semantics node anywhere in the view carries the discipline's name as text.
        assertTrue(semanticsNodes(view).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Alpine Skiing" } == true })
    }

    @Test
    fun competitorRowsShowTheFlagOfTheirNocAndAreFilteredByIt() {
        ResultsServer.bodies
        // Maps a copy of unitGroupA with the given head-to-head type. The cast throws if the
        // mapper returns a different UI model type.
        fun rows(type: HeadToHeadType, filter: ScheduleFilter) =
            (DailyScheduleMapper().toUiModel(unitGroupA.copy(scheduleItemType = type), filter) as LonelyScheduleUiModel).filteredCompetitors

        // An empty filter keeps both competitors, and each flag URL ends in its NOC's file name.
        assertEquals(listOf("ITA.svg", "USA.svg"), rows(HeadToHeadType.ATHLETE, ScheduleFilter()).map { it.flagUrl.substringAfterLast('/') })
        // With only ITA selected, the EVENT-type mapping keeps just that NOC's competitor.
        assertEquals(listOf("M. Rossi"), rows(HeadToHeadType.EVENT, ScheduleFilter(selectedNocs = listOf(NocFilterEntry("ITA", "Italy", "italy")))).map { it.name })
    }

    @Test
    fun aRequestCancelledWithItsScreenEndsCancelled() = runBlocking {
        ResultsServer.bodies
        // The wrapped block suspends until it is cancelled.
        val request = async { DataSourceModule.scheduleDataSource.safeApiCall { awaitCancellation() } }
        // Lets the async block start and reach its suspension before it is cancelled.
        yield()
        request.cancel()

        // The cancellation must come out of await as a CancellationException rather than as a
        // value returned by safeApiCall.
        assertTrue(runCatching { request.await() }.exceptionOrNull() is CancellationException)
    }

    @Test
    fun trackerCountsTodaysLiveAndMedalEvents() {
        // Waits for a state in which the games are not over.
        val tracker = ResultsServer.viewModel<EventMedalTrackerViewModel>().shown { !it.isGamesOver }

        // One live event gives the singular wording, while two medal events below give the plural.
        assertEquals("1 event in progress", tracker.liveEventsInfoBox?.value)
        assertEquals("2 medal events", tracker.medalsInfoBox?.value)
    }

    /**
     * Only the event unit id varies; every other field is fixed test data.
     */
    private fun row(eventUnitId: String) = ScheduleCallbackValues(
        eventUnitId, "ALP", "Alpine Skiing", "Men's Downhill", "C1", Gender.MALE, EntrantType.ATHLETE, "D1", null, null,
        false, false, null, 1, "V", "Slope", "Slope", "L", "L", "L", "L", EventStatus.RUNNING, "", Medal.GOLD,
        false, HeadToHeadType.ATHLETE, "", "", "", "", emptyMap(), emptyList(), "P", ResultStatus.OFFICIAL
    )

    @Test
    fun contextualMenuShowsTheUnitsLinksAndAlertsOrTheError() {
        val menu = ResultsServer.viewModel<ContextualMenuViewModel>()

        // The first unit id yields a menu with a results link and one alert.
        menu.loadContextualMenu(row(DOWNHILL_FINAL))
        val shown = menu.shown()
        assertEquals(ContextualMenuLinkEntity(ContextualMenuLinkType.RESULTS, "alp/results"), shown.links.first().linkEntity)
        assertEquals(listOf("Wind delay"), shown.alerts.map { it.message })

        // This unit id is expected to end in an error state.
        menu.loadContextualMenu(row("BTHWSPRINT------------FNL-000100--"))
        assertTrue(menu.shownState { it is UiState.Error } is UiState.Error)
    }
}
