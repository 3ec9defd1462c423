package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import com.priritra.olympics.components.presentation.uimodels.SavedItemType

/**
 * Raised when a user who is not logged in tries to save an item; source is what they tried to save.
 */
data class LogInRegisterEvent(
    val source: SavedItemType,
) : DailyScheduleEvent()
