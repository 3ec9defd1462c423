/*
 * Checks three things: the medal table screen against the served standings, its filter screen
 * driven by taps on a composed UI, and the widget drawn through the SDK component. The qualifiers
 * fix the screen at 411 by 891 dp for the composed views.
 */
package com.priritra.olympics.components.presentation.viewmodels

import android.view.View
import androidx.compose.ui.platform.LocalView
import com.priritra.olympics.components.presentation.uimodels.MedalsTableExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalsTableScreenUiModel
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableViewModel
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableViewModel2
import com.priritra.olympics.components.presentation.viewmodels.medalstable.MedalsTableWidgetViewModel
import com.priritra.olympics.results.sdk.MedalsTableFilterScreen
import com.priritra.olympics.results.sdk.ResultsSdk
import com.priritra.olympics.results.sdk.WidgetMedalsTable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The medal table, its filter screen and its widget over the competition API's standings, as the SDK builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [SDK_SANDBOX], qualifiers = "w411dp-h891dp")
class MedalsTableScreensTest {

    /**
     * Row names in shown order; every row in the content must be a
     * MedalsTableExpandableTableUiModel.
     */
    private fun MedalsTableScreenUiModel.names() =
        expandableMedalsItemsModel.content.map { (it as MedalsTableExpandableTableUiModel).medalInfo.name }

    @Test
    fun tableShowsNocsWithACodeAndItsFilterScreenNarrowsThemToANoc() {
        val table = ResultsServer.viewModel<MedalsTableViewModel2>()
        val shown = table.shown()
        // The served third row, with an empty organisation, is not listed. Norway and Italy follow
        // their sortRank order.
        assertEquals(listOf("Norway", "Italy"), shown.names())
        // The total event count comes from the standings' eventInfo (5).
        assertEquals(5, shown.eventInfo.totalEvents)

        // Captured during composition, so tap can search this view's semantics nodes.
        lateinit var view: View
        // drawn hosts the filter screen in an activity and returns its view model. shown waits for
        // it to load, so the nodes exist before the first tap.
        drawn<MedalsTableViewModel> { view = LocalView.current; ResultsSdk.component.FilterScreen(MedalsTableFilterScreen()) }.shown()
        // Opens the NOC panel, picks Italy and applies. Each tap waits its own interval first, so
        // the screen does not drop it.
        view.tap("medal_table_filters_panel_title_nocs")
        view.tap("Italy")
        view.tap("medal_table_filters_panel_cta_apply_filters")

        // The table screen reloads after the filter screen applies, so the wait is on a single
        // row.
        assertEquals(listOf("Italy"), table.shown { it.names().size == 1 }.names())
    }

    @Test
    fun widgetDrawnThroughTheComponentsProviderShowsTheFirstRowsAsked() {
        // itemsNumber = 1 asks for the first row only, which is Norway by sortRank.
        val widget = drawn<MedalsTableWidgetViewModel> { ResultsSdk.component.Widget(WidgetMedalsTable(itemsNumber = 1)) }

        assertEquals(listOf("Norway"), widget.shown().items.map { it.name })
    }
}
