package com.priritra.olympics.components.presentation.views.medalistsbysport.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.presentation.uimodels.ListNode
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.DisciplineMedalItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.EventItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportAdvItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportCustomItem
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportViewManager
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalWinner
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ShowMoreItem
import com.priritra.olympics.components.presentation.viewmodels.medalistsbysport.MedalistsBySportScreenViewModel
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.EventBySportView
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.MedalWinnerView
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.medalsBySportView
import com.priritra.olympics.components.presentation.views.medalistsbysport.components.showResultsView

/**
 * Renders the content of a list node based on its type.
 * Routes to appropriate view components.
 */
internal fun ListNodeContent(
    viewModel: MedalistsBySportScreenViewModel,
    viewManager: MedalistsBySportViewManager,
    selectedEvent: MutableState<MedalsEventBySportEntity>,
): @Composable (ListNode, Int) -> Unit = { node, _ ->
    when (val medalData = node.medalData) {
        is DisciplineMedalItem -> {
            // Captured once so the toggle sends the opposite of the state this composition
            // rendered.
            val isNodeExpanded = node.isExpanded

            // Stable lambda that changes only when specific values change
            val onClick = remember(viewModel, node, isNodeExpanded) {
                {
                    // Selection is recorded before the toggle, in that order, on every click.
                    viewModel.selectItem(medalData.itemId)
                    viewModel.toggleDiscipline(
                        medalData.entity,
                        !isNodeExpanded
                    )
                }
            }

            medalsBySportView(
                medalData = medalData,
                onClick = onClick,
                isExpanded = isNodeExpanded,
            )
        }

        is EventItem -> {
            // Read here so the remember key below changes when expansion flips, rebuilding the
            // click lambda.
            val isNodeExpanded = node.isExpanded

            // Stable lambda for toggle action
            val onClick = remember(viewModel, node, isNodeExpanded) {
                {
                    // Same order as disciplines: select the item, then request the inverted
                    // expansion state.
                    viewModel.selectItem(medalData.itemId)
                    viewModel.toggleEvent(
                        medalData.entity,
                        !isNodeExpanded
                    )
                }
            }

            // Stable lambda for selecting this event
            val onSelectEvent = remember(viewModel, node) {
                {
                    // Keyed without the expansion flag, since selecting the event does not depend
                    // on it.
                    viewModel.selectEvent(medalData.entity)
                }
            }

            // Medal winners are shown as present whenever the event is not the first item.
            EventBySportView(
                viewData = medalData,
                isExpanded = isNodeExpanded,
                hasMedalWinners = !medalData.isFirst,
                onClick = onClick,
                onSelectEvent = onSelectEvent,
            )
        }

        is MedalWinner -> {
            MedalWinnerView(viewData = medalData)
        }

        is ShowMoreItem -> {
            // Stable lambda for ShowMoreItem
            val onShowMoreClick = remember(node) {
                {
                    // Writes the shared state directly rather than going through the view model;
                    // it keys only on node, so a new node gives a new lambda.
                    selectedEvent.value = medalData.event
                }
            }

            showResultsView(onShowMoreClick)
        }

        is MedalistsBySportCustomItem -> {
            // Custom and advert rows are delegated to the view manager by item id.
            viewManager.generateCustomView(node.itemId)
        }

        is MedalistsBySportAdvItem -> {
            viewManager.generateAdv(node.itemId)
        }
    }

}
