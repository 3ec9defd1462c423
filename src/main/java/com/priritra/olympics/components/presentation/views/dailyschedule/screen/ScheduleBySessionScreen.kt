/*
 * Shows one session's units of the daily schedule as an expandable table. A view manager built
 * from the view generator is packed with the session code, live threshold and polling times into
 * the creation extras of the view model. BaseScreen then picks between the loader, a failure
 * screen whose retry calls refreshSchedule, and the table. The table's rows are drawn by node
 * content built from that same view model and view manager, so the rows and the view model's
 * params share one manager.
 */
package com.priritra.olympics.components.presentation.views.dailyschedule.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.priritra.olympics.components.core.presentation.composable.BaseScreen
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.injection.scheduleDayKey
import com.priritra.olympics.components.injection.withExtra
import com.priritra.olympics.components.presentation.composables.ExpandableTable
import com.priritra.olympics.components.presentation.theme.FailureViewExtras
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.ScheduleExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ScheduleAdViewManager
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.createSessionParams
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ViewGenerator
import com.priritra.olympics.components.presentation.viewmodels.dailyschedule.ScheduleBySessionViewModel

/**
 * The units of one session as the daily schedule lists them; liveThreshold is in minutes, as the
 * standalone component gives it.
 */
@Composable
fun ScheduleBySessionScreen(
    sessionCode: String,
    hideTopDate: Boolean,
    liveThreshold: Int,
    pollingTimes: PollingTimes,
    viewGenerator: ViewGenerator,
    onInteraction: (DailyScheduleEvent) -> Unit,
) {
    // Remembered so one manager lives across recompositions; that instance goes both into the view
    // model params and into the row content below.
    val viewManager = remember { ScheduleAdViewManager(viewGenerator) }
    // Keyed by session code, so each session gets its own instance in the owner's store and a new
    // code never reuses the previous session's state. The factory and extras are used only when
    // that instance is first created.
    val viewModel: ScheduleBySessionViewModel = viewModel(
        key = sessionCode,
        factory = ServiceLocator.getNavigator().getFactory(ScheduleBySessionViewModel::class.java),
        extras = withExtra(scheduleDayKey, createSessionParams(sessionCode, liveThreshold, pollingTimes, viewManager)),
    )
    // Keyed on Unit, so the listener is registered once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.setOnInteractionListener(onInteraction)
    }
    // Built on every recomposition from hideTopDate, the view model and the remembered manager,
    // then called by the table for each node and its index.
    val nodeContent = ScheduleBySessionNodeContent(hideTopDate, viewModel, viewManager)
    BaseScreen(
        viewModel,
        loadingContent = OlympicsResultsTheme.views.loaderScreen,
        errorContent = { error ->
            OlympicsResultsTheme.views.failureScreen(FailureViewExtras(error, { viewModel.refreshSchedule() }))
        },
    ) { model ->
        ExpandableTable<ScheduleExpandableTableUiModel>(
            uiModel = model.expandableScheduleItemsModel,
            rowView = { node, index -> nodeContent(node, index) },
        )
    }
}
