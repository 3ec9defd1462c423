/*
 * Builds the composable lambda that draws one row of the expandable medalists-by-sport table,
 * picking the view from the runtime type of the row's medal data. Discipline and event rows flip
 * their expansion through the view model and report the new state, and event rows can also open a
 * schedule. Show-results rows write their event into the shared selectedEvent state, while custom
 * and advertising rows are drawn by the view manager from the node id. The row index argument is
 * ignored.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.presentation.uimodels.MedalistsBySportExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsBySportUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsEventBySportUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportAdvItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportCustomItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportViewManager
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsWinnerBySportUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsShowResultsUiModel
import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportViewModel2
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.EventBySportView
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.WinnerBySportView
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.MedalsBySportView
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.ShowResultsView

/**
 * Renders the content of a list node based on its type.
 * Routes to appropriate view components.
 */
internal fun ListNodeContent(
    viewModel: MedalistsBySportViewModel2,
    viewManager: MedalistsBySportViewManager,
    selectedEvent: MutableState<MedalsEventBySportEntity?>,
): @Composable (MedalistsBySportExpandableTableUiModel, Int) -> Unit = { node, _ ->
    when (val medalData = node.medalInfo) {
        is MedalsBySportUiModel -> {
            // The expanded flag is read once and used as a remember key, so the click lambda is
            // rebuilt after each toggle and always sends the flipped value.
            val isNodeExpanded = node.isExpanded

            // Stable lambda that changes only when specific values change
            val onClick = remember(viewModel, node, isNodeExpanded) {
                {
                    // The row is toggled in the view model first and the new state reported
                    // second; for example, a collapsed row (false) reports true.
                    viewModel.toggleScheduleItem(medalData.id)
                    viewModel.onDisciplineExpansion(
                        medalData.entity,
                        !isNodeExpanded
                    )
                }
            }

            MedalsBySportView(
                discipline = medalData,
                tapOnDisciplineExpansion = onClick,
                expanded = isNodeExpanded,
            )
        }

        is MedalsEventBySportUiModel -> {
            val isNodeExpanded = node.isExpanded

            // Stable lambda for toggle action
            val onClick = remember(viewModel, node, isNodeExpanded) {
                {
                    viewModel.toggleScheduleItem(medalData.id)
                    // This is the same flip as for discipline rows: an expanded event reports
                    // false, a collapsed one true.
                    viewModel.onEventExpansion(
                        medalData.entity,
                        !isNodeExpanded
                    )
                }
            }

            // Stable lambda for selecting this event
            val onSelectEvent = remember(viewModel, node) {
                {
                    // The expansion flag is left out of this lambda's keys, since opening the
                    // schedule does not depend on it.
                    viewModel.onShowSchedule(medalData.entity)
                }
            }

            // Medal winners are shown as present whenever the event has any.
            EventBySportView(
                viewData = medalData,
                isExpanded = isNodeExpanded,
                hasMedalWinners = medalData.winners.isNotEmpty(),
                onClick = onClick,
                onSelectEvent = onSelectEvent,
            )
        }

        is MedalsWinnerBySportUiModel -> {
            // Winner rows are display-only and receive no callbacks.
            WinnerBySportView(winner = medalData)
        }

        is MedalsShowResultsUiModel -> {
            // Stable lambda for ShowMoreItem
            val onShowMoreClick = remember(node) {
                {
                    // Writing the entity into selectedEvent is the only effect; the view model is
                    // not called here, so the code observing that state has to react.
                    selectedEvent.value = medalData.entity
                }
            }

            ShowResultsView(onShowMoreClick)
        }

        is MedalistsBySportCustomItem -> {
            // Custom and advertising rows are resolved by the node id, not by their medal data.
            viewManager.GenerateCustomView(node.id)
        }

        is MedalistsBySportAdvItem -> {
            viewManager.GenerateAdv(node.id)
        }
    }

}
