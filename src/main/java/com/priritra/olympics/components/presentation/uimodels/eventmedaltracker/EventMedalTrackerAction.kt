/*
 * Groups the widget's five taps under one sealed type, so EventMedalTrackerViewModel.onAction can
 * map each one to a tracker event with an exhaustive when that needs no else branch.
 */
package com.priritra.olympics.components.presentation.uimodels.eventmedaltracker

/**
 * Taps in the event medal tracker widget, handed to the view model's onAction.
 */
sealed class EventMedalTrackerAction {
    data object GoToScheduleTapAction : EventMedalTrackerAction()
    data object ManageFavoritesTapAction : EventMedalTrackerAction()
    data object LogInRegisterTapAction : EventMedalTrackerAction()
    data class OrganisationTapAction(val item: FavoriteItemUiModel) : EventMedalTrackerAction()
    data class DisciplineTapAction(val item: FavoriteItemUiModel) : EventMedalTrackerAction()
}
