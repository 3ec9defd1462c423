/*
 * Returns the per-row composable for the medalist expandable table, choosing a view from the
 * runtime type of each node's medalInfo. Athlete rows get AthleteMedalView with the screen's
 * sorting type and a click handler that calls MedalistViewModel2. Event rows render through
 * EventMedalView with no callbacks. Custom and advertising rows are handed to the
 * AdvertisingModelFactory. The Int row index passed in is ignored, and a medalInfo matching none
 * of the four types renders nothing.
 */
package com.priritra.olympics.components.presentation.views.medalist.screen

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.presentation.uimodels.MedalistExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalistScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.AdvertisingModelFactory
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistAdvItem
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistCustomItem
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalsAthleteUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalsEventUiModel
import com.priritra.olympics.components.presentation.viewmodels.medalist.MedalistViewModel2
import com.priritra.olympics.components.presentation.views.medalist.components.AthleteMedalView
import com.priritra.olympics.components.presentation.views.medalist.components.EventMedalView

internal fun NodeContent(
    uiModel: MedalistScreenUiModel,
    viewModel: MedalistViewModel2,
    factory: AdvertisingModelFactory
): @Composable (MedalistExpandableTableUiModel, Int) -> Unit = { node, _ ->
    when (node.medalInfo) {
        is MedalsAthleteUiModel -> {
            // The click lambda closes over this value, so a click requests the opposite of the
            // expansion state shown when the row was drawn.
            val expanded = node.isExpanded
            // A click selects the athlete by id and then flips expansion keyed by entity, in
            // that order.
            AthleteMedalView(
                node.medalInfo as MedalsAthleteUiModel, uiModel.sortingType,
                onClick = {
                    viewModel.onScheduleItemSelected(
                        (node.medalInfo as MedalsAthleteUiModel).id
                    )
                    viewModel.toggleAthleteExpanded(
                        (node.medalInfo as MedalsAthleteUiModel).entity,
                        !expanded
                    )
                },
                isExpanded = expanded
            )

        }

        is MedalsEventUiModel -> {
            EventMedalView(node.medalInfo as MedalsEventUiModel)
        }

        is MedalistCustomItem -> {
            // Custom and advertising rows pass only the node's id to the factory, not any content
            // from medalInfo.
            factory.GenerateCustomView(node.id)
        }

        is MedalistAdvItem -> {
            factory.GenerateAdv(node.id)
        }
    }
}
