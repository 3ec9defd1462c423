/*
 * Drives the medallist screens through view models taken from the SDK's factories, over the shared
 * ResultsServer data. Each list view model has a filter view model beside it, and applying actions
 * on the filter one changes what the list one shows. The list reloads asynchronously after a
 * search or an applied filter, so reads go through shown with a predicate that waits for the
 * expected state.
 */
package com.priritra.olympics.components.presentation.viewmodels

import com.priritra.olympics.components.presentation.uimodels.MedalistExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.MedalistsBySportExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistAction
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ClickOnShowResults
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportParams
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsInteraction
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsBySportUiModel
import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel
import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel2
import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportViewModel
import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportViewModel2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The medallists and medallists-by-sport screens and their filter screens over the competition API, as the SDK builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [SDK_SANDBOX])
class MedalistScreensTest {

    @Test
    fun medalistsAreSearchedByFullNameFromThreeLettersAndTheFilterScreenNarrowsThemToANoc() {
        val medalists = ResultsServer.viewModel<MedalistViewModel2>()
        // Waits until the state reflects the query, so a list from an earlier query is not read.
        // Names are sorted because their order is not under test.
        fun shownNames(query: String) = medalists.shown { it.searchValue == query }
            .expandableMedalsItemsModel.content.map { (it as MedalistExpandableTableUiModel).medalInfo.name }.sorted()

        // The served medallists are Mario ROSSI of ITA and Ola NORDMANN of NOR.
        assertEquals(listOf("M. Rossi", "O. Nordmann"), shownNames(""))
        medalists.updateSearchQuery("ro")
        // "ro" has only two letters, so no search runs and both stay listed.
        assertEquals(listOf("M. Rossi", "O. Nordmann"), shownNames("ro"))
        medalists.updateSearchQuery("ross")
        // "ross" matches ROSSI regardless of case, so only the ITA medallist remains.
        assertEquals(listOf("M. Rossi"), shownNames("ross"))
        // Clears the query so the NOC check starts from the full list.
        medalists.clearSearchQuery()

        val filters = ResultsServer.viewModel<MedalistViewModel>()
        // The NOC panel lists the served NOCs; NOR is picked by its id.
        val norway = filters.shown().panelsMap.getValue(CommonFilterType.NOC).itemsList.single { it.id == "NOR" }
        // Open the panel, select, then apply: only Apply changes what the list screen shows.
        filters.handleAction(MedalistAction.OpenPanel(CommonFilterType.NOC))
        filters.handleAction(MedalistAction.SelectFilter(norway))
        filters.handleAction(MedalistAction.Apply)
        // After Apply, only the NOR medallist is listed.
        assertEquals(listOf("O. Nordmann"), shownNames(""))
    }

    @Test
    fun sportFilterKeepsThatSportAndShowResultsCarriesTheFinalResultsUrl() {
        val bySport = ResultsServer.viewModel<MedalistsBySportViewModel2>()
        fun sports() = bySport.shown().expandableMedalsItemsModel.content
            .map { (it as MedalistsBySportExpandableTableUiModel).medalInfo as MedalsBySportUiModel }
        // The served event medals cover ALP and BTH, in that order.
        assertEquals(listOf("ALP", "BTH"), sports().map { it.id })
        val filters = ResultsServer.viewModel<MedalistsBySportViewModel>()
        val italy = filters.shown().panelsMap.getValue(CommonFilterType.NOC).itemsList.single { it.id == "ITA" }
        filters.dispatchInteraction(MedalistsBySportInteraction.OpenPanel(CommonFilterType.NOC))
        filters.dispatchInteraction(MedalistsBySportInteraction.SelectFilter(italy))
        filters.dispatchInteraction(MedalistsBySportInteraction.Apply)
        // ITA's only medal in the event medals is the BTH gold, so one sport remains. The wait is
        // on the content size because the list changes asynchronously.
        assertEquals(listOf("BTH"), bySport.shown { it.expandableMedalsItemsModel.content.size == 1 }.let { sports().map { it.id } })

        // Opening with ALP as the discipline filter shows ALP alone. The ITA filter applied above
        // no longer holds, since ALP has no ITA medal.
        bySport.openWithFilters(MedalistsBySportParams(disciplineCodeFilter = "ALP"))
        val sport = bySport.shown { it.expandableMedalsItemsModel.content.size == 1 }.let { sports().single() }
        assertEquals("ALP", sport.id)
        val events = mutableListOf<MedalistsInteraction>()
        // Collects every interaction the screen emits, so the click below can be checked.
        bySport.setOnInteractionListener { events += it }
        // Showing results for ALP's single event asks the feeds endpoint for the unit's URLs. The
        // codes are taken from DOWNHILL_FINAL and match the served urlByUnits key, whose body
        // gives alp/final.
        runBlocking { bySport.showResults(sport.entity.events.single()) }

        // The final-results URL reaches the winner's extraData under resultFinalUrl.
        assertEquals("alp/final", (events.single() as ClickOnShowResults).medalsWinnerEntity.extraData["resultFinalUrl"])
    }
}
