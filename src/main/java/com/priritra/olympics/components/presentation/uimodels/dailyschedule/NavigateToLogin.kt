package com.priritra.olympics.components.presentation.uimodels.dailyschedule

/**
 * Raised when a logged-in user asks to manage their favourites.
 */
data object NavigateToLogin : DailyScheduleEvent()
