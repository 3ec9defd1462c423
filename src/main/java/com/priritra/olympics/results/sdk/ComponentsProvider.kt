/*
 * Maps the SDK's parcelable screen, component and widget descriptors to the composables that draw
 * them. A single FilterScreenListener passed in at construction is shared by every screen that
 * receives it, so filter, menu and standalone screens all report navigation to the same host
 * object. Each entry point switches on the runtime subtype of its argument and calls exactly one
 * composable; widgets and the schedule grid and session views get no handler.
 */
package com.priritra.olympics.results.sdk

import androidx.compose.runtime.Composable
import com.priritra.olympics.results.presentation.screens.contextualmenu.ContextualMenu
import com.priritra.olympics.results.presentation.screens.dailySchedule.DailySchedule
import com.priritra.olympics.results.presentation.screens.dailySchedule.DailyScheduleFilterOlympics
import com.priritra.olympics.results.presentation.screens.dailySchedule.EventMedalTracker
import com.priritra.olympics.results.presentation.screens.dailySchedule.ScheduleBySession
import com.priritra.olympics.results.presentation.screens.medalist.MedalistFilterOlympics
import com.priritra.olympics.results.presentation.screens.medalist.MedalistOlympics
import com.priritra.olympics.results.presentation.screens.medalistsbysport.MedalistsBySportFilterOlympics
import com.priritra.olympics.results.presentation.screens.medalistsbysport.MedalistsBySportOlympics
import com.priritra.olympics.results.presentation.screens.medalsTable.MedalsTable
import com.priritra.olympics.results.presentation.screens.medalsTable.MedalsTableFilter
import com.priritra.olympics.results.presentation.screens.medalsTable.MedalsTableWidget
import com.priritra.olympics.results.presentation.screens.scheduleGrid.ScheduleGridOlympics

/**
 * Holds no state besides the handler, so one instance can serve every screen that needs the same
 * navigation target.
 */
class ComponentsProvider(
    private val navigationHandler: FilterScreenListener,
) {
    /**
     * The trailing lambda runs when the contextual menu asks to close, turning that into a dismiss
     * call on the shared handler.
     */
    @Composable
    fun ContextualMenuScreen(screen: ContextualMenuScreen) =
        ContextualMenu(screen) {
            navigationHandler.onDismiss()
        }

    /**
     * Filter screens also receive the handler so they can pass filter changes or dismissal back to
     * the host.
     */
    @Composable
    fun FilterScreen(screen: SealedParcelable) {
        when (screen) {
            is MedalistFilterScreen ->
                MedalistFilterOlympics(
                    screen,
                    navigationHandler,
                )

            is MedalsTableFilterScreen -> MedalsTableFilter(screen, navigationHandler)
            is DailyScheduleFilterScreen -> DailyScheduleFilterOlympics(screen, navigationHandler)
            is MedalistsBySportFilterScreen -> MedalistsBySportFilterOlympics(screen, navigationHandler)
        }
    }

    /**
     * Standalone schedule grid and session views receive only their descriptor, so they cannot
     * call the navigation handler.
     */
    @Composable
    fun Standalone(component: OlympicsComponent) {
        when (component) {
            is StandaloneMedalist ->
                MedalistOlympics(
                    component,
                    navigationHandler = navigationHandler,
                )

            is StandaloneMedalistsBySport ->
                MedalistsBySportOlympics(
                    transport = component,
                    navigationHandler = navigationHandler,
                )

            is StandaloneMedalsTable -> MedalsTable(component, navigationHandler)
            is StandaloneDailySchedule -> DailySchedule(component, navigationHandler)
            is StandaloneScheduleGrid -> ScheduleGridOlympics(component)
            is StandaloneScheduleBySession -> ScheduleBySession(component)
        }
    }

    /**
     * Because this when is used as an expression without else, the compiler rejects the build if a
     * widget subtype lacks a branch.
     */
    @Composable
    fun Widget(widget: SealedSerializableParcelable) =
        when (widget) {
            is WidgetMedalsTable -> MedalsTableWidget(widget)
            is WidgetEventMedalTracker -> EventMedalTracker(widget)
        }
}
